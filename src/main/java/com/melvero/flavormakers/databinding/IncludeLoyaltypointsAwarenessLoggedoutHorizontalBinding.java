/*
 * Declares the horizontal logged-out loyalty-points awareness card's views and its
 * LoyaltyPointsComponentViewModel variable for a binding; a subclass supplies setViewModel and the
 * binding logic.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton bLearnMore;
    @NonNull
    public final com.google.android.material.button.MaterialButton bSignup;
    /**
     * The card's root container is mapped from slot 0, so this field also serves as the binding's
     * root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLoyaltypointsAwarenessLoggedout;
    @NonNull
    public final android.widget.TextView tvAwarenessLoggedoutSubtitle;
    @NonNull
    public final android.widget.TextView tvAwarenessLoggedoutTitle;
    // variables
    public com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel mViewModel;



    /**
     * Hands the observed field count to ViewDataBinding, then keeps each located view in a final
     * field.
     */
    public IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bLearnMore
        , com.google.android.material.button.MaterialButton bSignup
        , androidx.constraintlayout.widget.ConstraintLayout clLoyaltypointsAwarenessLoggedout
        , android.widget.TextView tvAwarenessLoggedoutSubtitle
        , android.widget.TextView tvAwarenessLoggedoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bLearnMore = bLearnMore;
        this.bSignup = bSignup;
        this.clLoyaltypointsAwarenessLoggedout = clLoyaltypointsAwarenessLoggedout;
        this.tvAwarenessLoggedoutSubtitle = tvAwarenessLoggedoutSubtitle;
        this.tvAwarenessLoggedoutTitle = tvAwarenessLoggedoutTitle;
    }
    /**
     * The implementation in this package stores the model and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel viewModel);

}
