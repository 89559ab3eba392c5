/*
 * Concrete binding for the VR experiences layout, with no variables and no observed fields. The
 * constructor maps four views by index and marks the binding dirty. executeBindings only clears
 * that flag, since no values are pushed into views.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import com.melvero.flavormakers.R;

public class FragmentVrExperiencesBindingImpl extends FragmentVrExperiencesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because the layout has no included layouts.
        sIncludes = null;
        // Ids map to slots 1 to 3; slot 0 holds the root CoordinatorLayout, as the constructor's
        // casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_vr_experiences, 1);
        sViewsWithIds.put(R.id.t_vr_experiences, 2);
        sViewsWithIds.put(R.id.rv_vr_experiences, 3);
    }


    /**
     * -1 sets every bit, so the binding reports pending work before invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentVrExperiencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentVrExperiencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.colVrExperiencesRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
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
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // Only clears the flag; callers reach the views directly through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
