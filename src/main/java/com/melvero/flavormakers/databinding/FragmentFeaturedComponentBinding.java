/*
 * Declares the typed holder for the featured-component fragment layout. It keeps a direct
 * reference to the layout's RecyclerView and a view-model field, and leaves setViewModel to a
 * subclass. Its inflate helpers build R.layout.fragment_featured_component without attaching it to
 * a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel;

public abstract class FragmentFeaturedComponentBinding extends ViewDataBinding {
  public final RecyclerView rvFeaturedFeedComponent;

  public FeaturedComponentViewModel mViewModel;

  public FragmentFeaturedComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFeaturedFeedComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeaturedFeedComponent = rvFeaturedFeedComponent;
  }

  public abstract void setViewModel(FeaturedComponentViewModel viewModel);

  public static FragmentFeaturedComponentBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component, so callers need
    // not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedComponentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns a detached root, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentFeaturedComponentBinding>inflateInternal(inflater, R.layout.fragment_featured_component, null, false, component);
  }
}
