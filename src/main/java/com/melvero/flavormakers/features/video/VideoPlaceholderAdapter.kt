/*
 * Shows three rows of a static placeholder layout. The adapter binds nothing, so every row looks
 * the same whatever its position.
 */
package com.melvero.flavormakers.features.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemVideoPlaceholderBinding

class VideoPlaceholderAdapter : RecyclerView.Adapter<VideoPlaceholderAdapter.ViewHolder>() {

    class ViewHolder(
        binding: ItemVideoPlaceholderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The count is always three and does not depend on any data.
     */
    override fun getItemCount(): Int = 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemVideoPlaceholderBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The rows carry no data from this adapter, so binding does nothing.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) = Unit
}
