/*
 * Abstract binding for a video list item. It holds final references to the thumbnail, age,
 * duration and title views, and a bindable VideoViewModel whose values a subclass writes into
 * them. inflate inflates the item_video layout through ViewDataBinding and returns the concrete
 * binding for it.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.video.VideoViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemVideoThumbnail;

  @NonNull
  public final TextView tvItemVideoAge;

  @NonNull
  public final TextView tvItemVideoDuration;

  @NonNull
  public final TextView tvItemVideoTitle;

  @Bindable
  public VideoViewModel mViewModel;

  /**
   * The four views arrive already located and cast by the subclass, and are only stored here. The
   * local field count goes to ViewDataBinding.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemVideoThumbnail, TextView tvItemVideoAge, TextView tvItemVideoDuration,
      TextView tvItemVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemVideoThumbnail = ivItemVideoThumbnail;
    this.tvItemVideoAge = tvItemVideoAge;
    this.tvItemVideoDuration = tvItemVideoDuration;
    this.tvItemVideoTitle = tvItemVideoTitle;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind. setVariable
   * forwards here when given the viewModel binding id.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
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
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }
}
