/*
 * Concrete flavor-detail binding that turns the view model's observed FlavorDetailState into view
 * visibility, texts and a background gradient. Views are collected into 22 slots by mapBindings,
 * and two included layouts in slots 12 and 13 are driven as nested bindings. Changes are recorded
 * as bits in mDirtyFlags under the object's lock: 0x1 when the state LiveData emits, 0x2 when the
 * quick-facts include changes, 0x4 when setViewModel is called and 0x8 on invalidateAll.
 * executeBindings snapshots and clears those bits, recomputes every derived value from the current
 * state, then runs the nested bindings.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.DetailedRecipe;
import com.melvero.flavormakers.domain.model.QuickFacts;
import com.melvero.flavormakers.domain.model.Spice;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailState;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailViewModel;
import com.melvero.flavormakers.features.discoverflavors.tools.HorizontalCenteredCarouselRecyclerView;
import com.melvero.flavormakers.features.discoverflavors.tools.SpicesCarouselRecyclerView;

public class FragmentFlavorDetailBindingImpl extends FragmentFlavorDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit inside the view in slot 1, the container, and receive slots 12 and 13 of
    // the 22.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[]{"include_error_loading_spice_recipes", "include_recipe_quick_facts"},
            new int[]{12, 13},
            new int[]{R.layout.include_error_loading_spice_recipes, R.layout.include_recipe_quick_facts});
    // Views that have ids but no bound expressions get slots 14 to 21, so they can still be
    // exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ns_flavor_detail, 14);
    sViewsWithIds.put(R.id.rv_spice_carousel, 15);
    sViewsWithIds.put(R.id.g_flavor_detail_start_margin, 16);
    sViewsWithIds.put(R.id.g_flavor_detail_end_margin, 17);
    sViewsWithIds.put(R.id.rv_flavor_detail_products, 18);
    sViewsWithIds.put(R.id.b_tabs, 19);
    sViewsWithIds.put(R.id.rv_flavor_detail_ingredients_preparation, 20);
    sViewsWithIds.put(R.id.t_flavor_detail, 21);
  }

  public long mDirtyFlags = -1L;

  public final IncludeErrorLoadingSpiceRecipesBinding mboundView1;

  public final Group mboundView8;

  public FragmentFlavorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public FragmentFlavorDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: id 0 for the state LiveData and id 1 for the quick-facts
    // include.
    super(bindingComponent, root, 2
        , (Barrier) bindings[19]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (Guideline) bindings[17]
        , (Guideline) bindings[16]
        , (IncludeRecipeQuickFactsBinding) bindings[13]
        , (LottieAnimationView) bindings[6]
        , (NestedScrollView) bindings[14]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[20]
        , (HorizontalCenteredCarouselRecyclerView) bindings[18]
        , (RecyclerView) bindings[7]
        , (SpicesCarouselRecyclerView) bindings[15]
        , (MaterialToolbar) bindings[21]
        , (TabLayout) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    this.clFlavorDetailContainer.setTag(null);
    this.clFlavorDetailRoot.setTag(null);
    // Registers the include as a child of this binding, and onFieldChange handles it as local
    // field 1.
    setContainedBinding(this.iRecipeQuickFacts);
    this.lavLoadingRecipes.setTag(null);
    this.mboundView1 = (IncludeErrorLoadingSpiceRecipesBinding) bindings[12];
    setContainedBinding(this.mboundView1);
    this.mboundView8 = (Group) bindings[8];
    this.mboundView8.setTag(null);
    this.rvCuisines.setTag(null);
    this.rvRecipes.setTag(null);
    this.tlFlavorDetail.setTag(null);
    this.tvCuisinesTitle.setTag(null);
    this.tvFlavorDetailIngredientsPreparation.setTag(null);
    this.tvRecipeDescription.setTag(null);
    this.tvSpiceName.setTag(null);
    this.vBackground.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the first executeBindings sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any partial bits with the full-refresh bit, which lies inside both the 0xd and
      // 0xc masks used in executeBindings.
      mDirtyFlags = 8;
    }
    // The nested bindings keep their own flags apart from mDirtyFlags, so they must be invalidated
    // separately.
    mboundView1.invalidateAll();
    iRecipeQuickFacts.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here even when this binding's own flags are
    // zero.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (iRecipeQuickFacts.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the LiveData registered in executeBindings, and returning true from its
        // handler asks for a rebind.
        return onChangeViewModelState((LiveData<FlavorDetailState>) object, fieldId);
      case 1 :
        return onChangeIRecipeQuickFacts((IncludeRecipeQuickFactsBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelState(LiveData<FlavorDetailState> ViewModelState, int fieldId) {
    // Only field id 0 marks the state dirty, and any other id is ignored with false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIRecipeQuickFacts(IncludeRecipeQuickFactsBinding IRecipeQuickFacts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 lies outside the 0xd mask, so this change alone re-evaluates none of this
        // layout's own expressions.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected with false, so the model is set only through setViewModel.
        variableSet = false;
        return variableSet;
    }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int recipePreparationTextRes = 0;
    Spice selectedSpice = null;
    boolean hasRecipe = false;
    String spiceColor = null;
    boolean hasCuisines = false;
    QuickFacts quickFacts = null;
    boolean shouldShowTabs = false;
    boolean shouldShowIngredientsOrPreparation = false;
    boolean isLoadingRecipes = false;
    LiveData<FlavorDetailState> viewModelState = null;
    FlavorDetailState state = null;
    String recipePreparation = null;
    boolean shouldShowPreparation = false;
    boolean hasQuickFacts = false;
    boolean shouldShowQuickFacts = false;
    FlavorDetailState.Content content = null;
    boolean hasRecipes = false;
    String spiceName = null;
    String recipeDescription = null;
    boolean hasRecipeDescription = false;
    DetailedRecipe recipe = null;
    FlavorDetailViewModel viewModel = mViewModel;
    boolean shouldShowIngredients = false;
    // The flags are read and cleared under the lock, so a change arriving mid-pass sets fresh bits
    // that are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0xd combines state change, new view model and full refresh. For example, flags of 0x2 alone
    // give 0x2 & 0xd = 0, which skips straight to the nested bindings.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelState = viewModel.getState();
        }
        // Slot 0 is re-registered on each pass so the binding observes whatever LiveData the
        // current model returns, or null when there is no model.
        updateLiveDataRegistration(0, viewModelState);

        if (viewModelState != null) {
          state = viewModelState.getValue();
        }

        // With no state, every flag stays false and every text value stays null, so each toggled
        // view receives false.
        if (state != null) {
          shouldShowTabs = state.getShouldShowTabs();
          shouldShowIngredients = state.getShouldShowIngredientsOnly();
          content = state.getContent();
          recipe = state.getRecipe();
          isLoadingRecipes = state.isLoadingRecipes();
          hasRecipes = state.getHasRecipes();
          hasCuisines = state.getHasCuisines();
        }
        // These local bits record which branch was taken. Bit 0x10 (not ingredients-only) later
        // decides whether the preparation-only flag is read, and 0x200 (recipe present) decides
        // whether quick facts are examined.
        if ((dirtyFlags & 0xdL) != 0) {
          if (shouldShowIngredients) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
        }
        // For example, ingredients-only true selects
        // R.string.recipe_details_ingredients_title_text and false selects the preparation title,
        // resolved through the text view's resources.
        recipePreparationTextRes = shouldShowIngredients ? R.string.recipe_details_ingredients_title_text : R.string.recipe_details_preparation_title_text;

        recipePreparation = this.tvFlavorDetailIngredientsPreparation.getResources().getString(recipePreparationTextRes);

        hasRecipe = recipe != null;
        if ((dirtyFlags & 0xdL) != 0) {
          if (hasRecipe) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }

        if (content != null) {
          selectedSpice = content.getSelectedSpice();
        }
        if (recipe != null) {
          quickFacts = recipe.getQuickFacts();
          recipeDescription = recipe.getDescription();
        }

        // Color and name stay null when the content or its selected spice is absent.
        if (selectedSpice != null) {
          spiceColor = selectedSpice.getColor();
          spiceName = selectedSpice.getTitle();
        }

        hasRecipeDescription = recipeDescription != null;
      }

      // This is skipped when ingredients-only is true, which leaves shouldShowPreparation false,
      // and the OR below is true in that case anyway.
      if ((dirtyFlags & 0x10L) != 0) {

        if (state != null) {
          shouldShowPreparation = state.getShouldShowPreparationOnly();
        }
      }

      // This runs only with a recipe present, and without one hasQuickFacts keeps false.
      if ((dirtyFlags & 0x200L) != 0) {

          // missing quick facts count as non-empty
          hasQuickFacts = !ViewDataBinding.safeUnbox(quickFacts == null ? null : quickFacts.isEmpty());
      }

      if ((dirtyFlags & 0xdL) != 0) {

          shouldShowIngredientsOrPreparation = shouldShowIngredients || shouldShowPreparation;
          // For example, a recipe with empty quick facts gives false and a recipe with null quick
          // facts gives true. No recipe gives false.
          shouldShowQuickFacts = hasRecipe ? hasQuickFacts : false;
      }
      if ((dirtyFlags & 0xdL) != 0) {

          CustomBindingsKt.goneUnless(this.iRecipeQuickFacts.getRoot(), shouldShowQuickFacts);
          // Quick facts are handed to the include even when it is hidden, and they are applied
          // when its bindings run below.
          this.iRecipeQuickFacts.setQuickFacts(quickFacts);
          CustomBindingsKt.goneUnless(this.lavLoadingRecipes, isLoadingRecipes);
          // The Group in slot 8 receives hasRecipe, and a ConstraintLayout Group applies its
          // visibility to every view it references.
          CustomBindingsKt.goneUnless(this.mboundView8, hasRecipe);
          CustomBindingsKt.goneUnless(this.rvCuisines, hasCuisines);
          CustomBindingsKt.goneUnless(this.rvRecipes, hasRecipes);
          CustomBindingsKt.goneUnless(this.tlFlavorDetail, shouldShowTabs);
          CustomBindingsKt.goneUnless(this.tvCuisinesTitle, hasCuisines);
          CustomBindingsKt.goneUnless(this.tvFlavorDetailIngredientsPreparation, shouldShowIngredientsOrPreparation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlavorDetailIngredientsPreparation, recipePreparation);
          CustomBindingsKt.goneUnless(this.tvRecipeDescription, hasRecipeDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeDescription, recipeDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpiceName, spiceName);
          // spiceColor is null when no spice is selected.
          CustomBindingsKt.backgroundGradientHexColor(this.vBackground, spiceColor);
      }
      // 0xc covers only a new model or a full refresh, so state emissions do not set the error
      // include's model again.
      if ((dirtyFlags & 0xcL) != 0) {
          this.mboundView1.setViewModel(viewModel);
      }
      // The nested bindings run last, after this pass has handed them fresh values such as the
      // quick facts.
      ViewDataBinding.executeBindingsOn(mboundView1);
      ViewDataBinding.executeBindingsOn(iRecipeQuickFacts);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the includes observe their LiveData under the same owner as this binding.
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
    this.iRecipeQuickFacts.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(FlavorDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls in both masks, so the next pass re-reads state from the new model and passes
      // the model to the error include.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

}
