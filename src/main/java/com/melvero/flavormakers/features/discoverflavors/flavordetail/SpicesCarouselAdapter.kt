/*
 * Supplies the spice carousel with one data-bound page per spice, from a list that is set after
 * the adapter is built.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemSpiceCarouselBinding
import com.melvero.flavormakers.domain.model.Spice

class SpicesCarouselAdapter : RecyclerView.Adapter<SpicesCarouselAdapter.ViewHolder>() {

    /**
     * Replacing the list rebinds every page through notifyDataSetChanged, and an empty list shows
     * no pages.
     */
    var spices: List<Spice> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = spices.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(spices[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSpiceCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemSpiceCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(spice: Spice) {
            binding.setSpice(spice)
            // Applies the spice at once, so a recycled page does not show the previous spice.
            binding.executePendingBindings()
        }
    }
}
