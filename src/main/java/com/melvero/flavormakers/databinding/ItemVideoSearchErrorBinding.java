/*
 * Abstract binding for the video search error layout, with its retry Button and a bindable
 * VideoSearchViewModel. The subclass uses that model to enable the button and handle retries.
 * Instances come from inflate, which routes to ViewDataBinding.inflateInternal with the layout
 * resource; setViewModel is left to the subclass.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.videosearch.VideoSearchViewModel;

public abstract class ItemVideoSearchErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button bVideoSearchErrorRetry;

  /**
   * Set only through setViewModel and may be null; in the subclass, a null model leaves retry
   * clicks without effect.
   */
  @Bindable
  public VideoSearchViewModel mViewModel;

  public ItemVideoSearchErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bVideoSearchErrorRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bVideoSearchErrorRetry = bVideoSearchErrorRetry;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable VideoSearchViewModel viewModel);

  @NonNull
  public static ItemVideoSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemVideoSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemVideoSearchErrorBinding>inflateInternal(inflater, R.layout.item_video_search_error, root, attachToRoot, dataBindingComponent);
  }
}
