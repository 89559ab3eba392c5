/*
 * Shows a bottom sheet that previews a scanned product, which arrives as a navigation argument.
 * The sheet wires that product into its view model and connects to a mediator shared with the rest
 * of the flavor scan flow through a Koin scope. The view model receives the product as a
 * constructor parameter. The binding receives the view model, the mediator and an image listener
 * that reports to the view model when the product image finishes loading, whether or not the load
 * succeeded. Cancelling the sheet is routed to the mediator as a back press, and error events from
 * the view model appear as warning snackbars.
 */
package com.melvero.flavormakers.features.flavorscan.resultpreview

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.flavorscan.FlavorScanMediator
import com.melvero.flavormakers.flavorscan.databinding.FragmentFlavorScanResultPreviewBinding
import com.melvero.flavormakers.flavorscan.resultpreview.FlavorScanResultPreviewViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class FlavorScanResultPreviewBottomSheetFragment : AnalyticsBottomSheetFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must be set before any view setup
     * uses it.
     */
    private var binding: FragmentFlavorScanResultPreviewBinding by viewLifecycleAwareProperty()

    // Shared scope of the flavor scan flow
    private val scope = getKoin().getOrCreateScope("flavor_scan_scope", named(FlavorScanFragment::class.java.name))
    /**
     * Koin's getOrCreateScope returns the existing scope for that id when there is one, so this
     * mediator is the same instance that other screens using the id resolve.
     */
    private val flavorScanMediator: FlavorScanMediator by lazy { scope.get() }

    private val args: FlavorScanResultPreviewBottomSheetFragmentArgs by navArgs()

    /**
     * The product is read from the fragment's arguments through fromBundle, which throws if it is
     * missing or null.
     */
    private val resultPreviewViewModel: FlavorScanResultPreviewViewModel by viewModel { parametersOf(args.product) }

    override fun doOnResume() {
        // Tells the view model that navigation may proceed each time this hook runs.
        resultPreviewViewModel.onNavigationEnabled()
    }

    /**
     * A back press or a touch outside the sheet reaches the mediator as a back button click.
     */
    override fun onCancel(dialog: DialogInterface) = flavorScanMediator.onBackButtonClicked()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFlavorScanResultPreviewBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = resultPreviewViewModel
            // The qualified this is needed because the binding's own flavorScanMediator variable
            // shadows the fragment property inside apply.
            this.flavorScanMediator = this@FlavorScanResultPreviewBottomSheetFragment.flavorScanMediator
        }

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both the success and failure callbacks call onProductImageLoaded, so a failed image
        // still ends the loading state. Returning false lets Glide carry on with its default
        // handling.
        binding.requestListener = object : ImageRequestListener {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                resultPreviewViewModel.onProductImageLoaded()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                resultPreviewViewModel.onProductImageLoaded()
                return false
            }
        }

        resultPreviewViewModel.actionOnGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root.rootView, R.string.flavor_maker_generic_error_snackbar_text)
        }

        resultPreviewViewModel.actionOnNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root.rootView, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
