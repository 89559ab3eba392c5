/*
 * Declares the binding type for the view-all-recipes layout. Besides the recipe list and toolbar,
 * it also exposes the root ConstraintLayout as clViewAllRecipesRoot. The inflate methods build it
 * from R.layout.fragment_view_all_recipes without a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;

public abstract class FragmentViewAllRecipesBinding extends ViewDataBinding {
    public final ConstraintLayout clViewAllRecipesRoot;
    public final RecyclerView rvViewAllRecipes;
    public final MaterialToolbar tViewAllRecipes;

    /**
     * The root container arrives as a field argument here, so callers get it typed as a
     * ConstraintLayout rather than a plain View.
     */
    public FragmentViewAllRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clViewAllRecipesRoot
        , RecyclerView rvViewAllRecipes
        , MaterialToolbar tViewAllRecipes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewAllRecipesRoot = clViewAllRecipesRoot;
        this.rvViewAllRecipes = rvViewAllRecipes;
        this.tViewAllRecipes = tViewAllRecipes;
    }

    public static FragmentViewAllRecipesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewAllRecipesBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // Passing a null parent with attachToParent false returns a detached view tree that the
        // caller must attach.
        return (FragmentViewAllRecipesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_all_recipes, null, false, bindingComponent);
    }
}
