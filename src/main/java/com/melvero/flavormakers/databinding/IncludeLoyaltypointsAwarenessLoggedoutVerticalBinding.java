/*
 * Declares the typed handle for a logged-out loyalty points prompt laid out vertically: five view
 * references, fixed at construction, and a mutable view model slot. The concrete subclass finds
 * the views, passes them in here, and implements setViewModel so that clicks on the two buttons
 * reach the view model.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel;

public abstract class IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding extends ViewDataBinding {
    public final MaterialButton bVerticalLearnmore;
    public final MaterialButton bVerticalSignup;
    public final ConstraintLayout clLoyaltypointsAwarenessLoggedout;
    public final TextView tvAwarenessLoggedoutSubtitle;
    public final TextView tvAwarenessLoggedoutTitle;
    /**
     * Non-final and written by setViewModel; the click handlers read it when a click happens, so
     * it may be null until it is set.
     */
    public LoyaltyPointsComponentViewModel mViewModel;

    public IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton bVerticalLearnmore, MaterialButton bVerticalSignup,
            ConstraintLayout clLoyaltypointsAwarenessLoggedout, TextView tvAwarenessLoggedoutSubtitle,
            TextView tvAwarenessLoggedoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bVerticalLearnmore = bVerticalLearnmore;
        this.bVerticalSignup = bVerticalSignup;
        this.clLoyaltypointsAwarenessLoggedout = clLoyaltypointsAwarenessLoggedout;
        this.tvAwarenessLoggedoutSubtitle = tvAwarenessLoggedoutSubtitle;
        this.tvAwarenessLoggedoutTitle = tvAwarenessLoggedoutTitle;
    }

    public abstract void setViewModel(LoyaltyPointsComponentViewModel viewModel);
}
