/*
 * Base binding for one preparation step row, exposing the explanation and step-number text views
 * plus the two bound values, a step description and a step number. The two setters are abstract,
 * and the static inflate methods load item_recipe_details_preparation through
 * ViewDataBinding.inflateInternal, the three-argument one using the default component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemRecipeDetailsPreparationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecipeDetailsPreparationStepExplanation;

  @NonNull
  public final TextView tvRecipeDetailsPreparationStepNumber;

  /**
   * Last value given to setStepDescription, read at the next executeBindings.
   */
  public String mStepDescription;

  /**
   * Boxed, so it can be null; it is formatted into the step-number text rather than shown raw.
   */
  public Integer mStepNumber;

  public ItemRecipeDetailsPreparationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecipeDetailsPreparationStepExplanation,
      TextView tvRecipeDetailsPreparationStepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecipeDetailsPreparationStepExplanation = tvRecipeDetailsPreparationStepExplanation;
    this.tvRecipeDetailsPreparationStepNumber = tvRecipeDetailsPreparationStepNumber;
  }

  public abstract void setStepDescription(@Nullable String stepDescription);

  public abstract void setStepNumber(@Nullable Integer stepNumber);

  @NonNull
  public static ItemRecipeDetailsPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecipeDetailsPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeDetailsPreparationBinding>inflateInternal(inflater, R.layout.item_recipe_details_preparation, root, attachToRoot, component);
  }
}
