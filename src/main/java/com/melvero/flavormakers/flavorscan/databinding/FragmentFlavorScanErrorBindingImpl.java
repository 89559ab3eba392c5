/*
 * Binds the flavor scan error screen. The constructor maps seven views from the inflated layout
 * and creates four click listeners with ids 1 to 4. It then calls invalidateAll, so the first
 * executeBindings attaches those listeners to the buttons. Setters store the mediator or view
 * model, mark a dirty bit and request a rebind. Each click goes through _internalCallbackOnClick,
 * which reads the current mediator or view model at click time, so a value set after binding still
 * gets later clicks. Dirty flags are read and written only under the instance lock.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.flavorscan.error.FlavorScanErrorViewModel;
import com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener;

public class FragmentFlavorScanErrorBindingImpl extends FragmentFlavorScanErrorBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Each listener calls _internalCallbackOnClick with its own id: mCallback1 is id 1 (back, on
     * bSkip), mCallback2 is id 2 (try again), mCallback3 is id 3 (text search) and mCallback4 is
     * id 4 (show me how).
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    // dirty flags: 0x1L flavorScanMediator, 0x2L errorViewModel, 0x4L full rebind
    public long mDirtyFlags = -1L;

    public FragmentFlavorScanErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 7 views into an array that the other constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFlavorScanErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. bindings[0] is the
        // root ConstraintLayout; indexes 1 to 6 are the skip button, title, body, try-again,
        // text-search and show-me-how views.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, once mapping is done.
        this.bFlavorScanErrorShowMeHow.setTag(null);
        this.bFlavorScanErrorTextSearch.setTag(null);
        this.bFlavorScanErrorTryAgain.setTag(null);
        this.bSkip.setTag(null);
        this.clFlavorScanErrorRoot.setTag(null);
        this.tvFlavorScanErrorBody.setTag(null);
        this.tvFlavorScanErrorTitle.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full bind so the listeners created above get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1/0x2 bits are dropped; only 0x4 changes
                // what executeBindings does.
                mDirtyFlags = 4L;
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

    @Override
    public void setFlavorScanMediator(FlavorScanMediator FlavorScanMediator) {
        this.mFlavorScanMediator = FlavorScanMediator;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not act on. The new mediator still
            // takes effect because click handling reads the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8454145);
        super.requestRebind();
    }
    @Override
    public void setErrorViewModel(FlavorScanErrorViewModel ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8454144);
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
            // Snapshot and clear under the lock. A setter running during the bind then re-marks
            // its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, after invalidateAll. A pass that finds
        // only 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bFlavorScanErrorShowMeHow.setOnClickListener(mCallback4);
            this.bFlavorScanErrorTextSearch.setOnClickListener(mCallback3);
            this.bFlavorScanErrorTryAgain.setOnClickListener(mCallback2);
            this.bSkip.setOnClickListener(mCallback1);
            this.clFlavorScanErrorRoot.setTag(null);
            this.tvFlavorScanErrorBody.setTag(null);
            this.tvFlavorScanErrorTitle.setTag(null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // If the mediator or view model is still null when a button is clicked, that click is
        // ignored.
        switch(sourceId) {
            case 3: {
                FlavorScanErrorViewModel errorViewModel = mErrorViewModel;
                boolean errorViewModelJavaLangObjectNull = false;
                errorViewModelJavaLangObjectNull = (errorViewModel) != (null);
                if (errorViewModelJavaLangObjectNull) {
                    errorViewModel.onTextSearchButtonClicked();
                }
                break;
            }
            case 4: {
                FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
                boolean flavorScanMediatorJavaLangObjectNull = false;
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                if (flavorScanMediatorJavaLangObjectNull) {
                    flavorScanMediator.onShowMeHowButtonClicked();
                }
                break;
            }
            case 1: {
                FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
                boolean flavorScanMediatorJavaLangObjectNull = false;
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                if (flavorScanMediatorJavaLangObjectNull) {
                    flavorScanMediator.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
                boolean flavorScanMediatorJavaLangObjectNull = false;
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                if (flavorScanMediatorJavaLangObjectNull) {
                    flavorScanMediator.onTryAgainButtonClicked();
                }
                break;
            }
        }
    }
}
