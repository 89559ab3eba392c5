/*
 * Holds the views of the quick-facts panel, a barrier plus a label and a value text view for each
 * of prep time, cook time, calories and ingredient count, together with the QuickFacts they show.
 * The constructor takes the views in a fixed parameter order, and the implementation's constructor
 * must match it by type and position. setQuickFacts is left to the implementation, which stores
 * the value in mQuickFacts, marks it dirty and lets executeBindings copy its four values into the
 * value views.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.domain.model.QuickFacts;

public abstract class IncludeRecipeQuickFactsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bQuickFactsValuesBottom;
    @NonNull
    public final android.widget.TextView tvQuickFactsCaloriesLabel;
    @NonNull
    public final android.widget.TextView tvQuickFactsCaloriesValue;
    @NonNull
    public final android.widget.TextView tvQuickFactsCookTimeLabel;
    @NonNull
    public final android.widget.TextView tvQuickFactsCookTimeValue;
    @NonNull
    public final android.widget.TextView tvQuickFactsNumberOfIngredientCountLabel;
    @NonNull
    public final android.widget.TextView tvQuickFactsNumberOfIngredientsValue;
    @NonNull
    public final android.widget.TextView tvQuickFactsPrepTimeLabel;
    @NonNull
    public final android.widget.TextView tvQuickFactsPrepTimeValue;
    /**
     * The last value passed to setQuickFacts, or null until one is set. The implementation reads
     * it once per bind pass, and with null it feeds null into all four value views.
     */
    public QuickFacts mQuickFacts;

    public IncludeRecipeQuickFactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier bQuickFactsValuesBottom
        , android.widget.TextView tvQuickFactsCaloriesLabel
        , android.widget.TextView tvQuickFactsCaloriesValue
        , android.widget.TextView tvQuickFactsCookTimeLabel
        , android.widget.TextView tvQuickFactsCookTimeValue
        , android.widget.TextView tvQuickFactsNumberOfIngredientCountLabel
        , android.widget.TextView tvQuickFactsNumberOfIngredientsValue
        , android.widget.TextView tvQuickFactsPrepTimeLabel
        , android.widget.TextView tvQuickFactsPrepTimeValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bQuickFactsValuesBottom = bQuickFactsValuesBottom;
        this.tvQuickFactsCaloriesLabel = tvQuickFactsCaloriesLabel;
        this.tvQuickFactsCaloriesValue = tvQuickFactsCaloriesValue;
        this.tvQuickFactsCookTimeLabel = tvQuickFactsCookTimeLabel;
        this.tvQuickFactsCookTimeValue = tvQuickFactsCookTimeValue;
        this.tvQuickFactsNumberOfIngredientCountLabel = tvQuickFactsNumberOfIngredientCountLabel;
        this.tvQuickFactsNumberOfIngredientsValue = tvQuickFactsNumberOfIngredientsValue;
        this.tvQuickFactsPrepTimeLabel = tvQuickFactsPrepTimeLabel;
        this.tvQuickFactsPrepTimeValue = tvQuickFactsPrepTimeValue;
    }

    /**
     * The implementation stores the value and schedules a rebind, and it accepts null.
     */
    public abstract void setQuickFacts(@Nullable QuickFacts quickFacts);
}
