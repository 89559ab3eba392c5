/*
 * Concrete binding for the featured-component layout that maps the inflated views into slots,
 * holds the view model and tracks whether a rebind is pending. No expressions are bound here, so
 * executeBindings only clears the dirty flags and setViewModel just stores the model without
 * scheduling work.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel;

public class FragmentFeaturedComponentBindingImpl extends FragmentFeaturedComponentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView's id maps to slot 1 and the root ConstraintLayout takes slot 0, which gives
    // the two slots passed to mapBindings.
    sViewsWithIds.put(R.id.rv_featured_feed_component, 1);
  }

  /**
   * Every bit starts set, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public FragmentFeaturedComponentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentFeaturedComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 marks a full refresh, and any nonzero value makes hasPendingBindings return true.
      mDirtyFlags = 2;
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
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No local fields are observed, so no change notification is ever handled here.
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected with false, so the view model is reached only through
        // setViewModel.
        variableSet = false;
        return variableSet;
    }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void setViewModel(FeaturedComponentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
}
