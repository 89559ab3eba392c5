/*
 * Declares the holder object for the product search screen layout. Each view that the screen needs
 * is exposed as a final field, set once by the constructor. The holder also carries a bindable
 * ProductSearchViewModel, which the implementing class installs through setViewModel. Callers get
 * an instance from inflate, which builds R.layout.fragment_product_search without a parent and
 * returns the binding that the data binding runtime creates for that layout.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.productsearch.ProductSearchViewModel;

public abstract class FragmentProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bProductSearchAddCustomItem;

  @NonNull
  public final CoordinatorLayout colProductSearchRoot;

  @NonNull
  public final FrameLayout flProductSearchSearchFieldContainer;

  @NonNull
  public final ProgressBar pgProductSearchProgress;

  @NonNull
  public final RecyclerView rvProductSearchProducts;

  @NonNull
  public final MaterialToolbar tProductSearch;

  @NonNull
  public final TextInputEditText tietProductSearch;

  @NonNull
  public final TextInputLayout tilProductSearch;

  @NonNull
  public final TextView tvProductSearchResultStatus;

  /**
   * Holds the model most recently passed to setViewModel and is read by getViewModel. It stays
   * null until a model is set, so anything that reads it must cope with null.
   */
  @Bindable
  public ProductSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument is stored unchanged, so the caller must pass the views in this order.
   */
  public FragmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bProductSearchAddCustomItem, CoordinatorLayout colProductSearchRoot,
      FrameLayout flProductSearchSearchFieldContainer, ProgressBar pgProductSearchProgress,
      RecyclerView rvProductSearchProducts, MaterialToolbar tProductSearch,
      TextInputEditText tietProductSearch, TextInputLayout tilProductSearch,
      TextView tvProductSearchResultStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProductSearchAddCustomItem = bProductSearchAddCustomItem;
    this.colProductSearchRoot = colProductSearchRoot;
    this.flProductSearchSearchFieldContainer = flProductSearchSearchFieldContainer;
    this.pgProductSearchProgress = pgProductSearchProgress;
    this.rvProductSearchProducts = rvProductSearchProducts;
    this.tProductSearch = tProductSearch;
    this.tietProductSearch = tietProductSearch;
    this.tilProductSearch = tilProductSearch;
    this.tvProductSearchResultStatus = tvProductSearchResultStatus;
  }

  /**
   * The implementing class stores the model in mViewModel, marks it dirty and schedules a rebind,
   * so the views pick up the new model's values.
   */
  public abstract void setViewModel(@Nullable ProductSearchViewModel viewModel);

  @Nullable
  public ProductSearchViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default binding component, so callers that use no custom component
    // need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root is not in any hierarchy
    // yet. The caller must add getRoot() to its container itself.
    return ViewDataBinding.<FragmentProductSearchBinding>inflateInternal(inflater, R.layout.fragment_product_search, null, false, component);
  }
}
