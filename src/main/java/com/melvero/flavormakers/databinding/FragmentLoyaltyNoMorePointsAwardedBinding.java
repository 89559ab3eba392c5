/*
 * Declares the binding for a loyalty modal that has a title, a description, a confirm button and a
 * container, together with its view model. Subclasses implement setViewModel and handle the button
 * click. Unlike the search bindings, inflate here takes a parent and an attach flag and forwards
 * both to inflateInternal with the fragment_loyalty_no_more_points_awarded layout. That lets the
 * caller decide whether the root is added to the parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.loyalty.LoyaltyNoMorePointsAwardedViewModel;

/**
 * Abstract, so callers hold this type while a subclass installs the click handling.
 */
public abstract class FragmentLoyaltyNoMorePointsAwardedBinding extends ViewDataBinding {

    // Final Fields
    // -------------------------------------------------------------------------------------------------------------

    public final MaterialButton loyaltyNoMorePointsConfirmButton;

    public final TextView loyaltyNoMorePointsDescription;

    /**
     * The modal container is also the root layout, and the subclass reads it from slot 0.
     */
    public final ConstraintLayout loyaltyNoMorePointsModal;

    public final TextView loyaltyNoMorePointsTitle;

    // Bound Fields
    // -------------------------------------------------------------------------------------------------------------

    public LoyaltyNoMorePointsAwardedViewModel mViewModel;

    //endregion

    //region Constructor
    // =============================================================================================================

    public FragmentLoyaltyNoMorePointsAwardedBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final MaterialButton _loyaltyNoMorePointsConfirmButton,
            final TextView _loyaltyNoMorePointsDescription,
            final ConstraintLayout _loyaltyNoMorePointsModal,
            final TextView _loyaltyNoMorePointsTitle
    ) {
        // The subclass passes 0, because it observes no LiveData and no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.loyaltyNoMorePointsConfirmButton = _loyaltyNoMorePointsConfirmButton;
        this.loyaltyNoMorePointsDescription = _loyaltyNoMorePointsDescription;
        this.loyaltyNoMorePointsModal = _loyaltyNoMorePointsModal;
        this.loyaltyNoMorePointsTitle = _loyaltyNoMorePointsTitle;
    } //endregion

    //region Abstract Methods
    // =============================================================================================================

    /**
     * Sets the view model.
     *
     * @param _viewModel The view model.
     */
    public abstract void setViewModel(final LoyaltyNoMorePointsAwardedViewModel _viewModel); //endregion

    public static FragmentLoyaltyNoMorePointsAwardedBinding inflate(
            final LayoutInflater _inflater,
            final ViewGroup _root,
            final boolean _attachToRoot
    ) {
        // Convenience overload that uses the default binding component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    public static FragmentLoyaltyNoMorePointsAwardedBinding inflate(
            final LayoutInflater _inflater,
            final ViewGroup _root,
            final boolean _attachToRoot,
            final Object _bindingComponent
    ) {
        // If _attachToRoot is true, the inflated layout is added to _root. If it is false, _root
        // only supplies layout parameters and may be null.
        return ((FragmentLoyaltyNoMorePointsAwardedBinding) ViewDataBinding.inflateInternal(
                _inflater,
                R.layout.fragment_loyalty_no_more_points_awarded,
                _root,
                _attachToRoot,
                _bindingComponent
        ));
    }
}
