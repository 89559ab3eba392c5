/*
 * Declares the binding for the flavor-scan soft-ask item: a fixed layout whose header image and
 * three text views are exposed as fields, with no variables to set.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

@SuppressWarnings("all")
public abstract class ItemFlavorScanSoftAskBinding extends ViewDataBinding {

  public final ImageView ivItemFlavorScanSoftAskHeader;

  public final TextView tvItemFlavorScanSoftAskBodyBottom;

  public final TextView tvItemFlavorScanSoftAskBodyTop;

  public final TextView tvItemFlavorScanSoftAskTitle;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   */
  public ItemFlavorScanSoftAskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemFlavorScanSoftAskHeader,
      TextView tvItemFlavorScanSoftAskBodyBottom, TextView tvItemFlavorScanSoftAskBodyTop,
      TextView tvItemFlavorScanSoftAskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemFlavorScanSoftAskHeader = ivItemFlavorScanSoftAskHeader;
    this.tvItemFlavorScanSoftAskBodyBottom = tvItemFlavorScanSoftAskBodyBottom;
    this.tvItemFlavorScanSoftAskBodyTop = tvItemFlavorScanSoftAskBodyTop;
    this.tvItemFlavorScanSoftAskTitle = tvItemFlavorScanSoftAskTitle;
  }

  public static ItemFlavorScanSoftAskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates item_flavor_scan_soft_ask through the library's inflateInternal with the default
    // binding component, then casts the result to this type.
    return (ItemFlavorScanSoftAskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_flavor_scan_soft_ask, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
