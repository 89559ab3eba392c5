/*
 * Hosts the week's dinner list screen. Koin creates the view model with the navigation argument,
 * and the binding and the adapter are tied to the view lifecycle. onViewCreated sets up the
 * toolbar, attaches the adapter and then starts observing. Recommendation updates go to the
 * adapter, and each error stream shows a warning snackbar. Both the system back button and the
 * toolbar's navigation button call viewModel.handleBackNavigation.
 */
package com.melvero.flavormakers.features.dinnersweek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.databinding.FragmentDinnersForTheWeekBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DinnersForTheWeekFragment : AnalyticsFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and the observers that read it.
     */
    private var binding: FragmentDinnersForTheWeekBinding by viewLifecycleAwareProperty()

    val navController: NavController
        get() = findNavController()

    private val args: DinnersForTheWeekFragmentArgs by navArgs()

    /**
     * args is read only when the view model is first created, so the fragment's navigation
     * arguments must be present by then.
     */
    val viewModel: DinnersForTheWeekViewModel by viewModel(parameters = {
        parametersOf(args.dinnersForTheWeek)
    })

    /**
     * Built lazily on first access in setupRecyclerView. That access must come after the view
     * exists, because the adapter needs viewLifecycleOwner.
     */
    private val viewAdapter: DinnersForTheWeekAdapter by lazyViewLifecycleAwareProperty {
        DinnersForTheWeekAdapter(viewLifecycleOwner, requireContext().isScreenReaderOn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the fragment as owner, this callback is active only while the fragment is at least
        // started. It takes over back handling and hands it to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.handleBackNavigation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDinnersForTheWeekBinding.inflate(inflater).apply {
            // Lets the layout's LiveData expressions follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DinnersForTheWeekFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(activity as AppCompatActivity)

        setupRecyclerView(binding.rvDinnersForTheWeek)

        // Observers start last, so the first recommendations value reaches an adapter that is
        // already attached.
        observeEvents()
    }

    private fun observeEvents() {
        // Each emission rebuilds all adapter rows, and a null value clears the list.
        viewModel.recommendations.observe(viewLifecycleOwner) {
            viewAdapter.setDinnersForTheWeek(it)
        }

        // The emitted value is ignored; any emission shows the snackbar on the root layout.
        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                binding.clDinnersForTheWeekRoot,
                R.string.flavor_maker_generic_error_snackbar_text
            )
        }

        viewModel.onNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                binding.clDinnersForTheWeekRoot,
                R.string.flavor_maker_no_internet_error_snackbar_text
            )
        }

        viewModel.onNoContentError.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                binding.clDinnersForTheWeekRoot,
                R.string.flavor_maker_no_content_text
            )
        }
    }

    private fun setupRecyclerView(rv: RecyclerView) {
        rv.adapter = viewAdapter
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        binding.tDinnersForTheWeek.apply {
            activity.setSupportActionBar(this)
            // setupWithNavController installs a navigation click listener that navigates up. The
            // listener set below replaces it, so the toolbar button goes through the view model
            // instead.
            setupWithNavController(navController)
            setTitle(R.string.dinners_for_the_week_toolbar_title_text)

            setNavigationOnClickListener {
                viewModel.handleBackNavigation()
            }
        }
    }
}
