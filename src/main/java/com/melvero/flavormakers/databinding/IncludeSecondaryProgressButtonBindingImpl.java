/*
 * Binds a progress button layout: a MaterialButton and a ProgressBar inside a ConstraintLayout,
 * driven by a ProgressButtonBehavior plus a color, a text and a start icon. Each setter records a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose inputs changed. The behavior's two LiveData values are observed
 * through local slots 0 and 1, so their changes come back through onFieldChange as dirty bits too.
 * Button clicks go through a callback that forwards to the behavior's onButtonClicked.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public class IncludeSecondaryProgressButtonBindingImpl extends IncludeSecondaryProgressButtonBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView2;
    // listeners
    public final View.OnClickListener mCallback82;

    public IncludeSecondaryProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IncludeSecondaryProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots, one per observed LiveData of the behavior: 0 for
        // buttonIsEnabled and 1 for progressIsVisible.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
        );
        this.bProgressButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        // Schedules the first full bind. Bit 0x40 makes executeBindings apply every view property,
        // including the click listener created just above, which is attached only on full binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits of mDirtyFlags: 0x1 buttonIsEnabled changed, 0x2 progressIsVisible changed, 0x4
            // behavior replaced, 0x8 color, 0x10 text, 0x20 icon, 0x40 full rebind. Bits 0x80 and
            // 0x100 are set only inside executeBindings, to record which icon branch was taken.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(LiveData<Boolean> ProgressButtonBehaviorButtonIsEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks the button-enabled
        // bit. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(LiveData<Boolean> ProgressButtonBehaviorProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProgressButtonBehavior(ProgressButtonBehavior ProgressButtonBehavior) {
        // Replacing the behavior sets 0x4, which is in every mask that reads the behavior. The
        // next bind therefore redoes both LiveData registrations against the new object.
        this.mProgressButtonBehavior = ProgressButtonBehavior;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setColor(int color) {
        this.mColor = color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIconStart(Drawable iconStart) {
        this.mIconStart = iconStart;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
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
        // Copies and clears the bits in one locked step. A change flagged while the views are
        // being updated stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonIsEnabledValue = false;
        ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;
        Boolean buttonIsEnabledGet = null;
        Drawable iconStart = mIconStart;
        Boolean progressIsVisibleGet = null;
        int color = mColor;
        boolean progressIsVisibleBoolean = false;
        String buttonText = mButtonText;
        Drawable progressIsVisibleValueIconStart = null;
        LiveData<Boolean> progressButtonBehaviorButtonIsEnabled = null;
        boolean progressIsVisibleBooleanBooleanNot = false;
        LiveData<Boolean> progressButtonBehaviorProgressIsVisible = null;

        // 0x67 covers every input of the behavior-derived values and of the icon. When only the
        // color or the text changed (0x8 or 0x10), this whole block is skipped.
        if ((dirtyFlags & 0x67L) != 0) {
            // Only setupButtonAsEnabled needs the enabled value, and its mask is 0x47. A pure icon
            // change (0x20) does not read it.
            if ((dirtyFlags & 0x47L) != 0) {
                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.buttonIsEnabled
                    progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                }
                // Points the slot 0 observer at the current LiveData. It passes null when there is
                // no behavior.
                updateLiveDataRegistration(0, progressButtonBehaviorButtonIsEnabled);

                if (progressButtonBehaviorButtonIsEnabled != null) {
                    buttonIsEnabledGet = progressButtonBehaviorButtonIsEnabled.getValue();
                }
                // safeUnbox turns a null Boolean, from a missing behavior or an unset LiveData,
                // into false.
                buttonIsEnabledValue = ViewDataBinding.safeUnbox(buttonIsEnabledGet);
            }

            // Reads progressIsVisible whenever this block runs, because the icon, the enabled
            // state and the progress bar all depend on it.
            if (progressButtonBehavior != null) {
                // read progressButtonBehavior.progressIsVisible
                progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
            }
            updateLiveDataRegistration(1, progressButtonBehaviorProgressIsVisible);

            if (progressButtonBehaviorProgressIsVisible != null) {
                progressIsVisibleGet = progressButtonBehaviorProgressIsVisible.getValue();
            }
            progressIsVisibleBoolean = ViewDataBinding.safeUnbox(progressIsVisibleGet);

            if ((dirtyFlags & 0x66L) != 0) {
                // remember which branch of the icon expression is taken
                dirtyFlags |= progressIsVisibleBoolean ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x47L) != 0) {
                // The inverse is passed as the fourth argument of setupButtonAsEnabled, so while
                // progress is visible that argument is false.
                progressIsVisibleBooleanBooleanNot = !progressIsVisibleBoolean;
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // the start icon is hidden while the progress is shown
            progressIsVisibleValueIconStart = ((progressIsVisibleBoolean) ? (null) : (iconStart));
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Example: when progressIsVisible is true the start drawable is null, so the icon is
            // removed. When it turns false, 0x2 is set again and iconStart is restored.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bProgressButton, progressIsVisibleValueIconStart);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listener never changes, so it is attached only on a full rebind (0x40).
            this.bProgressButton.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, buttonText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Example: after only setColor, dirtyFlags is 0x8. Since 0x8 & 0x48 is nonzero, the
            // text color, ripple, stroke and spinner tint are updated while every other branch is
            // skipped.
            this.bProgressButton.setTextColor(color);
            this.bProgressButton.setRippleColor(Converters.convertColorToColorStateList(color));
            this.bProgressButton.setStrokeColor(Converters.convertColorToColorStateList(color));
            // setIndeterminateTintList exists only from API 21, so older devices keep the
            // spinner's default tint.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView2.setIndeterminateTintList(Converters.convertColorToColorStateList(color));
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Runs when the enabled value, the progress visibility or the behavior changes. The
            // remaining arguments are fixed values whose meaning lies in setupButtonAsEnabled.
            CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, buttonIsEnabledValue, true, progressIsVisibleBooleanBooleanNot, 15f, null, true);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The progress bar shows only while progressIsVisible is true. A null behavior or null
            // value counts as false.
            CustomBindingsKt.goneUnless(this.mboundView2, progressIsVisibleBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // progressButtonBehavior != null
        boolean progressButtonBehaviorJavaLangObjectNull = false;
        // progressButtonBehavior
        ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;



        // Reads the field once into a local, so the null test and the call use the same object. A
        // click that arrives before any behavior is set does nothing, and sourceId is not checked
        // because this binding creates a single callback, id 1.
        progressButtonBehaviorJavaLangObjectNull = (progressButtonBehavior) != (null);
        if (progressButtonBehaviorJavaLangObjectNull) {



            progressButtonBehavior.onButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
