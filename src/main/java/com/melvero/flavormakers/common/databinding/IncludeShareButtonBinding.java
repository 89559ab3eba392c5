/*
 * Declares the share button's single bound value, a ContextAwareButtonBehavior, with an abstract
 * setter that a subclass implements to store it and schedule a rebind.
 */
package com.melvero.flavormakers.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.tools.ContextAwareButtonBehavior;

public abstract class IncludeShareButtonBinding extends ViewDataBinding {
  public ContextAwareButtonBehavior mButtonBehavior;

  public IncludeShareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setButtonBehavior(ContextAwareButtonBehavior buttonBehavior);
}
