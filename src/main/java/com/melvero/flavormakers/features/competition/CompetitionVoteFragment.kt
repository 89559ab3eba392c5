/*
 * Shows one contest's recipe candidates for voting, or its results once the contest is finished,
 * and lets the user share the contest. The view model is built for the contestId in the navigation
 * arguments. When the view model reports that loading has completed, the fragment picks an
 * adapter, attaches it to the list and only then asks for the contest data. Later LiveData
 * emissions push candidates, vote reveal and voting type into that adapter. Emissions that arrive
 * while the adapter is still null are skipped by the safe calls. One-shot events show warning
 * snackbars or open a share chooser.
 */
package com.melvero.flavormakers.features.competition

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController

import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentCompetitionVoteBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.competition.adapters.CompetitionListAdapter
import com.melvero.flavormakers.features.competition.adapters.CompetitionRecipesListAdapter
import com.melvero.flavormakers.features.competition.adapters.CompetitionResultListAdapter
import com.melvero.flavormakers.tools.applyContest

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@SuppressWarnings("TooManyFunctions")
class CompetitionVoteFragment : Fragment() {

    private val args: CompetitionVoteFragmentArgs by navArgs()
    /**
     * parametersOf hands the contest id to the Koin factory, so the view model is created for this
     * contest; the lazy delegate reads args on first use in onCreateView.
     */
    private val viewModel by viewModel<CompetitionVoteViewModel> { parametersOf(args.contestId) }
    private var binding: FragmentCompetitionVoteBinding by viewLifecycleAwareProperty()
    /**
     * Star-projected so that either adapter subtype can be held; it stays null until loading
     * completes.
     */
    private var competitionAdapter: CompetitionListAdapter<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Setting lifecycleOwner lets the data-bound layout observe the view model's LiveData for
        // the lifetime of the view.
        binding = FragmentCompetitionVoteBinding.inflate(inflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.setViewModel(this@CompetitionVoteFragment.viewModel)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.competition_vote_menu, menu)

    /**
     * Returning true consumes the share item; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.competition_share_menu_item -> {
                viewModel.onSharePressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        setupToolbar(activity as AppCompatActivity)

        binding.tvCompetitionRules.setOnClickListener { viewModel.goToRules() }

        observeData()
    }

    @SuppressWarnings("LongMethod")
    private fun observeData() {

        viewModel.isLoadingContestCompleted.observe(viewLifecycleOwner, { isLoadingContestCompleted ->

            if (isLoadingContestCompleted) {
                // The adapter is chosen anew on every true emission, so a repeated emission
                // replaces the adapter and fetches again.
                competitionAdapter = if (viewModel.currentContest.isFinished()) {
                    CompetitionResultListAdapter(viewModel)
                } else {
                    CompetitionRecipesListAdapter(viewModel)

                }
                binding.rvRecipeCompetitionList.adapter = competitionAdapter

                // The fetch runs after the adapter is attached, so the data emissions that follow
                // have a target.
                viewModel.fetchContestData()
            }
        })

        viewModel.recipesCandidateLiveData.observe(viewLifecycleOwner, { recipes ->

            competitionAdapter?.recipesCandidates = recipes
        })

        // The position indexes laid-out children of the list. A missing child falls back to 0, the
        // top; a child at y=480 scrolls the outer view to 480 over 300 ms.
        viewModel.recipesCandidateScrollToLiveData.observe(viewLifecycleOwner, { position ->

            val view = binding.rvRecipeCompetitionList.getChildAt(position)
            val scrollTarget = (view?.y?.toInt() ?: 0)
            binding.nsvScroll.smoothScrollTo(0, scrollTarget, 300)
        })

        viewModel.revealVotesLiveData.observe(viewLifecycleOwner, { reveal ->

            competitionAdapter?.revealVotes(reveal)
        })

        viewModel.contestLiveData.observe(viewLifecycleOwner, { contest ->

            binding.setContest(contest.currentContestState)
            binding.viewClock.applyContest(contest)
            competitionAdapter?.votingType = contest.votingType
        })

        viewModel.actionShowGenericError.observe(viewLifecycleOwner, {

            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        })

        viewModel.actionNoNetwork.observe(viewLifecycleOwner, {

            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        })

        // The payload destructures into a URL and a title, which go out as plain-text share
        // extras.
        viewModel.actionOnShareButtonClicked.observe(viewLifecycleOwner) { data ->
            val (url, title) = data

            // with returns this, so the configured Intent is the result of the block.
            val sendIntent: Intent = with(Intent()) {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
                putExtra(Intent.EXTRA_TITLE, title)
                this
            }

            // A null title gives the chooser its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        viewModel.actionShowContestNotActiveError.observe(viewLifecycleOwner, {

            showWarningSnackbar(binding.root, R.string.flavor_maker_contest_not_active_text)
        })

        viewModel.actionShareError.observe(viewLifecycleOwner, {

            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        })
    }

    /**
     * setSupportActionBar makes the options menu inflate into this toolbar, and
     * setupWithNavController keeps its title and up button in step with the fragment's
     * NavController.
     */
    private fun setupToolbar(activity: AppCompatActivity) {
        val toolbar = binding.toolbarContestVote
        with(activity) {
            setSupportActionBar(toolbar)
            toolbar.setupWithNavController(findNavController())
        }
    }
}
