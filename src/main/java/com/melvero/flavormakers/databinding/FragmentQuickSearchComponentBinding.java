/*
 * Holds typed references to the two RecyclerViews of the quick search layout and to a
 * QuickSearchComponentViewModel variable, and builds the concrete binding by inflating
 * R.layout.fragment_quick_search_component. A subclass supplies setViewModel. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores each
 * view, so callers can read the views as fields once inflate returns.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentViewModel;

public abstract class FragmentQuickSearchComponentBinding extends ViewDataBinding {
  public final RecyclerView rvFiltersQuickSearchComponent;

  public final RecyclerView rvRecipesQuickSearchComponent;

  public QuickSearchComponentViewModel mViewModel;

  public FragmentQuickSearchComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFiltersQuickSearchComponent,
      RecyclerView rvRecipesQuickSearchComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFiltersQuickSearchComponent = rvFiltersQuickSearchComponent;
    this.rvRecipesQuickSearchComponent = rvRecipesQuickSearchComponent;
  }

  public abstract void setViewModel(QuickSearchComponentViewModel viewModel);

  /**
   * Uses the default binding component. The layout is inflated with no parent and is not attached,
   * so the caller must add the returned root to its own container.
   */
  public static FragmentQuickSearchComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickSearchComponentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast relies on this layout's binding class being this type or a subclass of it.
    return (FragmentQuickSearchComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_search_component, null, false, component);
  }
}
