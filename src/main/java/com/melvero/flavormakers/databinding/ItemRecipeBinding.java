/*
 * Declares the binding for a recipe card: a CardView root and an included recipe content binding,
 * plus an ImageRequestListener and a RecipeViewModel that the concrete binding forwards into the
 * included layout. The inflate methods build item_recipe and cast it to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.recipe.RecipeViewModel;

public abstract class ItemRecipeBinding extends ViewDataBinding {
  public final CardView cvItemRecipeRoot;

  /**
   * Binding of the included content layout; it owns the views that show the recipe, and this
   * binding hands it the listener, the model and the lifecycle owner.
   */
  public final IncludeRecipeContentBinding iItemRecipeContent;

  /**
   * Held only to be forwarded to the included binding during executeBindings.
   */
  public ImageRequestListener mListener;

  public RecipeViewModel mViewModel;

  public ItemRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           CardView cvItemRecipeRoot, IncludeRecipeContentBinding iItemRecipeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemRecipeRoot = cvItemRecipeRoot;
    this.iItemRecipeContent = iItemRecipeContent;
  }

  public abstract void setListener(ImageRequestListener listener);

  public abstract void setViewModel(RecipeViewModel viewModel);

  /**
   * Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is
   * false, root only supplies layout parameters.
   */
  public static ItemRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemRecipeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recipe, root, attachToRoot, component);
  }
}
