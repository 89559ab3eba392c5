/*
 * Shows one recipe row inside a collection list. Each bind resolves a fresh
 * CollectionRecipeViewModel from Koin using the recipe, the collection and the source. It then
 * attaches that model and a Glide listener to the binding, and disables the row while the image is
 * loading. recycle detaches the observer and drops the model so the holder can be reused.
 */
package com.melvero.flavormakers.features.collection.details

import android.graphics.drawable.Drawable

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.recipe.RecipeViewModel

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CollectionRecipeViewHolder(
    private val binding: ItemCollapsedRecipeBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val source: RecipeViewModel.Source
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Set by bind and cleared by recycle; the image callbacks read it, so a callback arriving
     * after recycle does nothing.
     */
    private var viewModel: CollectionRecipeViewModel? = null

    /**
     * Success and failure both end the loading state, so the row is re-enabled either way;
     * returning false lets Glide still deliver the result to its target.
     */
    private val imageRequestListener = object : ImageRequestListener {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            viewModel?.onImageLoaded()
            return false
        }

        override fun onResourceReady(
            drawable: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            viewModel?.onImageLoaded()
            return false
        }
    }

    fun bind(recipe: Recipe, collection: Collection) {
        // A new model is created on every bind rather than reused.
        val viewModel = GlobalContext.get().get<CollectionRecipeViewModel> {
            parametersOf(recipe, collection, source)
        }
        binding.setViewModel(viewModel)
        binding.setListener(imageRequestListener)
        observeEvents(viewModel)
        this.viewModel = viewModel
        // Applies the bindings immediately, so a reused row does not briefly show the previous
        // recipe.
        binding.executePendingBindings()
    }

    private fun observeEvents(viewModel: CollectionRecipeViewModel) {
        // The observer is tied to the holder's lifecycleOwner rather than to the row, so it would
        // pile up across binds unless recycle removes it.
        viewModel.imageIsLoading.observe(lifecycleOwner) {
            binding.root.isEnabled = !it
        }
    }

    fun recycle() {
        // Does nothing if the holder was never bound or has already been recycled.
        val viewModel = this.viewModel ?: return
        removeObservers(viewModel)
        this.viewModel = null
    }

    private fun removeObservers(viewModel: RecipeViewModel) {
        // Removes every observer this owner registered on that LiveData, not only the one added in
        // observeEvents.
        viewModel.imageIsLoading.removeObservers(lifecycleOwner)
    }
}
