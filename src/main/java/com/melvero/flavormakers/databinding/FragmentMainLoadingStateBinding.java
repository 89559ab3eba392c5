/*
 * Declares the loading-state layout's binding: a MaterialButton, a ConstraintLayout, a Lottie
 * animation view and a view model slot. A subclass finds the views and implements setViewModel.
 * Unlike the other bindings here there is no getter, so callers cannot read the model back through
 * this class.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.main.loadingstate.MainLoadingStateViewModel;

public abstract class FragmentMainLoadingStateBinding extends ViewDataBinding {

    public final MaterialButton bMainLoadingStateUpdateNow;
    public final ConstraintLayout clMainLoadingStateRoot;
    public final LottieAnimationView lavMainLoadingState;
    /**
     * Holds the model a subclass stores in setViewModel, and is null before that.
     */
    public MainLoadingStateViewModel mViewModel;

    public FragmentMainLoadingStateBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , MaterialButton bMainLoadingStateUpdateNow
        , ConstraintLayout clMainLoadingStateRoot
        , LottieAnimationView lavMainLoadingState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bMainLoadingStateUpdateNow = bMainLoadingStateUpdateNow;
        this.clMainLoadingStateRoot = clMainLoadingStateRoot;
        this.lavMainLoadingState = lavMainLoadingState;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static FragmentMainLoadingStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(MainLoadingStateViewModel viewModel);    @Deprecated
    public static FragmentMainLoadingStateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add the root; the
        // cast relies on this layout resource producing this binding type.
        return (FragmentMainLoadingStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_loading_state, null, false, bindingComponent);
    }

}
