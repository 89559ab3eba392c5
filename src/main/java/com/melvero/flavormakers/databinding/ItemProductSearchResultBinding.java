/*
 * Declares the binding for one product search result row. It keeps typed references to the row
 * container, the pantry action button, the product image and the name text, along with the
 * SearchResultViewModel being shown. setViewModel is abstract and is supplied by the concrete
 * binding. The inflate methods build the item_product_search_result layout and cast the result to
 * this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.productsearch.searchresult.SearchResultViewModel;

public abstract class ItemProductSearchResultBinding extends ViewDataBinding {
  /**
   * Root container of the row; the concrete binding attaches the whole-row click callback here,
   * separate from the pantry button's callback.
   */
  public final ConstraintLayout clItemPruductSearchResult;

  /**
   * Pantry toggle: it gets its own click callback and a toggle state with two content
   * descriptions, and its visibility flag is always the opposite of the progress bar's.
   */
  public final ImageButton ibProductSearchResultPantryAction;

  public final ImageView ivProductSearchResultImage;

  public final TextView tvProductSearchResultName;

  /**
   * Last model passed to setViewModel; read at bind time and again inside click callbacks, and
   * null until the first call.
   */
  public SearchResultViewModel mViewModel;

  public ItemProductSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clItemPruductSearchResult, ImageButton ibProductSearchResultPantryAction,
                                        ImageView ivProductSearchResultImage, TextView tvProductSearchResultName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemPruductSearchResult = clItemPruductSearchResult;
    this.ibProductSearchResultPantryAction = ibProductSearchResultPantryAction;
    this.ivProductSearchResultImage = ivProductSearchResultImage;
    this.tvProductSearchResultName = tvProductSearchResultName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of touching views
   * at once.
   */
  public abstract void setViewModel(SearchResultViewModel viewModel);

  @Nullable
  public SearchResultViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  public static ItemProductSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the layout inflates to this binding type; the component is passed
    // through unchanged.
    return (ItemProductSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_search_result, root, attachToRoot, component);
  }
}
