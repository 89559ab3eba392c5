/*
 * Binds the incorrect-result screen. The constructor maps five views, creates two click listeners
 * with ids 1 and 2, and requests a full rebind that attaches them in executeBindings. Try again
 * goes to the mediator's onTryAgainButtonClicked; text search goes to the view model's
 * onTextSearchButtonClicked. Both fields are read at click time, so setting them after the first
 * bind still takes effect. The setters only set dirty bits 0x1 or 0x2, which executeBindings does
 * not act on.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener;
import com.melvero.flavormakers.flavorscan.incorrectresult.FlavorScanIncorrectResultViewModel;

public class FragmentFlavorScanIncorrectResultBindingImpl extends FragmentFlavorScanIncorrectResultBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * mCallback5 carries id 1 (try again) and mCallback6 carries id 2 (text search). The ids, not
     * the field names, select the case in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    // dirty flags: 0x1L flavorScanMediator, 0x2L incorrectResultViewModel, 0x4L full rebind
    public long mDirtyFlags = -1L;

    public FragmentFlavorScanIncorrectResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five views: bindings[0] is the root, [1] the title, [2] the body, [3] try again and
        // [4] text search, as unpacked by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFlavorScanIncorrectResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, once mapping is done.
        this.bFlavorScanIncorrectResultTextSearch.setTag(null);
        this.bFlavorScanIncorrectResultTryAgain.setTag(null);
        this.clFlavorScanIncorrectResultRoot.setTag(null);
        this.tvFlavorScanIncorrectResultBody.setTag(null);
        this.tvFlavorScanIncorrectResultTitle.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit 0x4.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the setters' 0x1/0x2, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlavorScanMediator(FlavorScanMediator FlavorScanMediator) {
        this.mFlavorScanMediator = FlavorScanMediator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8454145);
        super.requestRebind();
    }
    @Override
    public void setIncorrectResultViewModel(FlavorScanIncorrectResultViewModel IncorrectResultViewModel) {
        this.mIncorrectResultViewModel = IncorrectResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers, then requests a rebind that will find only 0x2 set.
        notifyPropertyChanged(8454146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false, so this binding accepts no variable through the generic path; use the
        // typed setters.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches listeners. The try-again button gets mCallback5 (id 1) and
        // the text-search button gets mCallback6 (id 2).
        if ((dirtyFlags & 0x4L) != 0) {
            this.bFlavorScanIncorrectResultTextSearch.setOnClickListener(mCallback6);
            this.bFlavorScanIncorrectResultTryAgain.setOnClickListener(mCallback5);
            this.clFlavorScanIncorrectResultRoot.setTag(null);
            this.tvFlavorScanIncorrectResultBody.setTag(null);
            this.tvFlavorScanIncorrectResultTitle.setTag(null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null mediator or view model turns the matching click into a no-op.
        switch(sourceId) {
            case 1: {
                FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
                boolean flavorScanMediatorJavaLangObjectNull = false;
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                if (flavorScanMediatorJavaLangObjectNull) {
                    flavorScanMediator.onTryAgainButtonClicked();
                }
                break;
            }
            case 2: {
                FlavorScanIncorrectResultViewModel incorrectResultViewModel = mIncorrectResultViewModel;
                boolean incorrectResultViewModelJavaLangObjectNull = false;
                incorrectResultViewModelJavaLangObjectNull = (incorrectResultViewModel) != (null);
                if (incorrectResultViewModelJavaLangObjectNull) {
                    incorrectResultViewModel.onTextSearchButtonClicked();
                }
                break;
            }
        }
    }
}
