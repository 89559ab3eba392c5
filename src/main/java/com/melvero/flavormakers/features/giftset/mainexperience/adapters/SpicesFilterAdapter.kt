/*
 * Shows a list of spice filters that the user toggles by tapping. Each tap flips the bound
 * filter's isSelected flag in place, redraws the whole list and then calls onSpiceFilterClick with
 * no arguments, so the caller reads the selection from the filter objects themselves.
 */
package com.melvero.flavormakers.features.giftset.mainexperience.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.GiftsetSpiceFilterItemBinding
import com.melvero.flavormakers.domain.model.SpicesFilter

class SpicesFilterAdapter(
    val onSpiceFilterClick: () -> Unit
) : ListAdapter<SpicesFilter, SpicesFilterAdapter.SpicesFilterViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpicesFilterViewHolder =
        SpicesFilterViewHolder(
            GiftsetSpiceFilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SpicesFilterViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    inner class SpicesFilterViewHolder(private val binding: GiftsetSpiceFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(spicesFilter: SpicesFilter) {
            binding.apply {
                this.setSpiceFilter(spicesFilter)
                root.setOnClickListener {
                    // The flag is changed on the shared object rather than by submitting a new
                    // list, so the id-based diff would see no change; notifyDataSetChanged makes
                    // every row rebind and show the new state.
                    spicesFilter.isSelected = !spicesFilter.isSelected
                    notifyDataSetChanged()
                    // Runs after the flag has flipped, so the caller sees the new selection.
                    onSpiceFilterClick()
                }
            }
        }
    }

    companion object : DiffUtil.ItemCallback<SpicesFilter>() {

        override fun areItemsTheSame(oldItem: SpicesFilter, newItem: SpicesFilter): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SpicesFilter, newItem: SpicesFilter): Boolean =
            oldItem.id == newItem.id
    }
}
