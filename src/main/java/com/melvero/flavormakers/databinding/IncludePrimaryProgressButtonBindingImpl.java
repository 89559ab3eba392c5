/*
 * Binds a button and a progress spinner to a ProgressButtonBehavior, plus color, text and
 * start-icon variables. Each setter and each of the two LiveData observers (buttonIsEnabled,
 * progressIsVisible) sets one bit in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the bits under the lock, derives the values it needs, and touches only the views whose
 * inputs changed. While progress is visible, the start icon is removed and the spinner shown; taps
 * go to the behavior's onButtonClicked.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.bindings.CustomBindingsKt;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;


public class IncludePrimaryProgressButtonBindingImpl extends IncludePrimaryProgressButtonBinding implements OnClickListener.Listener {

    // views
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView2;
    // listeners
    public final View.OnClickListener mCallback101;

    public IncludePrimaryProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots, with no includes and no id table: mapBindings places the root
        // layout, the button and the spinner in slots 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private IncludePrimaryProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 and 1 observe the behavior's buttonIsEnabled and progressIsVisible
        // LiveData.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            );
        this.bProgressButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full rebind, and every mask tested in executeBindings includes
                // it.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to buttonIsEnabled and 1 to progressIsVisible, matching the
        // updateLiveDataRegistration calls. Only fieldId 0 marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled(fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible(fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonColor(Integer ButtonColor) {
        this.mButtonColor = ButtonColor;
        synchronized(this) {
            // Bit 0x10 reaches only the tint, through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x8 reaches only the text, through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIconStart(Drawable IconStart) {
        this.mIconStart = IconStart;
        synchronized(this) {
            // Bit 0x20 reaches only the start drawable, through masks 0x67 and 0x66.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setProgressButtonBehavior(ProgressButtonBehavior ProgressButtonBehavior) {
        this.mProgressButtonBehavior = ProgressButtonBehavior;
        synchronized(this) {
            // A new behavior (bit 0x4) reaches every derived value except text and color. Both
            // LiveData are observed again, and the enabled state, icon and spinner are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. buttonColor1 is later reassigned to the resolved
        // color, while buttonColor keeps the raw value for the null test.
        ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;
        String buttonText = mButtonText;
        boolean progressButtonBehaviorProgressIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleGetValue = false;
        LiveData<Boolean> progressButtonBehaviorButtonIsEnabled = null;
        Integer buttonColor1 = mButtonColor;
        Integer buttonColor = mButtonColor;
        LiveData<Boolean> progressButtonBehaviorProgressIsVisible = null;
        Drawable iconStart = mIconStart;
        Boolean progressButtonBehaviorProgressIsVisibleGetValue = null;
        Boolean progressButtonBehaviorButtonIsEnabledGetValue = null;
        boolean progressButtonBehaviorButtonIsEnabledAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledGetValue = false;
        boolean viewProgressVisibleViewGONEViewVISIBLE = false;

        boolean isBindingColorButtonColorJavaLangObjectNull = false;
        // Mask 0x47 covers the behavior, either LiveData or a full rebind. A null behavior or an
        // unset LiveData unboxes to false, so the button is treated as disabled.
        if ((dirtyFlags & 0x47L) != 0) {

                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.buttonIsEnabled
                    progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                }
                // Passing null drops any earlier observation in local field 0, so a replaced
                // behavior stops driving this button.
                updateLiveDataRegistration(0, progressButtonBehaviorButtonIsEnabled);


                if (progressButtonBehaviorButtonIsEnabled != null) {
                    // read progressButtonBehavior.buttonIsEnabled.getValue()
                    progressButtonBehaviorButtonIsEnabledGetValue = progressButtonBehaviorButtonIsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.buttonIsEnabled.getValue())
                progressButtonBehaviorButtonIsEnabledAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledGetValue = ViewDataBinding.safeUnbox(progressButtonBehaviorButtonIsEnabledGetValue);
        }
        // Mask 0x67 adds the icon bit because the icon choice also depends on progressIsVisible.
        // This value feeds the icon, the enabled helper and the spinner.
        if ((dirtyFlags & 0x67L) != 0) {

                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.progressIsVisible
                    progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
                }
                updateLiveDataRegistration(1, progressButtonBehaviorProgressIsVisible);


                if (progressButtonBehaviorProgressIsVisible != null) {
                    // read progressButtonBehavior.progressIsVisible.getValue()
                    progressButtonBehaviorProgressIsVisibleGetValue = progressButtonBehaviorProgressIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue())
                progressButtonBehaviorProgressIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleGetValue = ViewDataBinding.safeUnbox(progressButtonBehaviorProgressIsVisibleGetValue);
            if ((dirtyFlags & 0x66L) != 0) {
                if(progressButtonBehaviorProgressIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: progressIsVisible true gives false here, and that false is what
            // setupButtonAsEnabled receives alongside the enabled flag.
            if ((dirtyFlags & 0x47L) != 0) {

                    // read !ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue())
                    viewProgressVisibleViewGONEViewVISIBLE = !progressButtonBehaviorProgressIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

                // Under mask 0x50, the color resolves to the given value when non-null and
                // otherwise to the red color resource read through the button. For example, a null
                // mButtonColor tints the button with that resource color.
                isBindingColorButtonColorJavaLangObjectNull = (buttonColor) != (null);
            if ((dirtyFlags & 0x50L) != 0) {
                if(isBindingColorButtonColorJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (buttonColor) != (null) ? buttonColor.intValue() : androidx.databinding.ViewDataBinding.getColorFromResource(bProgressButton, R.color.red)
                buttonColor1 = (isBindingColorButtonColorJavaLangObjectNull) ? (buttonColor.intValue()) : (ViewDataBinding.getColorFromResource(this.bProgressButton, R.color.red));
        }
        // batch finished
        if ((dirtyFlags & 0x66L) != 0) {

                // read ViewDataBinding.safeUnbox(progressButtonBehaviorProgressIsVisible.getValue()) ? null : iconStart
                iconStart = ((ViewDataBinding.safeUnbox(progressButtonBehaviorProgressIsVisibleGetValue)) ? (null) : (iconStart));
        }
        // The tint is applied only on API 21 and later. On older devices the color is computed but
        // not applied.
        if ((dirtyFlags & 0x50L) != 0 && android.os.Build.VERSION.SDK_INT >= 21) {

            this.bProgressButton.setBackgroundTintList(ColorStateList.valueOf(buttonColor1));
        }
        // Under mask 0x66, the start icon becomes null while progress is visible, so the button
        // shows no start drawable while loading; it comes back once progress hides.
        if ((dirtyFlags & 0x66L) != 0) {
            // replace only the start drawable, keeping the other compound drawables
            if (iconStart != null) {
                // setCompoundDrawablesRelative draws with the drawable's current bounds, so they
                // are set to its intrinsic size first. Without this, the icon could be drawn with
                // empty bounds.
                iconStart.setBounds(0, 0, iconStart.getIntrinsicWidth(), iconStart.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = this.bProgressButton.getCompoundDrawablesRelative();
            this.bProgressButton.setCompoundDrawablesRelative(iconStart, compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full rebind.
            this.bProgressButton.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Under mask 0x48, the text changes only on a new buttonText or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, buttonText);
        }
        if ((dirtyFlags & 0x47L) != 0) {

                // The helper gets the unboxed enabled flag and the inverse of progress visibility.
                // The remaining arguments are fixed.
                CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, progressButtonBehaviorButtonIsEnabledAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabledGetValue, true, viewProgressVisibleViewGONEViewVISIBLE, 15.0f, null);
        }
        // Under mask 0x46, the spinner's visibility is driven by progressIsVisible alone, through
        // goneUnless.
        if ((dirtyFlags & 0x46L) != 0) {

                // read goneUnless(progressButtonBehavior.progressIsVisible)
                CustomBindingsKt.goneUnless(this.mboundView2, progressButtonBehaviorProgressIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisibleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;
        // progressButtonBehavior != null
        boolean progressButtonBehaviorJavaLangObjectNull = false;



        // The behavior is read once at tap time. If none is set, the tap does nothing.
        progressButtonBehaviorJavaLangObjectNull = (progressButtonBehavior) != (null);
        if (progressButtonBehaviorJavaLangObjectNull) {



            progressButtonBehavior.onButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressButtonBehavior.buttonIsEnabled
        flag 1 (0x2L): progressButtonBehavior.progressIsVisible
        flag 2 (0x4L): progressButtonBehavior
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): buttonColor
        flag 5 (0x20L): iconStart
        flag 6 (0x40L): null
        flag 7 (0x80L): progressButtonBehavior.progressIsVisible is false
        flag 8 (0x100L): progressButtonBehavior.progressIsVisible is true
        flag 9 (0x200L): buttonColor == null
        flag 10 (0x400L): buttonColor != null
    flag mapping end*/
}
