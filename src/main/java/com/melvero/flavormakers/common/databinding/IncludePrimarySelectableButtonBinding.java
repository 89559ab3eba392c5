/*
 * Base type for the selectable-button binding: it holds the button view and four bound values
 * (behavior, loading, pressed and text), with abstract setters that a subclass implements to store
 * each value and schedule view updates.
 */
package com.melvero.flavormakers.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.tools.ContextAwareButtonBehavior;

public abstract class IncludePrimarySelectableButtonBinding extends ViewDataBinding {
  public final Button selectableButton;

  public ContextAwareButtonBehavior mButtonBehavior;

  public Boolean mIsLoading;

  public Boolean mPressed;

  public String mButtonText;

  /**
   * _localFieldCount is the number of observed-object slots that ViewDataBinding reserves.
   */
  public IncludePrimarySelectableButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button selectableButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectableButton = selectableButton;
  }

  public abstract void setButtonBehavior(ContextAwareButtonBehavior buttonBehavior);

  public abstract void setIsLoading(Boolean isLoading);

  public abstract void setPressed(Boolean pressed);

  public abstract void setButtonText(String buttonText);
}
