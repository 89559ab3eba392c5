/*
 * Declares the main layout's binding: a bottom navigation view, two coordinator layouts, an
 * extended floating action button, a fragment container, a Lottie animation view and a main view
 * model slot. A subclass locates the views and supplies setViewModel, which must write mViewModel
 * because getViewModel returns that field.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {

    public final BottomNavigationView bnvMain;
    public final CoordinatorLayout clMainRoot;
    public final CoordinatorLayout clMainSnackbarRoot;
    public final ExtendedFloatingActionButton efabShoppingListBuyNow;
    public final FragmentContainerView fcvMainNavHost;
    public final LottieAnimationView lavTransitionLoadingState;
    /**
     * Null until setViewModel is called; the subclass's click handler reads it at the moment of
     * each click.
     */
    public MainViewModel mViewModel;

    public FragmentMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , BottomNavigationView bnvMain
        , CoordinatorLayout clMainRoot
        , CoordinatorLayout clMainSnackbarRoot
        , ExtendedFloatingActionButton efabShoppingListBuyNow
        , FragmentContainerView fcvMainNavHost
        , LottieAnimationView lavTransitionLoadingState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnvMain = bnvMain;
        this.clMainRoot = clMainRoot;
        this.clMainSnackbarRoot = clMainSnackbarRoot;
        this.efabShoppingListBuyNow = efabShoppingListBuyNow;
        this.fcvMainNavHost = fcvMainNavHost;
        this.lavTransitionLoadingState = lavTransitionLoadingState;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(MainViewModel viewModel);    @Deprecated
    public static FragmentMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root itself;
        // the cast relies on this layout resource producing this binding type.
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }

}
