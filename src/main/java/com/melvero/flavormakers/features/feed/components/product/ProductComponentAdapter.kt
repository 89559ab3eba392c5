/*
 * Shows products in a RecyclerView whose rows are inflated from a data-binding layout that
 * receives both the product and the shared view model. Submitted lists are diffed by product id
 * for identity and by full equality for content, so only changed rows are rebound. Each row's
 * product reaches the layout through the holder's bind, which flushes the binding at once.
 */
package com.melvero.flavormakers.features.feed.components.product

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemProductBinding
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.tools.LifecycleOwnerListAdapter
import com.melvero.flavormakers.tools.LifecycleOwnerViewHolder

class ProductComponentAdapter(private val viewModel: ProductComponentViewModel) :
    LifecycleOwnerListAdapter<Product, ProductComponentAdapter.ProductComponentViewHolder>(ProductItemCallback()) {

    override fun onBindViewHolder(holder: ProductComponentViewHolder, position: Int) {
        // A null item leaves the row unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductComponentViewHolder(
        ItemProductBinding.inflate(parent.layoutInflater, parent, false)
    ).apply {
        // The view model is set once per holder because it is the same for every row; later
        // rebinds only swap the product.
        binding.setViewModel(viewModel)
    }

    class ProductComponentViewHolder(val binding: ItemProductBinding) :
        LifecycleOwnerViewHolder(binding.root) {

        fun bind(product: Product) {
            binding.setProduct(product)
            // Flushing now keeps a recycled row from briefly showing its previous product.
            binding.executePendingBindings()
        }
    }

    class ProductItemCallback : DiffUtil.ItemCallback<Product>() {

        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Matching by id lets an updated product with the same id count as a change or move,
            // not a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            // This relies on Product's equals, so a row is rebound only when equals reports a
            // difference.
            return oldItem == newItem
        }
    }
}
