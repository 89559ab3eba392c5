/*
 * Declares the binding for the spice recipe loading error views: a retry button, a description and
 * a title. It also holds the FlavorDetailViewModel slot that the concrete binding fills in
 * setViewModel. That view model is read both for the displayed error and for the retry click.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailViewModel;

public abstract class IncludeErrorLoadingSpiceRecipesBinding extends ViewDataBinding {
    public final MaterialButton bRecipeLoadingErrorRetry;
    public final TextView tvRecipeLoadingErrorDescription;
    public final TextView tvRecipeLoadingErrorTitle;
    public FlavorDetailViewModel mViewModel;

    public IncludeErrorLoadingSpiceRecipesBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.bRecipeLoadingErrorRetry = materialButton;
        this.tvRecipeLoadingErrorDescription = textView;
        this.tvRecipeLoadingErrorTitle = textView2;
    }

    public abstract void setViewModel(FlavorDetailViewModel flavorDetailViewModel);
}
