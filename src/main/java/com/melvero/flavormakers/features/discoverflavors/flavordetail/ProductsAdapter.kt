/*
 * Shows a spice's products as data-bound rows. Unlike the other flavor detail adapters, this one
 * lets its list be replaced after it is built.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemFlavorDetailProductBinding
import com.melvero.flavormakers.domain.model.Product

class ProductsAdapter : RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    /**
     * Starts empty. Each assignment rebinds every row through notifyDataSetChanged, without
     * diffing or item animations, even when the same list is set again.
     */
    var products: List<Product> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(products[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFlavorDetailProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemFlavorDetailProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            binding.setProduct(product)
            // Applies the new product at once, so a recycled row does not show the old one.
            binding.executePendingBindings()
        }
    }
}
