/*
 * Implements the preferences settings binding by collecting the inflated layout's views into an
 * array and copying the view model's displayTitle, subtitle and title into the toolbar and two
 * text views. setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits in one locked step. If
 * either bit is set, it reads the three getters and writes the results to the views. The fragment
 * container is only looked up and never bound.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.settings.MealPlanPreferencesSettingsViewModel;

public class FragmentMealPlanPreferencesSettingsBindingImpl extends FragmentMealPlanPreferencesSettingsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The container has no binding expression, so it is found by id and stored at index 4. Indexes
    // 1 to 3 hold the bound toolbar and text views, and index 0 holds the root.
    sViewsWithIds.put(R.id.fcv_meal_plan_preferences_settings_content, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full rebind was requested. The
   * constructor's invalidateAll replaces the starting -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentMealPlanPreferencesSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four views, matching the indexes cast in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentMealPlanPreferencesSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[4]
        , (MaterialToolbar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and the three bound views once they have been mapped into the
    // array.
    this.mboundView0.setTag(null);
    this.tMealPlanPreferencesSettings.setTag(null);
    this.tvMealPlanPreferencesSettingsSubtitle.setTag(null);
    this.tvSettingsMealPlanPreferencesTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills in the texts even if no view model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that nothing was stored.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanPreferencesSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  public void setViewModel(@Nullable MealPlanPreferencesSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in the bit instead of assigning it, so a pending 0x2 from invalidateAll is kept; for
      // example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags in one locked step. A setViewModel that lands while the views
      // are being updated therefore sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MealPlanPreferencesSettingsViewModel viewModel = mViewModel;
    java.lang.String viewModelDisplayTitle = null;
    java.lang.String viewModelSubtitle = null;
    java.lang.String viewModelTitle = null;

    // Mask 0x3 accepts either a new view model or a full invalidation, and both lead to the same
    // three reads.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three strings stay null, so the toolbar title and
                // both text views are set to null.
                if (viewModel != null) {
                    // read viewModel.displayTitle
                    viewModelDisplayTitle = viewModel.getDisplayTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.tMealPlanPreferencesSettings.setTitle(viewModelDisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealPlanPreferencesSettingsSubtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsMealPlanPreferencesTitle, viewModelTitle);
    }
  }
}
