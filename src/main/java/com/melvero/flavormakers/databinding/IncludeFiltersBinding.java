/*
 * Declares the view holder for the filters block: a checkbox and a categories RecyclerView, plus
 * the FiltersViewModel that the concrete subclass stores through setViewModel and exposes through
 * getViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.features.filters.FiltersViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeFiltersBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cFilters;

  @NonNull
  public final RecyclerView rvFiltersCategories;

  /**
   * May be null; the subclass then binds the checkbox unchecked, with a count of 0 in its label.
   */
  public FiltersViewModel mViewModel;

  public IncludeFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cFilters, RecyclerView rvFiltersCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cFilters = cFilters;
    this.rvFiltersCategories = rvFiltersCategories;
  }

  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

  @Nullable
  public FiltersViewModel getViewModel() {
      return mViewModel;
  }
}
