/*
 * Renders the loyalty cards in a RecyclerView. Each item's type value serves as the view type, so
 * onCreateViewHolder can rebuild the holder kind from that integer alone. The points,
 * network-error and generic-error cards all use the my-flavor-points binding, and flags tell the
 * holder which state to show. Only the awareness card inflates its own layout. Binding and
 * recycling are handed to the holder's bind and unbind.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melvero.flavormakers.databinding.ItemLoyaltypointsAwarenessLoggedinBinding

class LoyaltyPointsListAdapter : ListAdapter<LoyaltyPointsData, LoyaltyPointsViewHolder>(Companion) {

    override fun getItemViewType(position: Int) = getItem(position).type.value

    @SuppressLint("SwitchIntDef")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyPointsViewHolder =
        when (LoyaltyPointsViewHolderType.fromInt(viewType)) {
            LoyaltyPointsViewHolderType.MY_FLAVOR_POINTS -> LoyaltyPointsMyFlavorPointsViewHolder(
                binding = LoyaltyPointsMyFlavorPointsViewHolder.createItemLoyaltypointsMyflavorpointsBinding(parent)
            )
            LoyaltyPointsViewHolderType.RETRY_NETWORK_ERROR -> LoyaltyPointsMyFlavorPointsViewHolder(
                binding = LoyaltyPointsMyFlavorPointsViewHolder.createItemLoyaltypointsMyflavorpointsBinding(parent),
                isNetworkError = true
            )
            LoyaltyPointsViewHolderType.LOGGED_IN_AWARENESS -> LoyaltyPointsAwarenessLoggedInViewHolder(
                binding = ItemLoyaltypointsAwarenessLoggedinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> LoyaltyPointsMyFlavorPointsViewHolder(
                binding = LoyaltyPointsMyFlavorPointsViewHolder.createItemLoyaltypointsMyflavorpointsBinding(parent),
                isGenericError = true
            )
        }

    override fun onBindViewHolder(holder: LoyaltyPointsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: LoyaltyPointsViewHolder) = holder.unbind()

    /**
     * Items with the same type count as the same card, and their contents are compared only by the
     * three counts. For example, a MY_FLAVOR_POINTS item whose points go from 120 to 150 is the
     * same item with changed contents, so it is rebound in place rather than replaced.
     */
    companion object : DiffUtil.ItemCallback<LoyaltyPointsData>() {
        override fun areItemsTheSame(oldItem: LoyaltyPointsData, newItem: LoyaltyPointsData) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: LoyaltyPointsData, newItem: LoyaltyPointsData) = oldItem.points == newItem.points &&
            oldItem.minRedeemPoints == newItem.minRedeemPoints && oldItem.redeemed == newItem.redeemed
    }
}
