/*
 * Shows preparation steps from a list fixed when the adapter is built, and binds each row to its
 * text and its number.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemFlavorDetailPreparationBinding

/**
 * The preparation steps, numbered from 1.
 */
class PreparationAdapter(
    private val steps: List<String>
) : RecyclerView.Adapter<PreparationAdapter.ViewHolder>() {

    override fun getItemCount(): Int = steps.size

    /**
     * The number is the position plus one, so the step at position 2 shows 3.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(steps[position], position + 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFlavorDetailPreparationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemFlavorDetailPreparationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(step: String, stepNumber: Int) {
            binding.setStep(step)
            binding.setStepNumber(stepNumber)
            // Applied at once, so a recycled row does not briefly show another step's text or
            // number.
            binding.executePendingBindings()
        }
    }
}
