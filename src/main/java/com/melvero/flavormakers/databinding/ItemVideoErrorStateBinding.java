/*
 * Abstract binding for the video error-state layout. It holds the retry button and a bindable
 * VideoContentViewModel, which the subclass uses to set up the button from connectivity and to
 * handle retry clicks. inflate inflates item_video_error_state through ViewDataBinding and returns
 * the concrete binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemVideoErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final Button bVideoErrorStateRetry;

  @Bindable
  public VideoContentViewModel mViewModel;

  /**
   * Stores the retry button. The subclass passes a local field count of 1, giving one observed
   * slot for a LiveData value.
   */
  public ItemVideoErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bVideoErrorStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bVideoErrorStateRetry = bVideoErrorStateRetry;
  }

  /**
   * Besides storing the model, the implementation re-registers the model's isConnected LiveData at
   * the next rebind.
   */
  public abstract void setViewModel(@Nullable VideoContentViewModel viewModel);

  @NonNull
  public static ItemVideoErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this is the four-argument overload with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_error_state, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoErrorStateBinding>inflateInternal(inflater, R.layout.item_video_error_state, root, attachToRoot, component);
  }
}
