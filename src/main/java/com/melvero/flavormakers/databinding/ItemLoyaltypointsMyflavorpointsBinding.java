/*
 * Holds typed references to every view of the my-flavor-points item layout and offers static
 * inflate helpers for it. A subclass passes each view into the constructor. The constructor stores
 * them in final fields, so they never change after construction. Both inflate overloads end in the
 * library's internal inflater with this layout's id and cast the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;

public abstract class ItemLoyaltypointsMyflavorpointsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bMyflavorpointsRedeem;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Group gPoints;

    @NonNull
    public final Group gRetry;

    @NonNull
    public final IncludeLoyaltypointsMyflavorpointsRetryButtonBinding iMyflavorpointsRetry;

    @NonNull
    public final View iMyflavorpointsSeekbar;

    @NonNull
    public final ImageView ivMyflavorpointsCoinlogo;

    @NonNull
    public final TextView tvMyflavorpointsError;

    @NonNull
    public final TextView tvMyflavorpointsMypoints;

    @NonNull
    public final TextView tvMyflavorpointsMypointsTitle;

    @NonNull
    public final TextView tvMyflavorpointsSubtitle;

    @NonNull
    public final TextView tvMyflavorpointsTitle;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. It is passed
     * straight to the superclass, which sizes its field listeners by it.
     */
    public ItemLoyaltypointsMyflavorpointsBinding(Object dataBindingComponent, View root, int localFieldCount
        , MaterialButton bMyflavorpointsRedeem
        , Barrier barrier
        , Group gPoints
        , Group gRetry
        , IncludeLoyaltypointsMyflavorpointsRetryButtonBinding iMyflavorpointsRetry
        , View iMyflavorpointsSeekbar
        , ImageView ivMyflavorpointsCoinlogo
        , TextView tvMyflavorpointsError
        , TextView tvMyflavorpointsMypoints
        , TextView tvMyflavorpointsMypointsTitle
        , TextView tvMyflavorpointsSubtitle
        , TextView tvMyflavorpointsTitle
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.bMyflavorpointsRedeem = bMyflavorpointsRedeem;
        this.barrier = barrier;
        this.gPoints = gPoints;
        this.gRetry = gRetry;
        this.iMyflavorpointsRetry = iMyflavorpointsRetry;
        this.iMyflavorpointsSeekbar = iMyflavorpointsSeekbar;
        this.ivMyflavorpointsCoinlogo = ivMyflavorpointsCoinlogo;
        this.tvMyflavorpointsError = tvMyflavorpointsError;
        this.tvMyflavorpointsMypoints = tvMyflavorpointsMypoints;
        this.tvMyflavorpointsMypointsTitle = tvMyflavorpointsMypointsTitle;
        this.tvMyflavorpointsSubtitle = tvMyflavorpointsSubtitle;
        this.tvMyflavorpointsTitle = tvMyflavorpointsTitle;
    }

    @NonNull
    public static ItemLoyaltypointsMyflavorpointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoyaltypointsMyflavorpointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id resolves to a subclass of this type.
        return ((ItemLoyaltypointsMyflavorpointsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loyaltypoints_myflavorpoints, root, attachToRoot, component));
    }
}
