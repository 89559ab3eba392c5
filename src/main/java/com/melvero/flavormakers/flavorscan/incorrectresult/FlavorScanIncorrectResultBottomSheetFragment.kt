/*
 * Shows the incorrect-result bottom sheet, binding its layout to the FlavorScanMediator from the
 * shared flavor_scan_scope Koin scope and to a FlavorScanIncorrectResultViewModel. The scope is
 * created or reused during construction, the mediator is resolved on first use, and cancelling the
 * sheet is routed to the mediator's back action rather than to try-again.
 */
package com.melvero.flavormakers.flavorscan.incorrectresult

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.flavorscan.FlavorScanMediator
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanIncorrectResultBinding
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class FlavorScanIncorrectResultBottomSheetFragment : AnalyticsBottomSheetFragment() {

    private val flavorScanMediator: FlavorScanMediator by lazy {
        scope.get<FlavorScanMediator>()
    }
    private val incorrectResultViewModel: FlavorScanIncorrectResultViewModel by viewModel()
    private lateinit var scope: Scope

    init {
        getKoin().getOrCreateScope(
            "flavor_scan_scope",
            named(FlavorScanFragment::class.java.name)
        ).also { scope = it }
    }

    /**
     * Re-arms the view model's one-shot guard each time the sheet comes back to the foreground, so
     * text search can be opened again.
     */
    override fun doOnResume() {
        incorrectResultViewModel.onNavigationEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFlavorScanIncorrectResultBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            flavorScanMediator = this@FlavorScanIncorrectResultBottomSheetFragment.flavorScanMediator
            incorrectResultViewModel = this@FlavorScanIncorrectResultBottomSheetFragment.incorrectResultViewModel
        }
        return binding.root
    }

    /**
     * Cancelling, by a back press or a tap outside, behaves like the back button.
     */
    override fun onCancel(dialog: DialogInterface) {
        flavorScanMediator.onBackButtonClicked()
    }
}
