/*
 * Inflates the data-bound connectivity error layout, binds it to the view model scoped to the
 * parent fragment, and sets the toolbar title once the view exists. The back-press callback is
 * registered in onCreate with this fragment as its lifecycle owner. It is therefore enabled only
 * while the fragment is at least started, and it is removed when the fragment is destroyed.
 */
package com.melvero.flavormakers.features.connectivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentConnectivityErrorBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A fragment that shows a Connectivity Error message view.
 *
 * Its view model is shared with the parent fragment.
 *
 * If the system back button is pressed the [ConnectivityResultViewModel.onBackButtonClicked] is called.
 */
class ErrorFragment :
    AnalyticsFragment() {

    private val args: ErrorFragmentArgs by navArgs()

    private var binding: FragmentConnectivityErrorBinding by viewLifecycleAwareProperty()
    /**
     * requireParentFragment() throws if there is no parent fragment, so this fragment must be
     * hosted inside one.
     */
    private val viewModel: ConnectivityResultViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireParentFragment()) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackNavigation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectivityErrorBinding.inflate(inflater).apply {
            // Lets LiveData used in the layout observe with the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ErrorFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupBackNavigation(): OnBackPressedCallback? {
        // With no host activity, nothing is registered and back presses go to other handlers.
        return activity?.onBackPressedDispatcher?.addCallback(this) {
            // args is lazy, so a bundle without closeOnBack throws here, on the first press.
            viewModel.onBackButtonClicked(args.closeOnBack)
        }
    }

    private fun setupToolbar() {
        binding.tConnectivityError.setTitle(R.string.connectivity_toolbar_title_text)
    }

}
