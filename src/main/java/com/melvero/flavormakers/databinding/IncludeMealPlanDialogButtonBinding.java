/*
 * Declares a binding with no view references and three inputs for a dialog button: a behavior, the
 * label text and a colour. Implementations supply the setters, and public fields hold the values.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior;

public abstract class IncludeMealPlanDialogButtonBinding extends ViewDataBinding {
    public DialogButtonGroupBehavior mButtonBehavior;
    public String mButtonText;
    /**
     * A boxed Integer, so the colour may be null.
     */
    public Integer mButtonColor;

    public IncludeMealPlanDialogButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Set the button behavior.
     */
    public abstract void setButtonBehavior(DialogButtonGroupBehavior buttonBehavior);

    /**
     * Set the color of the button.
     */
    public abstract void setButtonColor(Integer buttonColor);

    /**
     * Set the text of the button
     */
    public abstract void setButtonText(String buttonText);
}
