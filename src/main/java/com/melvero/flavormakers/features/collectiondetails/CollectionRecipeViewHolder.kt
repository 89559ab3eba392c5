/*
 * A collapsed RecyclerView row that shows one recipe of a collection through data binding. Each
 * bind asks Koin for a CollectionRecipeViewModel built from the recipe, the collection and the
 * holder's source. It then moves the shared loading observer from the previous view model to the
 * new one. Image-load callbacks always report to whichever view model is current, so a recycled
 * row follows only its latest item.
 */
package com.melvero.flavormakers.features.collectiondetails

import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.melvero.flavormakers.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.collection.details.CollectionRecipeViewModel
import com.melvero.flavormakers.features.recipe.RecipeViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class CollectionRecipeViewHolder(
    private val binding: ItemCollapsedRecipeBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val source: RecipeViewModel.Source
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind. After that it is the view model of the item currently bound.
     */
    private var viewModel: CollectionRecipeViewModel? = null

    private val imageRequestListener = object : ImageRequestListener {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Failure and success both call onImageLoaded, so the view model learns that the load
            // ended either way.
            viewModel?.onImageLoaded()
            return false
        }

        override fun onResourceReady(
            resource: Any?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            viewModel?.onImageLoaded()
            return false
        }
    }

    /**
     * A single observer instance, so it can be removed by reference when the row is rebound.
     * isLoading must emit a non-null Boolean, or the cast throws.
     */
    private val loadingObserver = Observer<Any?> { isLoading ->
        binding.root.isEnabled = !(isLoading as Boolean)
    }

    init {
        // Lets LiveData used in the layout bindings update while the owner is active.
        this.binding.lifecycleOwner = lifecycleOwner
    }

    fun bind(recipe: Recipe, collection: Collection) {
        val recipeViewModel: CollectionRecipeViewModel =
            KoinJavaComponent.get(CollectionRecipeViewModel::class.java, null) {
                parametersOf(recipe, collection, source)
            }
        // This must run before viewModel is replaced. Otherwise the old view model would keep
        // toggling this row's enabled state. On the first bind viewModel is null and nothing is
        // removed.
        viewModel?.isLoading?.removeObserver(loadingObserver)
        viewModel = recipeViewModel

        binding.recipeViewModel = recipeViewModel
        binding.imageRequestListener = imageRequestListener
        observeEvents(recipeViewModel)
    }

    private fun observeEvents(recipeViewModel: CollectionRecipeViewModel) {
        // The item is not clickable while its recipe is loading
        recipeViewModel.isLoading.observe(lifecycleOwner, loadingObserver)
    }
}
