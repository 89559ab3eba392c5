/*
 * Abstract binding for a card layout that holds one selectable button. It exposes that button and
 * keeps five bound values (button behavior, text, horizontal padding, loading and pressed) as
 * fields that the implementation's setters fill and executeBindings reads.
 */
package com.melvero.flavormakers.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.tools.ContextAwareButtonBehavior;

public abstract class IncludeCardSelectableButtonBinding extends ViewDataBinding {
  public final Button selectableButton;
  
  public ContextAwareButtonBehavior mButtonBehavior;
  
  public String mButtonText;
  
  public Float mHorizontalPadding;
  
  public Boolean mIsLoading;
  
  public Boolean mPressed;
  
  /**
   * Passes localFieldCount through; the implementation passes 0, since none of its values are
   * observable fields.
   */
  public IncludeCardSelectableButtonBinding(Object bindingComponent, View root, int localFieldCount, Button selectableButton) {
    super(bindingComponent, root, localFieldCount);
    this.selectableButton = selectableButton;
  }
  
  public abstract void setButtonBehavior(ContextAwareButtonBehavior buttonBehavior);
  
  public abstract void setButtonText(String buttonText);
  
  public abstract void setHorizontalPadding(Float horizontalPadding);
  
  public abstract void setIsLoading(Boolean isLoading);
  
  public abstract void setPressed(Boolean pressed);
}
