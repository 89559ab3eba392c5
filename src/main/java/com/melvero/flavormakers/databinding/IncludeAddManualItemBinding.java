/*
 * Holds the views of the add-manual-item layout and the PersonalShoppingListViewModel they
 * display. The views are public final fields, each set once in the constructor. A subclass
 * implements setViewModel and does the actual binding. getViewModel returns whatever setViewModel
 * last stored, or null before the first call.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.features.shoppinglist.personal.PersonalShoppingListViewModel;

/**
 * Binding for the layout that adds a manual item to the personal shopping list.
 */
public abstract class IncludeAddManualItemBinding extends ViewDataBinding {
  public final MaterialButton bAddManualItem;

  public final MaterialButton bCloseButton;

  public final ConstraintLayout clAddManualItemContainer;

  public final FrameLayout flAddManualItemRoot;

  public final TextInputEditText tietAddManualItem;

  public final TextInputLayout tilAddManualItem;

  public final View vSeparator;

  /**
   * Written by the subclass's setViewModel and may be null. The subclass's text and click handlers
   * check for null before using it.
   */
  public PersonalShoppingListViewModel mViewModel;

  public IncludeAddManualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bAddManualItem, MaterialButton bCloseButton,
      ConstraintLayout clAddManualItemContainer, FrameLayout flAddManualItemRoot,
      TextInputEditText tietAddManualItem, TextInputLayout tilAddManualItem, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddManualItem = bAddManualItem;
    this.bCloseButton = bCloseButton;
    this.clAddManualItemContainer = clAddManualItemContainer;
    this.flAddManualItemRoot = flAddManualItemRoot;
    this.tietAddManualItem = tietAddManualItem;
    this.tilAddManualItem = tilAddManualItem;
    this.vSeparator = vSeparator;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(PersonalShoppingListViewModel viewModel);

  public PersonalShoppingListViewModel getViewModel() {
    return mViewModel;
  }
}
