/*
 * Shows the soft-ask pages in a snapping RecyclerView inside a frameless dialog and shares
 * FlavorScanMediator with the scan screen through a Koin scope. onCreateView inflates the binding
 * and passes it the mediator and the view lifecycle. onViewCreated then attaches the adapter, the
 * page indicator and the snap callback. Each snapped page selects the matching button set and
 * restarts that page's GIF, and cancelling the dialog is reported to the mediator as a back press.
 */
package com.melvero.flavormakers.features.flavorscan.softask

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.customviews.IndicatorDiameter
import com.melvero.flavormakers.customviews.IndicatorHeight
import com.melvero.flavormakers.customviews.IndicatorSelectedColor
import com.melvero.flavormakers.customviews.IndicatorXPosition
import com.melvero.flavormakers.customviews.PagerIndicatorDecoration
import com.melvero.flavormakers.databinding.DialogFlavorScanSoftAskBinding
import com.melvero.flavormakers.extensions.attachSnapHelper
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator
import com.bumptech.glide.load.resource.gif.GifDrawable
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class FlavorScanSoftAskDialogFragment : DialogFragment() {

    // Shares the scope opened by FlavorScanFragment
    private val scope = getKoin().getOrCreateScope("flavor_scan_scope", named(FlavorScanFragment::class.java.name))
    /**
     * Resolved lazily from that scope on first access, which happens in onCreateView.
     */
    private val flavorScanMediator: FlavorScanMediator by scope.inject()

    internal lateinit var flavorScanSoftAskAdapter: FlavorScanSoftAskAdapter
    var binding: DialogFlavorScanSoftAskBinding by viewLifecycleAwareProperty()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.SoftAskDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogFlavorScanSoftAskBinding.inflate(inflater).apply {
            // Ties the layout's observed bindings to the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = this@FlavorScanSoftAskDialogFragment.viewLifecycleOwner
            flavorScanMediator = this@FlavorScanSoftAskDialogFragment.flavorScanMediator
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // A new adapter is created with each view, so it is rebuilt whenever the view is.
            flavorScanSoftAskAdapter = FlavorScanSoftAskAdapter()
            rvDialogFlavorScanSoftAsk.adapter = flavorScanSoftAskAdapter
            rvDialogFlavorScanSoftAsk.addItemDecoration(PagerIndicatorDecoration(IndicatorXPosition.CENTER, IndicatorSelectedColor.YELLOW, IndicatorDiameter.LARGE, IndicatorHeight.SMALL))
            // Runs on each snap with the adapter position. The button container shows the child
            // with that index (page 0 shows child 0, page 1 shows child 1). If the snapped page's
            // header holds a GifDrawable, it is stopped and replayed from its first frame.
            rvDialogFlavorScanSoftAsk.attachSnapHelper(adapterPositionCallback = {
                binding.vsDialogFlavorScanSoftAskButtonContainer.displayedChild = it
                rvDialogFlavorScanSoftAsk.findViewHolderForAdapterPosition(it)?.run {
                    (this as? FlavorScanSoftAskAdapter.ViewHolder)?.binding?.ivItemFlavorScanSoftAskHeader?.drawable?.run {
                        if (this is GifDrawable) {
                            stop()
                            startFromFirstFrame()
                        }
                    }
                }
            })

            executePendingBindings()

            bDialogFlavorScanSoftAskActionNext.setOnClickListener {
                // Next acts only while the first page's buttons are shown. It scrolls to page 1,
                // and the snap callback then swaps the buttons.
                if (vsDialogFlavorScanSoftAskButtonContainer.displayedChild == 0) {
                    rvDialogFlavorScanSoftAsk.smoothScrollToPosition(1)
                }
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Outside touches no longer dismiss the dialog, but a back press still cancels it and
            // reaches onCancel.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        flavorScanMediator.onBackButtonClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
