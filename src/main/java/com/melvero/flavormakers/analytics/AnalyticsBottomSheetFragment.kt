/*
 * Base bottom sheet that logs a screen view to a ScreenViewAnalyticsViewModel shared with the host
 * activity each time it resumes. Once the sheet is destroyed, it asks that view model to announce
 * the parent screen again. onResume is final, so subclasses add resume work through doOnResume,
 * which runs after logging. The dialog always opens fully expanded with the collapsed state
 * skipped, and subclasses adjust it through doOnCreateDialog.
 */
package com.melvero.flavormakers.analytics

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvero.flavormakers.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * This is a unique Analytics BottomSheetDialogFragment to be used (and extended)
 * by all BottomSheetDialogFragments within the Application.
 */
abstract class AnalyticsBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: ScreenViewAnalyticsViewModel by sharedViewModel()

    // ---------------------------------------------------------------------------------------------
    // Overridden Fragment Methods

    final override fun onResume() {
        super.onResume()
        val fragmentTag = this::class.java.simpleName
        val parentTag = this::class.java.simpleName
        viewModel.logScreenView(fragmentTag, parentTag)
        doOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.triggerParentScreenView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { _ ->
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
                BottomSheetBehavior.from(bottomSheet).apply {
                    setSkipCollapsed(true)
                    setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            doOnCreateDialog(this)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Overridable Methods

    open fun doOnResume() {

    }

    open fun doOnCreateDialog(bottomSheetDialog: BottomSheetDialog) {

    }
}
