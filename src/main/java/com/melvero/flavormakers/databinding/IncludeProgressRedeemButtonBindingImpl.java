/*
 * Binds a root ConstraintLayout, a MaterialButton and a ProgressBar to the ProgressButtonBehavior
 * held in the base class. The setter and the observers of the behavior's two LiveData<Boolean>
 * values only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and updates the views, and each view update is guarded by a mask. Bit 0x8 is set by
 * invalidateAll at construction and covers the one-time icon, click listener and redeem label. A
 * button tap reaches the behavior's onButtonClicked through mCallback161.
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
 * Uses the Listener interface so mCallback161 can route button clicks back into
 * _internalCallbackOnClick.
 */
public class IncludeProgressRedeemButtonBindingImpl extends IncludeProgressRedeemButtonBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings fills only three slots: the root at 0, the button at 1 and the progress
     * bar at 2, matching the casts below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback161;

    public IncludeProgressRedeemButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeProgressRedeemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved as observer slots 0 and 1, for buttonIsEnabled and
        // progressIsVisible respectively.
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
        mCallback161 = new OnClickListener(this, 1);
        // Runs last, after mCallback161 exists, because the pass it schedules installs that
        // listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initializer with bit 0x8 only. Since 0x8 lies inside
                // both 0xf and 0xe, the first pass still reads the LiveData and updates every
                // view.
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
     * The field is stored before bit 0x4 is set, so the rebind that follows reads the new behavior
     * and re-registers its LiveData, dropping the old ones.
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
        // Dispatch is by observer slot as registered in executeBindings, and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(LiveData<Boolean> progressButtonBehaviorButtonIsEnabled, int fieldId) {
        // A change is recorded only for fieldId 0, by setting bit 0x1; any other fieldId returns
        // false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(LiveData<Boolean> progressButtonBehaviorProgressIsVisible, int fieldId) {
        // Bit 0x2 is set here, and it lies in mask 0xe, so the progress bar is refreshed as well
        // as the button.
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
        // Every variableId is rejected with false; the behavior must be set through its typed
        // setter.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means bits set by another thread
            // during the view updates survive for a later pass.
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

                // A null behavior leaves both LiveData null, so safeUnbox yields false for both
                // and the inverted visibility flag is true.
                if (progressButtonBehavior != null) {
                    // read progressButtonBehavior.buttonIsEnabled
                    progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                    // read progressButtonBehavior.progressIsVisible
                    progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
                }
                // Registering null clears whatever observer the slot held before, so only the
                // current behavior's LiveData can mark this binding dirty.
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

        // Runs only on a bit-0x8 pass: it sets an icon from a numeric drawable id, the click
        // callback and the redeem label text.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bProgressButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bProgressButton.getContext(), 2131231097));
            this.bProgressButton.setOnClickListener(mCallback161);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bProgressButton, this.bProgressButton.getResources().getString(R.string.user_info_redeem_points));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the enabled value and the inverse of progressIsVisible, so visible progress
            // passes false there. For example, enabled false with progress hidden passes false and
            // true. The color argument is the white resource.
            CustomBindingsKt.setupButtonAsEnabled(this.bProgressButton, progressButtonBehaviorButtonIsEnabledGetValueSafeUnbox, true, progressButtonBehaviorProgressIsVisibleSafeUnbox, 15f, androidx.databinding.ViewDataBinding.getColorFromResource(this.bProgressButton, R.color.white), false);
        }
        // Bit 0x1 is outside mask 0xe, so an enabled-only change leaves the progress bar
        // untouched; the bar gets the uninverted visibility value.
        if ((dirtyFlags & 0xeL) != 0) {
            CustomBindingsKt.goneUnless(this.mboundView2, progressButtonBehaviorProgressIsVisibleGetValueSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The behavior is read once so the check and the call see the same object. There is only
        // the one callback, so sourceId goes unused, and taps before a behavior is set are
        // dropped.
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
