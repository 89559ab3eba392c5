/*
 * Abstract binding for recipe content that keeps final references to the views a subclass
 * constructor passes in, including the nested IncludeRecipeMealPlanStateBinding, a shimmer
 * container and several image buttons and text views. It also declares two variables, an
 * ImageRequestListener and a RecipeViewModel, which are written through the abstract setters at
 * the end.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.recipe.RecipeViewModel;

public abstract class IncludeRecipeContentBinding extends ViewDataBinding {

  public final Group gRecipeContent;

  /**
   * The nested binding is exposed as a field, so its views can be reached through this binding.
   */
  public final IncludeRecipeMealPlanStateBinding iRecipeMealPlanState;

  public final ImageButton ibRecipePreview;

  public final ImageButton ibRecipeSave;

  public final ImageView ivRecipe;

  public final ShimmerFrameLayout sflRecipeContainer;

  public final TextView tvCompetitionRecipeTitle;

  public final TextView tvExclusivePill;

  public final View vRecipeContainerFirstLine;

  public final View vRecipeContainerSecondLine;

  /**
   * Both variables are null by field default until a value is supplied through setListener or
   * setViewModel.
   */
  public ImageRequestListener mListener;

  public RecipeViewModel mViewModel;

  public IncludeRecipeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gRecipeContent, IncludeRecipeMealPlanStateBinding iRecipeMealPlanState,
      ImageButton ibRecipePreview, ImageButton ibRecipeSave, ImageView ivRecipe,
      ShimmerFrameLayout sflRecipeContainer, TextView tvCompetitionRecipeTitle,
      TextView tvExclusivePill, View vRecipeContainerFirstLine, View vRecipeContainerSecondLine) {
    // The local field count is chosen by the subclass, and every view reference is stored exactly
    // as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.gRecipeContent = gRecipeContent;
    this.iRecipeMealPlanState = iRecipeMealPlanState;
    this.ibRecipePreview = ibRecipePreview;
    this.ibRecipeSave = ibRecipeSave;
    this.ivRecipe = ivRecipe;
    this.sflRecipeContainer = sflRecipeContainer;
    this.tvCompetitionRecipeTitle = tvCompetitionRecipeTitle;
    this.tvExclusivePill = tvExclusivePill;
    this.vRecipeContainerFirstLine = vRecipeContainerFirstLine;
    this.vRecipeContainerSecondLine = vRecipeContainerSecondLine;
  }

  public abstract void setListener(ImageRequestListener listener);

  public abstract void setViewModel(RecipeViewModel viewModel);

}
