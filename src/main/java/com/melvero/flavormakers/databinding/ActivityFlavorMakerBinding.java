/*
 * Declares the binding for the activity layout. It holds the root coordinator layout and the
 * fragment host view as final fields, set once in the constructor. It also holds a view model slot
 * that subclasses fill through setViewModel and callers read back through getViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melvero.flavormakers.features.FlavorMakerViewModel;

public abstract class ActivityFlavorMakerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clFlavorMakerRoot;

  @NonNull
  public final FragmentContainerView fcvFlavorMakerNavHost;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it stays null until
   * the first call.
   */
  public FlavorMakerViewModel mViewModel;

  public ActivityFlavorMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clFlavorMakerRoot, FragmentContainerView fcvFlavorMakerNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFlavorMakerRoot = clFlavorMakerRoot;
    this.fcvFlavorMakerNavHost = fcvFlavorMakerNavHost;
  }

  public abstract void setViewModel(@Nullable FlavorMakerViewModel viewModel);

  @Nullable
  public FlavorMakerViewModel getViewModel() {
      return mViewModel;
  }
}
