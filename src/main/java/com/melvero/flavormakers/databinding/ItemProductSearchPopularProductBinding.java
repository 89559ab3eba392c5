/*
 * Holds the single name text view of a popular-product search row and inflates
 * R.layout.item_product_search_popular_product. The layout declares no variables, so this binding
 * only gives typed access to that view.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemProductSearchPopularProductBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a binding tag, so nothing in the binding writes to it.
   */
  public final TextView tvProductSearchPopularProductName;

  public ItemProductSearchPopularProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProductSearchPopularProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductSearchPopularProductName = tvProductSearchPopularProductName;
  }

  public static ItemProductSearchPopularProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that inflateInternal creates for that layout; root and attachToRoot work as
   * in LayoutInflater.
   */
  @Deprecated
  public static ItemProductSearchPopularProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemProductSearchPopularProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_search_popular_product, root, attachToRoot, component);
  }
}
