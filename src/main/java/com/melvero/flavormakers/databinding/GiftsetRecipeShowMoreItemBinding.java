/*
 * Declares the typed view holder for the show-more item of the recipe list, exposing its title
 * TextView. It has no data variable. Both inflate methods load giftset_recipe_show_more_item, and
 * the shorter one fills in the default binding component.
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

public abstract class GiftsetRecipeShowMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreTitle;

  public GiftsetRecipeShowMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view is kept as a public final field, so callers can set its text directly, since
    // no binding expression writes it.
    this.tvMoreTitle = tvMoreTitle;
  }

  @NonNull
  public static GiftsetRecipeShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftsetRecipeShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout resolves to this binding type.
    return (GiftsetRecipeShowMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftset_recipe_show_more_item, root, attachToRoot, component);
  }
}
