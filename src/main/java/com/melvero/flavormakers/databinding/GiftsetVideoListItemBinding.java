/*
 * Declares the typed view holder for a video list item, exposing its CardView and a Video content
 * slot. The subclass turns the slot into thumbnail, duration, title and exclusive-badge views.
 * Both static inflate methods load giftset_video_list_item, and the shorter one adds the default
 * binding component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Video;

public abstract class GiftsetVideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideoCard;

  /**
   * This field holds the last value given to setVideoContent; the subclass reads it during
   * executeBindings.
   */
  public Video mVideoContent;

  public GiftsetVideoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvVideoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    // The card is exposed, probably so callers can reach it directly, since no expression writes
    // to it.
    this.cvVideoCard = cvVideoCard;
  }

  /**
   * The subclass stores the video, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setVideoContent(@Nullable Video videoContent);

  @NonNull
  public static GiftsetVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftsetVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout resolves to this binding type.
    return (GiftsetVideoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.giftset_video_list_item, root, attachToRoot, component);
  }
}
