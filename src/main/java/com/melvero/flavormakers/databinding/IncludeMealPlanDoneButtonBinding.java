/*
 * Declares what the done-button layout exposes and what IncludeMealPlanDoneButtonBindingImpl
 * binds: the progress button, a visibility flag, a label and a ProgressDoneButtonBehavior, whose
 * setters the subclass implements.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.tools.ProgressDoneButtonBehavior;

public abstract class IncludeMealPlanDoneButtonBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton bProgressButton;
    // variables
    public boolean mIsVisible;
    public String mButtonText;
    public ProgressDoneButtonBehavior mProgressDoneButtonBehavior;

    public IncludeMealPlanDoneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bProgressButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once, so the subclass's bindings and any caller share the same button reference.
        this.bProgressButton = bProgressButton;
    }
    public abstract void setIsVisible(boolean IsVisible);
    public abstract void setButtonText(@Nullable String ButtonText);
    public abstract void setProgressDoneButtonBehavior(@Nullable ProgressDoneButtonBehavior ProgressDoneButtonBehavior);
}
