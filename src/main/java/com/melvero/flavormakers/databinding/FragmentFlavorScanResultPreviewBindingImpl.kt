/*
 * Keeps the flavor scan result preview screen in step with its view model, image request listener
 * and scan mediator. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose mask matches. The five view model LiveData values use bits 0x1 to
 * 0x10, the three variables use 0x20, 0x40 and 0x80, and 0x100 forces everything. Three buttons
 * and the view-more container share one click router keyed by a source id.
 */
package com.melvero.flavormakers.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.bindings.GlideScaleType
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.common.bindings.goneUnless
import com.melvero.flavormakers.common.bindings.invisibleUnless
import com.melvero.flavormakers.common.bindings.loadImage
import com.melvero.flavormakers.common.bindings.setupAsToggleButton
import com.melvero.flavormakers.common.bindings.setupButtonAsEnabled
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator
import com.melvero.flavormakers.features.flavorscan.resultpreview.FlavorScanResultPreviewViewModel
import com.melvero.flavormakers.generated.callback.OnClickListener

/**
 * The superclass takes its views by position in the array built by mapBindings. Slots 7 and 9, the
 * two progress bars, have no superclass field and are read in init. The 5 passed up is the count
 * of observed LiveData slots, which match localFieldId 0 to 4 in onFieldChange.
 */
class FragmentFlavorScanResultPreviewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentFlavorScanResultPreviewBinding(
    bindingComponent,
    root,
    5,
    bindings[10] as MaterialButton?,
    bindings[6] as MaterialButton?,
    bindings[8] as MaterialButton?,
    bindings[11] as ConstraintLayout?,
    bindings[1] as ConstraintLayout?,
    bindings[0] as CoordinatorLayout?,
    bindings[3] as ImageView?,
    bindings[2] as ShimmerFrameLayout?,
    bindings[5] as TextView?,
    bindings[4] as TextView?,
    bindings[12] as TextView?,
    bindings[13] as View?
), OnClickListener.Listener {

    /**
     * Scans root into a 14-slot array that the private constructor indexes; views listed in
     * sViewsWithIds are found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            14,
            null,
            sViewsWithIds)
    )

    val mboundView7: ProgressBar
    val mboundView9: ProgressBar
    val mCallback50: View.OnClickListener
    val mCallback48: View.OnClickListener
    val mCallback49: View.OnClickListener
    val mCallback47: View.OnClickListener
    /**
     * Starts with every bit set, but init replaces it at once with 0x100 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    init {
        this.bFlavorScanResultPreviewNotWhatScanned.tag = null
        this.bFlavorScanResultPreviewTogglePantryStatus.tag = null
        this.bFlavorScanResultPreviewToggleShoppingListStatus.tag = null
        this.clFlavorScanResultPreviewViewMoreContainer.tag = null
        this.colFlavorScanResultPreviewRoot.tag = null
        this.ivFlavorScanResultPreviewViewMoreImage.tag = null
        mboundView7 = bindings[7] as ProgressBar
        mboundView7.tag = null
        mboundView9 = bindings[9] as ProgressBar
        mboundView9.tag = null
        this.sflFlavorScanResultPreviewViewMoreShimmer.tag = null
        this.tvFlavorScanResultPreviewDescription.tag = null
        this.tvFlavorScanResultPreviewTitle.tag = null
        setRootTag(root)
        // Each listener carries a source id that comes back to _internalCallbackOnClick: 1 is the
        // view-more container, 2 the pantry button, 3 the shopping list button and 4 the
        // not-what-scanned button.
        mCallback47 = OnClickListener(this, 1)
        mCallback50 = OnClickListener(this, 4)
        mCallback48 = OnClickListener(this, 2)
        mCallback49 = OnClickListener(this, 3)
        // Every mask in executeBindings includes 0x100, so the first pass binds all views and
        // attaches the click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: pending bits can be dropped because 0x100 already runs
            // every block.
            mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * True from any setter or LiveData change until the next executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Sends binding variable ids 16, 22 and 9 to their typed setters. Any other id returns false.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> {
                setRequestListener(variable as ImageRequestListener?)
                return true
            }
            22 -> {
                setViewModel(variable as FlavorScanResultPreviewViewModel?)
                return true
            }
            9 -> {
                setFlavorScanMediator(variable as FlavorScanMediator?)
                return true
            }
            else -> return false
        }
    }

    /**
     * No block in executeBindings tests bit 0x20; the mediator is read only when a click arrives.
     */
    override fun setFlavorScanMediator(mFlavorScanMediator: FlavorScanMediator?) {
        this.mFlavorScanMediator = mFlavorScanMediator
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x20L)
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Bit 0x40 feeds only the 0x1c0 block, so a new listener reloads the image with that listener
     * attached.
     */
    override fun setRequestListener(mRequestListener: ImageRequestListener?) {
        this.mRequestListener = mRequestListener
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x40L)
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Every mask except the bare 0x100 check includes 0x80. A new view model therefore re-reads
     * all texts, LiveData values and the image URL, and moves the observers to the new instance.
     */
    override fun setViewModel(mViewModel: FlavorScanResultPreviewViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x80L)
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    // Field id 0 means that the whole observed object changed
    fun onChangeViewModelPantryProgressIsVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x1L)
        }
        return true
    }

    fun onChangeViewModelToggleShoppingListButtonStatus(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x2L)
        }
        return true
    }

    fun onChangeViewModelProductIsInPantry(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x4L)
        }
        return true
    }

    fun onChangeViewModelImageLoadingStateIsVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x8L)
        }
        return true
    }

    fun onChangeViewModelShoppingListProgressIsVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x10L)
        }
        return true
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 pantry progress, 1 shopping
     * list button status, 2 in-pantry state, 3 image loading state and 4 shopping list progress.
     * Returning true marks the binding as needing a rebind; unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPantryProgressIsVisible(fieldId)
            }
            1 -> {
                return onChangeViewModelToggleShoppingListButtonStatus(fieldId)
            }
            2 -> {
                return onChangeViewModelProductIsInPantry(fieldId)
            }
            3 -> {
                return onChangeViewModelImageLoadingStateIsVisible(fieldId)
            }
            4 -> {
                return onChangeViewModelShoppingListProgressIsVisible(fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        var tvFlavorScanResultPreviewTitleJavaLangStringViewModelProductTitle: String? = null
        var tvFlavorScanResultPreviewDescriptionJavaLangStringViewModelProductDescription: String? = null
        var viewModel: FlavorScanResultPreviewViewModel? = null

        var viewModelPantryProgressIsVisible = false
        var viewModelPantryProgressIsVisibleInverse = false
        var viewModelToggleShoppingListButtonStatus = false
        var viewModelShoppingListProgressIsVisible = false
        var viewModelShoppingListProgressIsVisibleInverse = false
        var viewModelProductIsInPantry = false
        var viewModelImageLoadingStateIsVisible = false
        var tvFlavorScanResultPreviewDescriptionViewModelDescriptionIsNotNull = false
        var viewModelProductImageUrl: String? = null

        var requestListener: ImageRequestListener? = null
        val dirtyFlags: Long
        // Reading and clearing happen under the lock the setters use, so bits set while this pass
        // runs stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        requestListener = this.mRequestListener
        viewModel = this.mViewModel
        // Example: after setViewModel the flags hold 0x80, and 0x80 and 0x180 is nonzero, so title
        // and description are read from viewModel.product. With a null view model both stay null.
        if ((dirtyFlags and 0x180L) != 0L) {
            if (viewModel != null) {
                tvFlavorScanResultPreviewTitleJavaLangStringViewModelProductTitle = viewModel.product.title
                tvFlavorScanResultPreviewDescriptionJavaLangStringViewModelProductDescription = viewModel.product.description
            }

            tvFlavorScanResultPreviewDescriptionViewModelDescriptionIsNotNull = tvFlavorScanResultPreviewDescriptionJavaLangStringViewModelProductDescription != null
        }
        // Example: the pantry progress LiveData emits, so onFieldChange(0, …, 0) sets 0x1. On the
        // next pass 0x1 and 0x181 is nonzero, while the 0x180, 0x182, 0x184, 0x188, 0x190 and
        // 0x1c0 masks all give zero. Only the pantry button's enabled state and mboundView7
        // change.
        if ((dirtyFlags and 0x181L) != 0L) {
            var viewModelPantryProgressIsVisibleLiveData: LiveData<Boolean>? = null
            if (viewModel != null) {
                viewModelPantryProgressIsVisibleLiveData = viewModel._pantryProgressIsVisible
            }
            // Slot 0 is bound to the current view model's LiveData, or to null when there is none.
            // safeUnbox then turns a missing or null value into false.
            updateLiveDataRegistration(0, viewModelPantryProgressIsVisibleLiveData)
            viewModelPantryProgressIsVisible = ViewDataBinding.safeUnbox(viewModelPantryProgressIsVisibleLiveData?.value)
            viewModelPantryProgressIsVisibleInverse = !viewModelPantryProgressIsVisible
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            var viewModelToggleShoppingListButtonStatusLiveData: LiveData<Boolean>? = null
            if (viewModel != null) {
                viewModelToggleShoppingListButtonStatusLiveData = viewModel._toggleShoppingListButtonStatus
            }
            updateLiveDataRegistration(1, viewModelToggleShoppingListButtonStatusLiveData)
            viewModelToggleShoppingListButtonStatus = ViewDataBinding.safeUnbox(viewModelToggleShoppingListButtonStatusLiveData?.value)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            var viewModelShoppingListProgressIsVisibleLiveData: LiveData<Boolean>? = null
            if (viewModel != null) {
                viewModelShoppingListProgressIsVisibleLiveData = viewModel._shoppingListProgressIsVisible
            }
            updateLiveDataRegistration(4, viewModelShoppingListProgressIsVisibleLiveData)
            viewModelShoppingListProgressIsVisible = ViewDataBinding.safeUnbox(viewModelShoppingListProgressIsVisibleLiveData?.value)
            viewModelShoppingListProgressIsVisibleInverse = !viewModelShoppingListProgressIsVisible
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            var viewModelProductIsInPantryLiveData: LiveData<Boolean>? = null
            if (viewModel != null) {
                viewModelProductIsInPantryLiveData = viewModel._productIsInPantry
            }
            updateLiveDataRegistration(2, viewModelProductIsInPantryLiveData)
            viewModelProductIsInPantry = ViewDataBinding.safeUnbox(viewModelProductIsInPantryLiveData?.value)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            var viewModelImageLoadingStateIsVisibleLiveData: LiveData<Boolean>? = null
            if (viewModel != null) {
                viewModelImageLoadingStateIsVisibleLiveData = viewModel._imageLoadingStateIsVisible
            }
            updateLiveDataRegistration(3, viewModelImageLoadingStateIsVisibleLiveData)
            viewModelImageLoadingStateIsVisible = ViewDataBinding.safeUnbox(viewModelImageLoadingStateIsVisibleLiveData?.value)
        }
        // The URL is read again when either the view model or the request listener changes,
        // because loadImage takes both.
        if ((dirtyFlags and 0x1c0L) != 0L) {
            if (viewModel != null) {
                viewModelProductImageUrl = viewModel.product.imageUrl
            }
        }
        // Runs only on a full invalidation: these listener objects are created once in init and
        // never replaced.
        if ((dirtyFlags and 0x100L) != 0L) {
            this.bFlavorScanResultPreviewNotWhatScanned.setOnClickListener(mCallback50)
            this.bFlavorScanResultPreviewTogglePantryStatus.setOnClickListener(mCallback48)
            this.bFlavorScanResultPreviewToggleShoppingListStatus.setOnClickListener(mCallback49)
            this.clFlavorScanResultPreviewViewMoreContainer.setOnClickListener(mCallback47)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            setupAsToggleButton(bFlavorScanResultPreviewTogglePantryStatus, viewModelProductIsInPantry, bFlavorScanResultPreviewTogglePantryStatus.getResources().getString(R.string.flavor_scan_result_preview_remove_from_pantry_button), bFlavorScanResultPreviewTogglePantryStatus.getResources().getString(R.string.flavor_scan_result_preview_add_to_pantry_button))
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            // The inverse flag is passed, so the pantry button is enabled only while its progress
            // bar is hidden.
            setupButtonAsEnabled(this.bFlavorScanResultPreviewTogglePantryStatus, viewModelPantryProgressIsVisibleInverse, null, null, null, null)
            invisibleUnless(mboundView7, viewModelPantryProgressIsVisible)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            setupAsToggleButton(bFlavorScanResultPreviewToggleShoppingListStatus, viewModelToggleShoppingListButtonStatus, bFlavorScanResultPreviewToggleShoppingListStatus.getResources().getString(R.string.flavor_scan_result_preview_remove_from_shopping_list_button), bFlavorScanResultPreviewToggleShoppingListStatus.getResources().getString(R.string.flavor_scan_result_preview_add_to_shopping_list_button))
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            // Same pairing for the shopping list button and its progress bar, mboundView9.
            setupButtonAsEnabled(this.bFlavorScanResultPreviewToggleShoppingListStatus, viewModelShoppingListProgressIsVisibleInverse, null, null, null, null)
            invisibleUnless(mboundView9, viewModelShoppingListProgressIsVisible)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // The placeholder and error drawables are looked up on each reload, and a null URL is
            // passed through as it is.
            loadImage(ivFlavorScanResultPreviewViewMoreImage, viewModelProductImageUrl, ViewDataBinding.getDrawableFromResource(ivFlavorScanResultPreviewViewMoreImage, R.drawable.product_icon_loading_placeholder), ViewDataBinding.getDrawableFromResource(ivFlavorScanResultPreviewViewMoreImage, R.drawable.product_icon_error_placeholder), GlideScaleType.FIT_CENTER, requestListener)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            // A null or missing LiveData value counts as false here, so the shimmer is made
            // invisible.
            invisibleUnless(sflFlavorScanResultPreviewViewMoreShimmer, viewModelImageLoadingStateIsVisible)
        }
        if ((dirtyFlags and 0x180L) != 0L) {
            // The description view is hidden rather than left blank when the product has no
            // description.
            goneUnless(this.tvFlavorScanResultPreviewDescription, tvFlavorScanResultPreviewDescriptionViewModelDescriptionIsNotNull)
            TextViewBindingAdapter.setText(tvFlavorScanResultPreviewDescription, tvFlavorScanResultPreviewDescriptionJavaLangStringViewModelProductDescription)
            TextViewBindingAdapter.setText(tvFlavorScanResultPreviewTitle, tvFlavorScanResultPreviewTitleJavaLangStringViewModelProductTitle)
        }
    }

    // Listener Stub Implementations
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // A null view model or mediator makes the click do nothing.
        when (sourceId) {
            4 -> {
                // localize variables for thread safety
                val flavorScanMediator = this.mFlavorScanMediator
                if (flavorScanMediator != null) {
                    flavorScanMediator.onNotWhatYouScannedButtonClicked()
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.onTogglePantryStatusButtonClicked()
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.onToggleShoppingListStatusButtonClicked()
                }
            }
            1 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                // navigationIsEnabled is cleared before navigating, so further taps on the
                // container are ignored while it stays false.
                if (viewModel != null && viewModel.navigationIsEnabled) {
                    viewModel.navigationIsEnabled = false
                    viewModel.navigation.navigateToProductDetails(viewModel.product)
                }
            }
        }
    }

    companion object {
        /**
         * Maps layout view ids to array slots 11 to 13 for mapBindings, so these views are found
         * by id rather than by tag.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cl_flavor_scan_result_preview_root, 11)
            sViewsWithIds.put(R.id.tv_flavor_scan_result_preview_view_more_text, 12)
            sViewsWithIds.put(R.id.v_flavor_scan_result_preview_line, 13)
        }
    }

}
