/*
 * Concrete binding for the digital portal activity layout. The public constructor asks
 * ViewDataBinding.mapBindings for three views, and the second constructor casts them into the
 * parent's fields. One dirty-flag word tracks whether a rebind is pending. No variables are bound,
 * so executeBindings only clears that word.
 */
package com.melvero.flavormakers.digitalportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvero.flavormakers.digitalportal.R;

public class ActivityDigitalPortalBindingImpl extends ActivityDigitalPortalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the container
    // goes to slot 1 and the button to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcv_digital_portal_discover_new_flavors_nav_host, 1);
    sViewsWithIds.put(R.id.efab_digital_portal_get_app, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a binding already counts as pending before invalidateAll runs.
   * Bit 0x1 is the only bit this class writes afterwards.
   */
  public long mDirtyFlags = -1L;

  public ActivityDigitalPortalBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityDigitalPortalBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order must match sViewsWithIds: bindings[2] is the button and bindings[1] the
    // container. Swapping them makes the casts fail.
    super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2], (androidx.fragment.app.FragmentContainerView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so this binding can later be found from it. invalidateAll then schedules the
    // first executeBindings pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions in the layout and will re-render the layout.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Returns {@code true} if any of the view bindings in this layout have pending, not-yet-executed
   * changes.
   *
   * @return {@code true} if there are any pending changes, {@code false} otherwise.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected, so callers always get false.
        variableSet = false;
        return variableSet;
    }


  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
