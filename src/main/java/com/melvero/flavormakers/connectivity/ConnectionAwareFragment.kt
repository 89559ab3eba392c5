/*
 * Base fragment that passes retry and cancel actions from a connectivity view model, shared with
 * its parent fragment, on to this screen's own ConnectionAware view model.
 */
package com.melvero.flavormakers.connectivity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.features.connectivity.ConnectivityResultViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ConnectionAwareFragment : AnalyticsFragment() {

    abstract val viewModel: ConnectionAware
    /**
     * Scoped to the parent fragment, so this fragment and its parent use the same instance;
     * requireParentFragment throws if there is no parent.
     */
    val connectivityViewModel: ConnectivityResultViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) })

    /**
     * Final so the observers are always attached, and tied to viewLifecycleOwner so they stop with
     * the view; subclasses do their setup in doOnViewCreated.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        connectivityViewModel.actionRetry.observe(viewLifecycleOwner, Observer {
            viewModel.onRetry()
        })

        connectivityViewModel.actionCancel.observe(viewLifecycleOwner, Observer {
            viewModel.onCancel()
        })

        doOnViewCreated(view, savedInstanceState)
    }

    open fun doOnViewCreated(view: View, savedInstanceState: Bundle?) = Unit
}
