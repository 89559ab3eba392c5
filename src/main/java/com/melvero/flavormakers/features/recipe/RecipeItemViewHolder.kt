package com.melvero.flavormakers.features.recipe

import android.graphics.drawable.Drawable

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.domain.model.Recipe

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * [RecyclerView.ViewHolder] class that will display a single [Recipe] object and handle user interaction within the view.
 *
 * @param binding [T] of the [Recipe] that must be displayed.
 * @param lifecycleOwner [LifecycleOwner] that the observers of the associated views must follow.
 * @param source [RecipeViewModel.Source] of the binding that will be displayed.
 * @param T [ViewDataBinding] class that is used to generate the layout in the associated [RecyclerView].
 */
abstract class RecipeItemViewHolder<out T: ViewDataBinding>(
    binding: T,
    private val lifecycleOwner: LifecycleOwner,
    private val source: RecipeViewModel.Source = RecipeViewModel.Source.OTHER
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    abstract val binding: T

    /**
     * Used to bind the item specific data to the layout.
     *
     * @param viewModel [RecipeViewModel] with the specific data that must be bound.
     */
    abstract fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener)

    /**
     * [RecipeViewModel] object that is associated with the view holder.
     */
    var viewModel: RecipeViewModel? = null

    init {
        // LiveData in the layout bindings only updates with a lifecycle owner set. It is set once,
        // for the holder's whole life.
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Bind the given [Recipe] to the view holder.
     *
     * @param item [Recipe] that must be displayed.
     */
    open fun bind(item: Recipe) {
        // Each bind gets a new view model from the Koin factory, built from this item and source.
        // The previous view model is never reused.
        viewModel = get<RecipeViewModel> {
            parametersOf(item, source)
        }.also {
            bindTo(
                viewModel = it,
                listener = imageRequestListener
            )

            // Every bind adds an observer. recycle() removes observers only from the view model
            // held at that moment.
            observeEvents(it)
        }

        // Applies the new values at once, so a reused view doesn't briefly show the previous
        // recipe.
        binding.executePendingBindings()
    }

    /**
     * Observe events of the associated [RecipeViewModel] and handle them.
     *
     * @param viewModel [RecipeViewModel] that must be observed.
     */
    open fun observeEvents(viewModel: RecipeViewModel) = Unit.apply {
        viewModel.imageIsLoading.observe(lifecycleOwner) { isLoading ->
            // Disable the view while its image is loading, unless a screen reader is on.
            binding.root.isEnabled = binding.root.context
                .isScreenReaderOn || !isLoading
        }
    }

    /**
     * [ImageRequestListener] that handles the loading events of the preview image.
     */
    val imageRequestListener: ImageRequestListener = object : ImageRequestListener {

        // Failure and success both call onImageLoaded on the view model. Returning false lets
        // Glide go on with its default handling of the target.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ) = Unit.let {
            // viewModel is null after recycle(), so a late callback for a recycled view is
            // ignored.
            viewModel?.onImageLoaded()

            false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ) = Unit.let {
            viewModel?.onImageLoaded()

            false
        }
    }

    /**
     * Cleanup to do when the associated view is recycled.
     */
    fun recycle() {
        // If the holder was never bound or is already recycled, there is nothing to remove, so a
        // second call does nothing.
        removeObservers(viewModel ?: return)

        viewModel = null
    }

    /**
     * Removes the attached observers from the [RecipeViewModel].
     *
     * @param model [RecipeViewModel] object that is associated with the view holder.
     */
    private fun removeObservers(model: RecipeViewModel) = Unit.apply {
        // Removes every observer registered under lifecycleOwner on imageIsLoading, not only the
        // one added in observeEvents.
        model.imageIsLoading.removeObservers(lifecycleOwner)
    }

    /**
     * Sets the id of the root view.
     *
     * @param id Id that must be set on the root view.
     */
    fun setId(@IdRes id: Int) {
        binding.root.id = id
    }
}
