/*
 * Declares the binding for the search-results layout: a root ConstraintLayout, a Group, a
 * RecyclerView, nested bindings for the included filters and loading-state layouts, and a bindable
 * FiltersViewModel slot. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding and stores the five references; setViewModel is left to the subclass.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.features.filters.FiltersViewModel;

public abstract class IncludeGlobalSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clGlobalSearchResultRoot;

  @NonNull
  public final Group gGlobalSearchResult;

  /**
   * A nested binding rather than a view, so its own variables and rebinds are driven through this
   * reference.
   */
  @NonNull
  public final IncludeFiltersBinding iGlobalSearchFilters;

  @NonNull
  public final IncludeLoadingStateBinding iGlobalSearchResultLoadingState;

  @NonNull
  public final RecyclerView rvGlobalSearchResult;

  @Bindable
  public FiltersViewModel mViewModel;

  public IncludeGlobalSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGlobalSearchResultRoot, Group gGlobalSearchResult,
      IncludeFiltersBinding iGlobalSearchFilters,
      IncludeLoadingStateBinding iGlobalSearchResultLoadingState,
      RecyclerView rvGlobalSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGlobalSearchResultRoot = clGlobalSearchResultRoot;
    this.gGlobalSearchResult = gGlobalSearchResult;
    this.iGlobalSearchFilters = iGlobalSearchFilters;
    this.iGlobalSearchResultLoadingState = iGlobalSearchResultLoadingState;
    this.rvGlobalSearchResult = rvGlobalSearchResult;
  }

  /**
   * The subclass forwards this value to iGlobalSearchFilters on its next binding pass.
   */
  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);
}
