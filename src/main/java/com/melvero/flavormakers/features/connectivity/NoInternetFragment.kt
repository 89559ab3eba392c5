/*
 * Shows the no-internet screen and reports back presses to a result view model shared with the
 * parent fragment. onCreateView inflates a data binding that holds both view models, so the layout
 * can bind to them directly. onViewCreated then sets the toolbar title and watches the
 * retry-enabled flag. The binding must be assigned before either of those steps reads it. On back
 * press the fragment passes its closeOnBack navigation argument to the shared view model.
 */
package com.melvero.flavormakers.features.connectivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.extensions.animateAlphaTo
import com.melvero.flavormakers.databinding.FragmentConnectivityNoInternetBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoInternetFragment : AnalyticsFragment() {

    private val arguments: NoInternetFragmentArgs by navArgs()
    private val viewModel: NoInternetViewModel by viewModel()
    /**
     * Scoped to the parent fragment, so the parent and this fragment get the same instance.
     * requireParentFragment throws if this fragment has no parent.
     */
    private val resultViewModel: ConnectivityResultViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )
    private var binding: FragmentConnectivityNoInternetBinding by viewLifecycleAwareProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate with this fragment as the lifecycle owner, so the callback is removed
        // when the fragment is destroyed. If there is no activity yet, no callback is registered.
        setupBackNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentConnectivityNoInternetBinding.inflate(inflater).apply {
            // Using the view lifecycle means LiveData bound in the layout only updates while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@NoInternetFragment.viewModel
            this.resultViewModel = this@NoInternetFragment.resultViewModel
            // setupToolbar and updateRetryButtonStatus read this property, so it has to be
            // assigned here, before onViewCreated runs.
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeEvents()
    }

    private fun setupBackNavigation() = activity?.onBackPressedDispatcher?.addCallback(
        owner = this
    ) {
        resultViewModel.onBackButtonClicked(arguments.closeOnBack)
    }

    private fun setupToolbar() {
        binding.tConnectivityNoInternet.setTitle(R.string.connectivity_toolbar_title_text)
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // update reaches a binding that is gone.
        viewModel.retryButtonIsEnabled.observe(viewLifecycleOwner) {
            updateRetryButtonStatus(it)
        }
    }

    /**
     * isEnabled changes right away, and only the alpha is animated. For example, true fades to 1.0
     * over 500 ms, while false fades to 0.5.
     */
    private fun updateRetryButtonStatus(enabled: Boolean) {
        binding.bConnectivityNoInternetRetry.let { button ->
            button.isEnabled = enabled
            if (enabled)
                button.animateAlphaTo(BUTTON_ENABLED_ALPHA, DURATION_FADE_CHANGE_MS)
            else
                button.animateAlphaTo(BUTTON_DISABLED_ALPHA, DURATION_FADE_CHANGE_MS)
        }
    }

    companion object {
        private const val BUTTON_ENABLED_ALPHA = 1.0f
        private const val BUTTON_DISABLED_ALPHA = 0.5f
        private const val DURATION_FADE_CHANGE_MS = 500L
    }
}
