/*
 * Exposes the included primary progress button binding and the explanation text view of the
 * meal-plan preferences card, and declares the InspirationViewModel variable a subclass binds to
 * them.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.inspiration.InspirationViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeInspirationMealPlanPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final IncludePrimaryProgressButtonBinding iInspirationMealPlanPreferencesAction;

  @NonNull
  public final TextView tvInspirationMealPlanPreferencesExplanation;

  /**
   * Stored by the subclass's setViewModel and read there both when binding and on each click.
   */
  public InspirationViewModel mViewModel;

  public IncludeInspirationMealPlanPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      IncludePrimaryProgressButtonBinding iInspirationMealPlanPreferencesAction,
      TextView tvInspirationMealPlanPreferencesExplanation,
      TextView tvInspirationMealPlanPreferencesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iInspirationMealPlanPreferencesAction = iInspirationMealPlanPreferencesAction;
    // Marks the included button binding as contained in this one, so its rebinding is driven from
    // this binding's pass; skipped if the include is absent.
    if (this.iInspirationMealPlanPreferencesAction != null) {
      setContainedBinding(this.iInspirationMealPlanPreferencesAction);
    }
    this.tvInspirationMealPlanPreferencesExplanation = tvInspirationMealPlanPreferencesExplanation;
  }

  public abstract void setViewModel(@Nullable InspirationViewModel viewModel);
}
