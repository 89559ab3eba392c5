/*
 * Abstract binding for a layout with one progress button. It exposes that button and holds its
 * color, text, start icon and behavior; subclasses must implement the setters for the text and the
 * behavior.
 */
package com.melvero.flavormakers.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public abstract class IncludePrimaryProgressButtonBinding extends ViewDataBinding {
  public final Button bProgressButton;
  
  public Integer mButtonColor;
  
  public String mButtonText;
  
  public Drawable mIconStart;
  
  public ProgressButtonBehavior mProgressButtonBehavior;
  
  public IncludePrimaryProgressButtonBinding(Object bindingComponent, View root, int localFieldCount, Button bProgressButton) {
    super(bindingComponent, root, localFieldCount);
    this.bProgressButton = bProgressButton;
  }
  
  public abstract void setButtonText(String buttonText);
  
  public abstract void setProgressButtonBehavior(ProgressButtonBehavior progressButtonBehavior);
}
