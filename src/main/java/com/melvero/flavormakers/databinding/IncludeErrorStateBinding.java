/*
 * Declares the view holder for the error-state layout: six non-null view references assigned once
 * in the constructor, plus a Cause and a RetryBehavior that a concrete subclass stores through the
 * two abstract setters and reads when binding or clicking. The constructor first hands the binding
 * component, root and local field count to ViewDataBinding, then assigns the views.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.connectivity.Cause;
import com.melvero.flavormakers.tools.RetryBehavior;

@SuppressWarnings("unchecked")
public abstract class IncludeErrorStateBinding extends ViewDataBinding {

  @NonNull
  public final Button bError;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final MaterialToolbar tError;

  @NonNull
  public final TextView tvErrorExplanation;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Read by the subclass on each pass that refreshes the image, title and explanation; may be
   * null.
   */
  public Cause mCause;

  /**
   * Read when the retry button is clicked, not during binding; a null value makes the click do
   * nothing.
   */
  public RetryBehavior mRetryBehavior;

  public IncludeErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bError, ConstraintLayout clError, ImageView ivError, MaterialToolbar tError,
      TextView tvErrorExplanation, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bError = bError;
    this.clError = clError;
    this.ivError = ivError;
    this.tError = tError;
    this.tvErrorExplanation = tvErrorExplanation;
    this.tvErrorTitle = tvErrorTitle;
  }

  public abstract void setCause(@Nullable Cause cause);

  public abstract void setRetryBehavior(@Nullable RetryBehavior retryBehavior);
}
