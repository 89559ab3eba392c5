/*
 * Connects a root ConstraintLayout, a MaterialButton and a ProgressBar to a
 * ProgressButtonBehavior. Setting the behavior, or a change in either of its two LiveData<Boolean>
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, re-registers observers on the current LiveData, unboxes their values and pushes them
 * to the button and the progress bar. Icon, click listener and label text are applied only when
 * bit 0x8 is set, which invalidateAll does from the constructor; clicks pass through mCallback7 to
 * the current behavior.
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

public class IncludeProgressBuyTheTenButtonBindingImpl extends IncludeProgressBuyTheTenButtonBinding implements OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * fills three slots: 0 for the root, 1 for the button and 2 for the progress bar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback7;

    public IncludeProgressBuyTheTenButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeProgressBuyTheTenButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which executeBindings and
        // onFieldChange use for buttonIsEnabled and progressIsVisible; the button is taken from
        // slot 1.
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
        mCallback7 = new OnClickListener(this, 1);
        // Runs after mCallback7 is assigned, so the first binding pass that installs the listener
        // finds it set; the call itself only schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones field initializer
                // with bit 0x8 alone. Masks 0xf and 0xe both contain 0x8, so that one bit still
                // drives a full bind.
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
     * The field is written before the dirty bit is set, so the pass that requestRebind schedules
     * reads the new behavior. Bit 0x4 falls inside both masks, so both LiveData are re-read and
     * re-registered.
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
        // Called when a registered LiveData emits; localFieldId is the slot given to
        // updateLiveDataRegistration, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(LiveData<Boolean> progressButtonBehaviorButtonIsEnabled, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true, while any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(LiveData<Boolean> progressButtonBehaviorProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns false for every variableId, so the behavior can only be supplied through
     * setProgressButtonBehavior.
     */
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
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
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

                // With a null behavior both LiveData stay null, both unboxed values become false
                // and the inverted visibility flag becomes true.
                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.buttonIsEnabled
                    progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                    // read progressButtonBehavior.progressIsVisible
                    progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
                }
                // Each current LiveData is registered in its slot, and passing null drops the
                // previous registration, so a replaced behavior stops triggering rebinds.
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

        // One-time setup reached through invalidateAll's bit 0x8: it sets an icon from a numeric
        // drawable id, the click callback and the label string.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bProgressButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bProgressButton.getContext(), 2131231097));
            this.bProgressButton.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, this.bProgressButton.getResources().getString(R.string.presentation_button_buy));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the enabled value and the inverse of progressIsVisible. With enabled true
            // and progress visible it gets true and false; with a null behavior it gets false and
            // true. The remaining arguments are constants.
            CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, progressButtonBehaviorButtonIsEnabledGetValueSafeUnbox, true, progressButtonBehaviorProgressIsVisibleSafeUnbox, 15f, androidx.databinding.ViewDataBinding.getColorFromResource(this.bProgressButton, R.color.charcoal), false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe leaves out bit 0x1, so a change in buttonIsEnabled alone skips the progress
            // bar, which gets the value without inversion.
            CustomBindingsKt.goneUnless(this.mboundView2, progressButtonBehaviorProgressIsVisibleGetValueSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The behavior is read once into a local so the null check and the call use the same
        // object. A click made before any behavior is set does nothing, and sourceId goes unused.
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
