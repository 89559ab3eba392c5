/*
 * Declares the binding for the dinners-for-the-week layout. It exposes the views, the nested white
 * progress button binding and a MealPlanComponentViewModel slot, which the concrete binding fills
 * through setViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel;

public abstract class IncludeDinnersForTheWeekBinding extends ViewDataBinding {
    /**
     * Binding for the included progress button. The concrete binding forwards the lifecycle owner,
     * invalidation and pending-binding checks to it.
     */
    public final IncludeWhiteProgressButtonBinding iDinnersForTheWeek;
    public final ImageView imageView;
    public MealPlanComponentViewModel mViewModel;
    public final TextView tvInspirationDinnersForTheWeekDescription;
    public final TextView tvInspirationDinnersForTheWeekTitle;

    public IncludeDinnersForTheWeekBinding(Object bindingComponent, View view, int localFieldCount, IncludeWhiteProgressButtonBinding includeWhiteProgressButtonBinding, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.iDinnersForTheWeek = includeWhiteProgressButtonBinding;
        this.imageView = imageView;
        this.tvInspirationDinnersForTheWeekDescription = textView;
        this.tvInspirationDinnersForTheWeekTitle = textView2;
    }

    public abstract void setViewModel(MealPlanComponentViewModel mealPlanComponentViewModel);
}
