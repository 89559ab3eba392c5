package com.melvero.flavormakers.analytics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * This is a unique Analytics Fragment to be used (and extended) by all Fragments within
 * the Application.
 */
abstract class AnalyticsFragment : Fragment() {

    private val viewModel: ScreenViewAnalyticsViewModel by sharedViewModel()

    // ---------------------------------------------------------------------------------------------
    // Overridden Methods

    final override fun onResume() {
        super.onResume()
        // Goes through the open logScreenView, so an override changes what is logged here and on
        // each re-log.
        logScreenView()
        doOnResume()
    }

    /**
     * Overrides must call super, or the re-log observer is never registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs the screen view again whenever the ViewModel requests it
        viewModel.logScreenViewEvent.observe(viewLifecycleOwner) { logScreenView() }
    }

    // ---------------------------------------------------------------------------------------------
    // Overridable Methods

    open fun logScreenView() {
        // Both arguments are the same name, e.g. ("RecipeFragment", "RecipeFragment").
        viewModel.logScreenView(
            screenName = this::class.java.simpleName,
            className = this::class.java.simpleName
        )
    }

    open fun doOnResume() {

    }
}
