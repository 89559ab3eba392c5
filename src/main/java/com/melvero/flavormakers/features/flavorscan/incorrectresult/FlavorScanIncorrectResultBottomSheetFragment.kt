/*
 * Shows the flavor scan incorrect-result screen as a bottom sheet whose layout is bound to a
 * screen view model and to the mediator from the shared flavor scan Koin scope. Cancelling this
 * sheet is passed to the mediator as a back action, where the error sheet asks to try again
 * instead.
 */
package com.melvero.flavormakers.features.flavorscan.incorrectresult

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentFlavorScanIncorrectResultBinding
import com.melvero.flavormakers.features.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class FlavorScanIncorrectResultBottomSheetFragment : AnalyticsBottomSheetFragment() {
    // Shares the flavor scan scope so the mediator is the same instance FlavorScanFragment uses
    private var scope: Scope = getKoin().getOrCreateScope("flavor_scan_scope", named<FlavorScanFragment>())
    private val incorrectResultViewModel: FlavorScanIncorrectResultViewModel by viewModel()
    /**
     * Resolved lazily from the scope on first read in onCreateView, not when the fragment is
     * constructed.
     */
    private val flavorScanMediator: FlavorScanMediator by scope.inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFlavorScanIncorrectResultBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            flavorScanMediator = this@FlavorScanIncorrectResultBottomSheetFragment.flavorScanMediator
            incorrectResultViewModel = this@FlavorScanIncorrectResultBottomSheetFragment.incorrectResultViewModel
        }.root
    }

    override fun doOnResume() {
        // Restores the flag to true on each resume, whatever value it held before.
        incorrectResultViewModel.navigationIsEnabled = true
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or touching outside the sheet cancels it, and that is handled like pressing
        // the back button.
        flavorScanMediator.onBackButtonClicked()
    }
}
