/*
 * Shows a flavor scan error as a bottom sheet whose layout is bound to a screen view model and to
 * the mediator from the shared flavor scan Koin scope; cancelling the sheet is turned into a
 * try-again request on that mediator.
 */
package com.melvero.flavormakers.features.flavorscan.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentFlavorScanErrorBinding
import com.melvero.flavormakers.features.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class FlavorScanErrorBottomSheetFragment : AnalyticsBottomSheetFragment() {
    // Shares the flavor scan scope so the mediator is the same instance FlavorScanFragment uses
    private var scope: Scope = getKoin().getOrCreateScope("flavor_scan_scope", named<FlavorScanFragment>())
    private val errorViewModel: FlavorScanErrorViewModel by viewModel()
    /**
     * Lazy, so the mediator is looked up in the scope only when onCreateView first reads it.
     */
    private val flavorScanMediator: FlavorScanMediator by scope.inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFlavorScanErrorBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            flavorScanMediator = this@FlavorScanErrorBottomSheetFragment.flavorScanMediator
            errorViewModel = this@FlavorScanErrorBottomSheetFragment.errorViewModel
        }.root
    }

    /**
     * Sets the flag back to true on every resume, whatever value it held before.
     */
    override fun doOnResume() {
        errorViewModel.navigationIsEnabled = true
    }

    /**
     * Cancelling, such as by back press or touching outside the sheet, is handled as choosing to
     * try again.
     */
    override fun onCancel(dialog: DialogInterface) {
        flavorScanMediator.onTryAgainButtonClicked()
    }
}
