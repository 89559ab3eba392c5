/*
 * Binds the activity layout, which has no observed fields. The constructor maps two views, clears
 * the root's tag and marks the binding dirty. executeBindings only clears the dirty flags, because
 * no expression here reads the view model. setVariable routes the viewModel id to setViewModel,
 * which just stores the reference.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.FlavorMakerViewModel;

public class ActivityFlavorMakerBindingImpl extends ActivityFlavorMakerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the nav host found by id takes slot 1, matching the cast in the
    // second constructor.
    sViewsWithIds.put(R.id.fcv_flavor_maker_nav_host, 1);
  }

  public long mDirtyFlags = -1;

  public ActivityFlavorMakerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two is the number of binding slots: one for the root and one for the nav host.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityFlavorMakerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FragmentContainerView) bindings[1]
        );
    this.clFlavorMakerRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. Any nonzero value makes hasPendingBindings report true until
        // executeBindings resets the flags to 0.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so no change callback can arrive that would
    // need to mark anything dirty.
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((FlavorMakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // True only for the viewModel id; any other id is refused with false and leaves the
        // binding unchanged.
        return variableSet;
    }

  @Override
  public void setViewModel(@Nullable FlavorMakerViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
