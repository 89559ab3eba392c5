/*
 * Declares the typed view holder for a spice filter chip: a TextView for the number, an
 * ImageButton for the state, and a SpicesFilter slot. The subclass turns the filter into colors,
 * text and selection state. Both static inflate methods load giftset_spice_filter_item, and the
 * shorter one passes the default binding component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.SpicesFilter;

public abstract class GiftsetSpiceFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  @NonNull
  public final ImageButton stateImage;

  /**
   * This field holds the filter last passed to setSpiceFilter; executeBindings reads every
   * displayed value from it.
   */
  public SpicesFilter mSpiceFilter;

  /**
   * The subclass passes the views read from binding slots 2 and 1, in that order.
   */
  public GiftsetSpiceFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView number, ImageButton stateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.stateImage = stateImage;
  }

  /**
   * Setting a filter marks it dirty and schedules a rebind instead of writing views right away.
   */
  public abstract void setSpiceFilter(@Nullable SpicesFilter spiceFilter);

  @NonNull
  public static GiftsetSpiceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftsetSpiceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout resolves to this binding type.
    return (GiftsetSpiceFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftset_spice_filter_item, root, attachToRoot, component);
  }
}
