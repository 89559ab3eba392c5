/*
 * Shows the candidates of a running contest as cards with vote buttons, hiding vote counts until
 * revealVotes(true) is called. Changes to the reveal flag or voting type redraw the whole list
 * only when the value actually changes, and a voting type change redraws only while votes are
 * visible. Each bound card sends clicks to the view model: the card opens the recipe detail and
 * the vote button calls vote with a callback that drives the button's loading state.
 */
package com.melvero.flavormakers.features.competition.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.ItemViewRecipeCompetitionCardBinding
import com.melvero.flavormakers.domain.model.VotingType
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.features.competition.CompetitionVoteViewModel
import com.melvero.flavormakers.features.competition.RecipeCandidate
import com.melvero.flavormakers.tools.ContextAwareButtonBehavior

class CompetitionRecipesListAdapter(val viewModel: CompetitionVoteViewModel) :
    CompetitionListAdapter<CompetitionRecipesListAdapter.RecipesViewHolder>() {

    private var revealVotes: Boolean = false
        set(value) {
            // Skips a full redraw when the same value is set again.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override var votingType: VotingType = VotingType.PERCENTAGE
        set(value) {
            if (field != value) {
                field = value
                // While votes are hidden the counter is not shown, so the new type simply appears
                // on the next bind.
                if (revealVotes) notifyDataSetChanged()
            }
        }

    override fun revealVotes(reveal: Boolean) {
        revealVotes = reveal
    }

    override fun onBindViewHolder(holder: RecipesViewHolder, position: Int) {
        holder.bindItem(recipesCandidates[position], position, revealVotes, votingType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipesViewHolder {
        return RecipesViewHolder(
            ItemViewRecipeCompetitionCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class RecipesViewHolder(private val holderBinding: ItemViewRecipeCompetitionCardBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {

        fun bindItem(item: RecipeCandidate, position: Int, revealVotes: Boolean, votingType: VotingType) {
            holderBinding.apply {
                setRecipeCandidate(item)
                setFinishedCompetition(false)
                setShowAuthorImage(item.authorName.isNotNullNorBlank())
                setShowVotes(revealVotes)
                // Adapter positions are zero-based, so position 0 is shown as 1.
                setRecipePosition(root.context.getString(R.string.recipe_position, position + 1))
                setVoteCount(when (votingType) {
                    VotingType.PERCENTAGE -> root.context.getString(R.string.recipe_simple_percentage, item.percentage)
                    VotingType.COUNT -> item.count
                })

                root.setOnClickListener { viewModel.goToRecipeDetail(item) }

                // Holders are recycled, so the loading state of a previously bound card is cleared
                // before this card is wired up.
                btnCompetitionVote.setIsLoading(false)
                btnCompetitionVote.setButtonBehavior(object : ContextAwareButtonBehavior {
                    override fun onButtonClicked(context: Context) {
                        // The view model reports the loading flag through this callback, turning
                        // the spinner on and off for this button.
                        viewModel.vote(item) {
                            btnCompetitionVote.setIsLoading(it)
                        }
                    }
                })
            }
        }
    }
}
