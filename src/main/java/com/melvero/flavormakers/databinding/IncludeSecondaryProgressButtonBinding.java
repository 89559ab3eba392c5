/*
 * Declares the button of a progress button layout and its four bindable values: a behavior object,
 * a color, button text and a start icon. Subclasses implement the setters, which store the value
 * in these fields and schedule a rebind. The fields are read when the bindings run.
 */
package com.melvero.flavormakers.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public abstract class IncludeSecondaryProgressButtonBinding extends ViewDataBinding {
  public final MaterialButton bProgressButton;

  /**
   * Source of the button's enabled state, its progress visibility and its click handling.
   */
  public ProgressButtonBehavior mProgressButtonBehavior;

  public int mColor;

  public String mButtonText;

  public Drawable mIconStart;

  public IncludeSecondaryProgressButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bProgressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProgressButton = bProgressButton;
  }

  public abstract void setProgressButtonBehavior(ProgressButtonBehavior behavior);

  public abstract void setColor(int color);

  public abstract void setButtonText(String buttonText);

  public abstract void setIconStart(Drawable iconStart);
}
