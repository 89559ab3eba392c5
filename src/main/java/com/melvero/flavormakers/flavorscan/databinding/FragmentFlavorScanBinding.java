/*
 * Declares final references to each view of the fragment_flavor_scan layout plus the mViewModel
 * variable, and static inflate methods that build a binding from that layout. A subclass such as
 * FragmentFlavorScanBindingImpl supplies the views through the constructor and implements
 * setViewModel. Callers inflate, set the view model, then use getRoot or the view fields;
 * getViewModel returns whatever was last set, or null before that.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFlavorScanBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so they point at the views
     * of a single inflated hierarchy for the binding's life.
     */
    public final androidx.constraintlayout.widget.Barrier bFlavorScanControls;
    public final androidx.appcompat.widget.AppCompatButton bFlavorScanHelp;
    public final android.widget.ToggleButton bFlavorScanLight;
    public final android.widget.FrameLayout flFlavorScanSurfaceViewContainer;
    public final androidx.constraintlayout.widget.Guideline gFlavorScanOneThird;
    public final androidx.constraintlayout.widget.Guideline gFlavorScanTwoThirds;
    public final android.widget.ImageView ivFlavorScanCameraOutlineBottom;
    public final android.widget.ImageView ivFlavorScanCameraOutlineTop;
    public final android.widget.ImageView ivFlavorScanCoachMarkBarcode;
    public final com.airbnb.lottie.LottieAnimationView lavFlavorScanScanning;
    public final android.widget.TextView tvFlavorScanCoachMarkLabelBottom;
    public final android.widget.TextView tvFlavorScanCoachMarkLabelTop;
    public final android.widget.TextView tvFlavorScanExplanation;
    public final android.widget.TextView tvFlavorScanStatus;
    public final android.widget.TextView tvFlavorScanTitle;
    public final android.view.View vFlavorScanOverlayEnd;
    public final android.view.View vFlavorScanOverlayStart;
    public final android.widget.ViewSwitcher vsFlavorScanCoachMarks;
    /**
     * Not final: written by the subclass's setViewModel and null until then.
     */
    public com.melvero.flavormakers.flavorscan.FlavorScanViewModel mViewModel;

    /**
     * Parameter order must match the order in which a subclass passes views out of its bindings
     * array; _localFieldCount is how many observable fields the base class watches.
     */
    public FragmentFlavorScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier bFlavorScanControls
        , androidx.appcompat.widget.AppCompatButton bFlavorScanHelp
        , android.widget.ToggleButton bFlavorScanLight
        , android.widget.FrameLayout flFlavorScanSurfaceViewContainer
        , androidx.constraintlayout.widget.Guideline gFlavorScanOneThird
        , androidx.constraintlayout.widget.Guideline gFlavorScanTwoThirds
        , android.widget.ImageView ivFlavorScanCameraOutlineBottom
        , android.widget.ImageView ivFlavorScanCameraOutlineTop
        , android.widget.ImageView ivFlavorScanCoachMarkBarcode
        , com.airbnb.lottie.LottieAnimationView lavFlavorScanScanning
        , android.widget.TextView tvFlavorScanCoachMarkLabelBottom
        , android.widget.TextView tvFlavorScanCoachMarkLabelTop
        , android.widget.TextView tvFlavorScanExplanation
        , android.widget.TextView tvFlavorScanStatus
        , android.widget.TextView tvFlavorScanTitle
        , android.view.View vFlavorScanOverlayEnd
        , android.view.View vFlavorScanOverlayStart
        , android.widget.ViewSwitcher vsFlavorScanCoachMarks
    ) {
        // The base class receives the root and field count before any view field is assigned.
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
        this.tvFlavorScanCoachMarkLabelBottom = tvFlavorScanCoachMarkLabelBottom;
        this.tvFlavorScanCoachMarkLabelTop = tvFlavorScanCoachMarkLabelTop;
        this.tvFlavorScanExplanation = tvFlavorScanExplanation;
        this.tvFlavorScanStatus = tvFlavorScanStatus;
        this.tvFlavorScanTitle = tvFlavorScanTitle;
        this.vFlavorScanOverlayEnd = vFlavorScanOverlayEnd;
        this.vFlavorScanOverlayStart = vFlavorScanOverlayStart;
        this.vsFlavorScanCoachMarks = vsFlavorScanCoachMarks;
    }

    /**
     * In FragmentFlavorScanBindingImpl this stores the model, sets dirty bit 0x1 and requests a
     * rebind.
     */
    public abstract void setViewModel(com.melvero.flavormakers.flavorscan.FlavorScanViewModel ViewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public com.melvero.flavormakers.flavorscan.FlavorScanViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentFlavorScanBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with a null parent and attachToParent false, so the caller must add
     * getRoot to a container itself.
     */
    @Deprecated
    public static FragmentFlavorScanBinding inflate(LayoutInflater inflater, Object component) {
        // layout resource id
        return ViewDataBinding.<FragmentFlavorScanBinding>inflateInternal(
            inflater, com.melvero.flavormakers.flavorscan.R.layout.fragment_flavor_scan, null, false, component);
    }

}
