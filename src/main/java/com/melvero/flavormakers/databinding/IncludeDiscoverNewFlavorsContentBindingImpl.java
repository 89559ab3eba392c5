/*
 * Binds the discover-new-flavors content layout to a DiscoverNewFlavorsViewModel through the
 * nested primary progress button binding. setViewModel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings clears the flags and sets the button label once per full invalidation. On either
 * bit it also passes the view model's progress button behavior to the nested binding, and then
 * runs that binding. The view model itself is not observed, so a new behavior reaches the button
 * only when setViewModel or invalidateAll runs again.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public class IncludeDiscoverNewFlavorsContentBindingImpl extends IncludeDiscoverNewFlavorsContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    /**
     * Bit 1 means the nested button binding changed; bit 2, a view model was set; bit 4, a full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // The include lives in the ConstraintLayout at index 1, and its binding is stored at index
        // 2.
        includes.setIncludes(1, new String[]{"include_primary_progress_button"}, new int[]{2}, new int[]{R.layout.include_primary_progress_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_discover_new_flavors, 3);
        sparseIntArray.put(R.id.t_discover_new_flavors, 4);
    }

    public IncludeDiscoverNewFlavorsContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ProgressButtonBehavior progressButtonBehavior;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoverNewFlavorsViewModel discoverNewFlavorsViewModel = this.mViewModel;
        // Mask 6 covers bits 2 and 4. Example: setViewModel(null) gives 2 & 6 = 2 with no view
        // model, so setProgressButtonBehavior below receives null.
        long changedFlags = dirtyFlags & 6;
        if (changedFlags != 0 && discoverNewFlavorsViewModel != null) {
            progressButtonBehavior = discoverNewFlavorsViewModel.getProgressButtonBehavior();
        } else {
            progressButtonBehavior = null;
        }
        // Bit 4 comes only from invalidateAll, so the label is set on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.iDiscoverNewFlavorsButton.setButtonText(getRoot().getResources().getString(R.string.discover_new_flavors_button));
        }
        if (changedFlags != 0) {
            this.iDiscoverNewFlavorsButton.setProgressButtonBehavior(progressButtonBehavior);
        }
        // Runs the nested binding on every pass, so whatever was just set on it is applied in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.iDiscoverNewFlavorsButton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.iDiscoverNewFlavorsButton.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4. Bit 4 lies in mask 6, so the next pass sets both the
            // label and the behavior.
            this.mDirtyFlags = 4L;
        }
        this.iDiscoverNewFlavorsButton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the nested button binding, is the only observed field; other ids are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIDiscoverNewFlavorsButton((IncludePrimaryProgressButtonBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iDiscoverNewFlavorsButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.melvero.flavormakers.databinding.IncludeDiscoverNewFlavorsContentBinding
    public void setViewModel(DiscoverNewFlavorsViewModel discoverNewFlavorsViewModel) {
        this.mViewModel = discoverNewFlavorsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public IncludeDiscoverNewFlavorsContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field. Slot 0 is the CoordinatorLayout root, and slot 1 is the
        // ConstraintLayout that holds the include.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[1], (IncludePrimaryProgressButtonBinding) bindings[2], (RecyclerView) bindings[3], (MaterialToolbar) bindings[4]);
        this.mDirtyFlags = -1L;
        this.clDiscoverNewFlavors.setTag(null);
        setContainedBinding(this.iDiscoverNewFlavorsButton);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeIDiscoverNewFlavorsButton(IncludePrimaryProgressButtonBinding includePrimaryProgressButtonBinding, int fieldId) {
        // Bit 1 lies outside masks 6 and 4, so a change in the nested binding assigns nothing
        // here. It only keeps hasPendingBindings true until the next pass, which still runs the
        // nested binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
