/*
 * Holds typed references to views of the fragment_flavor_scan layout, along with the
 * FlavorScanViewModel bound to it. The constructor receives every view the layout names, including
 * the barrier, both guidelines, the camera outline images, the title and the two overlay views. It
 * stores only twelve of them as fields, so the others can be reached only through the layout
 * itself. Storing and rebinding a new view model is left to the abstract setViewModel, while
 * getViewModel reads back the shared mViewModel field. inflate creates the concrete binding from
 * the layout resource without a parent view.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.flavorscan.FlavorScanViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the rebinding logic; callers work with
 * this type and get a subclass instance back from inflate.
 */
public abstract class FragmentFlavorScanBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton bFlavorScanHelp;

    @NonNull
    public final ToggleButton bFlavorScanLight;

    @NonNull
    public final FrameLayout flFlavorScanSurfaceViewContainer;

    @NonNull
    public final ImageView ivFlavorScanCoachMarkBarcode;

    @NonNull
    public final LottieAnimationView lavFlavorScanScanning;

    @NonNull
    public final TextView tvFlavorScanCoachMarkBarcode;

    @NonNull
    public final TextView tvFlavorScanCoachMarkLabelBottom;

    @NonNull
    public final TextView tvFlavorScanCoachMarkLabelCenter;

    @NonNull
    public final TextView tvFlavorScanCoachMarkLabelTop;

    @NonNull
    public final TextView tvFlavorScanExplanation;

    @NonNull
    public final TextView tvFlavorScanStatus;

    @NonNull
    public final ViewSwitcher vsFlavorScanCoachMarks;

    /**
     * Written by setViewModel in FragmentFlavorScanBindingImpl and read there when a button is
     * clicked; while it is null those clicks do nothing.
     */
    public FlavorScanViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views;
     * _localFieldCount is handed straight to ViewDataBinding.
     */
    public FragmentFlavorScanBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier bFlavorScanControls, AppCompatButton bFlavorScanHelp, ToggleButton bFlavorScanLight, FrameLayout flFlavorScanSurfaceViewContainer, Guideline gFlavorScanOneThird, Guideline gFlavorScanTwoThirds, ImageView ivFlavorScanCameraOutlineBottom, ImageView ivFlavorScanCameraOutlineTop, ImageView ivFlavorScanCoachMarkBarcode, LottieAnimationView lavFlavorScanScanning, TextView tvFlavorScanCoachMarkBarcode, TextView tvFlavorScanCoachMarkLabelBottom, TextView tvFlavorScanCoachMarkLabelCenter, TextView tvFlavorScanCoachMarkLabelTop, TextView tvFlavorScanExplanation, TextView tvFlavorScanStatus, TextView tvFlavorScanTitle, View vFlavorScanOverlayEnd, View vFlavorScanOverlayStart, ViewSwitcher vsFlavorScanCoachMarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bFlavorScanHelp = bFlavorScanHelp;
        this.bFlavorScanLight = bFlavorScanLight;
        this.flFlavorScanSurfaceViewContainer = flFlavorScanSurfaceViewContainer;
        this.ivFlavorScanCoachMarkBarcode = ivFlavorScanCoachMarkBarcode;
        this.lavFlavorScanScanning = lavFlavorScanScanning;
        this.tvFlavorScanCoachMarkBarcode = tvFlavorScanCoachMarkBarcode;
        this.tvFlavorScanCoachMarkLabelBottom = tvFlavorScanCoachMarkLabelBottom;
        this.tvFlavorScanCoachMarkLabelCenter = tvFlavorScanCoachMarkLabelCenter;
        this.tvFlavorScanCoachMarkLabelTop = tvFlavorScanCoachMarkLabelTop;
        this.tvFlavorScanExplanation = tvFlavorScanExplanation;
        this.tvFlavorScanStatus = tvFlavorScanStatus;
        this.vsFlavorScanCoachMarks = vsFlavorScanCoachMarks;
    }

    /**
     * The implementation stores the value in mViewModel, marks it dirty and requests a rebind;
     * null is accepted.
     */
    public abstract void setViewModel( @Nullable FlavorScanViewModel viewModel);

    @Nullable
    public FlavorScanViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view itself; the default binding component from DataBindingUtil is used.
     */
    @NonNull
    public static FragmentFlavorScanBinding inflate( @NonNull LayoutInflater inflater) {
        return (FragmentFlavorScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flavor_scan, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
