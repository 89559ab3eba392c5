/*
 * Displays pantry products in a RecyclerView, giving each bound row a fresh PantryItemViewModel
 * that is resolved from Koin's global context with the row's SelectableProduct as its parameter.
 * The view holder ties the binding to the supplied LifecycleOwner and observes the view model's
 * LiveData events to flip or clear the checkbox and pick the image scale type. Glide results
 * arrive through the holder's ImageRequestListener and are forwarded to whichever view model is
 * current, which then emits the image events. Assigning a new item list redraws every row.
 */
package com.melvero.flavormakers.features.pantry.category

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemPantryBinding
import com.melvero.flavormakers.domain.enums.Brand
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.features.pantry.PantryFacade
import com.melvero.flavormakers.tools.AccessibilityAwareAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class PantryAdapter(
    accessibilityEnabled: Boolean,
    private val lifecycleOwner: LifecycleOwner
) : AccessibilityAwareAdapter<PantryAdapter.ViewHolder>(accessibilityEnabled), KoinComponent {

    var items: List<PantryFacade.SelectableProduct> = listOf()
        set(value) {
            field = value
            // No diffing is done, so every assignment rebinds all visible rows, and each rebind
            // creates new view models.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // Only the row bound at position 0 is given this id resource.
        if (position == 0) holder.setId(R.id.pantry_item_id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemPantryBinding.inflate(parent.layoutInflater, parent, false),
            lifecycleOwner = lifecycleOwner
        )
    }

    class ViewHolder(
        private val binding: ItemPantryBinding,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the previously bound model so its observers can be removed on rebind; the image
         * listener forwards Glide results to it.
         */
        private var viewModel: PantryItemViewModel? = null

        private val imageRequestListener = object : ImageRequestListener {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                viewModel?.onImageFailed()
                // Returning false leaves Glide's normal failure handling in place.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                viewModel?.onImageLoaded()
                return false
            }
        }

        init {
            // Required for LiveData used in layout expressions to update the views.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(selectableProduct: PantryFacade.SelectableProduct) {
            val model = GlobalContext.get().get<PantryItemViewModel> { parametersOf(selectableProduct) }

            binding.viewModel = model
            binding.listener = imageRequestListener

            // Must run before the new observers are added, or events from the row's previous
            // product would still change this recycled row.
            viewModel?.removeEventObservers()
            model.observeEvents()

            binding.cvItemPantry.setOnLongClickListener {
                model.onProductLongClicked()

                return@setOnLongClickListener true
            }

            // Custom products are cropped only when both a remote and a local image exist
            with(selectableProduct.product) {
                if (brand == Brand.CUSTOM.name) {
                    binding.ivItemPantry.scaleType =
                        if (imageUrl.isNullOrBlank() || imageLocalPath.isNullOrBlank()) {
                            ImageView.ScaleType.FIT_CENTER
                        } else {
                            ImageView.ScaleType.CENTER_CROP
                        }
                } else {
                    // Other brands always start at FIT_CENTER; only a later image-loaded event can
                    // switch them to crop, and that event crops custom brands only.
                    binding.ivItemPantry.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }

            // Set before executePendingBindings so that any Glide callback fired while the
            // bindings are applied reaches the new model.
            viewModel = model
            binding.executePendingBindings()
        }

        private fun PantryItemViewModel.observeEvents() {
            actionToggleProductSelection.observe(lifecycleOwner, Observer {
                // Inverts the current state rather than reading a value, so two events in a row
                // leave the box as it was.
                binding.cbItemPantry.isChecked = !binding.cbItemPantry.isChecked
            })

            editModeIsOn.observe(lifecycleOwner, Observer {
                // Leaving edit mode unchecks the box; entering it leaves the box unchanged.
                if (!it) binding.cbItemPantry.isChecked = false
            })

            actionOnImageLoaded.observe(lifecycleOwner, Observer {
                updateImageScaleType(it)
            })

            actionOnImageFailed.observe(lifecycleOwner, Observer {
                binding.ivItemPantry.scaleType = ImageView.ScaleType.FIT_CENTER
            })
        }

        private fun PantryItemViewModel.removeEventObservers() {
            actionToggleProductSelection.removeObservers(lifecycleOwner)
            editModeIsOn.removeObservers(lifecycleOwner)
            actionOnImageLoaded.removeObservers(lifecycleOwner)
            actionOnImageFailed.removeObservers(lifecycleOwner)
        }

        fun setId(idRes: Int) {
            binding.root.id = idRes
        }

        private fun updateImageScaleType(product: Product) {
            // Needs either source, unlike bind, which needs both. For example, a custom product
            // with only a local path starts at FIT_CENTER and switches to CENTER_CROP once its
            // image loads.
            val isImageLoadedSuccess =
                product.imageUrl.isNullOrBlank().not() || product.imageLocalPath.isNullOrBlank().not()

            binding.ivItemPantry.scaleType = if (product.brand == Brand.CUSTOM.name
                && isImageLoadedSuccess
            ) {
                ImageView.ScaleType.CENTER_CROP
            } else {
                ImageView.ScaleType.FIT_CENTER
            }
        }
    }
}
