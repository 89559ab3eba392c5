/*
 * Declares the binding for the item_flavor_detail_recipe layout, exposing a card, an image and a
 * title view plus one recipe variable. The implementing class supplies the setter for that
 * variable. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout, and
 * the shorter one supplies DataBindingUtil's default component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.DetailedRecipe;

public abstract class ItemFlavorDetailRecipeBinding extends ViewDataBinding {

  /**
   * Holds the last recipe given to the setter. The implementation reads its image URL and title.
   */
  public DetailedRecipe mRecipe;

  /**
   * Exposed to callers only: the implementation binds no value to the card.
   */
  public final CardView cvSpiceRecipe;

  public final ImageView ivSpiceRecipe;

  public final TextView tvSpiceRecipeTitle;

  public ItemFlavorDetailRecipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSpiceRecipe, ImageView ivSpiceRecipe,
      TextView tvSpiceRecipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSpiceRecipe = cvSpiceRecipe;
    this.ivSpiceRecipe = ivSpiceRecipe;
    this.tvSpiceRecipeTitle = tvSpiceRecipeTitle;
  }

  public abstract void setRecipe(DetailedRecipe recipe);

  public static ItemFlavorDetailRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlavorDetailRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning a binding for this layout.
    return (ItemFlavorDetailRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_flavor_detail_recipe, root, attachToRoot, component);
  }
}
