/*
 * Declares the view holder for a white progress button layout. It keeps a final reference to the
 * button and two bindable values, the button text and a ProgressButtonBehavior, each set through
 * an abstract setter that a concrete subclass implements.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public abstract class IncludeWhiteProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button bProgressButton;

  @Bindable
  public String mButtonText;

  @Bindable
  public ProgressButtonBehavior mProgressButtonBehavior;

  public IncludeWhiteProgressButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bProgressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProgressButton = bProgressButton;
  }

  /**
   * Null is accepted for the text.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  /**
   * Null is accepted for the behavior.
   */
  public abstract void setProgressButtonBehavior(
      @Nullable ProgressButtonBehavior progressButtonBehavior);
}
