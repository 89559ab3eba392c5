/*
 * Declares the typed holder for the flavor-detail fragment layout, exposing each named view of
 * R.layout.fragment_flavor_detail as a final field, plus the nested quick-facts binding and the
 * view model. A subclass supplies the concrete views through the constructor and implements
 * setViewModel to drive the bindings. The static inflate methods create the hierarchy detached
 * from any parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailViewModel;
import com.melvero.flavormakers.features.discoverflavors.tools.HorizontalCenteredCarouselRecyclerView;
import com.melvero.flavormakers.features.discoverflavors.tools.SpicesCarouselRecyclerView;

public abstract class FragmentFlavorDetailBinding extends ViewDataBinding {
  public final Barrier bTabs;

  public final ConstraintLayout clFlavorDetailContainer;

  /**
   * Typed as FrameLayout and filled from slot 0, the layout root, despite the cl prefix.
   */
  public final FrameLayout clFlavorDetailRoot;

  public final Guideline gFlavorDetailEndMargin;

  public final Guideline gFlavorDetailStartMargin;

  /**
   * This is a binding object for an included layout rather than a View, and its root view is
   * reached with getRoot().
   */
  public final IncludeRecipeQuickFactsBinding iRecipeQuickFacts;

  public final LottieAnimationView lavLoadingRecipes;

  public final NestedScrollView nsFlavorDetail;

  public final RecyclerView rvCuisines;

  public final RecyclerView rvFlavorDetailIngredientsPreparation;

  /**
   * This is a RecyclerView subclass from the project, so the view in the layout must be of this
   * class for the cast in the subclass constructor to succeed.
   */
  public final HorizontalCenteredCarouselRecyclerView rvFlavorDetailProducts;

  public final RecyclerView rvRecipes;

  public final SpicesCarouselRecyclerView rvSpiceCarousel;

  public final MaterialToolbar tFlavorDetail;

  public final TabLayout tlFlavorDetail;

  public final TextView tvCuisinesTitle;

  public final TextView tvFlavorDetailIngredientsPreparation;

  public final TextView tvRecipeDescription;

  public final TextView tvSpiceName;

  public final View vBackground;

  /**
   * FragmentFlavorDetailBindingImpl reads this during executeBindings, and it stays null until
   * setViewModel is called.
   */
  public FlavorDetailViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass passes each
   * one from its slot in the mapped bindings array.
   */
  public FragmentFlavorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bTabs, ConstraintLayout clFlavorDetailContainer, FrameLayout clFlavorDetailRoot,
      Guideline gFlavorDetailEndMargin, Guideline gFlavorDetailStartMargin,
      IncludeRecipeQuickFactsBinding iRecipeQuickFacts, LottieAnimationView lavLoadingRecipes,
      NestedScrollView nsFlavorDetail, RecyclerView rvCuisines,
      RecyclerView rvFlavorDetailIngredientsPreparation,
      HorizontalCenteredCarouselRecyclerView rvFlavorDetailProducts, RecyclerView rvRecipes,
      SpicesCarouselRecyclerView rvSpiceCarousel, MaterialToolbar tFlavorDetail,
      TabLayout tlFlavorDetail, TextView tvCuisinesTitle, TextView tvFlavorDetailIngredientsPreparation,
      TextView tvRecipeDescription, TextView tvSpiceName, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bTabs = bTabs;
    this.clFlavorDetailContainer = clFlavorDetailContainer;
    this.clFlavorDetailRoot = clFlavorDetailRoot;
    this.gFlavorDetailEndMargin = gFlavorDetailEndMargin;
    this.gFlavorDetailStartMargin = gFlavorDetailStartMargin;
    this.iRecipeQuickFacts = iRecipeQuickFacts;
    this.lavLoadingRecipes = lavLoadingRecipes;
    this.nsFlavorDetail = nsFlavorDetail;
    this.rvCuisines = rvCuisines;
    this.rvFlavorDetailIngredientsPreparation = rvFlavorDetailIngredientsPreparation;
    this.rvFlavorDetailProducts = rvFlavorDetailProducts;
    this.rvRecipes = rvRecipes;
    this.rvSpiceCarousel = rvSpiceCarousel;
    this.tFlavorDetail = tFlavorDetail;
    this.tlFlavorDetail = tlFlavorDetail;
    this.tvCuisinesTitle = tvCuisinesTitle;
    this.tvFlavorDetailIngredientsPreparation = tvFlavorDetailIngredientsPreparation;
    this.tvRecipeDescription = tvRecipeDescription;
    this.tvSpiceName = tvSpiceName;
    this.vBackground = vBackground;
  }

  /**
   * FragmentFlavorDetailBindingImpl stores the model, marks it dirty and requests a rebind so the
   * views follow its state.
   */
  public abstract void setViewModel(FlavorDetailViewModel viewModel);

  /**
   * Same as the two-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
   */
  public static FragmentFlavorDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, no container layout params are applied and the
    // caller must attach the root.
    return ViewDataBinding.<FragmentFlavorDetailBinding>inflateInternal(inflater, R.layout.fragment_flavor_detail, null, false, component);
  }
}
