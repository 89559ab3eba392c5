/*
 * Declares the view holder for the video screen's no-internet state. It keeps final references to
 * the retry button, the root container, the icon, the title and the description, plus a bindable
 * VideoErrorStateBehavior. A concrete subclass reads that behavior to decide whether the retry
 * button is enabled and to route retry clicks back to it.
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

public abstract class IncludeVideosNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final Button bVideosNoInternetRetry;

  @NonNull
  public final ConstraintLayout clVideosNoInternetRoot;

  @NonNull
  public final ImageView ivVideosNoInternetIcon;

  @NonNull
  public final TextView tvVideosNoInternetDescription;

  @NonNull
  public final TextView tvVideosNoInternetTitle;

  @Bindable
  public VideoErrorStateBehavior mBehavior;

  public IncludeVideosNoInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bVideosNoInternetRetry, ConstraintLayout clVideosNoInternetRoot,
      ImageView ivVideosNoInternetIcon, TextView tvVideosNoInternetDescription,
      TextView tvVideosNoInternetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bVideosNoInternetRetry = bVideosNoInternetRetry;
    this.clVideosNoInternetRoot = clVideosNoInternetRoot;
    this.ivVideosNoInternetIcon = ivVideosNoInternetIcon;
    this.tvVideosNoInternetDescription = tvVideosNoInternetDescription;
    this.tvVideosNoInternetTitle = tvVideosNoInternetTitle;
  }

  /**
   * Null is allowed; in the shown implementation a null behavior sets the retry button up as not
   * enabled, and clicks do nothing.
   */
  public abstract void setBehavior(@Nullable VideoErrorStateBehavior behavior);
}
