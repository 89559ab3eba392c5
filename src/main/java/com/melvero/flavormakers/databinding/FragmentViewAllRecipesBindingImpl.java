/*
 * Implements the view-all-recipes binding with no variables or observed data. It maps the root,
 * toolbar and list into slots and keeps the single dirty bit that invalidateAll sets and
 * executeBindings clears. Unlike the articles binding, the root goes straight into the
 * clViewAllRecipesRoot field of the superclass instead of a separate local field.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class FragmentViewAllRecipesBindingImpl extends FragmentViewAllRecipesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar in slot 1, list in slot 2; the constructor casts these exact slots.
        sViewsWithIds.put(com.melvero.flavormakers.R.id.t_view_all_recipes, 1);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.rv_view_all_recipes, 2);
    }

    public FragmentViewAllRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentViewAllRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root) is passed first, in the superclass parameter order, then the list from
        // slot 2 and the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The root was located through its tag; clearing the tag after capture leaves it unused.
        this.clViewAllRecipesRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag only keeps hasPendingBindings true until the next executeBindings.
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
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // No values are bound, so executing just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
