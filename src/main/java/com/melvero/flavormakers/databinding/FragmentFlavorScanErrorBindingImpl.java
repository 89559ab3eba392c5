/*
 * Wires the error screen's three buttons to the mediator and the error view model. The constructor
 * maps six view slots, hands them to the base class, builds three click callbacks and calls
 * invalidateAll, whose bit 0x4 makes the first executeBindings attach them. Clicks come back to
 * _internalCallbackOnClick, which reads the current mediator or view model at that moment. Try
 * again and show me how go to the mediator; text search goes to the view model's navigation, once
 * each time its navigationIsEnabled flag is true. mDirtyFlags is guarded by synchronized(this).
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;


public class FragmentFlavorScanErrorBindingImpl extends FragmentFlavorScanErrorBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Only the title and body text views are listed, at slots 4 and 5. Slots 0 to 3 hold the root
     * and the three buttons, whose tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_flavor_scan_error_title, 4);
        sViewsWithIds.put(R.id.tv_flavor_scan_error_body, 5);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback146;
    @Nullable
    public final android.view.View.OnClickListener mCallback145;
    @Nullable
    public final android.view.View.OnClickListener mCallback147;

    public FragmentFlavorScanErrorBindingImpl( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentFlavorScanErrorBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order runs opposite to the button parameters: slot 3 is show me how, 2 is text
        // search and 1 is try again. Slot 0 is the root ConstraintLayout, which is also kept as
        // clFlavorScanErrorRoot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.bFlavorScanErrorShowMeHow.setTag(null);
        this.bFlavorScanErrorTextSearch.setTag(null);
        this.bFlavorScanErrorTryAgain.setTag(null);
        this.clFlavorScanErrorRoot.setTag(null);
        // Lets the binding be found again from its root view through the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback146 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the three listeners.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, the only bit that executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variable is routed here, so every id returns false and nothing is stored; use
     * setFlavorScanMediator and setErrorViewModel directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Bit 0x1 and property id 9 mark the mediator change. executeBindings does nothing for this
     * bit, so the new mediator is simply read at the next click.
     */
    @Override
    public void setFlavorScanMediator(@Nullable com.melvero.flavormakers.features.flavorscan.FlavorScanMediator FlavorScanMediator) {
        this.mFlavorScanMediator = FlavorScanMediator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Same pattern as the mediator setter, with bit 0x2 and property id 8.
     */
    @Override
    public void setErrorViewModel(@Nullable com.melvero.flavormakers.features.flavorscan.error.FlavorScanErrorViewModel ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared under the lock, and only bit 0x4 leads to work. Listeners are
     * therefore attached after invalidateAll and left alone by the two setters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.bFlavorScanErrorShowMeHow.setOnClickListener(mCallback147);
            this.bFlavorScanErrorTextSearch.setOnClickListener(mCallback146);
            this.bFlavorScanErrorTryAgain.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A sourceId outside 1 to 3 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // flavorScanMediator
                com.melvero.flavormakers.features.flavorscan.FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
                // flavorScanMediator != null
                boolean flavorScanMediatorJavaLangObjectNull = false;

                // Works on a local copy of the mediator, so a concurrent setter cannot null it
                // after the check.
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                if (flavorScanMediatorJavaLangObjectNull) {

                    flavorScanMediator.onTryAgainButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // errorViewModel != null
                boolean errorViewModelJavaLangObjectNull = false;
                // errorViewModel
                com.melvero.flavormakers.features.flavorscan.error.FlavorScanErrorViewModel errorViewModel = mErrorViewModel;

                // With no view model set, the text search click is ignored.
                errorViewModelJavaLangObjectNull = (errorViewModel) != (null);
                if (errorViewModelJavaLangObjectNull) {

                    // errorViewModel.navigationIsEnabled
                    boolean errorViewModelNavigationIsEnabled = false;

                    errorViewModelNavigationIsEnabled = errorViewModel.navigationIsEnabled;
                    if (errorViewModelNavigationIsEnabled) {

                        // Clears the flag before navigating so a second tap is dropped. Example:
                        // two fast taps while the flag is true; the first sets it false and
                        // navigates to product search, and the second reads false and does nothing
                        // until other code sets the flag true again.
                        errorViewModel.navigationIsEnabled = false;

                        // errorViewModel.navigation.navigateToProductSearch()
                        errorViewModel.navigation.navigateToProductSearch();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // flavorScanMediator
                com.melvero.flavormakers.features.flavorscan.FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
                // flavorScanMediator != null
                boolean flavorScanMediatorJavaLangObjectNull = false;

                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                if (flavorScanMediatorJavaLangObjectNull) {

                    // The show me how click, handled by the mediator when one is set.
                    flavorScanMediator.onShowMeHowButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flavorScanMediator
        flag 1 (0x2L): errorViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
