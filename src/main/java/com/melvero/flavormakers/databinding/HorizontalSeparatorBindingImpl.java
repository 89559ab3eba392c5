/*
 * Holds the LinearLayout root of a separator layout and binds nothing. setVariable rejects every
 * id and executeBindings only clears the dirty flag. The binding exists only to wrap the root
 * view, and its dirty flag just makes hasPendingBindings true until the first pass.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class HorizontalSeparatorBindingImpl extends HorizontalSeparatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
        // views
        @NonNull
        public final LinearLayout mboundView0;

    public HorizontalSeparatorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HorizontalSeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag on the root is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no bound values.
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
        // No variables exist, so false is returned for any id.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
