/*
 * Declares the abstract binding for a recipe card in the feed: the root CardView, the included
 * recipe content binding, and an image request listener, a RecipeViewModel and a recipe click
 * listener set through abstract setters. The static inflate methods inflate
 * item_feed_component_recipe through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemFeedComponentRecipeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvItemRecipeRoot;
    /**
     * Binding of the included recipe content layout; the subclass forwards the listener and view
     * model to it.
     */
    @NonNull
    public final IncludeRecipeContentBinding iItemRecipeContent;

    public com.melvero.flavormakers.common.bindings.ImageRequestListener mListener;
    public com.melvero.flavormakers.features.recipe.RecipeViewModel mViewModel;
    /**
     * Read by the subclass's click handler, which passes the view model's recipe to it.
     */
    public com.melvero.flavormakers.features.feed.components.common.RecipeItemClickListener mRecipeClickListener;


    /**
     * ItemFeedComponentRecipeBindingImpl passes 1 here; its only observed field is
     * iItemRecipeContent.
     */
    public ItemFeedComponentRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItemRecipeRoot
        , IncludeRecipeContentBinding iItemRecipeContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemRecipeRoot = cvItemRecipeRoot;
        this.iItemRecipeContent = iItemRecipeContent;
    }
    public abstract void setListener(@Nullable com.melvero.flavormakers.common.bindings.ImageRequestListener listener);
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel);
    public abstract void setRecipeClickListener(@Nullable com.melvero.flavormakers.features.feed.components.common.RecipeItemClickListener recipeClickListener);

    @NonNull
    public static ItemFeedComponentRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedComponentRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeedComponentRecipeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_component_recipe, root, attachToRoot, component);
    }
}
