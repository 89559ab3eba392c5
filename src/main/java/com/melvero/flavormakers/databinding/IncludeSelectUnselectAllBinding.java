/*
 * Declares the select-all check box and the selected-count label of a header layout, plus the
 * HeaderSelectAllBehavior variable they are bound to. The constructor stores the views passed in.
 * Subclasses implement setBehavior to store the behavior and schedule a rebind.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvero.flavormakers.tools.HeaderSelectAllBehavior;

public abstract class IncludeSelectUnselectAllBinding extends ViewDataBinding {
  public final MaterialCheckBox cbHeaderSelectAll;

  public final TextView tvSelectedItemsCount;

  /**
   * Supplies the enabled, selected-count and all-selected values and handles toggling.
   */
  public HeaderSelectAllBehavior mBehavior;

  public IncludeSelectUnselectAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbHeaderSelectAll, TextView tvSelectedItemsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHeaderSelectAll = cbHeaderSelectAll;
    this.tvSelectedItemsCount = tvSelectedItemsCount;
  }

  public abstract void setBehavior(HeaderSelectAllBehavior behavior);
}
