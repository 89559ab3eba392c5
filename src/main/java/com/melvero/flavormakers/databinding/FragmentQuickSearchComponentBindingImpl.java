/*
 * Concrete binding for the quick search layout. It uses the id-to-slot table from the static block
 * to locate the root ConstraintLayout and the two RecyclerViews, passes them to the abstract
 * parent and schedules a first rebind. It observes nothing: the field count is 0, onFieldChange
 * and setVariable both return false, and executeBindings only clears the dirty bits, so a rebind
 * writes to no view. mDirtyFlags, guarded by synchronizing on this, is the state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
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
import com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentViewModel;

public class FragmentQuickSearchComponentBindingImpl extends FragmentQuickSearchComponentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, which has no
     * entry, so mapBindings is asked for 3 slots (0 to 2).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_filters_quick_search_component, 1);
        sViewsWithIds.put(R.id.rv_recipes_quick_search_component, 2);
    }
    public final ConstraintLayout mboundView0;

    public FragmentQuickSearchComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentQuickSearchComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find the views. setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it to 0.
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
    public void setViewModel(QuickSearchComponentViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
