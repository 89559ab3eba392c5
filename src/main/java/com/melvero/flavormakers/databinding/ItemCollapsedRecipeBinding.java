/*
 * Declares the binding surface for a collapsed recipe card: the CardView, the included
 * recipe-content binding, and two bindable variables, an ImageRequestListener and a
 * RecipeViewModel, whose setters a subclass supplies. Both inflate overloads end in
 * inflateInternal with the item_collapsed_recipe layout. The three-argument form fills in the
 * default binding component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.recipe.RecipeViewModel;

public abstract class ItemCollapsedRecipeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemCollapsedRecipeRoot;

  @NonNull
  public final IncludeRecipeContentBinding iItemCollapsedRecipeContent;

  @Bindable
  public ImageRequestListener mListener;

  @Bindable
  public RecipeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * references come from the subclass after it has mapped the layout.
   */
  public ItemCollapsedRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemCollapsedRecipeRoot, IncludeRecipeContentBinding iItemCollapsedRecipeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemCollapsedRecipeRoot = cvItemCollapsedRecipeRoot;
    this.iItemCollapsedRecipeContent = iItemCollapsedRecipeContent;
  }

  public abstract void setListener(@Nullable ImageRequestListener listener);

  public abstract void setViewModel(@Nullable RecipeViewModel viewModel);

  @NonNull
  public static ItemCollapsedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollapsedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollapsedRecipeBinding>inflateInternal(inflater, R.layout.item_collapsed_recipe, root, attachToRoot, component);
  }
}
