/*
 * Base RecyclerView adapter for competition lists that holds the candidate list, redraws
 * everything whenever that list is replaced, and leaves vote formatting and reveal handling to
 * subclasses.
 */
package com.melvero.flavormakers.features.competition.adapters

import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.domain.model.VotingType
import com.melvero.flavormakers.features.competition.RecipeCandidate

abstract class CompetitionListAdapter<T : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<T>() {

    var recipesCandidates: List<RecipeCandidate> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = recipesCandidates.size

    abstract var votingType: VotingType
    abstract fun revealVotes(reveal: Boolean)
}
