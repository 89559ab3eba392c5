/*
 * Declares the views and bound variables of the scan result preview layout. Thirteen view
 * references are set once by the constructor. Three variables (mediator, image request listener,
 * view model) are stored by subclasses through the abstract setters. The static inflate methods
 * inflate the layout without a parent and cast the result to this type.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.flavorscan.resultpreview.FlavorScanResultPreviewViewModel;

public abstract class FragmentFlavorScanResultPreviewBinding extends ViewDataBinding {

  public final MaterialButton bFlavorScanResultPreviewNotWhatScanned;

  public final MaterialButton bFlavorScanResultPreviewTogglePantryStatus;

  public final MaterialButton bFlavorScanResultPreviewToggleShoppingListStatus;

  public final Button bSkip;

  public final ConstraintLayout clFlavorScanResultPreviewRoot;

  public final ConstraintLayout clFlavorScanResultPreviewViewMoreContainer;

  /**
   * Held separately from clFlavorScanResultPreviewRoot; both references are filled from the same
   * constructor call.
   */
  public final CoordinatorLayout colFlavorScanResultPreviewRoot;

  public final ImageView ivFlavorScanResultPreviewViewMoreImage;

  public final ShimmerFrameLayout sflFlavorScanResultPreviewViewMoreShimmer;

  public final TextView tvFlavorScanResultPreviewDescription;

  public final TextView tvFlavorScanResultPreviewTitle;

  public final TextView tvFlavorScanResultPreviewViewMoreText;

  public final View vFlavorScanResultPreviewLine;


  public FlavorScanMediator mFlavorScanMediator;

  public ImageRequestListener mRequestListener;

  /**
   * Read back by getViewModel exactly as stored, with no copy or check.
   */
  public FlavorScanResultPreviewViewModel mViewModel;

  public FragmentFlavorScanResultPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bFlavorScanResultPreviewNotWhatScanned,
      MaterialButton bFlavorScanResultPreviewTogglePantryStatus,
      MaterialButton bFlavorScanResultPreviewToggleShoppingListStatus, Button bSkip,
      ConstraintLayout clFlavorScanResultPreviewRoot,
      ConstraintLayout clFlavorScanResultPreviewViewMoreContainer,
      CoordinatorLayout colFlavorScanResultPreviewRoot,
      ImageView ivFlavorScanResultPreviewViewMoreImage,
      ShimmerFrameLayout sflFlavorScanResultPreviewViewMoreShimmer,
      TextView tvFlavorScanResultPreviewDescription, TextView tvFlavorScanResultPreviewTitle,
      TextView tvFlavorScanResultPreviewViewMoreText, View vFlavorScanResultPreviewLine) {
    // Forwards the component, root and local field count. Every view field is final, so the
    // thirteen references are fixed after this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.bFlavorScanResultPreviewNotWhatScanned = bFlavorScanResultPreviewNotWhatScanned;
    this.bFlavorScanResultPreviewTogglePantryStatus = bFlavorScanResultPreviewTogglePantryStatus;
    this.bFlavorScanResultPreviewToggleShoppingListStatus = bFlavorScanResultPreviewToggleShoppingListStatus;
    this.bSkip = bSkip;
    this.clFlavorScanResultPreviewRoot = clFlavorScanResultPreviewRoot;
    this.clFlavorScanResultPreviewViewMoreContainer = clFlavorScanResultPreviewViewMoreContainer;
    this.colFlavorScanResultPreviewRoot = colFlavorScanResultPreviewRoot;
    this.ivFlavorScanResultPreviewViewMoreImage = ivFlavorScanResultPreviewViewMoreImage;
    this.sflFlavorScanResultPreviewViewMoreShimmer = sflFlavorScanResultPreviewViewMoreShimmer;
    this.tvFlavorScanResultPreviewDescription = tvFlavorScanResultPreviewDescription;
    this.tvFlavorScanResultPreviewTitle = tvFlavorScanResultPreviewTitle;
    this.tvFlavorScanResultPreviewViewMoreText = tvFlavorScanResultPreviewViewMoreText;
    this.vFlavorScanResultPreviewLine = vFlavorScanResultPreviewLine;
  }

  /**
   * Abstract here; getFlavorScanMediator below just returns the stored field.
   */
  public abstract void setFlavorScanMediator(FlavorScanMediator flavorScanMediator);

  public FlavorScanMediator getFlavorScanMediator() {
    return mFlavorScanMediator;
  }

  /**
   * Same abstract setter and direct getter pattern as the mediator.
   */
  public abstract void setRequestListener(ImageRequestListener requestListener);

  public ImageRequestListener getRequestListener() {
    return mRequestListener;
  }

  public abstract void setViewModel(FlavorScanResultPreviewViewModel viewModel);

  public FlavorScanResultPreviewViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFlavorScanResultPreviewBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorScanResultPreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates fragment_flavor_scan_result_preview with a null parent and attachToParent false, so
    // attaching the returned binding's root is left to the caller.
    return (FragmentFlavorScanResultPreviewBinding)ViewDataBinding.inflateInternal(inflater, com.melvero.flavormakers.flavorscan.R.layout.fragment_flavor_scan_result_preview, null, false, component);
  }
}
