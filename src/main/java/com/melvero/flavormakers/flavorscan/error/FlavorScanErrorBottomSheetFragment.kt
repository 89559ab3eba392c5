/*
 * Presents the scan error as a bottom sheet whose layout is data-bound to a FlavorScanMediator and
 * a FlavorScanErrorViewModel. The mediator comes from a Koin scope fetched by id and qualifier, so
 * it is shared with other holders of that scope; the view model guards navigation and is re-armed
 * on every resume.
 */
package com.melvero.flavormakers.flavorscan.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.flavorscan.FlavorScanMediator
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanErrorBinding
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class FlavorScanErrorBottomSheetFragment : AnalyticsBottomSheetFragment() {

    /**
     * Lazy so the lookup waits until init has assigned scope; the first use is in onCreateView.
     */
    private val flavorScanMediator: FlavorScanMediator by lazy {
        scope.get<FlavorScanMediator>()
    }
    private val errorViewModel: FlavorScanErrorViewModel by viewModel()
    private lateinit var scope: Scope

    init {
        getKoin().getOrCreateScope(
            "flavor_scan_scope",
            named(FlavorScanFragment::class.java.name)
        ).also { scope = it }
    }

    override fun doOnResume() {
        errorViewModel.onNavigationEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFlavorScanErrorBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            flavorScanMediator = this@FlavorScanErrorBottomSheetFragment.flavorScanMediator
            errorViewModel = this@FlavorScanErrorBottomSheetFragment.errorViewModel
        }
        return binding.root
    }

    /**
     * A back press or an outside tap cancels the sheet and is reported as a try-again click.
     */
    override fun onCancel(dialog: DialogInterface) {
        flavorScanMediator.onTryAgainButtonClicked()
    }
}
