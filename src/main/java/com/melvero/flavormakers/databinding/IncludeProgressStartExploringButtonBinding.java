/*
 * Abstract binding that keeps the MaterialButton passed in by a subclass constructor and an
 * mProgressButtonBehavior field. Subclasses assign that field in setProgressButtonBehavior and
 * read it when binding views and handling clicks.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public abstract class IncludeProgressStartExploringButtonBinding extends ViewDataBinding {

  public ProgressButtonBehavior mProgressButtonBehavior;

  public final MaterialButton bProgressButton;

  public IncludeProgressStartExploringButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton bProgressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProgressButton = bProgressButton;
  }

  public abstract void setProgressButtonBehavior(ProgressButtonBehavior progressButtonBehavior);

}
