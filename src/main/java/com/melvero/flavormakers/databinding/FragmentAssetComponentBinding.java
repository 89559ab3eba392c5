/*
 * Declares the abstract binding for the asset component layout. It holds fields for the video
 * fragment container, the frame layout and the image view, plus a view-model slot, and its static
 * inflate methods create the binding through ViewDataBinding.inflateInternal.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.asset.AssetComponentViewModel;

public abstract class FragmentAssetComponentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvAssetComponentVideo;

  @NonNull
  public final FrameLayout flAssetComponent;

  @NonNull
  public final ImageView ivAssetComponentImage;

  /**
   * Filled by the implementing setViewModel.
   */
  public AssetComponentViewModel mViewModel;

  /**
   * The views are passed in already found and kept as final fields for the binding's lifetime.
   */
  public FragmentAssetComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvAssetComponentVideo, FrameLayout flAssetComponent,
      ImageView ivAssetComponentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvAssetComponentVideo = fcvAssetComponentVideo;
    this.flAssetComponent = flAssetComponent;
    this.ivAssetComponentImage = ivAssetComponentImage;
  }

  public abstract void setViewModel(@Nullable AssetComponentViewModel viewModel);

  @NonNull
  public static FragmentAssetComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not yet in
    // any view hierarchy.
    return (FragmentAssetComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_asset_component, null, false, component);
  }
}
