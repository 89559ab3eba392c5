/*
 * Binds a button layout to a text, a color and a DialogButtonGroupBehavior. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later takes those bits and
 * pushes only the affected values into the views. Two LiveData fields of the behavior, button
 * enabled and progress visible, are observed through local field slots 0 and 1, and onFieldChange
 * turns their changes into bits 0x1 and 0x2. mDirtyFlags is shared by the setters, the LiveData
 * callbacks and executeBindings, and each of them touches it inside synchronized(this). Button
 * clicks reach _internalCallbackOnClick, which calls the behavior's onButtonClicked.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

/**
 * Implements the click Listener interface so that mCallback11, built with this binding and id 1,
 * can call back into _internalCallbackOnClick.
 */
public class IncludeMealPlanDialogButtonBindingImpl extends IncludeMealPlanDialogButtonBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, so mapBindings has no include table to
     * apply.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because there is no id-to-slot table, so the three slots are filled without an id
     * lookup.
     */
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
     * Slot 1, the button that receives the text, the color, the enabled state and the click
     * listener.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Slot 2, made invisible unless the behavior reports progress as visible.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback11;

    public IncludeMealPlanDialogButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots (0 layout, 1 button, 2 frame) and hands the array to the
        // other constructor, which casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeMealPlanDialogButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching ids 0 and 1 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x20. Every mask in executeBindings
        // contains 0x20, so the first pass binds every value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 alone already selects every block, so
                // other pending bits need not be kept.
                mDirtyFlags = 0x20L;
        }
        // Asks the base binding to schedule executeBindings for the now dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or LiveData change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing. A value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (com.melvero.flavormakers.BR.buttonColor == variableId) {
            setButtonColor((java.lang.Integer) variable);
        }
        else if (com.melvero.flavormakers.BR.buttonBehavior == variableId) {
            setButtonBehavior((com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * The field is written before the dirty bit is set, so the pass that sees bit 0x4 reads the
     * new text. Example: setButtonText("Save") sets 0x4, and 0x4 & 0x24 is nonzero, so only the
     * setText block runs. The color and behavior blocks are skipped.
     */
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the color blocks (mask 0x28). A null value is allowed and makes the button
     * fall back to R.color.red.
     */
    public void setButtonColor(@Nullable java.lang.Integer ButtonColor) {
        this.mButtonColor = ButtonColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of both LiveData masks, 0x31 and 0x32, so a new behavior makes
     * executeBindings re-read and re-register both of its LiveData fields.
     */
    public void setButtonBehavior(@Nullable com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior ButtonBehavior) {
        this.mButtonBehavior = ButtonBehavior;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for buttonIsEnabled, 1
        // for progressIsVisible. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonBehaviorButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonBehaviorButtonIsEnabled, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. Any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonBehaviorProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonBehaviorProgressIsVisible, int fieldId) {
        // Same rule as above, but it sets bit 0x2, which only the progress block (mask 0x32)
        // reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs during the rest of this
        // method sets a fresh bit, so its change is applied by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonColorValue = 0;
        boolean buttonColorNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonBehaviorButtonIs = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonBehaviorProgr = false;
        // Fields are copied into locals once, outside the lock, and every block below uses these
        // copies.
        java.lang.String buttonText = mButtonText;
        java.lang.Integer buttonColor = mButtonColor;
        com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior buttonBehavior = mButtonBehavior;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonBehaviorProgressIsVisible = null;
        java.lang.Boolean buttonBehaviorProgressIsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonBehaviorButtonIsEnabled = null;
        java.lang.Boolean buttonBehaviorButtonIsEnabledGetValue = null;

        // 0x32 is invalidate all 0x20, behavior 0x10 and progressIsVisible 0x2.
        if ((dirtyFlags & 0x32L) != 0) {

                if (buttonBehavior != null) {
                    // read ButtonBehavior.progressIsVisible
                    buttonBehaviorProgressIsVisible = buttonBehavior.getProgressIsVisible();
                }
                // Slot 1 is re-registered on every such pass, so the observation follows whichever
                // LiveData the current behavior returns, or none when the behavior is null.
                updateLiveDataRegistration(1, buttonBehaviorProgressIsVisible);


                // A null behavior, LiveData or value leaves the Boolean null, and safeUnbox turns
                // that into false.
                if (buttonBehaviorProgressIsVisible != null) {
                    // read ButtonBehavior.progressIsVisible.getValue()
                    buttonBehaviorProgressIsVisibleGetValue = buttonBehaviorProgressIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ButtonBehavior.progressIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxButtonBehaviorProgr = androidx.databinding.ViewDataBinding.safeUnbox(buttonBehaviorProgressIsVisibleGetValue);
        }

        // 0x31 is invalidate all 0x20, behavior 0x10 and buttonIsEnabled 0x1.
        if ((dirtyFlags & 0x31L) != 0) {

                if (buttonBehavior != null) {
                    // read ButtonBehavior.buttonIsEnabled
                    buttonBehaviorButtonIsEnabled = buttonBehavior.getButtonIsEnabled();
                }
                // Slot 0 matches case 0 in onFieldChange, so later changes to this LiveData set
                // bit 0x1.
                updateLiveDataRegistration(0, buttonBehaviorButtonIsEnabled);


                if (buttonBehaviorButtonIsEnabled != null) {
                    // read ButtonBehavior.buttonIsEnabled.getValue()
                    buttonBehaviorButtonIsEnabledGetValue = buttonBehaviorButtonIsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ButtonBehavior.buttonIsEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxButtonBehaviorButtonIs = androidx.databinding.ViewDataBinding.safeUnbox(buttonBehaviorButtonIsEnabledGetValue);
        }
        // 0x28 is invalidate all 0x20 and buttonColor 0x8. When buttonColor is null, the color is
        // read from R.color.red against the button. Example: setButtonColor(null) sets 0x8, 0x8 &
        // 0x28 is nonzero, and the text turns red.
        if ((dirtyFlags & 0x28L) != 0) {

                // read ButtonColor != null
                buttonColorNotNull = (buttonColor) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(buttonColorNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ButtonColor != null ? ButtonColor : @color/red
                buttonColorValue = buttonColorNotNull ? buttonColor.intValue() : getColorFromResource(this.mboundView1, R.color.red);
        }
        // The listener is attached only on invalidate all. Later setters need not reattach it,
        // because the click path reads mButtonBehavior at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
        }
        // 0x24 is invalidate all 0x20 and buttonText 0x4. A null text is passed through unchanged.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonText);
        }
        // Uses the same mask as the block that computes buttonColorValue, so the value set here
        // was always computed in this pass and is never the initial 0.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setTextColor(buttonColorValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applies the unboxed enabled value and passes null for the five remaining arguments.
            // With no behavior the value is false.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxButtonBehaviorButtonIs, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The same 0x32 mask as the computing block. Example: progressIsVisible emitting true
            // sets 0x2, and the frame becomes visible.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxButtonBehaviorProgr);
        }
    }
    /**
     * sourceId is not examined because only one callback exists here. mButtonBehavior is read once
     * into a local, so the null check and the call use the same reference even if a setter runs in
     * between. A click with no behavior does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonBehavior != null
        boolean buttonBehaviorJavaLangObjectNull = false;
        // buttonBehavior
        com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior buttonBehavior = mButtonBehavior;



        buttonBehaviorJavaLangObjectNull = (buttonBehavior) != (null);
        if (buttonBehaviorJavaLangObjectNull) {



            buttonBehavior.onButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBehavior.buttonIsEnabled
        flag 1 (0x2L): buttonBehavior.progressIsVisible
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): buttonColor
        flag 4 (0x10L): buttonBehavior
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): buttonColor != null ? buttonColor : @color/red
        flag 7 (0x80L): buttonColor != null ? buttonColor : @color/red
    flag mapping end*/
}
