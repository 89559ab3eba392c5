/*
 * Holds typed references to every view of the search result layout and to the search view model it
 * binds, and creates instances by inflating that layout. Inflation goes through
 * ViewDataBinding.inflateInternal, which returns the concrete subclass. That subclass implements
 * setViewModel and does the binding work, while this class only stores the view references handed
 * to its constructor and exposes the current view model through getViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.search.results.SearchResultViewModel;

/**
 * Abstract so that setViewModel is supplied by the concrete binding; each view field is final and
 * is assigned once in the constructor.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {

  public final ConstraintLayout clSearchResultHeader;

  public final ConstraintLayout clSecondaryLoading;

  public final HorizontalScrollView hvFilterContent;

  /**
   * Included layouts are held as their own binding objects rather than as plain views, so their
   * inner views are reached through those bindings.
   */
  public final IncludeSearchResultGenericErrorBinding iSearchResultGenericError;

  public final IncludeLoadingStateBinding iSearchResultLoadingState;

  public final IncludeSearchResultNoNetworkBinding iSearchResultNoNetwork;

  /**
   * Unlike the three neighbouring include fields, this one is typed as a plain View, so it exposes
   * no inner binding.
   */
  public final View iSearchResultNoResult;

  public final LinearLayout llFilterContent;

  public final RecyclerView rvRecipesList;

  public final MaterialToolbar tSearchResult;

  public final TextInputEditText tietSearchEntry;

  public final TextInputLayout tilSearchEntry;

  public final TextView tvNewSearchFilterTitle;

  public final View vGlobalSearchToolbarDivider;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until setViewModel is called.
   */
  public SearchResultViewModel mViewModel;

  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchResultHeader, ConstraintLayout clSecondaryLoading,
      HorizontalScrollView hvFilterContent,
      IncludeSearchResultGenericErrorBinding iSearchResultGenericError,
      IncludeLoadingStateBinding iSearchResultLoadingState,
      IncludeSearchResultNoNetworkBinding iSearchResultNoNetwork, View iSearchResultNoResult,
      LinearLayout llFilterContent, RecyclerView rvRecipesList, MaterialToolbar tSearchResult,
      TextInputEditText tietSearchEntry, TextInputLayout tilSearchEntry,
      TextView tvNewSearchFilterTitle, View vGlobalSearchToolbarDivider) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes the
    // number of observable sources it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchResultHeader = clSearchResultHeader;
    this.clSecondaryLoading = clSecondaryLoading;
    this.hvFilterContent = hvFilterContent;
    this.iSearchResultGenericError = iSearchResultGenericError;
    this.iSearchResultLoadingState = iSearchResultLoadingState;
    this.iSearchResultNoNetwork = iSearchResultNoNetwork;
    this.iSearchResultNoResult = iSearchResultNoResult;
    this.llFilterContent = llFilterContent;
    this.rvRecipesList = rvRecipesList;
    this.tSearchResult = tSearchResult;
    this.tietSearchEntry = tietSearchEntry;
    this.tilSearchEntry = tilSearchEntry;
    this.tvNewSearchFilterTitle = tvNewSearchFilterTitle;
    this.vGlobalSearchToolbarDivider = vGlobalSearchToolbarDivider;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent(). attachToRoot follows LayoutInflater, so with false the
   * caller must add the returned root to root itself.
   */
  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_search_result with the given component; the three-argument overload
   * forwards here with the default component.
   */
  @Deprecated
  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  public abstract void setViewModel(SearchResultViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  public SearchResultViewModel getViewModel() {
    return mViewModel;
  }
}
