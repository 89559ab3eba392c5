/*
 * Finds the three views with ids and the ConstraintLayout root of the my-recipes screen and hands
 * them to FragmentMyRecipesBinding. With no variables or observables, setVariable returns false
 * for every id and onFieldChange has no cases. executeBindings only clears the pending flag, so a
 * rebind changes nothing on screen.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class FragmentMyRecipesBindingImpl extends FragmentMyRecipesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and these three fill slots 1 to 3, matching the size 4 given to
        // mapBindings; the constructor reads the toolbar from 1, the pager from 2 and the tabs
        // from 3.
        sViewsWithIds.put(R.id.t_my_recipes, 1);
        sViewsWithIds.put(R.id.vp_my_recipes, 2);
        sViewsWithIds.put(R.id.tl_my_recipes, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public FragmentMyRecipesBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMyRecipesBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        super(bindings, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindingComponent[1]
            , (com.google.android.material.tabs.TabLayout) bindingComponent[3]
            , (com.melvero.flavormakers.common.customviews.NonSwipeableViewPager) bindingComponent[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for everything; hasPendingBindings reports true until
                // executeBindings clears it.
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
        switch (localFieldId) {
        }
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
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expression is bound.
            mDirtyFlags = 0;
        }
    }
}
