/*
 * Binds a root ConstraintLayout, a MaterialButton and a ProgressBar to the ProgressButtonBehavior
 * held in the base class. Changes to the behavior or its two LiveData<Boolean> values only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and applies
 * masked view updates. Bit 0x8 comes from invalidateAll at construction and covers the one-time
 * click listener and start-exploring label, with no icon set here. Clicks are forwarded through
 * mCallback112 to the current behavior.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.BaseButtonBehavior;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

/**
 * Implements the Listener interface so the OnClickListener stored in mCallback112 can call back
 * into _internalCallbackOnClick.
 */
public class IncludeProgressStartExploringButtonBindingImpl extends IncludeProgressStartExploringButtonBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings fills slot 0 with the root, slot 1
     * with the button and slot 2 with the progress bar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback112;

    public IncludeProgressStartExploringButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeProgressStartExploringButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give observer slots 0 and 1, paired with buttonIsEnabled and
        // progressIsVisible in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.bProgressButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        // Called after mCallback112 is created, since the scheduled pass attaches it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer with bit 0x8 alone. That bit matches masks 0xf
                // and 0xe too, so a single pass binds everything.
                mDirtyFlags = 0x8L;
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
     * Assigning the field first and then setting bit 0x4 means the requested rebind sees the new
     * behavior, and both of its LiveData get re-registered.
     */
    @Override
    public void setProgressButtonBehavior(ProgressButtonBehavior ProgressButtonBehavior) {
        this.mProgressButtonBehavior = ProgressButtonBehavior;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(LiveData<Boolean> progressButtonBehaviorButtonIsEnabled, int fieldId) {
        // Only fieldId 0 is treated as a change and sets bit 0x1; for other ids the flags stay as
        // they are and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(LiveData<Boolean> progressButtonBehaviorProgressIsVisible, int fieldId) {
        // Sets bit 0x2, which is inside mask 0xe, so both the button and the progress bar are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted by id, so the behavior comes in only through
        // setProgressButtonBehavior.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progressButtonBehaviorButtonIsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorButtonIsEnabled = null;
        boolean progressButtonBehaviorButtonIsEnabledGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorProgressIsVisible = null;
        java.lang.Boolean progressButtonBehaviorProgressIsVisibleGetValue = null;
        boolean progressButtonBehaviorProgressIsVisibleGetValueSafeUnbox = false;
        boolean progressButtonBehaviorProgressIsVisibleSafeUnbox = false;
        com.melvero.flavormakers.tools.ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;

        if ((dirtyFlags & 0xfL) != 0) {

                // If no behavior is set, both LiveData stay null, their unboxed values are false,
                // and the inverted visibility flag is true.
                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.buttonIsEnabled
                    progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                    // read progressButtonBehavior.progressIsVisible
                    progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
                }
                // Registering null in a slot removes its previous observer, so a discarded
                // behavior no longer triggers rebinds.
                updateLiveDataRegistration(0, progressButtonBehaviorButtonIsEnabled);
                updateLiveDataRegistration(1, progressButtonBehaviorProgressIsVisible);


                if (progressButtonBehaviorButtonIsEnabled != null) {
                    // read progressButtonBehavior.buttonIsEnabled.getValue()
                    progressButtonBehaviorButtonIsEnabledGetValue = progressButtonBehaviorButtonIsEnabled.getValue();
                }
                if (progressButtonBehaviorProgressIsVisible != null) {
                    // read progressButtonBehavior.progressIsVisible.getValue()
                    progressButtonBehaviorProgressIsVisibleGetValue = progressButtonBehaviorProgressIsVisible.getValue();
                }

                // read safe_unbox(progressButtonBehavior.buttonIsEnabled.getValue())
                progressButtonBehaviorButtonIsEnabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehaviorButtonIsEnabledGetValue);
                // read safe_unbox(progressButtonBehavior.progressIsVisible.getValue())
                progressButtonBehaviorProgressIsVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehaviorProgressIsVisibleGetValue);


                // read !safe_unbox(progressButtonBehavior.progressIsVisible.getValue())
                progressButtonBehaviorProgressIsVisibleSafeUnbox = !progressButtonBehaviorProgressIsVisibleGetValueSafeUnbox;

        }

        // Reached only when bit 0x8 is set, and it attaches the click callback and sets the label
        // string.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bProgressButton.setOnClickListener(mCallback112);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, this.bProgressButton.getResources().getString(R.string.presentation_button_start_exploring));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the enabled value and the negated progressIsVisible. With enabled true and
            // progress showing it gets true and false; with progress hidden the fourth argument
            // becomes true. The color argument is the charcoal resource.
            CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, progressButtonBehaviorButtonIsEnabledGetValueSafeUnbox, true, progressButtonBehaviorProgressIsVisibleSafeUnbox, 15f, androidx.databinding.ViewDataBinding.getColorFromResource(this.bProgressButton, R.color.charcoal), false);
        }
        // Mask 0xe excludes bit 0x1, so an enabled-only change skips the progress bar, which gets
        // the uninverted visibility value.
        if ((dirtyFlags & 0xeL) != 0) {
            CustomBindingsKt.goneUnless(this.mboundView2, progressButtonBehaviorProgressIsVisibleGetValueSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A single read of the field makes the null check and the call use one object. Taps while
        // no behavior is set are ignored, and the sole callback id makes sourceId irrelevant.
        BaseButtonBehavior buttonBehavior = mProgressButtonBehavior;
        // progressButtonBehavior != null
        boolean progressButtonBehaviorJavaLangObjectNull = false;

        progressButtonBehaviorJavaLangObjectNull = (buttonBehavior) != (null);
        if (progressButtonBehaviorJavaLangObjectNull) {

            buttonBehavior.onButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
