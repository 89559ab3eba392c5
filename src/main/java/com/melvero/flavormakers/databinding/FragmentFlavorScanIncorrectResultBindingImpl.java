/*
 * Wires the incorrect-result screen's two buttons: try again goes to the mediator, and text search
 * goes to the view model's product search navigation. The constructor maps five view slots, gives
 * them to the base class, creates two click callbacks and calls invalidateAll. Its bit 0x4 makes
 * the first executeBindings attach the callbacks. The setters record bits 0x1 and 0x2, which
 * executeBindings ignores, because _internalCallbackOnClick reads the current mediator and view
 * model at click time. mDirtyFlags is read and written under synchronized(this).
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;


public class FragmentFlavorScanIncorrectResultBindingImpl extends FragmentFlavorScanIncorrectResultBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Lists only the title at slot 3 and the body at slot 4. Slots 0 to 2 are the root layout and
     * the two buttons, whose tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_flavor_scan_incorrect_result_title, 3);
        sViewsWithIds.put(R.id.tv_flavor_scan_incorrect_result_body, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback82;
    @Nullable
    public final android.view.View.OnClickListener mCallback81;

    public FragmentFlavorScanIncorrectResultBindingImpl( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFlavorScanIncorrectResultBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is text search, slot 1 try again and slot 0 the root ConstraintLayout; the two
        // text views are cast but not kept by the base class.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.bFlavorScanIncorrectResultTextSearch.setTag(null);
        this.bFlavorScanIncorrectResultTryAgain.setTag(null);
        this.clFlavorScanIncorrectResultRoot.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback82 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // Source id 1 is try again (mCallback81) and id 2 is text search (mCallback82).
        mCallback81 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, so the next executeBindings attaches both listeners again.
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
     * Returns false for every id and stores nothing; the two typed setters are the way to set
     * these variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    /**
     * Sets bit 0x1 and notifies with property id 9. No view is updated; the mediator is picked up
     * at the next click.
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
     * Sets bit 0x2 and notifies with property id 11; the view model is likewise only read at click
     * time.
     */
    @Override
    public void setIncorrectResultViewModel(@Nullable com.melvero.flavormakers.features.flavorscan.incorrectresult.FlavorScanIncorrectResultViewModel IncorrectResultViewModel) {
        this.mIncorrectResultViewModel = IncorrectResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. Only bit 0x4 attaches listeners, so a pass with
     * just 0x1 or 0x2 set does nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.bFlavorScanIncorrectResultTextSearch.setOnClickListener(mCallback82);
            this.bFlavorScanIncorrectResultTryAgain.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 and 2 match no case and have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // flavorScanMediator
                com.melvero.flavormakers.features.flavorscan.FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
                // flavorScanMediator != null
                boolean flavorScanMediatorJavaLangObjectNull = false;

                // Checks a local copy of the mediator; with none set, the click is dropped.
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                if (flavorScanMediatorJavaLangObjectNull) {

                    flavorScanMediator.onTryAgainButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // incorrectResultViewModel != null
                boolean incorrectResultViewModelJavaLangObjectNull = false;
                // incorrectResultViewModel
                com.melvero.flavormakers.features.flavorscan.incorrectresult.FlavorScanIncorrectResultViewModel incorrectResultViewModel = mIncorrectResultViewModel;

                incorrectResultViewModelJavaLangObjectNull = (incorrectResultViewModel) != (null);
                if (incorrectResultViewModelJavaLangObjectNull) {

                    // incorrectResultViewModel.navigationIsEnabled
                    boolean incorrectResultViewModelNavigationIsEnabled = false;

                    incorrectResultViewModelNavigationIsEnabled = incorrectResultViewModel.navigationIsEnabled;
                    if (incorrectResultViewModelNavigationIsEnabled) {

                        // Turning the flag off before navigating makes repeated taps navigate
                        // once. The first tap sees true and navigates; any later tap sees false
                        // and is ignored until other code enables navigation again.
                        incorrectResultViewModel.navigationIsEnabled = false;

                        // incorrectResultViewModel.navigation.navigateToProductSearch()
                        incorrectResultViewModel.navigation.navigateToProductSearch();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flavorScanMediator
        flag 1 (0x2L): incorrectResultViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
