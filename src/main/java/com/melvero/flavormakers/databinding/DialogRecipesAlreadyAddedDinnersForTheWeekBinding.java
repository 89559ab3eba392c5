/*
 * Declares the typed binding for the "recipes already added" dinners-for-the-week dialog layout.
 * It holds a button, an image, title and subtitle text views, and a RecipesAlreadyAddedViewModel
 * variable set through setViewModel. Instances come from the static inflate methods, which use the
 * default binding component unless one is passed in.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.dinnersweek.recipesalreadyadded.RecipesAlreadyAddedViewModel;

public abstract class DialogRecipesAlreadyAddedDinnersForTheWeekBinding extends ViewDataBinding {

    public final MaterialButton bOnboardingSkip;

    public final ImageView ivRecipesAlreadyAdded;

    public final TextView tvRecipesAlreadyAddedSubtitle;

    public final TextView tvRecipesAlreadyAddedTitle;

    public RecipesAlreadyAddedViewModel mViewModel;

    /**
     * Stores each view once as a final field. The superclass records the component, the root and
     * the count of observed local fields.
     */
    public DialogRecipesAlreadyAddedDinnersForTheWeekBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton bOnboardingSkip, ImageView ivRecipesAlreadyAdded,
            TextView tvRecipesAlreadyAddedSubtitle, TextView tvRecipesAlreadyAddedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bOnboardingSkip = bOnboardingSkip;
        this.ivRecipesAlreadyAdded = ivRecipesAlreadyAdded;
        this.tvRecipesAlreadyAddedSubtitle = tvRecipesAlreadyAddedSubtitle;
        this.tvRecipesAlreadyAddedTitle = tvRecipesAlreadyAddedTitle;
    }

    public abstract void setViewModel(RecipesAlreadyAddedViewModel viewModel);

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container. The component passed is DataBindingUtil.getDefaultComponent().
     */
    public static DialogRecipesAlreadyAddedDinnersForTheWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.dialog_recipes_already_added_dinners_for_the_week with a null parent and
     * attachToRoot false, so the caller must attach getRoot(). The cast requires that the layout
     * maps to this binding type.
     */
    @Deprecated
    public static DialogRecipesAlreadyAddedDinnersForTheWeekBinding inflate(LayoutInflater inflater,
            Object component) {
        return (DialogRecipesAlreadyAddedDinnersForTheWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recipes_already_added_dinners_for_the_week,
                null, false, component);
    }
}
