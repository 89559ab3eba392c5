/*
 * Binds the barcode-scan layout's views to a FlavorScanViewModel and routes two button taps to it.
 * The constructor takes the views from a 20-slot array, passes slots 1 to 19 to the superclass and
 * keeps slot 0 as the root layout. It then creates two click callbacks and calls invalidateAll,
 * which sets bit 0x2 so that the next executeBindings attaches those callbacks to the help and
 * light buttons. Each tap comes back through _internalCallbackOnClick, which reads mViewModel only
 * at that moment, so the view model can be set before or after binding.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class FragmentBarcodeScanBindingImpl extends FragmentBarcodeScanBinding implements com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no views to find by
     * id alone.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback15;

    public FragmentBarcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 20 slots, indices 0 to 19, and the second constructor reads every one
        // of them, so this count must be at least the highest index read plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentBarcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange never has a change
        // to handle; each slot below must line up with the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ToggleButton) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ViewSwitcher) bindings[15]
            );
        // Each view's tag is reset to null once the view is held by a field.
        this.bFlavorScanControls.setTag(null);
        this.bFlavorScanHelp.setTag(null);
        this.bFlavorScanLight.setTag(null);
        this.flFlavorScanSurfaceViewContainer.setTag(null);
        this.gFlavorScanOneThird.setTag(null);
        this.gFlavorScanTwoThirds.setTag(null);
        this.ivFlavorScanCameraOutlineBottom.setTag(null);
        this.ivFlavorScanCameraOutlineTop.setTag(null);
        this.ivFlavorScanCoachMarkBarcode.setTag(null);
        this.lavFlavorScanScanning.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, the one view kept here rather than passed
        // to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlavorScanCoachMarkBarcode.setTag(null);
        this.tvFlavorScanCoachMarkLabelBottom.setTag(null);
        this.tvFlavorScanExplanation.setTag(null);
        this.tvFlavorScanStatus.setTag(null);
        this.tvFlavorScanTitle.setTag(null);
        this.vFlavorScanOverlayEnd.setTag(null);
        this.vFlavorScanOverlayStart.setTag(null);
        this.viewBarcodeScanLabelAnimation.setTag(null);
        this.vsFlavorScanCoachMarks.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener(this, 2);
        // The ids are the sourceId values that _internalCallbackOnClick switches on: mCallback15
        // carries 1 and leads to onHelpButtonClicked, mCallback16 carries 2 and leads to
        // onFlashButtonClicked.
        mCallback15 = new com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist, because the first executeBindings attaches them; it
        // also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; only 0x2 drives
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since both the
            // starting and the invalidated values are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.flavorscan.FlavorScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so a new view model changes
            // no view; the click callbacks pick it up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(8454148);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a bit set by another thread after this
            // point is kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Only a full invalidation rebinds: after setViewModel alone the flags are 0x1 and this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bFlavorScanControls.setTag(null);
            // The help button gets the callback with id 1 and the light toggle the one with id 2.
            this.bFlavorScanHelp.setOnClickListener(mCallback15);
            this.bFlavorScanLight.setOnClickListener(mCallback16);
            this.flFlavorScanSurfaceViewContainer.setTag(null);
            this.gFlavorScanOneThird.setTag(null);
            this.gFlavorScanTwoThirds.setTag(null);
            this.ivFlavorScanCameraOutlineBottom.setTag(null);
            this.ivFlavorScanCameraOutlineTop.setTag(null);
            this.ivFlavorScanCoachMarkBarcode.setTag(null);
            this.lavFlavorScanScanning.setTag(null);
            this.tvFlavorScanCoachMarkBarcode.setTag(null);
            this.tvFlavorScanCoachMarkLabelBottom.setTag(null);
            this.tvFlavorScanExplanation.setTag(null);
            this.tvFlavorScanStatus.setTag(null);
            this.tvFlavorScanTitle.setTag(null);
            this.vFlavorScanOverlayEnd.setTag(null);
            this.vFlavorScanOverlayStart.setTag(null);
            this.viewBarcodeScanLabelAnimation.setTag(null);
            this.vsFlavorScanCoachMarks.setTag(null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melvero.flavormakers.flavorscan.FlavorScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melvero.flavormakers.flavorscan.FlavorScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFlashButtonClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
