/*
 * Holds the single Lottie animation view of the loading-state layout, assigned after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class IncludeLoadingStateBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lavIncludeLoadingState;

  public IncludeLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lavIncludeLoadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavIncludeLoadingState = lavIncludeLoadingState;
  }
}
