/*
 * Abstract binding that holds the MaterialButton passed in by a subclass constructor and an
 * mProgressButtonBehavior field. Subclasses write that field through setProgressButtonBehavior and
 * read it while binding and on click.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public abstract class IncludeProgressRedeemButtonBinding extends ViewDataBinding {

  public ProgressButtonBehavior mProgressButtonBehavior;

  public final MaterialButton bProgressButton;

  public IncludeProgressRedeemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bProgressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProgressButton = bProgressButton;
  }

  public abstract void setProgressButtonBehavior(ProgressButtonBehavior progressButtonBehavior);

}
