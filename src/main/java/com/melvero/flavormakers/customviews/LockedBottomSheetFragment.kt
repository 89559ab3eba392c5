package com.melvero.flavormakers.customviews

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment

/**
 * A bottom sheet that opens fully expanded and snaps back to expanded whenever it is dragged,
 * giving a "modal alert" style feel. Touches outside the sheet do not cancel it.
 *
 */
abstract class LockedBottomSheetFragment : AnalyticsBottomSheetFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog  {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet view is looked up once the dialog is shown; if it is missing, the sheet is
        // left unlocked.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any drag at once forces the sheet back to expanded, so it can't be collapsed
                    // or swiped away.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Required by the abstract callback; nothing to do here.
                }
            })
        }

        // Only touches outside the sheet are ignored, and Back still follows the dialog's own
        // cancelable setting.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }
}
