/*
 * Binds one video row by asking Koin for a new VideoViewModel on each bind. It passes in the
 * video, the row's source and a click mediator taken from a shared Koin scope.
 */
package com.melvero.flavormakers.features.video

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemVideoBinding
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import kotlin.LazyThreadSafetyMode

open class VideoViewHolder(
    val binding: ItemVideoBinding,
    val source: VideoContentPagerAdapter.Source,
    lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * getOrCreateScope returns the existing scope for this fixed id, so every holder resolves from
     * the same scope instance.
     */
    val scope: Scope = getKoin().getOrCreateScope("VIDEO_CONTENT_SCOPE_ID", named("VIDEO_CONTENT_SCOPE_NAME"))
    /**
     * This is resolved once per holder, on first use, which is the first bind.
     */
    val videoItemMediator: VideoItemMediator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<VideoItemMediator>()
    }

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    fun bind(video: Video) {
        val viewModel = createViewModel(video)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Open so a subclass can return its own view model. The base version resolves a new instance
     * on every call.
     */
    open fun createViewModel(video: Video): VideoViewModel =
        getKoin().get { parametersOf(video, source, videoItemMediator) }
}
