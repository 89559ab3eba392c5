/*
 * Keeps the meal plan fragment's two included layouts in step with its view model by recording
 * changes as bits in mDirtyFlags. setViewModel and invalidateAll set bits and request a rebind,
 * and onFieldChange sets a bit when an included binding reports a change. executeBindings takes
 * and clears the bits under the lock, hands the model to both includes when needed, and then runs
 * their pending bindings.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.MealPlanViewModel;

public class FragmentMealPlanBindingImpl extends FragmentMealPlanBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and slots 1 and 2 receive the login and main content includes, matching
    // the casts in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"include_meal_plan_login_content", "include_meal_plan_main_content"}, new int[]{1, 2}, new int[]{R.layout.include_meal_plan_login_content, R.layout.include_meal_plan_main_content});
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a login include change, 0x2 a main include change, 0x4 a new view model and 0x8
   * a full invalidation. The all-ones start value is replaced by 0x8 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1;

  public FragmentMealPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentMealPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves listener ids 0 and 1, which onFieldChange maps to the two
    // includes.
    super(bindingComponent, root, 2
        , (CoordinatorLayout) bindings[0]
        , (com.melvero.flavormakers.databinding.IncludeMealPlanLoginContentBinding) bindings[1]
        , (com.melvero.flavormakers.databinding.IncludeMealPlanMainContentBinding) bindings[2]
        );
    this.colMealPlanRoot.setTag(null);
    setContainedBinding(this.iMealPlanLoginContent);
    setContainedBinding(this.iMealPlanMainContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x8 alone already selects every step of
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    iMealPlanLoginContent.invalidateAll();
    iMealPlanMainContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (iMealPlanLoginContent.hasPendingBindings()) {
        return true;
    }
    if (iMealPlanMainContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is ignored and reported as false.
            variableSet = false;
        }
        return variableSet;
    }


  public void setViewModel(@Nullable MealPlanViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iMealPlanLoginContent.setLifecycleOwner(lifecycleOwner);
    iMealPlanMainContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIMealPlanLoginContent((com.melvero.flavormakers.databinding.IncludeMealPlanLoginContentBinding) object, fieldId);
      case 1 :
        return onChangeIMealPlanMainContent((com.melvero.flavormakers.databinding.IncludeMealPlanMainContentBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIMealPlanLoginContent(IncludeMealPlanLoginContentBinding IMealPlanLoginContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIMealPlanMainContent(IncludeMealPlanMainContentBinding IMealPlanMainContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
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
    MealPlanViewModel viewModel = mViewModel;
    // Mask 0xc covers 0x4 and 0x8. After setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero,
    // so both includes get the model; a lone 0x1 from the login include skips this block.
    if ((dirtyFlags & 0xcL) != 0) {
      iMealPlanLoginContent.setViewModel(viewModel);
      iMealPlanMainContent.setViewModel(viewModel);
    }
    // Runs on every pass, so work pending inside either include is flushed even when this
    // binding's own bits select nothing.
    executeBindingsOn(iMealPlanLoginContent);
    executeBindingsOn(iMealPlanMainContent);
  }
}
