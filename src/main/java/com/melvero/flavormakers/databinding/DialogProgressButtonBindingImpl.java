/*
 * Binds the progress-button dialog to a DialogProgressButtonBehavior, observing its
 * positiveButtonIsEnabled and progressIsVisible LiveData as fields 0 and 1. Bits in mDirtyFlags
 * record what changed: 1 for the enabled LiveData, 2 for the progress LiveData, 4 for a new
 * behavior and 8 for a full rebind. executeBindings reads and clears them, re-registers the
 * observers and updates the positive button and progress bar. LiveData emissions come back through
 * onFieldChange, which sets a bit for the next pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.tools.DialogProgressButtonBehavior;

public class DialogProgressButtonBindingImpl extends DialogProgressButtonBinding {

    /**
     * The layout has no includes, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Title, message, bottom container and negative button are found by id; the positive
        // button, progress bar and root are found by tag, which the constructor then clears.
        sparseIntArray.put(R.id.tv_dialog_progress_button_title, 3);
        sparseIntArray.put(R.id.tv_dialog_progress_button_message, 4);
        sparseIntArray.put(R.id.cl_dialog_progress_button_bottom_container, 5);
        sparseIntArray.put(R.id.b_dialog_progress_button_negative, 6);
    }

    public DialogProgressButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public DialogProgressButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (MaterialButton) bindings[6], (MaterialButton) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.bDialogProgressButtonPositive.setTag(null);
        this.clDialogProgressButtonRoot.setTag(null);
        this.pbDialogProgressButtonPositive.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogProgressButtonBehavior behavior = this.mBehavior;
        boolean positiveButtonIsVisible = false;
        boolean positiveButtonIsEnabledValue = false;
        boolean progressIsVisibleValue = false;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd holds bits 1, 4 and 8, so the enabled LiveData is reread when it emits, when the
            // behavior changes or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<Boolean> positiveButtonIsEnabled = behavior != null ? behavior.getPositiveButtonIsEnabled() : null;
                // Registering under field 0 moves the observer to the current LiveData; a null
                // behavior registers null, and safeUnbox turns the missing value into false.
                updateLiveDataRegistration(0, positiveButtonIsEnabled);
                positiveButtonIsEnabledValue = ViewDataBinding.safeUnbox(positiveButtonIsEnabled != null ? positiveButtonIsEnabled.getValue() : null);
            }
            // 0xe holds bits 2, 4 and 8; for example if only progressIsVisible emits true, dirty
            // is 2, so this block runs and the enabled block does not, and positiveButtonIsVisible
            // becomes false.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<Boolean> progressIsVisible = behavior != null ? behavior.getProgressIsVisible() : null;
                updateLiveDataRegistration(1, progressIsVisible);
                progressIsVisibleValue = ViewDataBinding.safeUnbox(progressIsVisible != null ? progressIsVisible.getValue() : null);
                // The positive button is hidden while the progress indicator is shown
                positiveButtonIsVisible = !progressIsVisibleValue;
            }
        }
        // Uses the same 0xe mask as the read above, so these views only get values computed in
        // this pass.
        if ((0xeL & dirtyFlags) != 0L) {
            CustomBindingsKt.invisibleUnless(this.bDialogProgressButtonPositive, positiveButtonIsVisible);
            CustomBindingsKt.goneUnless(this.pbDialogProgressButtonPositive, progressIsVisibleValue);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The five trailing arguments are passed as null.
            CustomBindingsKt.setupButtonAsEnabled(this.bDialogProgressButtonPositive, positiveButtonIsEnabledValue, null, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 8, which falls in both 0xd and 0xe, so a full pass reads and applies
            // both values.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeBehaviorPositiveButtonIsEnabled((LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeBehaviorProgressIsVisible((LiveData) obj, i2);
    }

    public final boolean onChangeBehaviorPositiveButtonIsEnabled(LiveData<Boolean> liveData, int i) {
        // Only property id 0 from the LiveData sets the bit; other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBehaviorProgressIsVisible(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBehavior(DialogProgressButtonBehavior dialogProgressButtonBehavior) {
        this.mBehavior = dialogProgressButtonBehavior;
        synchronized (this) {
            // Bit 4 is in both 0xd and 0xe, so the next pass re-registers both observers on the
            // new behavior.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
