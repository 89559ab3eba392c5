/*
 * Hosts the inspiration screen: a hero video pager, a horizontal trending-recipe list and an
 * article list, all fed from InspirationViewModel. onCreateView inflates the binding and stores
 * it. Each adapter's initializer attaches that adapter to its RecyclerView, so the adapters depend
 * on binding already being set. onViewCreated subscribes to the view model's LiveData, pushes
 * lists into the adapters and toggles meal-plan views. The hero adapter's video player is played
 * in doOnResume and paused in onPause, and the toolbar menu routes to global or video search.
 */
package com.melvero.flavormakers.features.inspiration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper

import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.customviews.PagerIndicatorDecoration
import com.melvero.flavormakers.databinding.FragmentInspirationBinding
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.extensions.onVisibilityChange
import com.melvero.flavormakers.extensions.scrollToTop
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.recipe.HorizontalListRecipeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the inspiration feed: hero videos, trending recipes and articles.
 */
class InspirationFragment : AnalyticsFragment() {

    /**
     * Set in onCreateView; the adapter initializers and onViewCreated read it, so it must be
     * assigned before either runs.
     */
    private var binding: FragmentInspirationBinding by viewLifecycleAwareProperty()

    private val viewModel: InspirationViewModel by viewModel()

    /**
     * The ?. skips playback when the hero adapter has no player.
     */
    override fun doOnResume() {
        heroAdapter.videoPlayer?.play()
    }

    /**
     * The Video under MOST_RECENT_VIDEO_KEY is nullable and stays null when the arguments or the
     * key are absent. The block also adds a page-indicator decoration and a snap helper to
     * rvInspiration.
     */
    private val heroAdapter by viewLifecycleAwareProperty {
        InspirationHeroAdapter(
            arguments?.getParcelable<Video>(MOST_RECENT_VIDEO_KEY),
            viewLifecycleOwner
        ).also { adapter ->
            binding.rvInspiration.adapter = adapter
            binding.rvInspiration.addItemDecoration(PagerIndicatorDecoration())

            // Snaps the hero list one item at a time
            PagerSnapHelper().attachToRecyclerView(binding.rvInspiration)
        }
    }

    /**
     * Builds the adapter and sets it on rvInspirationTrending in the same step.
     */
    private val trendingRecipeAdapter by viewLifecycleAwareProperty {
        HorizontalListRecipeAdapter(viewLifecycleOwner).also { adapter ->
            binding.rvInspirationTrending.adapter = adapter
        }
    }

    /**
     * Builds the adapter and sets it on rvInspirationArticles in the same step.
     */
    private val articleAdapter by viewLifecycleAwareProperty {
        InspirationArticleAdapter(viewLifecycleOwner).also { adapter ->
            binding.rvInspirationArticles.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would not be invoked and the search actions would
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.inspiration_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentInspirationBinding.inflate(inflater).apply {
            // Lets LiveData-backed expressions in the layout update while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@InspirationFragment.viewModel)
            binding = this
        }.root
    }

    /**
     * Returning true marks the item as handled; unknown ids return false so other handlers can
     * take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.inspiration_search -> {
                // Only global search logs an analytics event; video search navigates without
                // logging.
                viewModel.analyticsLogger.logEvent(AnalyticsLogger.Event.VIEW_GLOBAL_SEARCH)
                viewModel.navigation.navigateToGlobalSearch()
                true
            }
            R.id.inspiration_video -> {
                viewModel.navigation.navigateToVideoSearch()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        heroAdapter.videoPlayer?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).setSupportActionBar(binding.tInspiration)

        // Each emission replaces the whole list and redraws every row, because the adapter does no
        // diffing.
        viewModel.trendingRecipes.observe(viewLifecycleOwner, Observer { recipes ->
            trendingRecipeAdapter.items = recipes
            trendingRecipeAdapter.notifyDataSetChanged()
        })

        viewModel.articles.observe(viewLifecycleOwner, Observer { articles ->
            articleAdapter.items = articles
            articleAdapter.notifyDataSetChanged()
        })

        // unexpectedError runs only when getContentIfNotHandled returns a non-null value.
        viewModel.actionOnGenericError.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { unexpectedError() }
        })

        viewModel.actionOnNoInternetError.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { noInternetError() }
        })

        // The emitted value is ignored, so any login-state emission scrolls the content back to
        // the top.
        viewModel.userIsLoggedIn.observe(viewLifecycleOwner, Observer {
            binding.nsvInspirationContent.scrollToTop()
        })

        // The same flag drives three views, so the label, gradient and button always show or hide
        // together.
        viewModel.mealPlanPreferencesSectionIsVisible.observe(viewLifecycleOwner, Observer { isVisible ->
            binding.includeInspirationTrendingDeals.tvMealPlanIncompleteSurveyLabel.onVisibilityChange(isVisible)
            binding.ivMealPlanIncompleteSurveyGradient.onVisibilityChange(isVisible)
            binding.btnMealPlanIncompleteSurvey.onVisibilityChange(isVisible)
        })

        viewModel.dinnersForTheWeekSectionIsVisible.observe(viewLifecycleOwner, Observer { isVisible ->
            binding.includeInspirationTrendingDeals.tvInspirationMealPlanIncompleteSurvey.onVisibilityChange(isVisible)

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Bundle key under which a Video can be passed in the arguments to seed the hero adapter.
         */
        const val MOST_RECENT_VIDEO_KEY = "MOST_RECENT_VIDEO_KEY"
    }
}
