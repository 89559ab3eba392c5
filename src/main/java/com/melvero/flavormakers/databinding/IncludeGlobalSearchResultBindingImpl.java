/*
 * Binds the search-results layout and keeps its two included layouts in step with it. Construction
 * maps five slots, registers the filters and loading-state bindings as children and marks
 * everything dirty. Invalidation, pending-binding checks and the lifecycle owner are all passed
 * down to both children, and a change reported for either child sets that child's own dirty bit.
 * Each executeBindings pass forwards the FiltersViewModel to the filters child when it is new or
 * on a full rebind, then always runs both children's pending bindings.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;

public class IncludeGlobalSearchResultBindingImpl extends IncludeGlobalSearchResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains the two includes at slots 1 and 2, inflated from include_filters
    // and include_loading_state; 5 is the total slot count.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"include_filters", "include_loading_state"},
            new int[] {1, 2},
            new int[] {R.layout.include_filters, R.layout.include_loading_state});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are found by id; the root at slot 0 has its tag cleared in the constructor.
    sViewsWithIds.put(R.id.rv_global_search_result, 3);
    sViewsWithIds.put(R.id.g_global_search_result, 4);
  }
  /**
   * Bits: 0x1 loading-state child changed, 0x2 filters child changed, 0x4 new view model, 0x8 full
   * rebind; -1 lasts only until invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public IncludeGlobalSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public IncludeGlobalSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves two observed-field ids; onFieldChange treats id 0 as the loading-state child and id
    // 1 as the filters child.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (com.melvero.flavormakers.databinding.IncludeFiltersBinding) bindings[1]
        , (com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.clGlobalSearchResultRoot.setTag(null);
    // Both children are registered as contained bindings; their pending bindings are then run from
    // this binding's executeBindings through executeBindingsOn.
    setContainedBinding(this.iGlobalSearchFilters);
    setContainedBinding(this.iGlobalSearchResultLoadingState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x8; since 0x8 is inside the 0xc mask, the next pass
        // re-sends the view model.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, so a full rebind reaches every view in both includes.
    iGlobalSearchFilters.invalidateAll();
    iGlobalSearchResultLoadingState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending for this binding.
    if (iGlobalSearchFilters.hasPendingBindings()) {
        return true;
    }
    if (iGlobalSearchResultLoadingState.hasPendingBindings()) {
        return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.filters.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  public void setViewModel(@Nullable com.melvero.flavormakers.features.filters.FiltersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only 0x4; for example, 0x4 & 0xc is 0x4, so the next pass calls
      // iGlobalSearchFilters.setViewModel.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without passing the owner down, the included layouts would keep whatever owner they had
    // before, possibly none.
    iGlobalSearchFilters.setLifecycleOwner(lifecycleOwner);
    iGlobalSearchResultLoadingState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids other than 0 and 1 are ignored and report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIGlobalSearchResultLoadingState((com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) object, fieldId);
      case 1 :
        return onChangeIGlobalSearchFilters((com.melvero.flavormakers.databinding.IncludeFiltersBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIGlobalSearchResultLoadingState(com.melvero.flavormakers.databinding.IncludeLoadingStateBinding IGlobalSearchResultLoadingState, int fieldId) {
    // Only fieldId 0 marks the child dirty; any other field id is ignored and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeIGlobalSearchFilters(com.melvero.flavormakers.databinding.IncludeFiltersBinding IGlobalSearchFilters, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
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
    // localize variables for thread safety
    com.melvero.flavormakers.features.filters.FiltersViewModel viewModel = mViewModel;

    // 0xc is 0x4 | 0x8, so a child-only change skips this; for example, dirtyFlags 0x2 gives 0x2 &
    // 0xc == 0 and the view model is not re-sent.
    if ((dirtyFlags & 0xcL) != 0) {
      // Only the filters child receives a view model here; the loading-state child never does.
      this.iGlobalSearchFilters.setViewModel(viewModel);
    }
    // Both children run their pending bindings on every pass, even when this binding's own flags
    // were 0.
    executeBindingsOn(iGlobalSearchFilters);
    executeBindingsOn(iGlobalSearchResultLoadingState);
  }
}
