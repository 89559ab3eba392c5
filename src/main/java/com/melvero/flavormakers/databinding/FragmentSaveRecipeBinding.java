/*
 * Declares the binding base for the save-recipe layout. It holds two buttons, two containers, two
 * margin guidelines and two text views as final fields that the constructor sets once, plus a
 * view-model field and an abstract setViewModel for a subclass to fill. The static inflate methods
 * build an instance from R.layout.fragment_save_recipe.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.saverecipe.SaveRecipeViewModel;

public abstract class FragmentSaveRecipeBinding extends ViewDataBinding {

    public final MaterialButton bSaveRecipeAddToCollection;

    public final MaterialButton bSaveRecipeToggleFavoriteStatus;

    public final ConstraintLayout clSaveRecipeRoot;

    public final CoordinatorLayout colSaveRecipeRoot;

    public final Guideline gSaveRecipeEndMargin;

    public final Guideline gSaveRecipeStartMargin;

    public final TextView tvSaveRecipeDescription;

    public final TextView tvSaveRecipeTitle;

    /**
     * Starts out null; this class itself never assigns it.
     */
    public SaveRecipeViewModel mViewModel;

    public FragmentSaveRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton bSaveRecipeAddToCollection,
            MaterialButton bSaveRecipeToggleFavoriteStatus, ConstraintLayout clSaveRecipeRoot, CoordinatorLayout colSaveRecipeRoot,
            Guideline gSaveRecipeEndMargin, Guideline gSaveRecipeStartMargin, TextView tvSaveRecipeDescription, TextView tvSaveRecipeTitle) {
        // _localFieldCount goes through to ViewDataBinding, which sizes its observable slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bSaveRecipeAddToCollection = bSaveRecipeAddToCollection;
        this.bSaveRecipeToggleFavoriteStatus = bSaveRecipeToggleFavoriteStatus;
        this.clSaveRecipeRoot = clSaveRecipeRoot;
        this.colSaveRecipeRoot = colSaveRecipeRoot;
        this.gSaveRecipeEndMargin = gSaveRecipeEndMargin;
        this.gSaveRecipeStartMargin = gSaveRecipeStartMargin;
        this.tvSaveRecipeDescription = tvSaveRecipeDescription;
        this.tvSaveRecipeTitle = tvSaveRecipeTitle;
    }

    public abstract void setViewModel(SaveRecipeViewModel viewModel);

    public static FragmentSaveRecipeBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSaveRecipeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a container itself.
        return (FragmentSaveRecipeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_recipe, null, false, component);
    }
}
