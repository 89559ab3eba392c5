/*
 * Declares the view references and the two variables of the pantry item layout, a
 * PantryItemViewModel and an ImageRequestListener, and inflates that layout through the data
 * binding library. ItemPantryBindingImpl provides the setters that store new values and schedule
 * rebinding; the getters here just return the stored fields.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.pantry.category.PantryItemViewModel;

public abstract class ItemPantryBinding extends ViewDataBinding {
  public final MaterialCheckBox cbItemPantry;

  public final CardView cvItemPantry;

  public final ImageView ivItemPantry;

  public final ImageView ivItemPantrySyncStatus;

  public final TextView tvItemPantryTitle;

  public final View vItemPantryLine;

  /**
   * Written by setViewModel and read both during binding and on click; it is null until it is set.
   */
  public PantryItemViewModel mViewModel;

  /**
   * Passed to the image loading call each time the image is rebound; it may be null.
   */
  public ImageRequestListener mListener;

  public ItemPantryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbItemPantry, CardView cvItemPantry, ImageView ivItemPantry,
      ImageView ivItemPantrySyncStatus, TextView tvItemPantryTitle, View vItemPantryLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemPantry = cbItemPantry;
    this.cvItemPantry = cvItemPantry;
    this.ivItemPantry = ivItemPantry;
    this.ivItemPantrySyncStatus = ivItemPantrySyncStatus;
    this.tvItemPantryTitle = tvItemPantryTitle;
    this.vItemPantryLine = vItemPantryLine;
  }

  public abstract void setViewModel(PantryItemViewModel viewModel);

  @Nullable
  public PantryItemViewModel getViewModel() {
      return mViewModel;
  }

  public static ItemPantryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_pantry and the result is cast to this type; root and
   * attachToRoot have their usual LayoutInflater meaning.
   */
  @Deprecated
  public static ItemPantryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemPantryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pantry, root, attachToRoot, component);
  }

  public abstract void setListener(ImageRequestListener listener);

  @Nullable
  public ImageRequestListener getListener() {
      return mListener;
  }
}
