/*
 * Decides which of two included layouts receives a true flag for goneUnless, based on
 * isDinnersForTheWeek of the model's state LiveData, and forwards the view model to both includes.
 * Changes arrive as bits in mDirtyFlags from setViewModel, invalidateAll, the state LiveData and
 * the includes. executeBindings swaps the bits out under the lock, applies only the steps those
 * bits select, and then flushes both includes.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel;

public class FragmentMealPlanComponentBindingImpl extends FragmentMealPlanComponentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and slots 1 and 2 receive the preferences and dinners includes, which is
    // why the constructor reads bindings[2] for the dinners binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"include_meal_plan_preferences", "include_dinners_for_the_week"}, new int[]{1, 2}, new int[]{R.layout.include_meal_plan_preferences, R.layout.include_dinners_for_the_week});
    sViewsWithIds = null;
  }
  public final ConstraintLayout mboundView0;

  public FragmentMealPlanComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentMealPlanComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three listener ids: 0 for the state LiveData, 1 for the dinners include and 2 for the
    // preferences include.
    super(bindingComponent, root, 3
        , (com.melvero.flavormakers.databinding.IncludeDinnersForTheWeekBinding) bindings[2]
        , (com.melvero.flavormakers.databinding.IncludeMealPlanPreferencesBinding) bindings[1]
        );
    setContainedBinding(this.iDinnersForTheWeek);
    setContainedBinding(this.iMealPlanPreferences);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of both masks, 0x19 and 0x18, so after this every step in executeBindings
        // runs.
        mDirtyFlags = 0x10L;
    }
    iMealPlanPreferences.invalidateAll();
    iDinnersForTheWeek.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (iMealPlanPreferences.hasPendingBindings()) {
        return true;
    }
    if (iDinnersForTheWeek.hasPendingBindings()) {
        return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  public void setViewModel(@Nullable MealPlanComponentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 triggers both the visibility recompute and the handover of the model to the
        // includes.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iMealPlanPreferences.setLifecycleOwner(lifecycleOwner);
    iDinnersForTheWeek.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState>) object, fieldId);
      case 1 :
        return onChangeIDinnersForTheWeek((com.melvero.flavormakers.databinding.IncludeDinnersForTheWeekBinding) object, fieldId);
      case 2 :
        return onChangeIMealPlanPreferences((com.melvero.flavormakers.databinding.IncludeMealPlanPreferencesBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelState(
      androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState> ViewModelState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 is in mask 0x19 only, so a new state value recomputes the flags without
              // handing the model over again.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIDinnersForTheWeek(IncludeDinnersForTheWeekBinding IDinnersForTheWeek,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bits 0x2 and 0x4 are in no mask; include changes are handled only by the
              // executeBindingsOn calls.
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIMealPlanPreferences(
      IncludeMealPlanPreferencesBinding IMealPlanPreferences, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState viewModelState = null;
    boolean stateIsDinnersForTheWeekInverse = false;
    com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel viewModel = mViewModel;
    boolean visibilityGoneUnlessViewModelStateIsDinnersForTheWeekBoolean1 = false;
    boolean visibilityGoneUnlessViewModelStateIsDinnersForTheWeekBoolean = false;
    boolean viewModelStateIsDinnersForTheWeek = false;
    androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState> viewModelStateLiveData = null;

    // 0x19 is 0x1, 0x8 and 0x10 together: a new state, a new model or a full invalidation.
    if ((dirtyFlags & 0x19L) != 0) {



        if (viewModel != null) {
          // read viewModel.state
          viewModelStateLiveData = viewModel.getState();
        }
        // Registering under id 0 follows the current LiveData, so later emissions come back
        // through onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelStateLiveData);


        if (viewModelStateLiveData != null) {
          // read viewModel.state.getValue()
          viewModelState = viewModelStateLiveData.getValue();
        }


        // A missing model, LiveData or state leaves the flag false, which gives the preferences
        // include the true flag.
        if (viewModelState != null) {
          // read viewModel.state.getValue().isDinnersForTheWeek()
          viewModelStateIsDinnersForTheWeek = viewModelState.isDinnersForTheWeek();
        }
      // read !(viewModel.state.getValue().isDinnersForTheWeek())
      stateIsDinnersForTheWeekInverse = !(viewModelStateIsDinnersForTheWeek);

      // read safeUnbox(!(viewModel.state.getValue().isDinnersForTheWeek()))
      visibilityGoneUnlessViewModelStateIsDinnersForTheWeekBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(stateIsDinnersForTheWeekInverse);


      // read safeUnbox(viewModel.state.getValue().isDinnersForTheWeek())
      visibilityGoneUnlessViewModelStateIsDinnersForTheWeekBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateIsDinnersForTheWeek);
    }
    // Only a new model or a full invalidation re-hands the model. A state emission alone gives
    // flags 0x1, and 0x1 & 0x18 = 0, so this block is skipped.
    if ((dirtyFlags & 0x18L) != 0) {
      this.iDinnersForTheWeek.setViewModel(viewModel);
      this.iMealPlanPreferences.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      CustomBindingsKt.goneUnless(this.iDinnersForTheWeek.getRoot(), visibilityGoneUnlessViewModelStateIsDinnersForTheWeekBoolean);
      CustomBindingsKt.goneUnless(this.iMealPlanPreferences.getRoot(), visibilityGoneUnlessViewModelStateIsDinnersForTheWeekBoolean1);
    }
    // Runs on every pass, so work pending inside each include is flushed even when no bit here
    // selected a step.
    executeBindingsOn(iMealPlanPreferences);
    executeBindingsOn(iDinnersForTheWeek);
  }
  /**
   * Declared after the methods but initialized before the constructor body, whose invalidateAll
   * then sets it to 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
