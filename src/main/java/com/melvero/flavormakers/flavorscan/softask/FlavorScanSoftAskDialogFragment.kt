/*
 * Shows the soft-ask pages in a frameless dialog that ignores outside touches. The pages come from
 * FlavorScanSoftAskAdapter, paged horizontally with a PagerSnapHelper and a dot indicator. The
 * FlavorScanMediator is resolved from a Koin scope named after FlavorScanFragment's class, so it
 * is shared with everything else using that scope. The mediator is handed to the layout binding
 * and also receives cancel events. Each snap switches the button container to the child whose
 * index matches the page and restarts that page's GIF. The Next button advances only from page 0
 * to page 1.
 */
package com.melvero.flavormakers.flavorscan.softask

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.PagerSnapHelper
import com.melvero.flavormakers.common.customviews.IndicatorDiameter
import com.melvero.flavormakers.common.customviews.IndicatorHeight
import com.melvero.flavormakers.common.customviews.IndicatorSelectedColor
import com.melvero.flavormakers.common.customviews.IndicatorXPosition
import com.melvero.flavormakers.common.customviews.PagerIndicatorDecoration
import com.melvero.flavormakers.extensions.attachSnapHelper
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.flavorscan.FlavorScanFragment
import com.melvero.flavormakers.flavorscan.FlavorScanMediator
import com.melvero.flavormakers.flavorscan.R
import com.melvero.flavormakers.flavorscan.databinding.DialogFlavorScanSoftAskBinding
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class FlavorScanSoftAskDialogFragment : DialogFragment() {
    /**
     * The property is assigned in onCreateView; its delegate ties the value to the view lifecycle
     * rather than to the fragment.
     */
    private var binding: DialogFlavorScanSoftAskBinding by viewLifecycleAwareProperty()
    private lateinit var flavorScanSoftAskAdapter: FlavorScanSoftAskAdapter

    /**
     * getOrCreateScope reuses the scope with this id if one exists. Otherwise it creates one, so
     * the mediator injected below is the instance bound in that scope.
     */
    private val scope = getKoin().getOrCreateScope("flavor_scan_scope", named(FlavorScanFragment::class.java.name))
    private val flavorScanMediator: FlavorScanMediator by scope.inject()

    /**
     * Reached through back press; outside touches cannot cancel because onCreateDialog disables
     * them.
     */
    override fun onCancel(dialog: DialogInterface) {
        flavorScanMediator.onBackButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.dialogFlavorScanSoftAsk)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogFlavorScanSoftAskBinding.inflate(inflater).let {
            // Lets observable data in the layout follow the view lifecycle instead of the
            // fragment's.
            it.lifecycleOwner = viewLifecycleOwner
            it.flavorScanMediator = flavorScanMediator
            binding = it
            binding.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupPages()
        setupViews()
    }

    private fun setupPages() = with(binding) {
        flavorScanSoftAskAdapter = FlavorScanSoftAskAdapter()
        rvDialogFlavorScanSoftAsk.adapter = flavorScanSoftAskAdapter
        rvDialogFlavorScanSoftAsk.addItemDecoration(
            PagerIndicatorDecoration(
                xPosition = IndicatorXPosition.CENTER,
                selectedColor = IndicatorSelectedColor.YELLOW,
                diameter = IndicatorDiameter.LARGE,
                height = IndicatorHeight.SMALL
            )
        )
        // The callback gets the snapped page index. Using it as displayedChild assumes the
        // container has one child per page; with two pages, a snap to 1 shows child 1.
        // findViewHolderForAdapterPosition can return null for a page that is not laid out, and
        // the safe call then skips the restart.
        rvDialogFlavorScanSoftAsk.attachSnapHelper(snapHelper = PagerSnapHelper()) { pos ->
            binding.vsDialogFlavorScanSoftAskButtonContainer.displayedChild = pos
            (rvDialogFlavorScanSoftAsk.findViewHolderForAdapterPosition(pos) as? FlavorScanSoftAskAdapter.ViewHolder)
                ?.restartAnimation()
        }
        executePendingBindings()
    }

    private fun setupViews() = with(binding) {
        bDialogFlavorScanSoftAskActionNext.setOnClickListener {
            when (vsDialogFlavorScanSoftAskButtonContainer.displayedChild) {
                // Only child 0 has an action. While child 1 is shown, a click does nothing.
                0 -> rvDialogFlavorScanSoftAsk.smoothScrollToPosition(1)
            }
        }
    }

    companion object
}
