/*
 * Declares the binding for the item_flavor_detail_product layout, which has no named child views
 * and one product variable whose setter the implementing class supplies. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout, and the shorter one supplies
 * DataBindingUtil's default component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Product;

public abstract class ItemFlavorDetailProductBinding extends ViewDataBinding {

  /**
   * Holds the last product given to the setter. The implementation reads its image URL and title.
   */
  public Product mProduct;

  public ItemFlavorDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(Product product);

  public static ItemFlavorDetailProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlavorDetailProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning a binding for this layout.
    return (ItemFlavorDetailProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_flavor_detail_product, root, attachToRoot, component);
  }
}
