/*
 * Declares the abstract binding for the primary progress button. It has four variables (color,
 * text, start icon and behavior) with abstract setters, plus the button view, which the concrete
 * subclass binds.
 */
package com.melvero.flavormakers.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.tools.ProgressButtonBehavior;

@SuppressWarnings("all")
public abstract class IncludePrimaryProgressButtonBinding extends ViewDataBinding {

  /**
   * A null color makes the subclass fall back to a color resource.
   */
  public Integer mButtonColor;

  public String mButtonText;

  public Drawable mIconStart;

  public ProgressButtonBehavior mProgressButtonBehavior;

  public final Button bProgressButton;

  public IncludePrimaryProgressButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bProgressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProgressButton = bProgressButton;
  }

  public abstract void setButtonColor(Integer buttonColor);

  public abstract void setButtonText(String buttonText);

  public abstract void setIconStart(Drawable iconStart);

  public abstract void setProgressButtonBehavior(ProgressButtonBehavior progressButtonBehavior);
}
