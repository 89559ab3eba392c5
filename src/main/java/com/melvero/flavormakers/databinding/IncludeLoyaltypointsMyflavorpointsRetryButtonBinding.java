/*
 * Holds references to the three views of a retry control, a card with an icon and a progress bar,
 * captured once at construction. It has no bindable variables, so it offers view access only.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLoyaltypointsMyflavorpointsRetryButtonBinding extends ViewDataBinding {
    public final CardView cvLoyaltypointsRetryCard;
    public final ImageView ivLoyaltypointsRetryIcon;
    public final ProgressBar pbLoyaltypointsRetry;

    /**
     * The count of observed fields is forwarded to the base class unchanged.
     */
    public IncludeLoyaltypointsMyflavorpointsRetryButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvLoyaltypointsRetryCard, ImageView ivLoyaltypointsRetryIcon,
            ProgressBar pbLoyaltypointsRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLoyaltypointsRetryCard = cvLoyaltypointsRetryCard;
        this.ivLoyaltypointsRetryIcon = ivLoyaltypointsRetryIcon;
        this.pbLoyaltypointsRetry = pbLoyaltypointsRetry;
    }
}
