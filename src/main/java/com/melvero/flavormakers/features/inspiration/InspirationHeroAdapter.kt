/*
 * Shows a row of hero cards: an optional video card first, then three fixed cards built from
 * drawable and string resources. The item count and view types depend on whether `video` is
 * non-null, which shifts static positions by one. Binding the video card reuses one `IVideoPlayer`
 * that the adapter owns, attaches it to the card's player view and adds a per-bind view model.
 * That view model's LiveData swaps the media source and retries playback after reconnecting. The
 * player is released when the adapter is detached, and recycling a video holder stops its player
 * view and drops its view model.
 */
package com.melvero.flavormakers.features.inspiration

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.ItemInspirationStaticHeroBinding
import com.melvero.flavormakers.databinding.ItemInspirationVideoHeroBinding
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.videoplayer.IVideoPlayer
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class InspirationHeroAdapter(
    val video: Video?,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    /**
     * Resolved once per adapter and passed both to the player and to every video hero view model,
     * so all of them share the same mediator.
     */
    private val videoPlayerMediator: VideoPlayerMediator = get()

    /**
     * Created on the first video bind and reused by later binds; released and nulled only in
     * `onDetachedFromRecyclerView`.
     */
    var videoPlayer: IVideoPlayer? = null

    private val staticHeroes = listOf(
        StaticHero(
            drawable = R.drawable.item_inspiration_be_inspired,
            title = R.string.item_inspiration_static_hero_be_inspired_title_text,
            description = R.string.item_inspiration_static_hero_be_inspired_description_text
        ),
        StaticHero(
            drawable = R.drawable.item_inspiration_stay_organized,
            title = R.string.item_inspiration_static_hero_stay_organized_title_text,
            description = R.string.item_inspiration_static_hero_stay_organized_description_text
        ),
        StaticHero(
            drawable = R.drawable.item_inspiration_get_started,
            title = R.string.item_inspiration_static_hero_get_started_title_text,
            description = R.string.item_inspiration_static_hero_get_started_description_text
        )
    )

    /**
     * With a video this is 3 + 1 = 4 items; without one it is 3.
     */
    override fun getItemCount(): Int = staticHeroes.size + (if (video == null) 0 else 1)

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only position 0 with a video present is the video type; without a video, position 0
            // is a static hero too.
            video != null && position == 0 -> ITEM_TYPE_VIDEO_HERO
            else -> ITEM_TYPE_STATIC_HERO
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoHeroViewHolder -> {
                // A null video never produces the video view type, so this `let` only guards the
                // smart cast.
                video?.let { video ->
                    val videoPlayer = videoPlayer ?: get<IVideoPlayer> {
                        parametersOf(videoPlayerMediator)
                    }.also {
                        this.videoPlayer?.release()
                        this.videoPlayer = it
                    }

                    videoPlayer.run {
                        // The first bind passes `replaceExisting = false`, while the video
                        // observer below passes `true` when the view model emits a video.
                        setupMediaSource(
                            context = holder.binding.root.context,
                            videoUrl = video.videoUrl,
                            replaceExisting = false
                        )
                        // Binds the player to this holder's view with autoplay, full-screen mode
                        // and dragging enabled.
                        initialize(
                            context = holder.binding.root.context,
                            playerView = holder.binding.pvItemInspirationVideoHero,
                            configuration = IVideoPlayer.Configuration(
                                autoPlayWhenReady = true,
                                enableFullScreenMode = true,
                                enableDragging = true
                            )
                        )
                    }

                    // Resolved through the holder's `KoinComponent` from the factory in
                    // `InspirationModule`, so every bind gets a new view model built with this
                    // video and mediator.
                    val viewModel: InspirationVideoHeroViewModel = holder.get {
                        parametersOf(video, videoPlayerMediator)
                    }

                    holder.binding.setViewModel(viewModel)
                    // Stored on the holder so that `onViewRecycled` can detach its observers
                    // later.
                    holder.viewModel = viewModel

                    holder.setupViews(video)
                    // Each emitted video swaps the player's source and refreshes the text. The
                    // observer lives as long as the adapter's `lifecycleOwner`.
                    viewModel.video.observe(
                        holder.lifecycleOwner
                    ) {
                        videoPlayer.run {
                            setupMediaSource(
                                context = holder.binding.root.context,
                                videoUrl = it.videoUrl,
                                replaceExisting = true
                            )
                        }
                        holder.setupViews(it)
                    }
                    viewModel.isConnected.observe(
                        holder.lifecycleOwner
                    ) { isConnected ->
                        if (isConnected) {
                            // Only a `true` value triggers a retry; a disconnect is ignored here.
                            videoPlayer.retry()
                        }
                    }
                }
            }
            is StaticHeroViewHolder -> {
                // The video hero, when present, takes the first position
                val staticHero = staticHeroes[position - (if (video != null) 1 else 0)]
                // With a video, position 3 reads `staticHeroes[2]`; without one, positions 0 to 2
                // map directly to indices 0 to 2.
                holder.binding.run {
                    ivItemInspirationStaticHero.setImageResource(staticHero.drawable)
                    iItemInspirationStaticHero.tvInspirationHeroTitle.setText(
                        staticHero.title
                    )
                    iItemInspirationStaticHero.tvInspirationHeroDescription.setText(
                        staticHero.description
                    )

                    // Applies pending binding changes now instead of on the next frame, so the
                    // recycled view shows the new card at once.
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than the video type inflates a static hero layout.
            ITEM_TYPE_VIDEO_HERO -> ItemInspirationVideoHeroBinding.inflate(
                parent.layoutInflater,
                parent, false
            ).let { VideoHeroViewHolder(it, lifecycleOwner) }
            else -> ItemInspirationStaticHeroBinding.inflate(
                parent.layoutInflater,
                parent, false
            ).let { StaticHeroViewHolder(it) }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Nulling the field lets a later bind create a fresh player through the Elvis branch.
        videoPlayer?.release()
        videoPlayer = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is VideoHeroViewHolder -> {
                // Stops the view's player and detaches it from the view. The adapter's
                // `videoPlayer` itself is not released here, so the next bind reuses it.
                holder.binding.pvItemInspirationVideoHero.apply {
                    player?.stop(true)
                    player = null
                }

                // Removes the connectivity observers for this owner before the holder lets go of
                // its view model.
                holder.viewModel?.isConnected?.removeObservers(holder.lifecycleOwner)
                holder.viewModel = null
            }
        }
    }

    class VideoHeroViewHolder(
        val binding: ItemInspirationVideoHeroBinding,
        val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {
        /**
         * Set on each bind and cleared on recycle.
         */
        var viewModel: InspirationVideoHeroViewModel? = null

        init {
            // Lets LiveData expressions in the layout update according to the adapter's lifecycle
            // owner.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun setupViews(video: Video) {
            binding.run {
                // Writes the text directly rather than through binding expressions; it is called
                // on bind and again for each video the view model emits.
                iItemInspirationVideoHero.tvInspirationHeroTitle.text = video.title
                iItemInspirationVideoHero.tvInspirationHeroDescription.text =
                    video.description

                executePendingBindings()
            }
        }
    }

    class StaticHeroViewHolder(
        val binding: ItemInspirationStaticHeroBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Resource IDs for one static card: its image, title and description.
     */
    data class StaticHero(
        @DrawableRes val drawable: Int,
        @StringRes val title: Int,
        @StringRes val description: Int
    )

    private companion object {
        /**
         * The two view types only need to be distinct; `getItemViewType` and `onCreateViewHolder`
         * must agree on them.
         */
        const val ITEM_TYPE_VIDEO_HERO = 1
        const val ITEM_TYPE_STATIC_HERO = 2
    }
}
