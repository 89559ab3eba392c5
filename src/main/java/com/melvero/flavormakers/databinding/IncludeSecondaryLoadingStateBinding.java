/*
 * Holds the Lottie animation view of a loading-state layout as a public final field, set once by
 * the constructor from the mapped layout.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IncludeSecondaryLoadingStateBinding extends ViewDataBinding {
  public final LottieAnimationView lavIncludeLoadingState;

  public IncludeSecondaryLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lavIncludeLoadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavIncludeLoadingState = lavIncludeLoadingState;
  }
}
