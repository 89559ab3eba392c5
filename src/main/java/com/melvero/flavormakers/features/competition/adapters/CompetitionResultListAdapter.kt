/*
 * Shows the results of a finished contest: position 0 uses the large card layout as the winner and
 * every later position uses the compact recipe row. Both holders extend CompetitionResults, so
 * onBindViewHolder binds either one through bindItem without knowing its layout. Both read this
 * adapter's votingType when formatting, which is why changing it redraws every row. Votes are
 * always shown here and the reveal call does nothing.
 */
package com.melvero.flavormakers.features.competition.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.ItemViewRecipeCompetitionCardBinding
import com.melvero.flavormakers.databinding.ItemViewRecipeCompetitionRecipeBinding
import com.melvero.flavormakers.domain.model.VotingType
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.features.competition.CompetitionVoteViewModel
import com.melvero.flavormakers.features.competition.RecipeCandidate
import kotlin.math.roundToInt

class CompetitionResultListAdapter(
    val viewModel: CompetitionVoteViewModel
) : CompetitionListAdapter<CompetitionResults>() {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder compares against.
     */
    private val winnerItemType = 0
    private val competitorsItemType = 1

    override fun getItemCount() = recipesCandidates.size

    override var votingType: VotingType = VotingType.PERCENTAGE
        set(value) {
            field = value
            // Redraws even when the value is unchanged, unlike the running-contest adapter.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: CompetitionResults, position: Int) {
        val item = recipesCandidates[position]
        // Set on each bind so a recycled view opens the recipe it currently shows.
        holder.itemView.setOnClickListener { viewModel.goToRecipeDetail(item) }
        holder.bindItem(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionResults {
        // Any view type other than the winner id gets the compact row.
        return if (viewType == winnerItemType) {
            CompetitionWinnerViewHolder(
                ItemViewRecipeCompetitionCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            CompetitionRecipesViewHolder(
                ItemViewRecipeCompetitionRecipeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The first item is treated as the winner, so the order of recipesCandidates decides which
        // recipe gets the large card.
        if (position == 0) {
            return winnerItemType
        }

        return competitorsItemType
    }

    override fun revealVotes(reveal: Boolean) {
        // Not using this method
    }

    inner class CompetitionWinnerViewHolder(private val holderBinding: ItemViewRecipeCompetitionCardBinding) :
        CompetitionResults(holderBinding.root) {

        override fun bindItem(recipe: RecipeCandidate, position: Int) {
            holderBinding.apply {
                setRecipeCandidate(recipe)
                // Finished mode with votes forced on, whatever the reveal state elsewhere.
                setFinishedCompetition(true)
                setShowVotes(true)
                setRecipePosition(root.context.getString(R.string.recipe_position, position + 1))
                setShowAuthorImage(recipe.authorName.isNotNullNorBlank())
                // Converts 16dp to pixels for the current screen; at density 2.0 this yields 32f,
                // rounded to 32 px.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    root.context.resources.displayMetrics
                )
                // Only the left and right margins are set, top and bottom become 0; assigning the
                // params back makes the view pick up the change.
                root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
                    margin.roundToInt().let {
                        setMargins(it, 0, it, 0)
                    }
                }
                setVoteCount(getWinnerFormattedVoteCounter(root.context, recipe))
            }
        }
    }

    inner class CompetitionRecipesViewHolder(private val holderBinding: ItemViewRecipeCompetitionRecipeBinding) :
        CompetitionResults(holderBinding.root) {

        override fun bindItem(recipe: RecipeCandidate, position: Int) {
            holderBinding.apply {
                setRecipeCandidate(recipe)
                this.setPosition(root.context.getString(R.string.recipe_position, position + 1))
                setShowAuthorImage(recipe.authorName.isNotNullNorBlank())
                setVoteCount(getCompetitorFormattedVoteCounter(root.context, recipe))
            }
        }
    }

    /**
     * Compact rows show the short percentage string or the raw count value.
     */
    private fun getCompetitorFormattedVoteCounter(context: Context, item: RecipeCandidate): String {
        return when (votingType) {
            VotingType.PERCENTAGE -> {
                context.getString(R.string.recipe_simple_percentage, item.percentage)
            }
            VotingType.COUNT -> {
                item.count
            }
        }
    }

    /**
     * The winner card uses the longer vote strings, and in count mode the count also goes through
     * a string resource.
     */
    private fun getWinnerFormattedVoteCounter(context: Context, item: RecipeCandidate): String {
        return when (votingType) {
            VotingType.PERCENTAGE -> {
                context.getString(R.string.recipe_percentage_votes, item.percentage)
            }
            VotingType.COUNT -> {
                context.getString(R.string.recipe_count_votes, item.count)
            }
        }
    }
}
