/*
 * Implements the time range binding by finding the root, the barrier, the slider and five text
 * views by id and handing them to the parent constructor. Nothing in this layout is bound to data.
 * The dirty flag only records that the first pass is pending, executeBindings just clears it, and
 * setVariable rejects every id.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.slider.Slider;
import com.melvero.flavormakers.R;

public class FragmentMealPlanPreferencesTimeRangeBindingImpl extends FragmentMealPlanPreferencesTimeRangeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each child view is found by id. Indexes 1 to 7 here must line up with the casts in the
    // second constructor, and index 0 is left for the root.
    sViewsWithIds.put(R.id.tv_meal_plan_preferences_time_range_0_minute, 1);
    sViewsWithIds.put(R.id.tv_meal_plan_preferences_time_range_30_minutes, 2);
    sViewsWithIds.put(R.id.tv_meal_plan_preferences_time_range_45_minutes, 3);
    sViewsWithIds.put(R.id.tv_meal_plan_preferences_time_range_one_hour, 4);
    sViewsWithIds.put(R.id.tv_meal_plan_preferences_time_range_more_than_one_hour, 5);
    sViewsWithIds.put(R.id.b_meal_plan_preferences_time_range, 6);
    sViewsWithIds.put(R.id.s_meal_plan_preferences_time_range, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentMealPlanPreferencesTimeRangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at index 0 plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentMealPlanPreferencesTimeRangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[6]
        , (Slider) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists. It keeps hasPendingBindings true until the first executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no variables, so every id, including a view model id, is refused.
        variableSet = false;
        return variableSet;
    }


  @Override
  public void executeBindings() {
    // nothing is bound in this layout; only the dirty state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
