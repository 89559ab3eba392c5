/*
 * Base for loyalty points list holders, which fill their views in bind and clean up in unbind.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class LoyaltyPointsViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {

    abstract fun bind(data: LoyaltyPointsData)

    abstract fun unbind()
}
