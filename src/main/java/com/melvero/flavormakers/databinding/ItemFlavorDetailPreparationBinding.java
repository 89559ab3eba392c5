/*
 * Declares the binding for the item_flavor_detail_preparation layout, exposing two text views and
 * two variables, a step text and a step number. The implementing class supplies the setters for
 * both variables. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout,
 * and the three-argument one supplies DataBindingUtil's default component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemFlavorDetailPreparationBinding extends ViewDataBinding {

  /**
   * The implementation copies this into the step view unchanged.
   */
  public String mStep;

  /**
   * Boxed so it can be null. The implementation formats it into the number view through a string
   * resource.
   */
  public Integer mStepNumber;

  public final TextView tvFlavorDetailPreparationStep;

  public final TextView tvFlavorDetailPreparationStepNumber;

  public ItemFlavorDetailPreparationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFlavorDetailPreparationStep,
      TextView tvFlavorDetailPreparationStepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlavorDetailPreparationStep = tvFlavorDetailPreparationStep;
    this.tvFlavorDetailPreparationStepNumber = tvFlavorDetailPreparationStepNumber;
  }

  public abstract void setStep(String step);

  public abstract void setStepNumber(Integer stepNumber);

  public static ItemFlavorDetailPreparationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlavorDetailPreparationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning a binding for this layout.
    return (ItemFlavorDetailPreparationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_flavor_detail_preparation, root, attachToRoot, component);
  }
}
