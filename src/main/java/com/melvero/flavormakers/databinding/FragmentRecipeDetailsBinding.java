/*
 * Declares one final field for each referenced view of the recipe details layout, plus four nested
 * bindings for included layouts, and a RecipeDetailsViewModel variable that a subclass applies
 * through setViewModel. A caller locates the views and passes them positionally into the
 * constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding before storing each reference. inflate loads R.layout.fragment_recipe_details
 * with no parent and casts the result, so callers read views directly from the returned object
 * instead of searching the hierarchy.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView;
import com.melvero.flavormakers.common.databinding.IncludeCardSelectableButtonBinding;
import com.melvero.flavormakers.common.databinding.IncludeShareButtonBinding;
import com.melvero.flavormakers.features.recipedetails.RecipeDetailsViewModel;

public abstract class FragmentRecipeDetailsBinding extends ViewDataBinding {
  /**
   * Fields are in ASCII order by name, the same order as the constructor parameters. Keep the two
   * lists in step when a view is added, removed or renamed.
   */
  public final AppBarLayout ablRecipeDetails;

  public final Button bRecipeDetailsAddToMealPlan;

  /**
   * Barrier is a ConstraintLayout helper that only positions other views and draws nothing; it is
   * held here like any other view.
   */
  public final Barrier bRecipeDetailsIngredientsBottom;

  public final Barrier bRecipeDetailsIngredientsHeaderBottom;

  public final Barrier bRecipeDetailsNutritionInformationBottom;

  public final MaterialButton bRecipeDetailsToggleIMadeIt;

  public final MaterialButton bRecipeDetailsToggleShoppingListStatusForAll;

  /**
   * An included layout is exposed as its own binding object, not as a View. Its views are reached
   * through that binding's own fields.
   */
  public final IncludeCardSelectableButtonBinding btnCompetitionVote;

  public final CoordinatorLayout clRecipeDetailsRoot;

  public final ConstraintLayout clRecipeIMadeButton;

  public final ConstraintLayout clRecipeIngredientsAddAll;

  public final IncludeShareButtonBinding efabRecipeDetailsShareButton;

  public final ConstraintLayout flRecipeDetailsIngredients;

  public final FrameLayout flRecipeInformation;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views and draws nothing.
   */
  public final Guideline gRecipeDetailsEndMargin;

  public final Guideline gRecipeDetailsStartMargin;

  /**
   * Unlike the two include bindings above, these two types are used without an import, so they
   * belong to this same package.
   */
  public final IncludeLoadingStateBinding iRecipeDetailsLoadingState;

  public final IncludeRecipeQuickFactsBinding iRecipeDetailsQuickFacts;

  public final ImageView ivRecipeImage;

  public final LinearLayout llRecipeDetailsComeptitionAuthor;

  /**
   * Held as the custom scroll view type rather than a platform class, so its own methods can be
   * called without a cast.
   */
  public final FlavorMakerNestedScrollView nsvRecipeDetails;

  public final ProgressBar pbRecipeDetailsToggleIMadeIt;

  public final ProgressBar pbRecipeDetailsToggleShoppingListStatusForAll;

  public final RecyclerView rvRecipeDetailsIngredients;

  public final RecyclerView rvRecipeDetailsNutritionInformation;

  public final RecyclerView rvRecipeDetailsPreparation;

  /**
   * The separators and the divider are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final MaterialToolbar tRecipeDetails;

  public final TextView tvRecipeDetailsDescription;

  public final TextView tvRecipeDetailsDidYouMakeThisRecipe;

  public final TextView tvRecipeDetailsEmptyIngredientsMessage;

  public final TextView tvRecipeDetailsEmptyNutritionInformationMessage;

  public final TextView tvRecipeDetailsEmptyPreparationMessage;

  public final TextView tvRecipeDetailsIngredients;

  public final TextView tvRecipeDetailsKeepTrack;

  public final TextView tvRecipeDetailsNutritionInformation;

  public final TextView tvRecipeDetailsPreparation;

  public final TextView tvRecipeDetailsServings;

  public final TextView tvRecipeDetailsThanksForSharing;

  public final TextView tvRecipeDetailsTitle;

  public final View vRecipeDetailsDivider;

  /**
   * Public and non-final so a subclass's setViewModel can store the current view model; it starts
   * out null.
   */
  public RecipeDetailsViewModel mViewModel;

  /**
   * Arguments are positional and many share a type, such as the twelve TextViews. A caller that
   * swaps two of them still compiles but binds the wrong view, so they must come in exactly this
   * order.
   */
  public FragmentRecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablRecipeDetails, Button bRecipeDetailsAddToMealPlan,
      Barrier bRecipeDetailsIngredientsBottom, Barrier bRecipeDetailsIngredientsHeaderBottom,
      Barrier bRecipeDetailsNutritionInformationBottom,
      MaterialButton bRecipeDetailsToggleIMadeIt,
      MaterialButton bRecipeDetailsToggleShoppingListStatusForAll,
      IncludeCardSelectableButtonBinding btnCompetitionVote, CoordinatorLayout clRecipeDetailsRoot,
      ConstraintLayout clRecipeIMadeButton, ConstraintLayout clRecipeIngredientsAddAll,
      IncludeShareButtonBinding efabRecipeDetailsShareButton,
      ConstraintLayout flRecipeDetailsIngredients, FrameLayout flRecipeInformation,
      Guideline gRecipeDetailsEndMargin, Guideline gRecipeDetailsStartMargin,
      IncludeLoadingStateBinding iRecipeDetailsLoadingState,
      IncludeRecipeQuickFactsBinding iRecipeDetailsQuickFacts, ImageView ivRecipeImage,
      LinearLayout llRecipeDetailsComeptitionAuthor, FlavorMakerNestedScrollView nsvRecipeDetails,
      ProgressBar pbRecipeDetailsToggleIMadeIt,
      ProgressBar pbRecipeDetailsToggleShoppingListStatusForAll,
      RecyclerView rvRecipeDetailsIngredients, RecyclerView rvRecipeDetailsNutritionInformation,
      RecyclerView rvRecipeDetailsPreparation, View separator1, View separator2, View separator3,
      View separator4, MaterialToolbar tRecipeDetails, TextView tvRecipeDetailsDescription,
      TextView tvRecipeDetailsDidYouMakeThisRecipe,
      TextView tvRecipeDetailsEmptyIngredientsMessage,
      TextView tvRecipeDetailsEmptyNutritionInformationMessage,
      TextView tvRecipeDetailsEmptyPreparationMessage, TextView tvRecipeDetailsIngredients,
      TextView tvRecipeDetailsKeepTrack, TextView tvRecipeDetailsNutritionInformation,
      TextView tvRecipeDetailsPreparation, TextView tvRecipeDetailsServings,
      TextView tvRecipeDetailsThanksForSharing, TextView tvRecipeDetailsTitle,
      View vRecipeDetailsDivider) {
    // The parent is initialised before any field is stored, so all of these fields are still null
    // while ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablRecipeDetails = ablRecipeDetails;
    this.bRecipeDetailsAddToMealPlan = bRecipeDetailsAddToMealPlan;
    this.bRecipeDetailsIngredientsBottom = bRecipeDetailsIngredientsBottom;
    this.bRecipeDetailsIngredientsHeaderBottom = bRecipeDetailsIngredientsHeaderBottom;
    this.bRecipeDetailsNutritionInformationBottom = bRecipeDetailsNutritionInformationBottom;
    this.bRecipeDetailsToggleIMadeIt = bRecipeDetailsToggleIMadeIt;
    this.bRecipeDetailsToggleShoppingListStatusForAll = bRecipeDetailsToggleShoppingListStatusForAll;
    this.btnCompetitionVote = btnCompetitionVote;
    this.clRecipeDetailsRoot = clRecipeDetailsRoot;
    this.clRecipeIMadeButton = clRecipeIMadeButton;
    this.clRecipeIngredientsAddAll = clRecipeIngredientsAddAll;
    this.efabRecipeDetailsShareButton = efabRecipeDetailsShareButton;
    this.flRecipeDetailsIngredients = flRecipeDetailsIngredients;
    this.flRecipeInformation = flRecipeInformation;
    this.gRecipeDetailsEndMargin = gRecipeDetailsEndMargin;
    this.gRecipeDetailsStartMargin = gRecipeDetailsStartMargin;
    this.iRecipeDetailsLoadingState = iRecipeDetailsLoadingState;
    this.iRecipeDetailsQuickFacts = iRecipeDetailsQuickFacts;
    this.ivRecipeImage = ivRecipeImage;
    this.llRecipeDetailsComeptitionAuthor = llRecipeDetailsComeptitionAuthor;
    this.nsvRecipeDetails = nsvRecipeDetails;
    this.pbRecipeDetailsToggleIMadeIt = pbRecipeDetailsToggleIMadeIt;
    this.pbRecipeDetailsToggleShoppingListStatusForAll = pbRecipeDetailsToggleShoppingListStatusForAll;
    this.rvRecipeDetailsIngredients = rvRecipeDetailsIngredients;
    this.rvRecipeDetailsNutritionInformation = rvRecipeDetailsNutritionInformation;
    this.rvRecipeDetailsPreparation = rvRecipeDetailsPreparation;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tRecipeDetails = tRecipeDetails;
    this.tvRecipeDetailsDescription = tvRecipeDetailsDescription;
    this.tvRecipeDetailsDidYouMakeThisRecipe = tvRecipeDetailsDidYouMakeThisRecipe;
    this.tvRecipeDetailsEmptyIngredientsMessage = tvRecipeDetailsEmptyIngredientsMessage;
    this.tvRecipeDetailsEmptyNutritionInformationMessage = tvRecipeDetailsEmptyNutritionInformationMessage;
    this.tvRecipeDetailsEmptyPreparationMessage = tvRecipeDetailsEmptyPreparationMessage;
    this.tvRecipeDetailsIngredients = tvRecipeDetailsIngredients;
    this.tvRecipeDetailsKeepTrack = tvRecipeDetailsKeepTrack;
    this.tvRecipeDetailsNutritionInformation = tvRecipeDetailsNutritionInformation;
    this.tvRecipeDetailsPreparation = tvRecipeDetailsPreparation;
    this.tvRecipeDetailsServings = tvRecipeDetailsServings;
    this.tvRecipeDetailsThanksForSharing = tvRecipeDetailsThanksForSharing;
    this.tvRecipeDetailsTitle = tvRecipeDetailsTitle;
    this.vRecipeDetailsDivider = vRecipeDetailsDivider;
  }

  /**
   * Abstract: the concrete subclass decides whether setting the view model marks bindings dirty
   * and requests a rebind, as the recipe component binding does.
   */
  public abstract void setViewModel(RecipeDetailsViewModel viewModel);

  /**
   * Uses the default binding component. The layout is inflated with no parent and is not attached,
   * so the caller adds the root to a container itself.
   */
  public static FragmentRecipeDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast relies on this layout's binding class being this type or a subclass of it.
    return (FragmentRecipeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_details, null, false, component);
  }
}
