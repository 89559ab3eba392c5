/*
 * Feeds a list of Spice values to a RecyclerView, one data-bound row per spice. Each new row
 * binding gets the shared view model once, when it is created, while bind only swaps in the spice
 * for its position. Rows the RecyclerView recycles therefore keep the same view model and change
 * only their spice.
 */
package com.melvero.flavormakers.features.discoverflavors

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.databinding.ItemSpiceBinding
import com.melvero.flavormakers.domain.model.Spice

internal class SpicesAdapter(
    private val viewModel: DiscoverNewFlavorsViewModel
) : RecyclerView.Adapter<SpicesAdapter.ViewHolder>() {

    var spices: List<Spice> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = spices.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val spice = spices[position]
        holder.bind(spice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSpiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            this.setViewModel(this@SpicesAdapter.viewModel)
        }

        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemSpiceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(spice: Spice) {
            binding.setSpice(spice)
            // Runs the pending binding now, so a reused row shows its new spice at once instead of
            // on a later frame.
            binding.executePendingBindings()
        }
    }
}
