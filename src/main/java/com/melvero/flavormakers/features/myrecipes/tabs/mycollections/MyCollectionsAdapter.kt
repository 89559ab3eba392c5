package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.databinding.ItemCollectionBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.common.extensions.layoutInflater

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class MyCollectionsAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MyCollectionsAdapter.ViewHolder>() {

    /**
     * Setting this does not refresh the list; the caller must notify the adapter afterwards.
     */
    var items: List<Collection> = emptyList()

    // region Overridden methods
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val collection = items[position]
        holder.bind(collection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemCollectionBinding.inflate(
        parent.layoutInflater, parent, false
    ).run { ViewHolder(this, lifecycleOwner) } // Returns a new ViewHolder whose binding follows the adapter's lifecycle owner

    // endregion

    class ViewHolder(
        val binding: ItemCollectionBinding,
        lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        init {
            // Rows stop observing when this owner's lifecycle ends, not when they are recycled.
            binding.lifecycleOwner = lifecycleOwner // the binding observes its LiveData with the given lifecycle owner
        }

        /** Binds a freshly resolved view model for [collection] to this item's layout. A new view model is obtained
         * on every bind because this ViewHolder can be recycled for a different collection. */
        fun bind(collection: Collection) {
            binding.setViewModel(get<CollectionItemViewModel> { parametersOf(collection) })
            // Applied now rather than on the next frame, so a recycled row does not briefly show
            // its previous collection.
            binding.executePendingBindings()
        }
    }
}
