/*
 * Declares the product item's view references and its two variables, a Product and a
 * ProductComponentViewModel, and inflates R.layout.item_product through the data binding library.
 * ItemProductBindingImpl provides the setters that store the values and schedule rebinding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Product;
import com.melvero.flavormakers.features.feed.components.product.ProductComponentViewModel;

public abstract class ItemProductBinding extends ViewDataBinding {
  public final ImageView ivItemProduct;

  public final TextView tvItemProductTitle;

  public final View vItemProductLine;

  /**
   * The Product whose image and title are shown; it is also handed to the view model when the item
   * is clicked.
   */
  public Product mProduct;

  /**
   * Used only when the item is clicked, never while the views are rebound.
   */
  public ProductComponentViewModel mViewModel;

  public ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemProduct, TextView tvItemProductTitle, View vItemProductLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemProduct = ivItemProduct;
    this.tvItemProductTitle = tvItemProductTitle;
    this.vItemProductLine = vItemProductLine;
  }

  public abstract void setViewModel(ProductComponentViewModel viewModel);

  public abstract void setProduct(Product product);

  public static ItemProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that inflateInternal creates for R.layout.item_product; root and
   * attachToRoot work as in LayoutInflater.
   */
  @Deprecated
  public static ItemProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }
}
