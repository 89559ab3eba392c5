/*
 * Shows a fixed array of popular product names as a RecyclerView list, with each row inflated from
 * its data-binding layout. Binding a row sets its name text and a click listener that passes that
 * name to the view model's onPopularProductClicked, then applies the binding at once.
 */
package com.melvero.flavormakers.features.productsearch

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemProductSearchPopularProductBinding

internal class PopularProductAdapter(
    private val popularProducts: Array<String>,
    private val viewModel: ProductSearchViewModel
) : RecyclerView.Adapter<PopularProductAdapter.ViewHolder>() {

    override fun getItemCount() = popularProducts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemProductSearchPopularProductBinding.inflate(parent.layoutInflater, parent, false).let {
            ViewHolder(it)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are reused, so the listener is set again on every bind and captures the name at
        // this position, not an earlier one.
        holder.bind(viewModel, popularProducts[position])
        // The first item gets a fixed view id
        if (position == 0) holder.setId(R.id.popular_product_list_item_id)
    }

    class ViewHolder(private val binding: ItemProductSearchPopularProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val root: View = binding.root

        fun bind(viewModel: ProductSearchViewModel, productName: String) = binding.run {
            root.setOnClickListener {
                viewModel.onPopularProductClicked(productName)
            }
            tvProductSearchPopularProductName.text = productName
            // Applies pending binding changes right away instead of waiting for the next frame.
            executePendingBindings()
        }

        fun setId(id: Int) {
            root.id = id
        }
    }
}
