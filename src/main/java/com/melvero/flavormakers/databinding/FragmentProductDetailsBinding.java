/*
 * Binds the views of the product details screen layout to typed fields, so fragment code can reach
 * each view without looking it up by id. The static inflate methods build the layout through
 * ViewDataBinding and return the concrete binding for it. The constructor receives every view
 * already resolved and stores it in a final field. A ProductDetailsViewModel is attached
 * afterwards through setViewModel, whose body lives in a concrete subclass, and getViewModel reads
 * it back from mViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView;
import com.melvero.flavormakers.features.productdetails.ProductDetailsCollapsingHeaderLayout;
import com.melvero.flavormakers.features.productdetails.ProductDetailsViewModel;

/**
 * Abstract because setViewModel has no body here, so instances come from a concrete subclass,
 * reached through the inflate methods below.
 */
public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  public final AppBarLayout ablProductDetails;

  public final Barrier bProductDetailsRelatedRecipesHeader;

  public final ImageButton bProductDetailsSmartLabel;

  public final Button bProductDetailsViewAllRelatedRecipes;

  public final MaterialButton bProductDetailsWhereToBuy;

  public final Barrier bProductDetailsWhereToBuyAndSmartlabelButtons;

  public final CardView cProductDetailsFeaturedRecipe;

  /**
   * Typed as the custom ProductDetailsCollapsingHeaderLayout, so callers can use that class's own
   * methods without a cast.
   */
  public final ProductDetailsCollapsingHeaderLayout cilProductDetailsAnimation;

  public final CoordinatorLayout clProductDetailsRoot;

  public final Guideline gProductDetailsEndMargin;

  public final Group gProductDetailsRelatedRecipes;

  public final Guideline gProductDetailsStartMargin;

  /**
   * Held as a nested binding object, not a View, so the views of that included layout are reached
   * through its own fields.
   */
  public final IncludeLoadingStateBinding iProductDetailsLoadingState;

  public final ImageButton ibProductDetailsFeaturedRecipeSave;

  public final ImageView ivProductDetails;

  /**
   * Declared as a plain View despite its name, so only View methods are available on it without a
   * cast.
   */
  public final View ivProductDetailsAnimationBackground;

  public final ImageView ivProductDetailsFeaturedRecipe;

  public final ImageView ivProductDetailsStub;

  public final FlavorMakerNestedScrollView nsvProductDetails;

  public final RecyclerView rvProductDetailsNutritionInformation;

  public final RecyclerView rvProductDetailsRelatedRecipes;

  public final MaterialToolbar tProductDetails;

  public final TextView tvProductDetailsBrand;

  public final TextView tvProductDetailsDescription;

  public final TextView tvProductDetailsEmptyInformation;

  public final TextView tvProductDetailsFeatureRecipeTitle;

  public final TextView tvProductDetailsFeaturedRecipe;

  public final TextView tvProductDetailsFullIngredientsBody;

  public final TextView tvProductDetailsIngredients;

  public final TextView tvProductDetailsNutritionInformation;

  public final TextView tvProductDetailsRelatedRecipes;

  public final TextView tvProductDetailsTitle;

  public final View vProductDetailsHeaderDivider;

  public ProductDetailsViewModel mViewModel;

  /**
   * Takes every view already resolved, in the same order as the fields, and only stores them; a
   * mismatch in argument order would put a view of the right type into the wrong field without any
   * error.
   */
  public FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablProductDetails, Barrier bProductDetailsRelatedRecipesHeader,
      ImageButton bProductDetailsSmartLabel, Button bProductDetailsViewAllRelatedRecipes,
      MaterialButton bProductDetailsWhereToBuy, Barrier bProductDetailsWhereToBuyAndSmartlabelButtons,
      CardView cProductDetailsFeaturedRecipe,
      ProductDetailsCollapsingHeaderLayout cilProductDetailsAnimation,
      CoordinatorLayout clProductDetailsRoot, Guideline gProductDetailsEndMargin,
      Group gProductDetailsRelatedRecipes, Guideline gProductDetailsStartMargin,
      IncludeLoadingStateBinding iProductDetailsLoadingState,
      ImageButton ibProductDetailsFeaturedRecipeSave, ImageView ivProductDetails,
      View ivProductDetailsAnimationBackground, ImageView ivProductDetailsFeaturedRecipe,
      ImageView ivProductDetailsStub, FlavorMakerNestedScrollView nsvProductDetails,
      RecyclerView rvProductDetailsNutritionInformation,
      RecyclerView rvProductDetailsRelatedRecipes, MaterialToolbar tProductDetails,
      TextView tvProductDetailsBrand, TextView tvProductDetailsDescription,
      TextView tvProductDetailsEmptyInformation, TextView tvProductDetailsFeatureRecipeTitle,
      TextView tvProductDetailsFeaturedRecipe, TextView tvProductDetailsFullIngredientsBody,
      TextView tvProductDetailsIngredients, TextView tvProductDetailsNutritionInformation,
      TextView tvProductDetailsRelatedRecipes, TextView tvProductDetailsTitle,
      View vProductDetailsHeaderDivider) {
    // Java requires the base constructor call first; it hands the root view and the local field
    // count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablProductDetails = ablProductDetails;
    this.bProductDetailsRelatedRecipesHeader = bProductDetailsRelatedRecipesHeader;
    this.bProductDetailsSmartLabel = bProductDetailsSmartLabel;
    this.bProductDetailsViewAllRelatedRecipes = bProductDetailsViewAllRelatedRecipes;
    this.bProductDetailsWhereToBuy = bProductDetailsWhereToBuy;
    this.bProductDetailsWhereToBuyAndSmartlabelButtons = bProductDetailsWhereToBuyAndSmartlabelButtons;
    this.cProductDetailsFeaturedRecipe = cProductDetailsFeaturedRecipe;
    this.cilProductDetailsAnimation = cilProductDetailsAnimation;
    this.clProductDetailsRoot = clProductDetailsRoot;
    this.gProductDetailsEndMargin = gProductDetailsEndMargin;
    this.gProductDetailsRelatedRecipes = gProductDetailsRelatedRecipes;
    this.gProductDetailsStartMargin = gProductDetailsStartMargin;
    this.iProductDetailsLoadingState = iProductDetailsLoadingState;
    this.ibProductDetailsFeaturedRecipeSave = ibProductDetailsFeaturedRecipeSave;
    this.ivProductDetails = ivProductDetails;
    this.ivProductDetailsAnimationBackground = ivProductDetailsAnimationBackground;
    this.ivProductDetailsFeaturedRecipe = ivProductDetailsFeaturedRecipe;
    this.ivProductDetailsStub = ivProductDetailsStub;
    this.nsvProductDetails = nsvProductDetails;
    this.rvProductDetailsNutritionInformation = rvProductDetailsNutritionInformation;
    this.rvProductDetailsRelatedRecipes = rvProductDetailsRelatedRecipes;
    this.tProductDetails = tProductDetails;
    this.tvProductDetailsBrand = tvProductDetailsBrand;
    this.tvProductDetailsDescription = tvProductDetailsDescription;
    this.tvProductDetailsEmptyInformation = tvProductDetailsEmptyInformation;
    this.tvProductDetailsFeatureRecipeTitle = tvProductDetailsFeatureRecipeTitle;
    this.tvProductDetailsFeaturedRecipe = tvProductDetailsFeaturedRecipe;
    this.tvProductDetailsFullIngredientsBody = tvProductDetailsFullIngredientsBody;
    this.tvProductDetailsIngredients = tvProductDetailsIngredients;
    this.tvProductDetailsNutritionInformation = tvProductDetailsNutritionInformation;
    this.tvProductDetailsRelatedRecipes = tvProductDetailsRelatedRecipes;
    this.tvProductDetailsTitle = tvProductDetailsTitle;
    this.vProductDetailsHeaderDivider = vProductDetailsHeaderDivider;
  }

  /**
   * Each concrete subclass decides how the view model is stored and how the bound views are
   * refreshed from it.
   */
  public abstract void setViewModel(ProductDetailsViewModel viewModel);

  @Nullable
  public ProductDetailsViewModel getViewModel() {
      // Returns the stored reference as is, so callers must handle null when no view model has
      // been set yet.
      return mViewModel;
  }

  /**
   * This is shorthand for the two-argument overload, with the component taken from DataBindingUtil.getDefaultComponent().
   */
  public static FragmentProductDetailsBinding inflate(LayoutInflater inflater) {
    // Calling inflate(inflater) is equivalent to calling inflate(inflater,
    // DataBindingUtil.getDefaultComponent()) directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null as the parent and false for attaching, so the inflated root is returned detached
    // and the caller must add it to a container itself; with no parent, LayoutInflater also does
    // not create layout params for the root from a parent.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }
}
