/*
 * Base type for the barcode scan screen's layout binding. It keeps fixed references to nineteen
 * views, among them a camera preview, a toggle, a help button, an animation, text views, overlays
 * and ConstraintLayout helpers. It also holds one FlavorScanViewModel variable. Callers create it
 * through inflate and then pass the model to setViewModel.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.melvero.flavormakers.flavorscan.FlavorScanViewModel;
import com.melvero.flavormakers.flavorscan.R;

public abstract class FragmentBarcodeScanBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier positions siblings against the outer edge of a group of views and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier bFlavorScanControls;

  @NonNull
  public final AppCompatButton bFlavorScanHelp;

  /**
   * A ToggleButton keeps a checked state across clicks, so one view covers both of its positions.
   */
  @NonNull
  public final ToggleButton bFlavorScanLight;

  /**
   * A CameraX PreviewView shows the camera stream once a Preview use case is connected to it.
   */
  @NonNull
  public final PreviewView flFlavorScanSurfaceViewContainer;

  /**
   * Guidelines are invisible anchors that other views in the constraint layout attach to; this one
   * and the next do not draw.
   */
  @NonNull
  public final Guideline gFlavorScanOneThird;

  @NonNull
  public final Guideline gFlavorScanTwoThirds;

  @NonNull
  public final ImageView ivFlavorScanCameraOutlineBottom;

  @NonNull
  public final ImageView ivFlavorScanCameraOutlineTop;

  @NonNull
  public final ImageView ivFlavorScanCoachMarkBarcode;

  /**
   * Plays a Lottie vector animation that is loaded from a resource or file.
   */
  @NonNull
  public final LottieAnimationView lavFlavorScanScanning;

  @NonNull
  public final TextView tvFlavorScanCoachMarkBarcode;

  @NonNull
  public final TextView tvFlavorScanCoachMarkLabelBottom;

  @NonNull
  public final TextView tvFlavorScanExplanation;

  @NonNull
  public final TextView tvFlavorScanStatus;

  @NonNull
  public final TextView tvFlavorScanTitle;

  @NonNull
  public final View vFlavorScanOverlayEnd;

  @NonNull
  public final View vFlavorScanOverlayStart;

  @NonNull
  public final ConstraintLayout viewBarcodeScanLabelAnimation;

  /**
   * A ViewSwitcher shows exactly one of its two children at a time.
   */
  @NonNull
  public final ViewSwitcher vsFlavorScanCoachMarks;

  /**
   * Holds the model most recently assigned, and stays null until it is set.
   */
  public FlavorScanViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order that the subclass's casts must follow. Each one is stored
   * once in a final field.
   */
  public FragmentBarcodeScanBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Barrier bFlavorScanControls,
      final AppCompatButton bFlavorScanHelp, final ToggleButton bFlavorScanLight,
      final PreviewView flFlavorScanSurfaceViewContainer, final Guideline gFlavorScanOneThird,
      final Guideline gFlavorScanTwoThirds, final ImageView ivFlavorScanCameraOutlineBottom,
      final ImageView ivFlavorScanCameraOutlineTop, final ImageView ivFlavorScanCoachMarkBarcode,
      final LottieAnimationView lavFlavorScanScanning, final TextView tvFlavorScanCoachMarkBarcode,
      final TextView tvFlavorScanCoachMarkLabelBottom, final TextView tvFlavorScanExplanation,
      final TextView tvFlavorScanStatus, final TextView tvFlavorScanTitle,
      final View vFlavorScanOverlayEnd, final View vFlavorScanOverlayStart,
      final ConstraintLayout viewBarcodeScanLabelAnimation,
      final ViewSwitcher vsFlavorScanCoachMarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFlavorScanControls = bFlavorScanControls;
    this.bFlavorScanHelp = bFlavorScanHelp;
    this.bFlavorScanLight = bFlavorScanLight;
    this.flFlavorScanSurfaceViewContainer = flFlavorScanSurfaceViewContainer;
    this.gFlavorScanOneThird = gFlavorScanOneThird;
    this.gFlavorScanTwoThirds = gFlavorScanTwoThirds;
    this.ivFlavorScanCameraOutlineBottom = ivFlavorScanCameraOutlineBottom;
    this.ivFlavorScanCameraOutlineTop = ivFlavorScanCameraOutlineTop;
    this.ivFlavorScanCoachMarkBarcode = ivFlavorScanCoachMarkBarcode;
    this.lavFlavorScanScanning = lavFlavorScanScanning;
    this.tvFlavorScanCoachMarkBarcode = tvFlavorScanCoachMarkBarcode;
    this.tvFlavorScanCoachMarkLabelBottom = tvFlavorScanCoachMarkLabelBottom;
    this.tvFlavorScanExplanation = tvFlavorScanExplanation;
    this.tvFlavorScanStatus = tvFlavorScanStatus;
    this.tvFlavorScanTitle = tvFlavorScanTitle;
    this.vFlavorScanOverlayEnd = vFlavorScanOverlayEnd;
    this.vFlavorScanOverlayStart = vFlavorScanOverlayStart;
    this.viewBarcodeScanLabelAnimation = viewBarcodeScanLabelAnimation;
    this.vsFlavorScanCoachMarks = vsFlavorScanCoachMarks;
  }

  /**
   * Abstract: what setting the model does is left to the subclass, while getViewModel simply
   * returns mViewModel.
   */
  public abstract void setViewModel(@Nullable FlavorScanViewModel viewModel);

  @Nullable
  public FlavorScanViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentBarcodeScanBinding>inflateInternal(
      inflater,
      R.layout.fragment_barcode_scan, null, false, component);
  }

  /**
   * Same result as the deprecated overload, using the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentBarcodeScanBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
