/*
 * Shows the inspiration feed screen, backed by InspirationViewModel and the inherited FeedFragment
 * layout logic. The view is inflated through data binding, and the toolbar becomes the activity's
 * action bar with profile and video menu items. Whenever the view model's state carries content,
 * its components are rendered into the container through handleLayout. Error, loyalty and
 * meal-plan events from the view model appear as snackbars, and user changes redraw the profile
 * icon. Components reload on every resume, and outside prod builds a swipe forces a remote
 * download.
 */
package com.melvero.flavormakers.features.feed.inspiration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.melvero.flavormakers.BuildConfig
import com.melvero.flavormakers.R
import com.melvero.flavormakers.customviews.TextDrawable
import com.melvero.flavormakers.databinding.FragmentInspirationBinding
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.getDrawable
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.FeedFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationFragment : FeedFragment() {

    /**
     * Tied to the view lifecycle, so it is assigned in onCreateView and read only while the view
     * exists.
     */
    private var binding: FragmentInspirationBinding by viewLifecycleAwareProperty()

    private val viewModel: InspirationViewModel by viewModel()
    /**
     * Cached menu item for the profile icon; it stays null until the menu is created, and icon
     * updates made before then are dropped by the safe calls.
     */
    private var profileMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, none of the options-menu callbacks below run.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.inspiration_menu, menu)
        profileMenuItem = menu.findItem(R.id.inspiration_profile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentInspirationBinding.inflate(inflater)
                .apply {
                    // Lets binding expressions observe the view model's LiveData for as long as
                    // the view lives.
                    lifecycleOwner = viewLifecycleOwner
                    setViewModel(this@InspirationFragment.viewModel)

                    binding = this
                }
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar.
        val toolbar = binding.tInspiration.also {
            setUpToolbar(it)
        }

        // Clears the navigation icon once the first destination change happens.
        findNavController().addSingleTimeOnNavigationChangedListener { controller, destination, arguments ->
            toolbar.navigationIcon = null
        }

        // Observers are registered here, so events only reach the fragment once the view exists.
        setupViewModel()
        setUpSwipeToRefresh()
    }

    private fun setUpSwipeToRefresh() {
        val swipeToRefresh = binding.swipeToRefresh
        // Prod builds turn swipe-to-refresh off entirely; every other build type enables it.
        if (BuildConfig.BUILD_TYPE == "prod") {
            swipeToRefresh.isEnabled = false
        } else {
            swipeToRefresh.isEnabled = true

            swipeToRefresh.setOnRefreshListener {
                // The spinner is hidden at once rather than when loading finishes, and the reload
                // skips any cached data.
                swipeToRefresh.isRefreshing = false
                viewModel.refresh(forceRemoteDownload = true)
            }
        }
    }

    /**
     * Makes the toolbar the action bar so the inflated menu appears in it; nothing happens if the
     * host is not an AppCompatActivity.
     */
    private fun setUpToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }

    /**
     * Returning true marks profile and video taps as handled, and other items fall through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.inspiration_profile -> {
                viewModel.onProfileButtonClicked()
                return true
            }
            R.id.inspiration_video -> {
                viewModel.onVideoButtonClicked()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if ("mccormick" == "clubhouse") {
            menu.findItem(R.id.inspiration_video).isVisible = false
        }
        // Re-caches the profile item if onCreateOptionsMenu has not set it, so icon updates have a
        // target.
        if (profileMenuItem == null) {
            profileMenuItem = menu.findItem(R.id.inspiration_profile)
        }
    }

    /**
     * Runs on every resume through the base class hook, so content reloads each time the screen
     * returns.
     */
    override fun doOnResume() {
        super.doOnResume()
        viewModel.loadComponents()
    }

    /**
     * Reports the class name and a fallback title, which the view model may use when the feed has
     * no title.
     */
    override fun logScreenView() {
        viewModel.logScreenView(
                className = InspirationFragment::class.java.simpleName,
                defaultTitle = getString(R.string.inspiration_alternative_title)
        )
    }

    private fun setupViewModel() {
        // Only states with non-null content reach handleLayout, so a state without content leaves
        // the current layout in place.
        viewModel.state.observe(viewLifecycleOwner) { inspiration ->
            inspiration.content?.let { content ->
                handleLayout(binding.llInspirationContainer, content.feedId, content.components)
            }
        }
        viewModel.networkErrorEventLiveData.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
        viewModel.genericErrorEventLiveData.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        }
        viewModel.onNoContentError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_content_text)
        }
        viewModel.onCurrentUserChanged.observe(viewLifecycleOwner) { user ->
            setProfileMenuItemIcon(user)
        }
        // The earned points are formatted into the confirmation text as a string.
        viewModel.onLoyaltyPointsEarnedData.observe(viewLifecycleOwner) { points ->
            showConfirmationSnackbar(binding.root, getString(R.string.toast_loyaltypoints_points_earned_text, points.toString()))
        }
        viewModel.onLoyaltyLimitReached.observe(viewLifecycleOwner) {
            // The message depends on the latest value of onLoyaltyLimitReachedAction when the
            // event arrives: ADD_RECIPE_MEAL_PLAN gives a confirmation, and any other value or
            // null gives the warning.
            if (viewModel.onLoyaltyLimitReachedAction.value == LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN) {
                showConfirmationSnackbar(binding.root, R.string.toast_loyaltypoints_limit_reached_text)
            } else {
                showWarningSnackbar(binding.root, R.string.toast_loyaltypoints_i_made_it_limit)
            }
        }

        viewModel.onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
        }
    }

    private fun setProfileMenuItemIcon(user: User?) {
        // A null user or a missing or blank first name falls back to the default profile drawable.
        if (user == null || !user.firstName.isNotNullNorBlank()) {
            profileMenuItem?.icon =
                    getDrawable(R.drawable.inspiration_icon_profile)
        } else {
            val firstName = user.firstName
            if (firstName != null) {
                val context = context
                // A detached fragment has no context, so the icon is left as it was.
                if(context != null) {
                    // Create image for menu item based on first letter of the firstname of the user.
                    val textDrawable = TextDrawable.builder()
                            .beginConfig()
                            .width(resources.getDimensionPixelSize(R.dimen.profile_icon_size_inspiration))
                            .height(resources.getDimensionPixelSize(R.dimen.profile_icon_size_inspiration))
                            .bold()
                            .endConfig()
                            .buildRound(
                                    firstName.first().toString(),
                                    ContextCompat.getColor(context, R.color.profile_background)
                            )

                    // For example, the first name "Sam" yields a bold round icon showing "S" on
                    // the profile background colour, sized to the inspiration profile dimension.
                    profileMenuItem?.icon = textDrawable
                }
            }
        }
    }
}
