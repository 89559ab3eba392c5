/*
 * Declares the views and bound variables of the incorrect-result layout. Five view references are
 * assigned once by the constructor. A mediator and a view model are stored by subclasses through
 * the abstract setters. The static inflate methods inflate the layout without a parent and cast
 * the result to this type.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.flavorscan.incorrectresult.FlavorScanIncorrectResultViewModel;

public abstract class FragmentFlavorScanIncorrectResultBinding extends ViewDataBinding {

  public final MaterialButton bFlavorScanIncorrectResultTextSearch;

  public final MaterialButton bFlavorScanIncorrectResultTryAgain;

  public final ConstraintLayout clFlavorScanIncorrectResultRoot;

  public final TextView tvFlavorScanIncorrectResultBody;

  public final TextView tvFlavorScanIncorrectResultTitle;


  /**
   * Stays null until a setter assigns it, so getFlavorScanMediator may return null.
   */
  public FlavorScanMediator mFlavorScanMediator;

  public FlavorScanIncorrectResultViewModel mIncorrectResultViewModel;

  public FragmentFlavorScanIncorrectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bFlavorScanIncorrectResultTextSearch,
      MaterialButton bFlavorScanIncorrectResultTryAgain,
      ConstraintLayout clFlavorScanIncorrectResultRoot, TextView tvFlavorScanIncorrectResultBody,
      TextView tvFlavorScanIncorrectResultTitle) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bFlavorScanIncorrectResultTextSearch = bFlavorScanIncorrectResultTextSearch;
    this.bFlavorScanIncorrectResultTryAgain = bFlavorScanIncorrectResultTryAgain;
    this.clFlavorScanIncorrectResultRoot = clFlavorScanIncorrectResultRoot;
    this.tvFlavorScanIncorrectResultBody = tvFlavorScanIncorrectResultBody;
    // The view fields are final, so these references cannot be swapped after construction.
    this.tvFlavorScanIncorrectResultTitle = tvFlavorScanIncorrectResultTitle;
  }

  public abstract void setFlavorScanMediator(FlavorScanMediator flavorScanMediator);

  @Nullable
  public FlavorScanMediator getFlavorScanMediator() {
      return mFlavorScanMediator;
  }

  public abstract void setIncorrectResultViewModel(FlavorScanIncorrectResultViewModel incorrectResultViewModel);

  @Nullable
  public FlavorScanIncorrectResultViewModel getIncorrectResultViewModel() {
      return mIncorrectResultViewModel;
  }

  public static FragmentFlavorScanIncorrectResultBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorScanIncorrectResultBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must place the returned
    // root view in a container.
    return (FragmentFlavorScanIncorrectResultBinding)ViewDataBinding.inflateInternal(inflater, com.melvero.flavormakers.flavorscan.R.layout.fragment_flavor_scan_incorrect_result, null, false, component);
  }
}
