/*
 * Declares the binding for the discover-new-flavors content layout. It exposes the container, the
 * list, the toolbar, the nested primary progress button binding and a DiscoverNewFlavorsViewModel
 * slot. The concrete binding sets mViewModel in setViewModel and reads the button behavior from
 * it.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel;

public abstract class IncludeDiscoverNewFlavorsContentBinding extends ViewDataBinding {
    public final ConstraintLayout clDiscoverNewFlavors;
    /**
     * Binding for the included primary progress button. Its text and behavior are set by the
     * concrete binding, which also forwards the lifecycle owner, invalidation and pending checks
     * to it.
     */
    public final IncludePrimaryProgressButtonBinding iDiscoverNewFlavorsButton;
    public final RecyclerView rvDiscoverNewFlavors;
    public final MaterialToolbar tDiscoverNewFlavors;
    public DiscoverNewFlavorsViewModel mViewModel;

    public IncludeDiscoverNewFlavorsContentBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, IncludePrimaryProgressButtonBinding includePrimaryProgressButtonBinding, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, localFieldCount);
        this.clDiscoverNewFlavors = constraintLayout;
        this.iDiscoverNewFlavorsButton = includePrimaryProgressButtonBinding;
        this.rvDiscoverNewFlavors = recyclerView;
        this.tDiscoverNewFlavors = materialToolbar;
    }

    public abstract void setViewModel(DiscoverNewFlavorsViewModel discoverNewFlavorsViewModel);
}
