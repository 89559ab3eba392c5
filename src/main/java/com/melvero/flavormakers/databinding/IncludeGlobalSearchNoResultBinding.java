/*
 * Declares the binding surface for the no-result search layout: eleven final view references plus
 * a bindable GlobalSearchViewModel slot. The constructor passes the binding component, root view
 * and observed-field count to ViewDataBinding, then stores each view it was given, so every view
 * field is assigned exactly once. Assigning the view model is left to the abstract setViewModel,
 * which a concrete subclass implements to record the value and schedule a rebind.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel;

public abstract class IncludeGlobalSearchNoResultBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton bGlobalSearchNoResultAppetizers;

  @NonNull
  public final MaterialButton bGlobalSearchNoResultTrending;

  @NonNull
  public final ConstraintLayout clGlobalSearchNoResult;

  @NonNull
  public final Guideline gGlobalSearchNoResultEndMargin;

  @NonNull
  public final Guideline gGlobalSearchNoResultStartMargin;

  @NonNull
  public final LinearLayout llGlobalSearchNoResultDescription;

  @NonNull
  public final TextView tvGlobalSearchNoResultFirstLineSubtitle;

  @NonNull
  public final TextView tvGlobalSearchNoResultRecommendations;

  @NonNull
  public final TextView tvGlobalSearchNoResultSecondLineSubtitle;

  @NonNull
  public final TextView tvGlobalSearchNoResultTitle;

  @NonNull
  public final View vGlobalSearchNoResultTrendingDivider;

  /**
   * Holds whatever view model was last passed to setViewModel; it is public, not final and may be
   * null, so anything reading it has to check for null first.
   */
  @Bindable
  public GlobalSearchViewModel mViewModel;

  public IncludeGlobalSearchNoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bGlobalSearchNoResultAppetizers,
      MaterialButton bGlobalSearchNoResultTrending, ConstraintLayout clGlobalSearchNoResult,
      Guideline gGlobalSearchNoResultEndMargin, Guideline gGlobalSearchNoResultStartMargin,
      LinearLayout llGlobalSearchNoResultDescription,
      TextView tvGlobalSearchNoResultFirstLineSubtitle,
      TextView tvGlobalSearchNoResultRecommendations,
      TextView tvGlobalSearchNoResultSecondLineSubtitle, TextView tvGlobalSearchNoResultTitle,
      View vGlobalSearchNoResultTrendingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bGlobalSearchNoResultAppetizers = bGlobalSearchNoResultAppetizers;
    this.bGlobalSearchNoResultTrending = bGlobalSearchNoResultTrending;
    this.clGlobalSearchNoResult = clGlobalSearchNoResult;
    this.gGlobalSearchNoResultEndMargin = gGlobalSearchNoResultEndMargin;
    this.gGlobalSearchNoResultStartMargin = gGlobalSearchNoResultStartMargin;
    this.llGlobalSearchNoResultDescription = llGlobalSearchNoResultDescription;
    this.tvGlobalSearchNoResultFirstLineSubtitle = tvGlobalSearchNoResultFirstLineSubtitle;
    this.tvGlobalSearchNoResultRecommendations = tvGlobalSearchNoResultRecommendations;
    this.tvGlobalSearchNoResultSecondLineSubtitle = tvGlobalSearchNoResultSecondLineSubtitle;
    this.tvGlobalSearchNoResultTitle = tvGlobalSearchNoResultTitle;
    this.vGlobalSearchNoResultTrendingDivider = vGlobalSearchNoResultTrendingDivider;
  }

  /**
   * In IncludeGlobalSearchNoResultBindingImpl this stores the value in mViewModel and requests a
   * rebind; a null argument is accepted.
   */
  public abstract void setViewModel(@Nullable GlobalSearchViewModel viewModel);
}
