/*
 * Declares typed view fields for the dinners-for-the-week layout and the static entry points that
 * inflate it, leaving value binding to the implementing subclass. inflate resolves
 * fragment_dinners_for_the_week without a parent and casts the result to this type. The
 * constructor only stores the views passed in, so the subclass decides which inflated view fills
 * each field.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class FragmentDinnersForTheWeekBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clDinnersForTheWeekRoot;
    /**
     * The include is held as its own binding object rather than as a view, so callers can drive
     * its button properties directly.
     */
    @NonNull
    public final com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding iDinnersForTheWeekAddAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDinnersForTheWeek;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar tDinnersForTheWeek;
    @NonNull
    public final android.widget.TextView tvDinnersForTheWeekHeader;
    /**
     * Set only through setViewModel in the subclass; it may be null, and binding then leaves
     * values at their defaults.
     */
    public com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekViewModel mViewModel;

    public FragmentDinnersForTheWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout clDinnersForTheWeekRoot
        , com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding iDinnersForTheWeekAddAll
        , androidx.recyclerview.widget.RecyclerView rvDinnersForTheWeek
        , com.google.android.material.appbar.MaterialToolbar tDinnersForTheWeek
        , android.widget.TextView tvDinnersForTheWeekHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDinnersForTheWeekRoot = clDinnersForTheWeekRoot;
        this.iDinnersForTheWeekAddAll = iDinnersForTheWeekAddAll;
        this.rvDinnersForTheWeek = rvDinnersForTheWeek;
        this.tDinnersForTheWeek = tDinnersForTheWeek;
        this.tvDinnersForTheWeekHeader = tvDinnersForTheWeekHeader;
    }

    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekViewModel viewModel);

    //--------------------------------------------------------------------------------------------
    //                                      Static methods
    //--------------------------------------------------------------------------------------------
    @NonNull
    public static FragmentDinnersForTheWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component that DataBindingUtil holds as its default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDinnersForTheWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and no attach means the caller must add the returned root to a
        // view hierarchy itself.
        return (FragmentDinnersForTheWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dinners_for_the_week, null, false, component);
    }
}
