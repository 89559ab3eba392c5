/*
 * Backs a RecyclerView of Cuisine rows using data binding. Setting cuisines replaces the list and
 * tells the RecyclerView that every item may have changed, so all visible rows are rebound.
 * onCreateViewHolder attaches the single FlavorDetailViewModel to each new row, and bind sets the
 * cuisine for the row's current position.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.databinding.ItemCuisineBinding
import com.melvero.flavormakers.domain.model.Cuisine

class CuisinesAdapter(
    private val viewModel: FlavorDetailViewModel
) : RecyclerView.Adapter<CuisinesAdapter.ViewHolder>() {

    var cuisines: List<Cuisine> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = cuisines.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cuisine = cuisines[position]
        holder.bind(cuisine)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCuisineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            this.setViewModel(this@CuisinesAdapter.viewModel)
        }

        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemCuisineBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cuisine: Cuisine) {
            binding.setCuisine(cuisine)
            // Applies the cuisine immediately rather than waiting for the next frame, so a
            // recycled row does not briefly show its old cuisine.
            binding.executePendingBindings()
        }
    }
}
