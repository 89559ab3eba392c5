/*
 * Holds direct references to the views of the flavor scan result preview layout and declares three
 * binding variables: a FlavorScanResultPreviewViewModel, an ImageRequestListener and a
 * FlavorScanMediator. Callers get an instance from inflate, which inflates the layout through the
 * data binding library and casts the result. They then pass the variables to the abstract setters.
 * The getters read back whatever is stored in the m-prefixed fields.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.features.flavorscan.resultpreview.FlavorScanResultPreviewViewModel;

/**
 * Declares public final view fields and variable accessors; storing the variables and applying
 * them to the views is left to a concrete subclass.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentFlavorScanResultPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bFlavorScanResultPreviewNotWhatScanned;

  @NonNull
  public final MaterialButton bFlavorScanResultPreviewTogglePantryStatus;

  @NonNull
  public final MaterialButton bFlavorScanResultPreviewToggleShoppingListStatus;

  @NonNull
  public final ConstraintLayout clFlavorScanResultPreviewViewMoreContainer;

  @NonNull
  public final CoordinatorLayout colFlavorScanResultPreviewRoot;

  @NonNull
  public final ImageView ivFlavorScanResultPreviewViewMoreImage;

  @NonNull
  public final ShimmerFrameLayout sflFlavorScanResultPreviewViewMoreShimmer;

  @NonNull
  public final TextView tvFlavorScanResultPreviewDescription;

  @NonNull
  public final TextView tvFlavorScanResultPreviewTitle;

  public FlavorScanResultPreviewViewModel mViewModel;

  public ImageRequestListener mRequestListener;

  public FlavorScanMediator mFlavorScanMediator;

  /**
   * The view arguments arrive after the subclass has mapped the inflated hierarchy;
   * _localFieldCount tells the base class how many observable values this binding tracks.
   */
  public FragmentFlavorScanResultPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bFlavorScanResultPreviewNotWhatScanned,
      MaterialButton bFlavorScanResultPreviewTogglePantryStatus,
      MaterialButton bFlavorScanResultPreviewToggleShoppingListStatus,
      ConstraintLayout clFlavorScanResultPreviewViewMoreButton,
      ConstraintLayout clFlavorScanResultPreviewViewMoreContainer,
      CoordinatorLayout colFlavorScanResultPreviewRoot,
      ImageView ivFlavorScanResultPreviewViewMoreImage,
      ShimmerFrameLayout sflFlavorScanResultPreviewViewMoreShimmer,
      TextView tvFlavorScanResultPreviewDescription, TextView tvFlavorScanResultPreviewTitle,
      TextView tvFlavorScanResultPreviewViewMore, View vFlavorScanResultPreviewViewMoreDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFlavorScanResultPreviewNotWhatScanned = bFlavorScanResultPreviewNotWhatScanned;
    this.bFlavorScanResultPreviewTogglePantryStatus = bFlavorScanResultPreviewTogglePantryStatus;
    this.bFlavorScanResultPreviewToggleShoppingListStatus = bFlavorScanResultPreviewToggleShoppingListStatus;
    this.clFlavorScanResultPreviewViewMoreContainer = clFlavorScanResultPreviewViewMoreContainer;
    this.colFlavorScanResultPreviewRoot = colFlavorScanResultPreviewRoot;
    this.ivFlavorScanResultPreviewViewMoreImage = ivFlavorScanResultPreviewViewMoreImage;
    this.sflFlavorScanResultPreviewViewMoreShimmer = sflFlavorScanResultPreviewViewMoreShimmer;
    this.tvFlavorScanResultPreviewDescription = tvFlavorScanResultPreviewDescription;
    this.tvFlavorScanResultPreviewTitle = tvFlavorScanResultPreviewTitle;
  }

  /**
   * Abstract, so a subclass decides how a new value marks its state dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FlavorScanResultPreviewViewModel viewModel);

  /**
   * Returns mViewModel as it stands, so it reads null until a value has been stored there.
   */
  @Nullable
  public FlavorScanResultPreviewViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setRequestListener(@Nullable ImageRequestListener requestListener);

  @Nullable
  public ImageRequestListener getRequestListener() {
      return mRequestListener;
  }

  public abstract void setFlavorScanMediator(@Nullable FlavorScanMediator flavorScanMediator);

  @Nullable
  public FlavorScanMediator getFlavorScanMediator() {
      return mFlavorScanMediator;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example by returning getRoot() from a fragment. The default binding component is used, and
   * the cast relies on the library building this layout's subclass.
   */
  @NonNull
  public static FragmentFlavorScanResultPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (FragmentFlavorScanResultPreviewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_flavor_scan_result_preview, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
