/*
 * Declares the typed view holder for the loyalty-points refresh layout. It keeps final references
 * to the refresh container, the refresh icon and the progress bar, plus the bindable settings view
 * model that a concrete subclass reads whenever it rebinds those views.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.settings.SettingsViewModel;

public abstract class IncludeUserPointsErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRefreshContainer;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar pbRefresh;

  @Bindable
  public SettingsViewModel mViewModel;

  public IncludeUserPointsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRefreshContainer, ImageView ivRefresh, ProgressBar pbRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefreshContainer = clRefreshContainer;
    this.ivRefresh = ivRefresh;
    this.pbRefresh = pbRefresh;
  }

  /**
   * A null view model is accepted; the shown implementation then treats the points as not loading,
   * so the icon stays visible and the progress bar is gone.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
