/*
 * Shows a featured feed screen whose content comes from a view model created for the feedId
 * navigation argument. Loading starts in onCreate, before any view exists. onCreateView then binds
 * the layout and passes scroll offsets to the view model, and onViewCreated sets up the toolbar
 * and subscribes to LiveData. State content is rendered into the container, and messages appear as
 * snackbars.
 */
package com.melvero.flavormakers.features.feed.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentFeaturedBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.FeedFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeaturedFragment : FeedFragment() {

    /**
     * navArgs builds this lazily from the fragment's arguments through
     * FeaturedFragmentArgs.fromBundle, which throws if feedId is absent or null.
     */
    val args: FeaturedFragmentArgs by navArgs()

    /**
     * The feed id goes in as a Koin parameter, so the view model is built for this feed when it is
     * first accessed.
     */
    val viewModel: FeaturedViewModel by viewModel {
        parametersOf(args.feedId)
    }

    override fun logScreenView() {
        val screenName = FeaturedFragment::class.java.simpleName
        val screenAlternativeName = getString(R.string.featured_alternative_title_text)

        viewModel.logScreenView(screenName, screenAlternativeName)
    }

    /**
     * The feed is loaded here rather than in onViewCreated, so it is not loaded again when only
     * the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadFeed()
    }

    /**
     * Assigned in onCreateView; toolbar setup and every observer below read it, so they must run
     * after that point.
     */
    var binding: FragmentFeaturedBinding by viewLifecycleAwareProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFeaturedBinding.inflate(inflater).apply {
            // With a lifecycle owner, binding expressions can observe the view model's LiveData
            // for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner
            // The qualifier selects the fragment's viewModel rather than a member of the binding
            // inside apply.
            setViewModel(this@FeaturedFragment.viewModel)
            binding = this

            svFeatured.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                this@FeaturedFragment.viewModel.onScroll(scrollY)
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(activity as AppCompatActivity)
        setupViewModel()
    }

    fun setupViewModel() {
        // Only states with non-null content trigger a layout pass; otherwise the container is left
        // unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.content?.let { component ->
                handleLayout(binding.llFeaturedContainer, component.feedId, component.components)
            }
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            handleMessageEvent(event)
        }

        viewModel.onLoyaltyLimitReached.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.toast_loyaltypoints_limit_reached_text)
        }

        viewModel.onLoyaltyPointsEarned.observe(viewLifecycleOwner) {
            // The earned points value is turned into text with toString and inserted into the
            // string resource.
            val message = getString(R.string.toast_loyaltypoints_points_earned_text, it.toString())
            showConfirmationSnackbar(binding.root, message)
        }

        viewModel.onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
        }
    }

    /**
     * Only account creation and login produce a snackbar; any other event is ignored here.
     */
    fun handleMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            MessageEvent.CreateAccountPerformed -> showConfirmationSnackbar(binding.root, R.string.authentication_create_account_success_message)
            MessageEvent.LoginPerformed -> showConfirmationSnackbar(binding.root, R.string.authentication_login_success_message)
            else -> {}
        }
    }

    fun setupToolbar(activity: AppCompatActivity) {
        val tToolbar = binding.tFeatured
        activity.setSupportActionBar(tToolbar)

        val navController = findNavController()
        // main is the only top-level destination, so it shows no Up arrow. The null openable
        // layout means no drawer is used, and the fallback returning false means nothing else
        // happens when Up cannot navigate.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.main))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupWithNavController(tToolbar, navController, appBarConfiguration)
    }
}
