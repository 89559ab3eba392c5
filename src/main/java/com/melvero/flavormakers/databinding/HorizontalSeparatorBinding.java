/*
 * Declares a binding type for a separator layout that has no named views and no variables; it only
 * passes its arguments to ViewDataBinding.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HorizontalSeparatorBinding extends ViewDataBinding {
  public HorizontalSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
