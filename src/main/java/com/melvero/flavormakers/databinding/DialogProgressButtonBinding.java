/*
 * Declares the binding type for the dialog_progress_button layout: two buttons, two constraint
 * layouts, a progress bar and title and message text views held as final fields, plus the behavior
 * object that setBehavior fills. The static inflate methods build an instance from that layout,
 * and the implementation reads the behavior's LiveData to show progress and enable the positive
 * button.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.tools.DialogProgressButtonBehavior;

public abstract class DialogProgressButtonBinding extends ViewDataBinding {

    public final MaterialButton bDialogProgressButtonNegative;

    public final MaterialButton bDialogProgressButtonPositive;

    public final ConstraintLayout clDialogProgressButtonBottomContainer;

    public final ConstraintLayout clDialogProgressButtonRoot;

    /**
     * Not final: setBehavior replaces it and executeBindings reads it, where a null behavior
     * yields false for both LiveData values.
     */
    public DialogProgressButtonBehavior mBehavior;

    public final ProgressBar pbDialogProgressButtonPositive;

    public final TextView tvDialogProgressButtonMessage;

    public final TextView tvDialogProgressButtonTitle;

    /**
     * Views arrive already located by mapBindings in the implementation; this constructor just
     * stores them.
     */
    public DialogProgressButtonBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton bDialogProgressButtonNegative, MaterialButton bDialogProgressButtonPositive, ConstraintLayout clDialogProgressButtonBottomContainer, ConstraintLayout clDialogProgressButtonRoot, ProgressBar pbDialogProgressButtonPositive, TextView tvDialogProgressButtonMessage, TextView tvDialogProgressButtonTitle) {
        super(bindingComponent, view, localFieldCount);
        this.bDialogProgressButtonNegative = bDialogProgressButtonNegative;
        this.bDialogProgressButtonPositive = bDialogProgressButtonPositive;
        this.clDialogProgressButtonBottomContainer = clDialogProgressButtonBottomContainer;
        this.clDialogProgressButtonRoot = clDialogProgressButtonRoot;
        this.pbDialogProgressButtonPositive = pbDialogProgressButtonPositive;
        this.tvDialogProgressButtonMessage = tvDialogProgressButtonMessage;
        this.tvDialogProgressButtonTitle = tvDialogProgressButtonTitle;
    }

    /**
     * The implementation stores the behavior, sets dirty bit 4 and requests a rebind.
     */
    public abstract void setBehavior(DialogProgressButtonBehavior dialogProgressButtonBehavior);

    /**
     * Passes the result of DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static DialogProgressButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressButtonBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the binding that
        // inflateInternal returns.
        return (DialogProgressButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_progress_button, null, false, bindingComponent);
    }
}
