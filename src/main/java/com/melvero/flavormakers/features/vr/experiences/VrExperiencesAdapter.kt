/*
 * Shows Video items in a RecyclerView and binds each row to a VrExperienceItemViewModel. setItems
 * swaps in the whole list and redraws every row. On each bind the ViewHolder asks Koin's global
 * context for a new item view model, with the Video as its parameter. One image listener per
 * holder sets the thumbnail's scale type according to whether loading succeeded.
 */
package com.melvero.flavormakers.features.vr.experiences

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemVrExperienceBinding
import com.melvero.flavormakers.domain.model.Video
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class VrExperiencesAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<VrExperiencesAdapter.ViewHolder>() {

    private var items: List<Video> = listOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVrExperienceBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, lifecycleOwner)
    }

    fun setItems(value: List<Video>) {
        items = value
        // The given list is kept by reference, and every row is rebound with no per-item diff.
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemVrExperienceBinding,
        lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        private val imageRequestListener =
            object : ImageRequestListener {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load is centred without scaling, so whatever the view then shows
                    // keeps its own size instead of being cropped to fill.
                    binding.ivItemVrExperience.scaleType = ImageView.ScaleType.CENTER
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivItemVrExperience.scaleType = ImageView.ScaleType.CENTER_CROP
                    return false
                }
            }

        init {
            // Layout expressions update from LiveData only when a lifecycle owner is set, so it is
            // set once per holder rather than on each bind.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(video: Video) {
            binding.setViewModel(GlobalContext.get().get<VrExperienceItemViewModel> { parametersOf(video) })
            binding.setRequestListener(imageRequestListener)
            // Running the pending bindings now fills the row before it is drawn, so a recycled
            // holder does not briefly show the previous Video.
            binding.executePendingBindings()
        }
    }
}
