/*
 * Declares the typed view holder for a recipe list item: a TextView for the exclusive pill and a
 * Recipe content slot that a subclass fills. Both static inflate methods inflate
 * giftset_recipe_list_item and cast the result to this type. The shorter one supplies the default
 * binding component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Recipe;

public abstract class GiftsetRecipeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExclusivePill;

  /**
   * This field holds the last value given to setContent; the subclass reads it during
   * executeBindings.
   */
  public Recipe mContent;

  public GiftsetRecipeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExclusivePill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExclusivePill = tvExclusivePill;
  }

  /**
   * The subclass stores the recipe here, marks it dirty and schedules a rebind; a null recipe is
   * accepted.
   */
  public abstract void setContent(@Nullable Recipe content);

  @NonNull
  public static GiftsetRecipeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftsetRecipeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout resolves to a binding of this type.
    return (GiftsetRecipeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftset_recipe_list_item, root, attachToRoot, component);
  }
}
