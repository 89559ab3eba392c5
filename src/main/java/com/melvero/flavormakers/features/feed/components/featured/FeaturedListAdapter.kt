/*
 * Shows the featured feed as a list whose rows use one of three layouts: competition for contest
 * items, video for video items and a regular card for the rest. Each bind builds a spoken
 * description for the row, then hands the item to the holder. Holders react to attach, detach and
 * recycle callbacks to start or stop their video player and animations. A video holder takes a new
 * player from Koin on every bind. A competition holder runs a clock and red glow animators, and
 * calls back into the adapter when time runs out so that the row is rebound.
 */
package com.melvero.flavormakers.features.feed.components.featured

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemFeaturedBinding
import com.melvero.flavormakers.databinding.ItemFeaturedCompetitionBinding
import com.melvero.flavormakers.databinding.ItemFeaturedVideoBinding
import com.melvero.flavormakers.domain.model.Featured
import com.melvero.flavormakers.features.videoplayer.IVideoPlayer
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import com.melvero.flavormakers.tools.applyContest
import com.melvero.flavormakers.tools.ClockAnimHandler
import com.melvero.flavormakers.tools.LifecycleOwnerListAdapter
import com.melvero.flavormakers.tools.LifecycleOwnerViewHolder

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Length of one glow pass in milliseconds; with reverse mode and infinite repeat, one full
 * red-to-faded-and-back cycle takes two seconds.
 */
private const val COMPETITION_GLOW_DURATION = 1000L

