/*
 * Shows the loyalty points strip in the feed, choosing between a horizontal list of cards for
 * logged-in users and one of two logged-out layouts picked by the system font scale. The view
 * model's data LiveData feeds the list adapter, while its login, retry and points-earned signals
 * trigger a refresh. setupViews and observeEvents need the binding from onCreateView, so they run
 * from onViewCreated. Each resume refreshes data and re-picks the card, since login state or font
 * scale may have changed meanwhile.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvero.flavormakers.databinding.FragmentLoyaltypointsComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyPointsComponentFragment : Fragment() {
    /**
     * Created with the fragment, so it outlives a single view; it is reattached to the new
     * RecyclerView each time setupViews runs.
     */
    val adapter = LoyaltyPointsListAdapter()
    val viewModel by viewModel<LoyaltyPointsComponentViewModel>()
    var binding by viewLifecycleAwareProperty<FragmentLoyaltypointsComponentBinding>()
    /**
     * Remembers the last font-scale result from handleFontScaling so the login observer can pick a
     * logged-out layout without rereading the configuration.
     */
    var isDefaultFontScale = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentLoyaltypointsComponentBinding.inflate(inflater).also {
            // Lets LiveData used in the layout's binding expressions update with the view's
            // lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            binding = it
        }.root

    override fun onResume() {
        super.onResume()
        // Refresh Loyalty Points
        viewModel.refreshData()
        // Are we now logged in?
        handleFontScaling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
    }

    fun setupViews() {
        binding.also { binding ->
            // Determine correct visibility for combination of font scale and logged in/out status
            handleFontScaling()

            binding.rvLoyaltypointsFeedComponent.also { feed ->
                feed.adapter = adapter
                // Reports focus on the logged-in card once the list is scrolled to its end: the
                // last item is visible and no further rightward scroll is possible. It can fire on
                // every scroll change that meets this.
                feed.setOnScrollChangeListener { _, _, _, _, _ ->
                    val lastVisibleItemPosition =
                        (feed.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val itemCount = (feed.layoutManager as LinearLayoutManager).itemCount
                    if (itemCount > 0 && lastVisibleItemPosition == itemCount - 1) {
                        if (!feed.canScrollHorizontally(1)) {
                            binding.viewModel?.onLoggedInCardFocus()
                        }
                    }
                }
            }
        }
    }

    fun handleFontScaling() {
        val fontScale = resources.configuration.fontScale
        // A null value, before the login state is known, counts as logged out.
        val loggedIn = viewModel.isUserLoggedIn.value ?: false
        if (loggedIn) {
            // Logged in always shows the list, but the flag is still kept so a later logout picks
            // the right layout; e.g. a scale of 1.3 stores false, giving LOGGED_OUT_FONT_SCALED.
            isDefaultFontScale = fontScale <= 1.0
            setCardVisible(CardType.LOGGED_IN)
        } else {
            if (fontScale > 1.0) {
                isDefaultFontScale = false
                setCardVisible(CardType.LOGGED_OUT_FONT_SCALED)
            } else {
                isDefaultFontScale = true
                setCardVisible(CardType.LOGGED_OUT_DEFAULT)
            }
        }
    }

    fun observeEvents() {
        viewModel.data.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) { isUserLoggedIn ->
            if (isUserLoggedIn == true) {
                viewModel.refreshData()
                setCardVisible(CardType.LOGGED_IN)
            } else {
                val type =
                    if (isDefaultFontScale) CardType.LOGGED_OUT_DEFAULT else CardType.LOGGED_OUT_FONT_SCALED
                setCardVisible(type)
            }
        }
        viewModel.isRetryButtonClick.observe(viewLifecycleOwner) {
            viewModel.refreshData()
        }
        viewModel.onPointsEarned.observe(viewLifecycleOwner) {
            viewModel.refreshData()
        }
    }

    fun setCardVisible(type: CardType) {
        binding.also { binding ->
            when (type) {
                CardType.LOGGED_IN -> {
                    binding.rvLoyaltypointsFeedComponent.visibility = View.VISIBLE
                    binding.iLoyaltypointsLoggedoutVertical.root.visibility = View.GONE
                    binding.iLoyaltypointsLoggedoutHorizontal.root.visibility = View.GONE
                }
                CardType.LOGGED_OUT_DEFAULT -> {
                    binding.rvLoyaltypointsFeedComponent.visibility = View.GONE
                    binding.iLoyaltypointsLoggedoutVertical.root.visibility = View.GONE
                    binding.iLoyaltypointsLoggedoutHorizontal.root.visibility = View.VISIBLE
                }
                CardType.LOGGED_OUT_FONT_SCALED -> {
                    binding.rvLoyaltypointsFeedComponent.visibility = View.GONE
                    binding.iLoyaltypointsLoggedoutVertical.root.visibility = View.VISIBLE
                    binding.iLoyaltypointsLoggedoutHorizontal.root.visibility = View.GONE
                }
            }
        }
    }

    enum class CardType {
        LOGGED_IN, LOGGED_OUT_DEFAULT, LOGGED_OUT_FONT_SCALED
    }

    companion object {
        fun newInstance() = LoyaltyPointsComponentFragment()
    }
}
