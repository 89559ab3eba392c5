/*
 * Abstract binding for the video component layout with two bindable variables. A Video supplies
 * the data shown in the item, and a VideoComponentViewModel receives navigation requests.
 * Subclasses implement both setters. inflate inflates item_video_component through ViewDataBinding
 * and returns the concrete binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Video;
import com.melvero.flavormakers.features.feed.components.video.VideoComponentViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemVideoComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVideoComponentAge;

  @NonNull
  public final TextView tvVideoComponentTitle;

  @Bindable
  public Video mVideo;

  @Bindable
  public VideoComponentViewModel mViewModel;

  /**
   * Only the age and title views are exposed as fields here; the root, thumbnail and duration
   * views are held by the subclass.
   */
  public ItemVideoComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVideoComponentAge, TextView tvVideoComponentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoComponentAge = tvVideoComponentAge;
    this.tvVideoComponentTitle = tvVideoComponentTitle;
  }

  /**
   * Set independently of the view model. The click handler passes whatever video is current at
   * click time, so the two setters can be called in either order.
   */
  public abstract void setVideo(@Nullable Video video);

  public abstract void setViewModel(@Nullable VideoComponentViewModel viewModel);

  @NonNull
  public static ItemVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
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
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_component, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoComponentBinding>inflateInternal(inflater, R.layout.item_video_component, root, attachToRoot, component);
  }
}
