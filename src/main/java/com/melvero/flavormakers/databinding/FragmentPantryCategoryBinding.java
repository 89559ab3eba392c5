/*
 * Base type for the pantry category screen's binding: it holds the six views bound from the
 * fragment_pantry_category layout and the current PantryCategoryViewModel, and leaves setViewModel
 * and the binding logic to a subclass. The static inflate methods build an instance from that
 * layout through the data binding runtime.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.pantry.category.PantryCategoryViewModel;

public abstract class FragmentPantryCategoryBinding extends ViewDataBinding {

  /**
   * The constructor hands in each view once, and the final fields are never reassigned.
   */
  public final Group gPantryCategoryEmpty;
  public final ImageView ivPantryCategoryEmptyImage;
  public final RecyclerView rvPantryCategoryProducts;
  public final SwipeRefreshLayout srlPantryCategoryProductsContainer;
  public final TextView tvAllitemsSpicesCounter;
  public final TextView tvPantryCategoryEmptyTitle;
  /**
   * Holds the view model last passed to setViewModel and is null until then, which is why
   * getViewModel is marked nullable.
   */
  public PantryCategoryViewModel mViewModel;
  public FragmentPantryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Group gPantryCategoryEmpty
      , ImageView ivPantryCategoryEmptyImage
      , RecyclerView rvPantryCategoryProducts
      , SwipeRefreshLayout srlPantryCategoryProductsContainer
      , TextView tvAllitemsSpicesCounter
      , TextView tvPantryCategoryEmptyTitle
  ) {
    // _localFieldCount tells the base class how many observed LiveData slots the subclass will
    // use.
    super(_bindingComponent, _root, _localFieldCount);
    this.gPantryCategoryEmpty = gPantryCategoryEmpty;
    this.ivPantryCategoryEmptyImage = ivPantryCategoryEmptyImage;
    this.rvPantryCategoryProducts = rvPantryCategoryProducts;
    this.srlPantryCategoryProductsContainer = srlPantryCategoryProductsContainer;
    this.tvAllitemsSpicesCounter = tvAllitemsSpicesCounter;
    this.tvPantryCategoryEmptyTitle = tvPantryCategoryEmptyTitle;
  }

  public abstract void setViewModel(PantryCategoryViewModel viewModel);

  @Nullable
  public PantryCategoryViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * intended to be used by Data Binding only.
   */
  @Deprecated
  public static FragmentPantryCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentPantryCategoryBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_pantry_category,
                null,
                false,
                component);
  }
  /**
   * Uses the default binding component and inflates with no parent and without attaching, so the
   * caller must add the returned root view to a container itself.
   */
  public static FragmentPantryCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
