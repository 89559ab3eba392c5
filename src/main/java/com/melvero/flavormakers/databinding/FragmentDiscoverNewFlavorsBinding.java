/*
 * Declares the holder for the discover-new-flavors layout: the content and error areas are
 * included bindings, while the loading area is held as a plain View. A DiscoverNewFlavorsViewModel
 * slot is set through an abstract setter that the implementing class provides. inflate loads
 * fragment_discover_new_flavors without a parent and casts the result.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class FragmentDiscoverNewFlavorsBinding extends ViewDataBinding {

    @NonNull
    public final IncludeDiscoverNewFlavorsContentBinding iDiscoverNewFlavorsContent;
    @NonNull
    public final IncludeErrorStateBinding iDiscoverNewFlavorsError;
    /**
     * The loading include is typed as a plain View, so it has no binding methods of its own to
     * drive.
     */
    @NonNull
    public final View iDiscoverNewFlavorsLoading;
    public com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel mViewModel;

    public FragmentDiscoverNewFlavorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeDiscoverNewFlavorsContentBinding iDiscoverNewFlavorsContent
        , IncludeErrorStateBinding iDiscoverNewFlavorsError
        , View iDiscoverNewFlavorsLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iDiscoverNewFlavorsContent = iDiscoverNewFlavorsContent;
        this.iDiscoverNewFlavorsError = iDiscoverNewFlavorsError;
        this.iDiscoverNewFlavorsLoading = iDiscoverNewFlavorsLoading;
    }

    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel viewModel);

    //--------------------------------------------------------------------------------------------
    //                                      Static methods
    //--------------------------------------------------------------------------------------------
    @NonNull
    public static FragmentDiscoverNewFlavorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate with the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverNewFlavorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root into a hierarchy.
        return (FragmentDiscoverNewFlavorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover_new_flavors, null, false, component);
    }
}
