/*
 * Shows product search results in a RecyclerView, one data-bound row per product. setResults
 * replaces the whole list and redraws it. Each bind gets a row view model from Koin's global
 * container, with the product as its parameter, and attaches the adapter's lifecycle owner so the
 * row's LiveData drives its views. Recycling clears that view model, and the row at position 0
 * gets a fixed view id.
 */
package com.melvero.flavormakers.features.productsearch.searchresult

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemProductSearchResultBinding
import com.melvero.flavormakers.domain.model.Product
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class SearchResultAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    /**
     * Starts empty and is replaced only as a whole by setResults.
     */
    private var results: List<Product> = listOf()

    override fun getItemCount(): Int = results.size

    fun setResults(value: List<Product>) {
        this.results = value
        // No diff is computed, so every visible row is rebound and gets its view model resolved
        // again.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(results[position])
        if (position == 0) {
            // Only the first position is tagged; with three products, just the top row gets this
            // id.
            holder.setId(R.id.search_result_list_item_id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemProductSearchResultBinding =
            ItemProductSearchResultBinding.inflate(parent.layoutInflater, parent, false)

        return ViewHolder(binding, lifecycleOwner = lifecycleOwner)
    }

    // Unbind the viewModel instance from the view holder
    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycle()
    }

    class ViewHolder(
        private val binding: ItemProductSearchResultBinding,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: Product) {
            // Koin infers the requested type from the binding's viewModel property and receives
            // the product as the definition parameter.
            binding.viewModel = GlobalContext.get().get { parametersOf(product) }
            binding.lifecycleOwner = lifecycleOwner
            // Applies the new values at once, so the row shows this product instead of waiting for
            // the next frame.
            binding.executePendingBindings()
        }

        // Unbind the view model from the view holder
        fun recycle() {
            binding.viewModel = null
        }

        fun setId(id: Int) {
            itemView.id = id
        }
    }
}
