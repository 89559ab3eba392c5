/*
 * Abstract binding for the spice tile layout. It holds the image view and two variables: the Spice
 * to show and the DiscoverNewFlavorsViewModel that receives clicks. Their setters are left to the
 * subclass. Both inflate methods inflate R.layout.item_spice and cast the binding that
 * inflateInternal returns.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

public abstract class ItemSpiceBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSpice;
    // variables
    public  com.melvero.flavormakers.domain.model.Spice mSpice;
    public  com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel mViewModel;

    /**
     * localFieldCount is passed through to ViewDataBinding; the subclass passes 0 because it
     * observes no LiveData.
     */
    public ItemSpiceBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.ImageView ivSpice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivSpice = ivSpice;
    }

    public abstract void setSpice(@androidx.annotation.Nullable com.melvero.flavormakers.domain.model.Spice Spice);

    public abstract void setViewModel(@androidx.annotation.Nullable com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel ViewModel);

    @androidx.annotation.NonNull
    public static ItemSpiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSpiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemSpiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.melvero.flavormakers.R.layout.item_spice, root, attachToRoot, bindingComponent);
    }
}
