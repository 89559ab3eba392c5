/*
 * Binds a layout of one button and one progress bar to a ProgressButtonBehavior and a button text.
 * Setters and LiveData change callbacks record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The button's enabled state and the progress bar's visibility come
 * from two LiveData values observed under local field ids 0 and 1. Button clicks end in
 * _internalCallbackOnClick, which calls onButtonClicked on the current behavior.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class IncludeWhiteProgressButtonBindingImpl extends IncludeWhiteProgressButtonBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the views from their binding tags alone, with no
     * included layouts to expand.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView2;
    /**
     * Built with this binding as its Listener and source id 1, and set on the button only in the
     * first, full binding pass.
     */
    public final android.view.View.OnClickListener mCallback72;

    public IncludeWhiteProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: the root layout at index 0, the button at 1 and the
        // progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeWhiteProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, ids 0 and 1, one for each LiveData read from
        // the behavior.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views without
        // binding markers.
        this.bProgressButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback72 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every mask in executeBindings includes it, so all
                // blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means the
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration calls in executeBindings; any
        // other id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressButtonBehaviorButtonIsEnabled, int fieldId) {
        // Only a whole-value change (BR._all) sets the button-enabled bit 0x1; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == com.melvero.flavormakers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressButtonBehaviorProgressIsVisible, int fieldId) {
        // Bit 0x2 reruns the button setup (mask 0x17) and the progress bar block (mask 0x16).
        if (fieldId == com.melvero.flavormakers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProgressButtonBehavior(com.melvero.flavormakers.tools.ProgressButtonBehavior ProgressButtonBehavior) {
        this.mProgressButtonBehavior = ProgressButtonBehavior;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read both LiveData from the new behavior and move the
            // observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x8 affects only the text block (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.tools.ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;
        java.lang.String buttonText = mButtonText;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorButtonIsEnabled = null;
        boolean progressButtonBehaviorButtonIsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorProgressIsVisible = null;
        boolean progressButtonBehaviorProgressIsVisibleGetValue = false;
        java.lang.Boolean progressButtonBehaviorButtonIsEnabledGetValueBoolean = null;
        java.lang.Boolean jProgressButtonBehaviorProgressIsVisibleGetValue = null;
        boolean progressButtonBehaviorProgressInactive = false;

        // Mask 0x17 is 0x10 | 0x4 | 0x2 | 0x1: a full rebind, a new behavior, or a change in
        // either LiveData. Both values are read again together because the button setup below
        // needs both.
        if ((dirtyFlags & 0x17L) != 0) {


                // With a null behavior both LiveData stay null, the registrations below drop any
                // old observers, and safeUnbox turns the null values into false.
                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.buttonIsEnabled
                    progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                    // read progressButtonBehavior.progressIsVisible
                    progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
                }
                // Registering on each pass moves the observers from the previous behavior's
                // LiveData to the current ones.
                updateLiveDataRegistration(0, progressButtonBehaviorButtonIsEnabled);
                updateLiveDataRegistration(1, progressButtonBehaviorProgressIsVisible);


                if (progressButtonBehaviorButtonIsEnabled != null) {
                    // read progressButtonBehavior.buttonIsEnabled.getValue()
                    progressButtonBehaviorButtonIsEnabledGetValueBoolean = progressButtonBehaviorButtonIsEnabled.getValue();
                }
                if (progressButtonBehaviorProgressIsVisible != null) {
                    // read progressButtonBehavior.progressIsVisible.getValue()
                    jProgressButtonBehaviorProgressIsVisibleGetValue = progressButtonBehaviorProgressIsVisible.getValue();
                }


                // read ViewDataBinding.safeUnbox(progressButtonBehavior.buttonIsEnabled.getValue())
                progressButtonBehaviorButtonIsEnabledGetValue = ViewDataBinding.safeUnbox(progressButtonBehaviorButtonIsEnabledGetValueBoolean);
                // read ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue())
                progressButtonBehaviorProgressIsVisibleGetValue = ViewDataBinding.safeUnbox(jProgressButtonBehaviorProgressIsVisibleGetValue);
            // read !progressButtonBehavior.progressIsVisible.getValue()
            progressButtonBehaviorProgressInactive = !progressButtonBehaviorProgressIsVisibleGetValue;
        }
        // Runs only on a full rebind, because the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bProgressButton.setOnClickListener(mCallback72);
        }
        // Mask 0x18 covers new text or a full rebind. Example: setButtonText alone sets 0x8, so
        // only this block runs and the LiveData blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, buttonText);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Passes the enabled value and the inverse of progress visibility. Example: enabled
            // true with progress visible gives the arguments true and false.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, progressButtonBehaviorButtonIsEnabledGetValue, true, progressButtonBehaviorProgressInactive, 14.0f, false);
        }
        // Mask 0x16 leaves out bit 0x1, so a change to buttonIsEnabled alone does not touch the
        // progress bar.
        if ((dirtyFlags & 0x16L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView2, progressButtonBehaviorProgressIsVisibleGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the behavior at click time, so the behavior set most recently gets the click; with
        // none set, the click does nothing. sourceId and the view are not used.
        com.melvero.flavormakers.tools.ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;
        // progressButtonBehavior != null
        boolean progressButtonBehaviorJavaLangObjectNull = false;



        progressButtonBehaviorJavaLangObjectNull = (progressButtonBehavior) != (null);
        if (progressButtonBehaviorJavaLangObjectNull) {


            progressButtonBehavior.onButtonClicked();
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to
     * 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
