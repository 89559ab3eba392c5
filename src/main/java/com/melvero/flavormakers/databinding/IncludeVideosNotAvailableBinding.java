/*
 * Declares the view holder for the video screen's not-available state. It keeps final references
 * to the retry button, the root container, the icon, the title and the description, plus a
 * bindable VideoErrorStateBehavior. A concrete subclass uses that behavior both to drive the retry
 * button's enabled state and to receive retry clicks.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.videocontent.VideoErrorStateBehavior;

public abstract class IncludeVideosNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final Button bVideosNotAvailableRetry;

  @NonNull
  public final ConstraintLayout clVideosNotAvailableRoot;

  @NonNull
  public final ImageView ivVideosNotAvailableIcon;

  @NonNull
  public final TextView tvVideosNotAvailableDescription;

  @NonNull
  public final TextView tvVideosNotAvailableTitle;

  @Bindable
  public VideoErrorStateBehavior mBehavior;

  public IncludeVideosNotAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bVideosNotAvailableRetry,
      ConstraintLayout clVideosNotAvailableRoot, ImageView ivVideosNotAvailableIcon,
      TextView tvVideosNotAvailableDescription, TextView tvVideosNotAvailableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bVideosNotAvailableRetry = bVideosNotAvailableRetry;
    this.clVideosNotAvailableRoot = clVideosNotAvailableRoot;
    this.ivVideosNotAvailableIcon = ivVideosNotAvailableIcon;
    this.tvVideosNotAvailableDescription = tvVideosNotAvailableDescription;
    this.tvVideosNotAvailableTitle = tvVideosNotAvailableTitle;
  }

  /**
   * Null is allowed; the shown implementation then passes false for the enabled state and ignores
   * retry clicks until a behavior is set.
   */
  public abstract void setBehavior(@Nullable VideoErrorStateBehavior behavior);
}
