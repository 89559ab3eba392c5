/*
 * Declares the typed binding for the recipe details dialog layout. It exposes three included
 * sub-bindings (an error state, the recipe content and a loading state) and a view model variable
 * that a concrete subclass turns into view updates. Callers get an instance from the static
 * inflate methods and then supply the view model through setViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.recipedetails.dialog.RecipeDetailsDialogViewModel;

public abstract class DialogRecipeDetailsBinding extends ViewDataBinding {

    public final IncludeErrorStateBinding iDiscoverNewFlavorsError;

    public final DialogRecipeDetailsContentBinding iRecipeDetailsContent;

    public final IncludeLoadingStateBinding iRecipeDetailsLoadingState;

    public RecipeDetailsDialogViewModel mViewModel;

    /**
     * Stores the included bindings that the subclass has already resolved from the inflated view
     * tree. The superclass call records the component, the root and how many observable local
     * fields the subclass tracks.
     */
    public DialogRecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeErrorStateBinding iDiscoverNewFlavorsError,
            DialogRecipeDetailsContentBinding iRecipeDetailsContent,
            IncludeLoadingStateBinding iRecipeDetailsLoadingState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iDiscoverNewFlavorsError = iDiscoverNewFlavorsError;
        this.iRecipeDetailsContent = iRecipeDetailsContent;
        this.iRecipeDetailsLoadingState = iRecipeDetailsLoadingState;
    }

    public abstract void setViewModel(RecipeDetailsDialogViewModel viewModel);

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself. The component passed is DataBindingUtil.getDefaultComponent().
     */
    public static DialogRecipeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.dialog_recipe_details with a null parent and attachToRoot false, then
     * casts the result, so the layout must map to this binding type.
     */
    @Deprecated
    public static DialogRecipeDetailsBinding inflate(LayoutInflater inflater,
            Object component) {
        return (DialogRecipeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recipe_details,
                null, false, component);
    }
}