class FeaturedListAdapter(
    private val viewModel: FeaturedComponentViewModel,
    private val lifecycleOwner: LifecycleOwner
) : LifecycleOwnerListAdapter<Featured, FeaturedListAdapter.FeaturedViewHolder>(FeaturedItemDiffUtil()) {

    /**
     * The contest check comes first, so an item that is both a contest and a video gets the
     * competition layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).isContest -> TYPE_COMPETITION
            getItem(position).isVideo -> TYPE_VIDEO
            else -> TYPE_REGULAR
        }
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val featured = getItem(position)
        // The holder is used only to get a Context for string resources; the text depends only on
        // the position and the item.
        val contentDescription = createContentDescription(position, holder)

        when (holder) {
            is PositionAwareFeaturedViewHolder -> {
                // Competition holders get the adapter position so that their time-up callback can
                // refresh just this row.
                holder.bind(featured, contentDescription, position)
            }
            else -> {
                holder.bind(featured, contentDescription)
            }
        }
    }

    /**
     * Example: position 0, tag "New", title "Pizza", smallDescription "Quick", action title "Cook"
     * gives the feature-stories heading, ", ", the tag label, ": New. Pizza.  Quick. Cook". The
     * action title has no closing period, and the title is followed by two spaces.
     */
    fun createContentDescription(
        position: Int,
        holder: FeaturedViewHolder
    ): String {
        val tagDescription = holder.itemView.context.getString(R.string.tag_description)
        val item = getItem(position)

        val builder = StringBuilder()

        // Only the first row carries the section heading, so a screen reader announces it once for
        // the list.
        if (position == 0) {
            builder.append(holder.itemView.context.getString(R.string.accessibility_title_feature_stories))
            builder.append(", ")
        }
        // A null or blank tag leaves out the whole tag clause, label included.
        if (item.tag.isNullOrBlank().not())
            builder.append("${tagDescription}: ${item.tag}. ")

        builder.append("${item.title}.  ${item.smallDescription}. ")
        // Skipped when action or its title is null, and also when the title is blank.
        item.action?.title?.let { actionTitle ->
            if (actionTitle.isNullOrBlank().not())
                builder.append(actionTitle)
        }

        return builder.toString()
    }

    /**
     * Any view type other than video or competition falls back to the regular card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> createFeaturedVideoViewHolder(parent)
            TYPE_COMPETITION -> createFeaturedCompetitionViewHolder(parent)
            else -> {
                createRegularFeaturedViewHolder(parent)
            }
        }
    }

    fun createRegularFeaturedViewHolder(parent: ViewGroup): RegularFeaturedViewHolder {
        // The last argument is false because RecyclerView attaches the row itself.
        val binding = ItemFeaturedBinding.inflate(parent.layoutInflater, parent, false).apply {
            setViewModel(this@FeaturedListAdapter.viewModel)
        }
        return RegularFeaturedViewHolder(binding)
    }

    /**
     * The video and competition bindings get the adapter's lifecycle owner so their layouts can
     * observe lifecycle-aware data; the regular binding does not get one.
     */
    fun createFeaturedVideoViewHolder(parent: ViewGroup) =
        ItemFeaturedVideoBinding.inflate(parent.layoutInflater, parent, false).apply {
            lifecycleOwner = this@FeaturedListAdapter.lifecycleOwner
            setViewModel(this@FeaturedListAdapter.viewModel)
        }
            .let { binding ->
                FeaturedVideoViewHolder(binding)
            }

    /**
     * When time is up with a known position, only that row is rebound; with a null position (a
     * bind through the two-argument overload), the whole list is refreshed.
     */
    fun createFeaturedCompetitionViewHolder(parent: ViewGroup) =
        ItemFeaturedCompetitionBinding.inflate(parent.layoutInflater, parent, false).apply {
            lifecycleOwner = this@FeaturedListAdapter.lifecycleOwner
            setViewModel(this@FeaturedListAdapter.viewModel)
        }.let { binding ->
            FeaturedCompetitionViewHolder(
                binding
            ) { position ->
                position?.let(::notifyItemChanged) ?: notifyDataSetChanged()
            }
        }

    abstract class FeaturedViewHolder(itemView: View) : LifecycleOwnerViewHolder(itemView) {
        abstract fun bind(featured: Featured, contentDescription: String)
    }

    abstract class PositionAwareFeaturedViewHolder(itemView: View) :
        FeaturedViewHolder(itemView) {
        /**
         * Final so that callers using the two-argument bind always reach the positional bind with
         * null, which makes onTimesUp refresh the whole list.
         */
        final override fun bind(featured: Featured, contentDescription: String) {
            bind(featured, contentDescription, null)
        }

        abstract fun bind(featured: Featured, contentDescription: String, position: Int?)
    }

    class RegularFeaturedViewHolder(
        private val binding: ItemFeaturedBinding
    ) : FeaturedViewHolder(binding.root) {
        override fun bind(featured: Featured, contentDescription: String) {
            with(binding) {
                this.setFeatured(featured)
                // Applies the new item at once, so the row is measured with its current data
                // rather than on the next frame.
                executePendingBindings()
            }
            binding.root.contentDescription = contentDescription
        }
    }

    class FeaturedVideoViewHolder(
        private val binding: ItemFeaturedVideoBinding
    ) : FeaturedViewHolder(binding.root), KoinComponent {

        /**
         * Both are null from onRecycled until the next bind.
         */
        private var videoPlayerMediator: VideoPlayerMediator? = null
        private var videoPlayer: IVideoPlayer? = null

        override fun bind(featured: Featured, contentDescription: String) {
            // The old player is released before it is replaced, because bind can run again on the
            // same holder without a recycle, for example after notifyItemChanged.
            videoPlayer?.release()
            videoPlayerMediator = get<VideoPlayerMediator>()
            // The player is built with this mediator as its parameter, so the mediator's idle flag
            // read below belongs to this player.
            videoPlayer = get<IVideoPlayer>(parameters = { parametersOf(videoPlayerMediator) })

            // With no asset source the player is not set up here; onAttached sets it up later if
            // it still has no exoPlayer.
            featured.asset?.source?.let { videoSrc ->
                setupPlayer(itemView.context)
                videoPlayer?.setupMediaSource(itemView.context, videoSrc)
                binding.pvItemFeaturedVideo.requestFocus()
            }

            // Shows the initial loading state while the mediator reports idle; a null mediator
            // passes null.
            binding.setShowInitialLoading(
                videoPlayerMediator?.isIdle)

            binding.setFeatured(featured)
            binding.executePendingBindings()

            binding.root.contentDescription = contentDescription
        }

        override fun onAttached() {
            super.onAttached()

            // Also runs when videoPlayer is null; initialize is then skipped, but the controller
            // is still shown.
            if (videoPlayer?.exoPlayer == null) {
                setupPlayer(binding.root.context)
            }
        }

        /**
         * Leaves the recycled holder with no player, and detaches the player from the view, so
         * nothing stays bound to a row that is reused.
         */
        override fun onRecycled() {
            super.onRecycled()

            videoPlayer?.release()
            videoPlayerMediator = null
            videoPlayer = null

            binding.pvItemFeaturedVideo.player = null
        }

        fun setupPlayer(context: Context) {
            // All three positional flags of the configuration are true.
            val config = IVideoPlayer.Configuration(
                true,
                true,
                true
            )
            videoPlayer?.initialize(context, binding.pvItemFeaturedVideo, config)

            binding.pvItemFeaturedVideo.showController()
        }
    }

    class FeaturedCompetitionViewHolder(
        val binding: ItemFeaturedCompetitionBinding,
        val onTimesUp: (Int?) -> Unit
    ) : PositionAwareFeaturedViewHolder(binding.root) {
        /**
         * Value returned by applyContest for the current contest; only 2 starts the clock
         * animation on attach.
         */
        private var state: Int = 0
        /**
         * Executed on attach when state is 2 and disposed on detach.
         */
        private var animHandler: ClockAnimHandler = ClockAnimHandler()
        /**
         * Filled during bind, started on attach, and cancelled and cleared on detach or when time
         * runs out.
         */
        private var animators = arrayListOf<Animator>()

        override fun bind(featured: Featured, contentDescription: String, position: Int?) {
            binding.apply {
                this.setFeatured(featured)

                this.setContestState(featured.contest?.resolveCurrentContestStateData())

                root.contentDescription = contentDescription

                val context = root.context

                val contest = featured.contest!! // guaranteed contest non null in viewType contest
                state =
                    viewClock.applyContest(contest) {
                        // The glow is stopped and cleared before the row refresh, so the rebind
                        // does not leave old animators running.
                        cancelGlowAnimation()
                        onTimesUp(position)
                    }

                // The else branch matters for reused holders: a row that glowed for an earlier
                // contest would otherwise keep its red background and stroke.
                if (contest.resolveCurrentContestStateData().backgroundGlow) {
                    // This only creates the animators; onAttached starts them.
                    setUpCardGlowAnimation(context)
                } else {
                    clCompetitionItem.setBackgroundResource(0)
                    cvCompetitionItem.strokeColor = context.getColor(R.color.transparent)
                }

                executePendingBindings()
            }
        }

        /**
         * Removing listeners after cancel stops update callbacks from writing into views that the
         * holder may rebind.
         */
        fun cancelGlowAnimation() {
            animators.forEach { animation ->
                animation.cancel()
                animation.removeAllListeners()
            }
            animators.clear()
        }

        fun setUpCardGlowAnimation(context: Context) {
            // Sets the stroke to red at once, so the card is red even before the animation starts.
            binding.cvCompetitionItem.strokeColor = context.getColor(R.color.red)
            animators.add(
                changeColorAnim(
                    binding.cvCompetitionItem,
                    PROP_STROKE_COLOR,
                    context.getColor(R.color.red),
                    context.getColor(R.color.red_50)
                ) { color ->
                    binding.cvCompetitionItem.strokeColor = color
                }
            )

            // The red drawable must be set first because its alpha is what the second animator
            // fades from 255 to 0.
            binding.clCompetitionItem.setBackgroundResource(R.drawable.background_red)
            animators.add(
                changeColorAnim(
                    binding.clCompetitionItem.background,
                    PROP_ALPHA,
                    255,
                    0
                ) { color ->
                    binding.clCompetitionItem.background.alpha = color
                }
            )
        }

        fun startGlowAnimation() {
            animators.forEach { animation ->
                animation.start()
            }
        }

        /**
         * The argument named valueTo is the start value and valueFrom the end value, in the order
         * ObjectAnimator.ofObject takes them. Each frame is also passed to onChange, which writes
         * it to the view directly.
         */
        fun changeColorAnim(
            target: Any,
            property: String,
            valueTo: Int,
            valueFrom: Int,
            onChange: (Int) -> Unit
        ): ObjectAnimator {
            // Reverse mode with infinite repeat runs the values back and forth until cancelAll or
            // cancelGlowAnimation cancels it.
            return ObjectAnimator.ofObject(target, property, ArgbEvaluator(), valueTo, valueFrom).apply {
                duration = COMPETITION_GLOW_DURATION
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                addUpdateListener { valueAnimator ->
                    onChange(valueAnimator.animatedValue as Int)
                }
            }
        }

        /**
         * Animations start on attach rather than on bind, so rows that are bound but not attached
         * stay idle.
         */
        override fun onAttached() {
            super.onAttached()

            // The clock animation runs only when applyContest returned state 2 at the last bind.
            if (state == 2) {
                binding.viewClock.run {
                    animHandler.execute(root, root.context)
                }
            }

            startGlowAnimation()
        }

        override fun onDetached() {
            super.onDetached()

            // Stops both the clock and glow animations when the row leaves the window; onAttached
            // starts them again.
            animHandler.dispose()
            cancelGlowAnimation()
        }
    }

    /**
     * Rows count as the same item by id alone, and are rebound when equals reports any difference
     * between the old and new item.
     */
    class FeaturedItemDiffUtil : DiffUtil.ItemCallback<Featured>() {
        override fun areItemsTheSame(oldItem: Featured, newItem: Featured): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Featured, newItem: Featured): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val PROP_ALPHA = "alpha"
        private const val PROP_STROKE_COLOR = "strokeColor"
        /**
         * These view type values are the ones getItemViewType returns and onCreateViewHolder
         * switches on.
         */
        private const val TYPE_REGULAR = 0
        private const val TYPE_VIDEO = 1
        private const val TYPE_COMPETITION = 2
    }
}
