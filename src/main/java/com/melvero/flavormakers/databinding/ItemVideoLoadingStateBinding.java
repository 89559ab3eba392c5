package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

/**
 * Base type for item_video_loading_state. This layout has no variables and no views with ids, so
 * the binding only inflates it.
 */
@SuppressWarnings("unchecked")
public abstract class ItemVideoLoadingStateBinding extends ViewDataBinding {
  public ItemVideoLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_loading_state, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout params when attachToRoot is false.
    return ViewDataBinding.<ItemVideoLoadingStateBinding>inflateInternal(inflater, R.layout.item_video_loading_state, root, attachToRoot, component);
  }
}
