/*
 * Shows a spice filter's name in one text view inside a linear layout. Bit 0x1 stands for the
 * filter and 0x2 for a full invalidation. executeBindings takes and clears the bits under the
 * lock, then sets the text whenever either bit is set.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TempListItemBindingImpl extends TempListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view needs an id lookup: mapBindings finds both through their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public TempListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the linear layout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TempListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 masks in executeBindings, so the first pass reads the
                // filter and sets the text.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a bit set by a concurrent
        // invalidation for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.domain.model.SpicesFilter spiceFilter = mSpiceFilter;
        java.lang.String spiceFilterName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter leaves the name null, and that null is passed on to the text
                // adapter.
                if (spiceFilter != null) {
                    // read spiceFilter.name
                    spiceFilterName = spiceFilter.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, spiceFilterName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): spiceFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
