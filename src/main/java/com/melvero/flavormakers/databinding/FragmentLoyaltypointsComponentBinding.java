/*
 * Declares the loyalty points feed layout's binding: two included-layout bindings for the
 * logged-out awareness views, a RecyclerView and a view model slot. Subclasses find the views and
 * supply setViewModel, which must store into mViewModel because getViewModel reads that field
 * directly.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel;

public abstract class FragmentLoyaltypointsComponentBinding extends ViewDataBinding {

    public final IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding iLoyaltypointsLoggedoutHorizontal;
    public final IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding iLoyaltypointsLoggedoutVertical;
    public final RecyclerView rvLoyaltypointsFeedComponent;
    /**
     * Holds whatever setViewModel last received, and is null until then.
     */
    public LoyaltyPointsComponentViewModel mViewModel;

    public FragmentLoyaltypointsComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding iLoyaltypointsLoggedoutHorizontal
        , IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding iLoyaltypointsLoggedoutVertical
        , RecyclerView rvLoyaltypointsFeedComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iLoyaltypointsLoggedoutHorizontal = iLoyaltypointsLoggedoutHorizontal;
        this.iLoyaltypointsLoggedoutVertical = iLoyaltypointsLoggedoutVertical;
        this.rvLoyaltypointsFeedComponent = rvLoyaltypointsFeedComponent;
    }

    /**
     * Builds the binding through DataBindingUtil's default component.
     */
    public static FragmentLoyaltypointsComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public LoyaltyPointsComponentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations must set mViewModel and request a rebind so the model reaches the views.
     */
    public abstract void setViewModel(LoyaltyPointsComponentViewModel viewModel);    @Deprecated
    public static FragmentLoyaltypointsComponentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container.
        return (FragmentLoyaltypointsComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyaltypoints_component, null, false, bindingComponent);
    }

}
