/*
 * Abstract binding for a progress button layout. It keeps the MaterialButton passed in after view
 * mapping and a ProgressButtonBehavior field, set through setProgressButtonBehavior, which
 * subclasses implement.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

public abstract class IncludeProgressBuyTheTenButtonBinding extends androidx.databinding.ViewDataBinding {
  public com.melvero.flavormakers.tools.ProgressButtonBehavior mProgressButtonBehavior;
  public final com.google.android.material.button.MaterialButton bProgressButton;

  public IncludeProgressBuyTheTenButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.button.MaterialButton bProgressButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProgressButton = bProgressButton;
  }

  public abstract void setProgressButtonBehavior(com.melvero.flavormakers.tools.ProgressButtonBehavior progressButtonBehavior);
}
