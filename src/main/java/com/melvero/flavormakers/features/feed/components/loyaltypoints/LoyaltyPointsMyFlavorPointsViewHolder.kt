/*
 * Renders the loyalty points card in a feed list in one of two modes: a display-only progress bar
 * with point totals and a redeem button, or a retry panel for generic or network errors. The error
 * flags are fixed at construction, so a holder instance shows only one of the two modes. bind
 * stores the data and then builds the views. In data mode, updateSeekbar picks a progress drawable
 * for each redeem state and asks calculateProgress for a clamped percentage. In error mode, the
 * holder watches the facade's refreshing flag to swap the retry icon for a spinner, and unbind
 * stops that watching.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.ItemLoyaltypointsMyflavorpointsBinding
import org.koin.core.context.GlobalContext
import kotlin.math.roundToInt

class LoyaltyPointsMyFlavorPointsViewHolder(
    val binding: ItemLoyaltypointsMyflavorpointsBinding,
    private val isGenericError: Boolean = false,
    private val isNetworkError: Boolean = false
) : LoyaltyPointsViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent, so RecyclerView can attach the view itself
         * while the parent's layout params still apply.
         */
        fun createItemLoyaltypointsMyflavorpointsBinding(parent: ViewGroup): ItemLoyaltypointsMyflavorpointsBinding =
            ItemLoyaltypointsMyflavorpointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Set by bind, and every getter below reads it, so setupViews must not run before bind or a
     * lateinit exception is thrown.
     */
    private lateinit var data: LoyaltyPointsData

    private val context = binding.root.context
    /**
     * Resolved from the global Koin container when the holder is built, so Koin must already be
     * started.
     */
    private val facade: LoyaltyPointsComponentFacade = GlobalContext.get().get()
    /**
     * Looked up inside the included seekbar layout; the non-null assertion throws if that layout
     * has no view with this id.
     */
    private val seekbar = binding.iMyflavorpointsSeekbar.findViewById<AppCompatSeekBar>(R.id.seekbar)!!

    /**
     * While a refresh is in progress it shows the spinner and hides the retry icon, and the
     * reverse otherwise.
     */
    private val isRefreshingDataObserver = Observer<Boolean> { isRefreshing ->
        binding.iMyflavorpointsRetry.pbLoyaltypointsRetry.visibility = if (isRefreshing) View.VISIBLE else View.GONE
        binding.iMyflavorpointsRetry.ivLoyaltypointsRetryIcon.visibility = if (isRefreshing) View.GONE else View.VISIBLE
    }

    init {
        // Only error-mode holders track the refreshing flag, and only while their view is
        // attached, so a detached holder stops reacting.
        if (isGenericError || isNetworkError) {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    facade.isRefreshingData.observeForever(isRefreshingDataObserver)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    facade.isRefreshingData.removeObserver(isRefreshingDataObserver)
                }
            })
        }
    }

    /**
     * Data must be stored first because setupViews reads it through the getters;
     * executePendingBindings then applies pending binding changes immediately instead of on the
     * next frame.
     */
    override fun bind(data: LoyaltyPointsData) {
        this.data = data

        setupViews()

        binding.executePendingBindings()
    }

    // The seekbar spans 1600 points; the progress is clamped so it stays inside the segment of the current redeem state
    private fun calculateProgress(): Int {
        // An Int divided by a Float gives a Float, so the ratio is not truncated: for example, 900
        // points gives 56.25, rounded to 56.
        val seekbarSize = 1600F
        val progress = ((getPoints() / seekbarSize) * 100).roundToInt()

        // The first matching case wins, so each equality check sits before the wider less-than
        // check after it. Example with a first threshold of 600 and nothing redeemed: 50 points
        // gives 3, raised to 8; 800 points gives 50, which stays because it is inside 43..69;
        // exactly 600 points always gives 41.
        return when {
            getRedeemed() == 0 && getPoints() < getPointsFirstRedeem() -> progress.takeIf { it in 8..34 } ?: when {
                progress < 8 -> 8
                progress >= 35 -> 34
                else -> progress
            }

            getRedeemed() == 0 && getPoints() == getPointsFirstRedeem() -> 41

            getRedeemed() == 0 && getPoints() < getPointsSecondRedeem() -> progress.takeIf { it in 43..69 } ?: when {
                progress <= 41 -> 43
                progress >= 70 -> 69
                else -> progress
            }

            getRedeemed() == 0 && getPoints() == getPointsSecondRedeem() -> 76

            getRedeemed() == 0 && getPoints() > getPointsSecondRedeem() -> progress.takeIf { it >= 78 } ?: when {
                progress <= 76 -> 78
                else -> progress
            }

            getRedeemed() == 1 && getPoints() < getPointsFirstRedeem() -> progress.takeIf { it in 8..34 } ?: when {
                progress < 8 -> 8
                progress >= 35 -> 34
                else -> progress
            }

            getRedeemed() == 1 && getPoints() == getPointsFirstRedeem() -> 41

            getRedeemed() == 1 && getPoints() > getPointsFirstRedeem() -> progress.takeIf { it >= 43 } ?: when {
                progress <= 41 -> 43
                else -> progress
            }

            // After two redemptions only the lower bound of 8 applies.
            getRedeemed() == 2 -> progress.takeIf { it >= 8 } ?: 8

            else -> progress
        }
    }

    private fun getPoints(): Int = data.points

    private fun getPointsFirstRedeem(): Int = data.minRedeemPoints

    /**
     * The second threshold is always twice the first.
     */
    private fun getPointsSecondRedeem(): Int = getPointsFirstRedeem() * 2

    private fun getRedeemed(): Int = data.redeemed

    /**
     * Called with no arguments, it resets the bar to zero progress with the thumb shown.
     */
    private fun setSeekbarProgressAndThumb(progress: Int = 0, showThumb: Boolean = true) {
        seekbar.progress = progress
        // Passing null removes the thumb drawable, so no thumb is drawn.
        seekbar.thumb = if (showThumb) {
            AppCompatResources.getDrawable(context, R.drawable.flavorpoints_seekbar_thumb)
        } else {
            null
        }
    }

    /**
     * Data mode fills the seekbar and subtitle, chooses between the redeem button and the coin
     * logo, then shows the points group and hides the retry group.
     */
    private fun setupDataViews() {
        updateSeekbar()

        binding.tvMyflavorpointsSubtitle.text = when (getRedeemed()) {
            2 -> context.getText(R.string.loyaltypoints_myflavorpoints_subtitle_text_redeemed)
            else -> context.getString(R.string.loyaltypoints_myflavorpoints_subtitle_text, "${getPointsFirstRedeem()}")
        }

        binding.run {
            when {
                // Redeem is offered when the redeemed count is 0 or 1 and the points reach the
                // first threshold; otherwise the coin logo takes its place.
                getRedeemed() == 0 && getPoints() >= getPointsFirstRedeem() ||
                    getRedeemed() == 1 && getPoints() >= getPointsFirstRedeem() -> {
                    bMyflavorpointsRedeem.apply {
                        visibility = View.VISIBLE

                        setOnClickListener { facade.onRedeemButtonClick() }
                    }

                    ivMyflavorpointsCoinlogo.visibility = View.GONE
                }

                else -> {
                    bMyflavorpointsRedeem.visibility = View.GONE

                    ivMyflavorpointsCoinlogo.visibility = View.VISIBLE
                }
            }

            gPoints.visibility = View.VISIBLE

            gRetry.visibility = View.GONE
        }
    }

    private fun setupRetryViews() {
        // Also registers here, which covers a bind that happens while the view is already
        // attached; LiveData ignores a second observeForever call with the same observer instance.
        facade.isRefreshingData.observeForever(isRefreshingDataObserver)

        binding.iMyflavorpointsRetry.cvLoyaltypointsRetryCard.setOnClickListener { facade.onRetryButtonClick() }

        // Network errors get their own message, and any other error falls back to the generic
        // text.
        binding.tvMyflavorpointsError.text = when {
            isNetworkError -> context.getString(R.string.loyaltypoints_myflavorpoints_nointerent_text)
            else -> context.getString(R.string.loyaltypoints_myflavorpoints_genericerror_text)
        }

        binding.run {
            bMyflavorpointsRedeem.visibility = View.GONE

            ivMyflavorpointsCoinlogo.visibility = View.GONE

            gPoints.visibility = View.GONE

            gRetry.visibility = View.VISIBLE
        }
    }

    private fun setupViews() {
        // Either error flag selects the retry layout.
        when {
            !isGenericError && !isNetworkError -> setupDataViews()

            else -> setupRetryViews()
        }
    }

    /**
     * Removes the refreshing observer in error mode; data-mode holders never registered it.
     */
    override fun unbind() {
        if (isGenericError || isNetworkError) {
            facade.isRefreshingData.removeObserver(isRefreshingDataObserver)
        }
    }

    private fun updateSeekbar() {
        "${getPoints()}".run {
            // The same string serves as both the visible text and the accessibility description.
            binding.tvMyflavorpointsMypoints.text = this

            binding.tvMyflavorpointsMypoints.contentDescription = this
        }

        // Disabled so the bar is display-only and cannot be dragged.
        seekbar.isEnabled = false

        // Both threshold labels are shown first; the redeemed-1 and redeemed-2 branches below hide
        // one or both again.
        val tvPointsFirstRedeem = binding.iMyflavorpointsSeekbar.findViewById<TextView>(R.id.tv_points_first_redeem)!!

        tvPointsFirstRedeem.text = "${getPointsFirstRedeem()}"

        tvPointsFirstRedeem.visibility = View.VISIBLE

        val tvPointsSecondRedeem = binding.iMyflavorpointsSeekbar.findViewById<TextView>(R.id.tv_points_second_redeem)!!

        tvPointsSecondRedeem.text = "${getPointsSecondRedeem()}"

        tvPointsSecondRedeem.visibility = View.VISIBLE

        // Each branch pairs a progress drawable with the percentage from calculateProgress, and
        // the branches where the points equal a threshold hide the thumb.
        when {
            getRedeemed() == 0 && getPoints() < getPointsFirstRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed0_progress0000
                )

                setSeekbarProgressAndThumb(calculateProgress())
            }

            getRedeemed() == 0 && getPoints() == getPointsFirstRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed0_progress0600_full
                )

                setSeekbarProgressAndThumb(calculateProgress(), false)
            }

            getRedeemed() == 0 && getPoints() < getPointsSecondRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed0_progress0600
                )

                setSeekbarProgressAndThumb(calculateProgress(), getPoints() != getPointsFirstRedeem())
            }

            getRedeemed() == 0 && getPoints() == getPointsSecondRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed0_progress1200_full
                )

                setSeekbarProgressAndThumb(calculateProgress(), false)
            }

            getRedeemed() == 0 && getPoints() > getPointsSecondRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed0_progress1200
                )

                setSeekbarProgressAndThumb(calculateProgress(), getPoints() != getPointsSecondRedeem())
            }

            getRedeemed() == 1 && getPoints() < getPointsFirstRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed1_progress0000
                )

                // With one redemption done, the second threshold label is hidden.
                tvPointsSecondRedeem.visibility = View.GONE

                setSeekbarProgressAndThumb(calculateProgress())
            }

            getRedeemed() == 1 && getPoints() == getPointsFirstRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed1_progress0600_full
                )

                tvPointsSecondRedeem.visibility = View.GONE

                setSeekbarProgressAndThumb(calculateProgress(), false)
            }

            getRedeemed() == 1 && getPoints() > getPointsFirstRedeem() -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed1_progress0600
                )

                tvPointsSecondRedeem.visibility = View.GONE

                setSeekbarProgressAndThumb(calculateProgress(), getPoints() > getPointsFirstRedeem())
            }

            getRedeemed() == 2 -> {
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed2_progress0000
                )

                // After two redemptions both threshold labels are hidden.
                tvPointsFirstRedeem.visibility = View.GONE

                tvPointsSecondRedeem.visibility = View.GONE

                setSeekbarProgressAndThumb(calculateProgress())
            }

            else -> {
                // Reached only for a redeemed count other than 0, 1 or 2, and it shows zero
                // progress with the thumb.
                seekbar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.flavorpoints_seekbar_redeemed0_progress0000
                )

                setSeekbarProgressAndThumb()
            }
        }
    }
}
