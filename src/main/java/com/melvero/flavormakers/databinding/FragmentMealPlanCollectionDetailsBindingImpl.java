/*
 * Drives the collection details screen from its view model. Two Boolean LiveData values of the
 * model decide the flags passed to goneUnless for the loading include and the empty state view.
 * setViewModel, invalidateAll, LiveData emissions and include changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock, re-reads
 * and re-registers only the LiveData whose bits are set, and applies the unboxed values. The
 * toolbar and recipe list are exposed but get no bindings here.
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
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionDetailsViewModel;

public class FragmentMealPlanCollectionDetailsBindingImpl extends FragmentMealPlanCollectionDetailsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root ConstraintLayout, 2 receives the loading include, and 1, 3 and 4
    // are filled from the ids mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"include_secondary_loading_state"}, new int[]{2}, new int[]{R.layout.include_secondary_loading_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i_mp_ar_collection_details_empty_state, 1);
    sViewsWithIds.put(R.id.t_mp_collection_details, 3);
    sViewsWithIds.put(R.id.rv_mp_collection_details_recipes, 4);
  }
  public final ConstraintLayout mboundView0;

  public FragmentMealPlanCollectionDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentMealPlanCollectionDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 3 covers listener id 0 for the loading include, 1 for emptyStateIsVisible
    // and 2 for isLoading, as dispatched in onFieldChange.
    super(bindingComponent, root, 3
        , (com.melvero.flavormakers.databinding.IncludeSecondaryLoadingStateBinding) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
    setContainedBinding(this.iLoading);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 sets neither LiveData bit, but both masks in executeBindings include it, so both
        // values are read on the first pass.
        mDirtyFlags = 0x10L;
    }
    iLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (iLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanCollectionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  public void setViewModel(@Nullable MealPlanCollectionDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in both the 0x1a and 0x1c masks, so a new model re-reads both LiveData
        // values.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeILoading((com.melvero.flavormakers.databinding.IncludeSecondaryLoadingStateBinding) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyStateIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeILoading(IncludeSecondaryLoadingStateBinding ILoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 belongs to no mask in executeBindings, so this change reaches the include
              // only through executeBindingsOn at the end.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmptyStateIsVisible(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsLoading(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
    MealPlanCollectionDetailsViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsLoading = null;
    java.lang.Boolean viewModelEmptyStateIsVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateIsVisibleLiveData = null;
    boolean visibilityGoneUnlessViewModelEmptyStateIsBoolean = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
    boolean visibilityGoneUnlessViewModelIsLoadingBoolean = false;

    // 0x1e combines every bit except 0x1, so a pass triggered only by the loading include skips
    // all LiveData reads.
    if ((dirtyFlags & 0x1eL) != 0) {



        if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.emptyStateIsVisible
          viewModelEmptyStateIsVisibleLiveData = viewModel.getEmptyStateIsVisible();
        }
        // Registers under id 1 so later emissions of the current LiveData arrive in onFieldChange
        // as localFieldId 1.
        updateLiveDataRegistration(1, viewModelEmptyStateIsVisibleLiveData);


        if (viewModelEmptyStateIsVisibleLiveData != null) {
          // read viewModel.emptyStateIsVisible.getValue()
          viewModelEmptyStateIsVisible = viewModelEmptyStateIsVisibleLiveData.getValue();
        }


        // read safeUnbox(viewModel.emptyStateIsVisible.getValue())
        visibilityGoneUnlessViewModelEmptyStateIsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisible);
        }
        // When only isLoading emits, the flags are 0x4. Then 0x4 & 0x1a is 0, so the empty state
        // value is left alone, while 0x4 & 0x1c is 4, so the loading value is re-read.
        if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoadingLiveData = viewModel.isLoading();
        }
        updateLiveDataRegistration(2, viewModelIsLoadingLiveData);


        if (viewModelIsLoadingLiveData != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoading = viewModelIsLoadingLiveData.getValue();
        }


        // read safeUnbox(viewModel.isLoading.getValue())
        visibilityGoneUnlessViewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
        }
    }
    // Uses the same masks as the reads, so a view is updated only when its value was recomputed;
    // otherwise the local default of false would overwrite its current state.
    if ((dirtyFlags & 0x1cL) != 0) {
      CustomBindingsKt.goneUnless(this.iLoading.getRoot(), visibilityGoneUnlessViewModelIsLoadingBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      CustomBindingsKt.goneUnless(this.iMpArCollectionDetailsEmptyState, visibilityGoneUnlessViewModelEmptyStateIsBoolean);
    }
    // The loading include gets no view model from this binding; only its own pending bindings are
    // run.
    executeBindingsOn(iLoading);
  }
  /**
   * Declared last but still initialized before the constructor body runs, so invalidateAll in the
   * constructor replaces this all-ones value with 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
