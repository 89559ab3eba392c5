/*
 * Binds each collection to one row and builds a fresh item view model for every bind. That view
 * model is given the row's collection and the shared recipe. Any generic error that a row reports
 * is forwarded to the onError callback.
 */
package com.melvero.flavormakers.features.addtocollection

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemAddToCollectionBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class AddToCollectionItemAdapter(
    private val recipe: Recipe,
    private val lifecycleOwner: LifecycleOwner,
    private val onError: () -> Unit
) : RecyclerView.Adapter<AddToCollectionItemAdapter.ViewHolder>(), KoinComponent {

    /**
     * The list starts empty, so no rows exist until setItems is called.
     */
    private var items = emptyList<Collection>()

    override fun getItemCount(): Int = items.size

    fun setItems(value: List<Collection>) {
        items = value
        // Redraws every row, because no change set is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], recipe)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemAddToCollectionBinding.inflate(parent.layoutInflater, parent, false).run { ViewHolder(this) }

    inner class ViewHolder(val binding: ItemAddToCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder so the row's layout expressions follow the owner's lifecycle.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(collection: Collection, recipe: Recipe) {
            // Resolved through Koin on every bind, so a recycled holder gets a new view model for
            // its new position.
            val model = get<AddToCollectionItemViewModel> {
                parametersOf(collection, recipe)
            }
            binding.setViewModel(model)
            model.onGenericError.observe(lifecycleOwner) { onError() }
            // Applies the new view model right away, so a reused row does not show the previous
            // collection until the next frame.
            binding.executePendingBindings()
        }
    }
}
