/*
 * Declares the binding type for the item_featured layout, holding a featured item and a view model
 * that a concrete subclass pushes into the views. The static inflate methods inflate that layout
 * and return it cast to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Featured;
import com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel;

public abstract class ItemFeaturedBinding extends ViewDataBinding {
  public Featured mFeatured;

  public FeaturedComponentViewModel mViewModel;

  public ItemFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component, so this is the form callers normally use.
   */
  public static ItemFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout must bind to this class or the cast fails.
    return (ItemFeaturedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_featured, root, attachToRoot, component);
  }

  public abstract void setViewModel(FeaturedComponentViewModel viewModel);

  public abstract void setFeatured(Featured featured);
}
