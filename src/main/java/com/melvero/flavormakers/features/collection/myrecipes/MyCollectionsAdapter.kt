/*
 * Shows a list of Collection rows in a RecyclerView. Each bind asks Koin for a new
 * CollectionItemViewModel built from the row's collection and the CollectionShareFacade held in
 * the fragment-named scope. It then hands that model to the row's data binding.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCollectionBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.features.collection.CollectionShareFacade

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

class MyCollectionsAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MyCollectionsAdapter.ViewHolder>() {

    var items: List<Collection> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemCollectionBinding.inflate(parent.layoutInflater, parent, false),
        lifecycleOwner
    )

    class ViewHolder(
        private val binding: ItemCollectionBinding,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        // Every holder uses the fragment's scope, so the share facade given to the row model is
        // the one the fragment observes.
        private val scope = KoinJavaComponent.getKoin().getOrCreateScope(
            "my_collection_scope",
            named(MyCollectionsFragment::class.java.name)
        )

        init {
            // Setting the lifecycle owner lets LiveData used in the layout, such as
            // isSynchronized, update the row.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(collection: Collection) {
            // A recycled holder gets a fresh view model for its new collection. Parameters are
            // positional, so the collection must come before the facade.
            binding.setViewModel(GlobalContext.get().get<CollectionItemViewModel> {
                parametersOf(collection, scope.get<CollectionShareFacade>())
            })
            // Applies the bindings immediately, so a recycled row does not briefly show the
            // previous collection.
            binding.executePendingBindings()
        }
    }
}
