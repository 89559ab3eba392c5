/*
 * Declares the view fields of the meal-plan-state include: the add-recipe image and the
 * recipe-added container. Its implementation maps both views by id and passes them in. There are
 * no variables, and the implementation's setVariable refuses every id.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRecipeMealPlanStateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecipeAdded;
    @NonNull
    public final android.widget.ImageView ivAddRecipe;

    public IncludeRecipeMealPlanStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRecipeAdded
        , android.widget.ImageView ivAddRecipe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRecipeAdded = clRecipeAdded;
        this.ivAddRecipe = ivAddRecipe;
    }

}
