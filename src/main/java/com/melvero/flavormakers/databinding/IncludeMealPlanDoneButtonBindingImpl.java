/*
 * Binds the done-button layout to a label, a root visibility flag and a
 * ProgressDoneButtonBehavior. The behavior's three LiveData fields, progress visible, button
 * enabled and button activated, are observed in local slots 0, 1 and 2. Setters and onFieldChange
 * only set bits in mDirtyFlags inside synchronized(this) and request a rebind. executeBindings
 * takes and clears those bits, then recomputes and applies just the blocks whose masks overlap
 * them. While progress is visible, the ProgressBar is shown and the negated value goes into the
 * button's enabled styling. Clicks reach the behavior's onButtonClicked through mCallback48.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.common.bindings.CustomBindingsKt;

/**
 * Implements the click Listener interface so that mCallback48, built with this binding and id 1,
 * can call back into _internalCallbackOnClick.
 */
public class IncludeMealPlanDoneButtonBindingImpl extends IncludeMealPlanDoneButtonBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills the three slots without an include table or id
     * lookup: 0 is the root layout, 1 the button, 2 the ProgressBar.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only while progressIsVisible holds true, and gone otherwise, including when no
     * behavior is set.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback48;

    public IncludeMealPlanDoneButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeMealPlanDoneButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, one for each LiveData registered in executeBindings. The
        // button is passed up and stored by the parent class as bProgressButton.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.bProgressButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x40. Every mask in executeBindings
        // contains 0x40, so the first pass binds all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x40 alone selects every block, so other pending bits need not
                // be kept.
                mDirtyFlags = 0x40L;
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
     * Bit 0x8 feeds only the root visibility block (mask 0x48). Example: setIsVisible(false) makes
     * the root gone without rebinding the button.
     */
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. The isVisible branch casts to primitive boolean, so a null
        // value throws NullPointerException while unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (com.melvero.flavormakers.BR.progressDoneButtonBehavior == variableId) {
            setProgressDoneButtonBehavior((com.melvero.flavormakers.tools.ProgressDoneButtonBehavior) variable);
        }
        else if (com.melvero.flavormakers.BR.isVisible == variableId) {
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 selects only the setText block (mask 0x50).
     */
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all three LiveData masks (0x63, 0x64, 0x61), so a new behavior re-reads and
     * re-registers every LiveData field. With null, progress, enabled and activated are all read
     * as false.
     */
    public void setProgressDoneButtonBehavior(@Nullable com.melvero.flavormakers.tools.ProgressDoneButtonBehavior ProgressDoneButtonBehavior) {
        this.mProgressDoneButtonBehavior = ProgressDoneButtonBehavior;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the ids passed to updateLiveDataRegistration: 0 progressIsVisible, 1
        // buttonIsEnabled, 2 buttonIsActivated. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressDoneButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressDoneButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProgressDoneButtonBehaviorButtonIsActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressDoneButtonBehaviorProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressDoneButtonBehaviorProgressIsVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressDoneButtonBehaviorButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressDoneButtonBehaviorButtonIsEnabled, int fieldId) {
        // Bit 0x2 is part only of mask 0x63, so an enabled change recomputes enabled and progress
        // but not the ProgressBar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressDoneButtonBehaviorButtonIsActivated(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressDoneButtonBehaviorButtonIsActivated, int fieldId) {
        // Bit 0x4 is part only of mask 0x64, the activated block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs later sets a fresh bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, outside the lock, and every block uses these copies.
        boolean isVisible = mIsVisible;
        java.lang.String buttonText = mButtonText;
        com.melvero.flavormakers.tools.ProgressDoneButtonBehavior progressDoneButtonBehavior = mProgressDoneButtonBehavior;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressDoneButtonBehaviorProgressIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressDoneButtonBehaviorButtonIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressDoneButtonBehaviorButtonIsActivated = null;
        java.lang.Boolean progressIsVisibleGetValue = null;
        java.lang.Boolean buttonIsEnabledGetValue = null;
        java.lang.Boolean buttonIsActivatedGetValue = null;
        boolean progressIsVisibleValue = false;
        boolean buttonIsEnabledValue = false;
        boolean buttonIsActivatedValue = false;
        boolean progressIsNotVisible = false;

        // 0x63 is invalidate all 0x40, behavior 0x20, buttonIsEnabled 0x2 and progressIsVisible
        // 0x1. Progress is re-read even when only enabled changes, because the enabled call below
        // needs progressIsNotVisible.
        if ((dirtyFlags & 0x63L) != 0) {

                if (progressDoneButtonBehavior != null) {
                    // read ProgressDoneButtonBehavior.progressIsVisible
                    progressDoneButtonBehaviorProgressIsVisible = progressDoneButtonBehavior.getProgressIsVisible();
                }
                // Slot 0 is re-registered on each such pass, so observation follows the LiveData
                // of the current behavior.
                updateLiveDataRegistration(0, progressDoneButtonBehaviorProgressIsVisible);


                // A null behavior, LiveData or value ends as false through safeUnbox, which makes
                // progressIsNotVisible true.
                if (progressDoneButtonBehaviorProgressIsVisible != null) {
                    // read ProgressDoneButtonBehavior.progressIsVisible.getValue()
                    progressIsVisibleGetValue = progressDoneButtonBehaviorProgressIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ProgressDoneButtonBehavior.progressIsVisible.getValue())
                progressIsVisibleValue = ViewDataBinding.safeUnbox(progressIsVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(ProgressDoneButtonBehavior.progressIsVisible.getValue())
                progressIsNotVisible = !progressIsVisibleValue;
        }
        // 0x64 is invalidate all 0x40, behavior 0x20 and buttonIsActivated 0x4.
        if ((dirtyFlags & 0x64L) != 0) {

                if (progressDoneButtonBehavior != null) {
                    // read ProgressDoneButtonBehavior.buttonIsActivated
                    progressDoneButtonBehaviorButtonIsActivated = progressDoneButtonBehavior.getButtonIsActivated();
                }
                // Slot 2 matches case 2 in onFieldChange, so later emissions set bit 0x4.
                updateLiveDataRegistration(2, progressDoneButtonBehaviorButtonIsActivated);


                if (progressDoneButtonBehaviorButtonIsActivated != null) {
                    // read ProgressDoneButtonBehavior.buttonIsActivated.getValue()
                    buttonIsActivatedGetValue = progressDoneButtonBehaviorButtonIsActivated.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ProgressDoneButtonBehavior.buttonIsActivated.getValue())
                buttonIsActivatedValue = ViewDataBinding.safeUnbox(buttonIsActivatedGetValue);
            }

        // Same 0x63 mask as the progress block, so the enabled and progress values are always
        // computed together for the shared call at the end.
        if ((dirtyFlags & 0x63L) != 0) {

                if (progressDoneButtonBehavior != null) {
                    // read ProgressDoneButtonBehavior.buttonIsEnabled
                    progressDoneButtonBehaviorButtonIsEnabled = progressDoneButtonBehavior.getButtonIsEnabled();
                }
                // Slot 1 matches case 1 in onFieldChange, so later emissions set bit 0x2.
                updateLiveDataRegistration(1, progressDoneButtonBehaviorButtonIsEnabled);


                if (progressDoneButtonBehaviorButtonIsEnabled != null) {
                    // read ProgressDoneButtonBehavior.buttonIsEnabled.getValue()
                    buttonIsEnabledGetValue = progressDoneButtonBehaviorButtonIsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ProgressDoneButtonBehavior.buttonIsEnabled.getValue())
                buttonIsEnabledValue = ViewDataBinding.safeUnbox(buttonIsEnabledGetValue);
        }
        // Same 0x64 mask as the block that computes buttonIsActivatedValue, so the flag passed
        // here comes from this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            CustomBindingsKt.setupAsActivated(this.bProgressButton, buttonIsActivatedValue);
        }
        // The listener is attached only on invalidate all. It reads mProgressDoneButtonBehavior at
        // click time, so later setters need not reattach it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bProgressButton.setOnClickListener(mCallback48);
        }
        // 0x50 is invalidate all 0x40 and buttonText 0x10. A null text is passed through
        // unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, buttonText);
        }
        // Both boolean inputs come from this pass because this block shares the 0x63 mask with
        // their blocks. Example: enabled true and progress visible true give
        // setupButtonAsEnabled(button, true, TRUE, FALSE, 15.0F, null, TRUE).
        if ((dirtyFlags & 0x63L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, buttonIsEnabledValue, java.lang.Boolean.TRUE, java.lang.Boolean.valueOf(progressIsNotVisible), java.lang.Float.valueOf(15.0F), null, java.lang.Boolean.TRUE);
        }
        // 0x48 is invalidate all 0x40 and isVisible 0x8. The whole layout is gone unless
        // mIsVisible is true.
        if ((dirtyFlags & 0x48L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView0, isVisible);
        }
        // 0x61 leaves out the enabled bit 0x2, so a change that only affects enabled does not
        // touch the ProgressBar visibility.
        if ((dirtyFlags & 0x61L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView2, progressIsVisibleValue);
        }
    }
    /**
     * sourceId is not examined because only one callback exists here. The behavior is read once
     * into a local, so the null check and the call use one reference. A click with no behavior
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // progressDoneButtonBehavior != null
        boolean progressDoneButtonBehaviorJavaLangObjectNull = false;
        // progressDoneButtonBehavior
        com.melvero.flavormakers.tools.ProgressDoneButtonBehavior progressDoneButtonBehavior = mProgressDoneButtonBehavior;



        progressDoneButtonBehaviorJavaLangObjectNull = (progressDoneButtonBehavior) != (null);
        if (progressDoneButtonBehaviorJavaLangObjectNull) {



            progressDoneButtonBehavior.onButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressDoneButtonBehavior.progressIsVisible
        flag 1 (0x2L): progressDoneButtonBehavior.buttonIsEnabled
        flag 2 (0x4L): progressDoneButtonBehavior.buttonIsActivated
        flag 3 (0x8L): isVisible
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): progressDoneButtonBehavior
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
