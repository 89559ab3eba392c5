/*
 * Declares the binding for one quick filter button: a MaterialButton plus two variables, the
 * QuickSearch it shows and the QuickSearchComponentViewModel whose state holds the selected
 * filter. Both setters are abstract, and inflate builds the item_quick_filter layout and casts it
 * to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.QuickSearch;
import com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentViewModel;

public abstract class ItemQuickFilterBinding extends ViewDataBinding {
  public final MaterialButton cQuickFilter;

  /**
   * The filter this button stands for; the concrete binding compares it by reference with the
   * selected filter to decide the checked state.
   */
  public QuickSearch mItem;

  public QuickSearchComponentViewModel mViewModel;

  public ItemQuickFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton cQuickFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cQuickFilter = cQuickFilter;
  }

  /**
   * Set per item alongside setViewModel; each setter only marks its dirty bit and schedules a
   * rebind.
   */
  public abstract void setItem(QuickSearch item);

  public abstract void setViewModel(QuickSearchComponentViewModel viewModel);

  /**
   * Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is
   * false, root only supplies layout parameters.
   */
  public static ItemQuickFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the layout inflating to this binding type.
    return (ItemQuickFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_filter, root, attachToRoot, component);
  }
}
