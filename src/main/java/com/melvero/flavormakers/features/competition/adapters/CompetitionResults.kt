/*
 * Shared view holder base for the results list, letting the adapter bind winner and competitor
 * rows through a single bindItem call.
 */
package com.melvero.flavormakers.features.competition.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.features.competition.RecipeCandidate

abstract class CompetitionResults(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Receives the zero-based adapter position; the shown implementations display it as position +
     * 1.
     */
    abstract fun bindItem(recipe: RecipeCandidate, position: Int)
}
