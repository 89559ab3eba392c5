/*
 * Binds a button, a progress bar and their container to a ProgressButtonBehavior and to text, icon
 * and colour values, and keeps the views in step with two LiveData flags from the behavior.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the view
 * properties whose inputs changed. Bit 0x1 marks the enabled LiveData, 0x2 the progress LiveData,
 * 0x4 a new behavior, 0x10 new text and 0x40 a full invalidate. Clicks go through mCallback2 to
 * whichever behavior is current.
 */
package com.melvero.flavormakers.common.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.common.BR;
import com.melvero.flavormakers.common.R;

public class IncludePrimaryProgressButtonBindingImpl extends IncludePrimaryProgressButtonBinding implements com.melvero.flavormakers.common.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView2;
    // listeners
    public final View.OnClickListener mCallback2;

    /**
     * Locates the three views of the inflated layout (container at index 0, button at 1, progress
     * bar at 2) and hands them to the other constructor.
     */
    public IncludePrimaryProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludePrimaryProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field slots 0 and 1 for the two LiveData objects that
        // executeBindings registers; bindings[1] becomes the inherited button.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            );
        // The tags were only needed to locate the views, so they are cleared once the views are
        // held in fields.
        this.bProgressButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melvero.flavormakers.common.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback2 exists, so the first executeBindings can attach it; it
        // replaces the all-ones starting flags with the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so a full invalidate
                // recomputes every view property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or LiveData change until executeBindings clears the
            // flags; this layout has no nested bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProgressButtonBehavior(com.melvero.flavormakers.tools.ProgressButtonBehavior ProgressButtonBehavior) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new behavior; bit 0x4 refreshes the LiveData registrations, the enabled state,
        // the click flag, the start icon and the progress bar.
        this.mProgressButtonBehavior = ProgressButtonBehavior;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progressButtonBehavior);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String ButtonText) {
        // Bit 0x10 is only in mask 0x50, so new text touches nothing but the text and the content
        // description.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is buttonIsEnabled and 1
        // is progressIsVisible; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressButtonBehaviorButtonIsEnabled, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true tells the base class that
        // the binding is dirty, and it schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressButtonBehaviorProgressIsVisible, int fieldId) {
        // Bit 0x2 feeds every step that depends on progress visibility: the click flag, the start
        // icon, the progress bar and the fourth argument of setupButtonAsEnabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted through this generic path, so it always returns false; values
        // must come in through the typed setters.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorProgressIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleValue = false;
        java.lang.Integer buttonColor = null;
        boolean buttonColorNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledValue = false;
        // Each field is read into a local once, so the whole pass works from one consistent
        // snapshot.
        com.melvero.flavormakers.tools.ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;
        java.lang.Boolean progressButtonBehaviorProgressIsVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorButtonIsEnabled = null;
        android.graphics.drawable.Drawable IconStart = mIconStart;
        java.lang.String ButtonText = mButtonText;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledNotValue = false;
        java.lang.Boolean progressButtonBehaviorButtonIsEnabledValue = null;
        android.graphics.drawable.Drawable IconStart_1 = null;
        java.lang.Integer ButtonColor = mButtonColor;

        // 0x4f is the union of the behavior-derived inputs: a new behavior (0x4), either LiveData
        // change (0x1, 0x2), bit 0x8 and a full invalidate (0x40).
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x47L) != 0) {

                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.buttonIsEnabled
                    progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                }
                // Registering slot 0 again on each pass moves the observer to the LiveData of a
                // replaced behavior; with no behavior the LiveData is null, and the enabled value
                // unboxes to false.
                updateLiveDataRegistration(0, progressButtonBehaviorButtonIsEnabled);


                if (progressButtonBehaviorButtonIsEnabled != null) {
                    // read progressButtonBehavior.buttonIsEnabled.getValue()
                    progressButtonBehaviorButtonIsEnabledValue = progressButtonBehaviorButtonIsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.buttonIsEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehaviorButtonIsEnabledValue);
            }

            // progressIsVisible is read under the wider mask because the icon, the click flag and
            // the progress bar all depend on it.
            if (progressButtonBehavior != null) {
                // read progressButtonBehavior.progressIsVisible
                progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
            }
            updateLiveDataRegistration(1, progressButtonBehaviorProgressIsVisible);


            if (progressButtonBehaviorProgressIsVisible != null) {
                // read progressButtonBehavior.progressIsVisible.getValue()
                progressButtonBehaviorProgressIsVisibleValue = progressButtonBehaviorProgressIsVisible.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehaviorProgressIsVisibleValue);
            if((dirtyFlags & 0x4eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The value stored here is the negation of progress visibility: progress showing
            // (true) gives false, and that value goes to setOnClick and setupButtonAsEnabled.
            if((dirtyFlags & 0x47L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledNotValue = !androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleValue;
            }
        }
        // 0x60 means bit 0x20 or a full invalidate; the tint colour is recomputed only in those
        // cases.
        if ((dirtyFlags & 0x60L) != 0) {



                    // read buttonColor != null
                    buttonColorNull = (ButtonColor) != (null);
            // A null buttonColor falls back to R.color.red, resolved against the button.
            if((dirtyFlags & 0x60L) != 0) {
                if(buttonColorNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A non-null ButtonColor is passed through unchanged as the colour int.
            if((dirtyFlags & 0x60L) != 0) {

                    // read buttonColor != null ? buttonColor : bProgressButton.getContext().getColor(R.color.red)
                    buttonColor = ((buttonColorNull) ? (ButtonColor) : (androidx.databinding.ViewDataBinding.getColorFromResource(bProgressButton, R.color.red)));
            }
        }

        if ((dirtyFlags & 0x4eL) != 0) {

            // While progress shows, the icon stays null and the start drawable is removed;
            // progress false restores mIconStart.
            if(!androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleValue) {

                    IconStart_1 = IconStart;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 21

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                // Background tint lists exist only from API 21, so older devices keep the button's
                // default background.
                this.bProgressButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonColor));
            }
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bProgressButton, IconStart_1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The same string also becomes the content description, so accessibility services read
            // the visible label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, ButtonText);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.bProgressButton.setContentDescription(ButtonText);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // A null or missing buttonIsEnabled value unboxes to false before it is passed here.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledValue
            , true, androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledNotValue, 15f, null);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Mask 0x46 leaves out 0x1 because neither call depends on the enabled LiveData; the
            // listener stays attached, but its clickable flag is false while progress shows.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bProgressButton, (android.view.View.OnClickListener)mCallback2, androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledNotValue);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // progressButtonBehavior != null
        boolean progressButtonBehaviorJavaLangObjectNull = false;
        // progressButtonBehavior
        com.melvero.flavormakers.tools.ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;



        // sourceId is ignored because mCallback2 is the only callback (id 1); if no behavior is
        // set, the click does nothing.
        progressButtonBehaviorJavaLangObjectNull = (progressButtonBehavior) != (null);
        if (progressButtonBehaviorJavaLangObjectNull) {



            progressButtonBehavior.onButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
