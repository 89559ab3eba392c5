/*
 * Concrete binding for the collection-user row, which has no variables. The constructor maps the
 * layout's views into an array, keeps the ConstraintLayout root and hands the two text views to
 * the parent class. setVariable rejects every id and executeBindings only clears the dirty flags,
 * so nothing is written to the views here.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ItemCollectionUserBindingImpl extends ItemCollectionUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 and 2 are the slots in the bindings array that the constructor casts to the
        // member-name and remove-user TextViews; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_member_name, 1);
        sViewsWithIds.put(R.id.tv_remove_user, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is true before the first pass; only
     * bit 0x1 is ever assigned afterwards.
     */
    public long mDirtyFlags = -1L;

    public ItemCollectionUserBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 3 is the length of the bindings array: the root plus the two id-mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCollectionUserBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero local fields, because this layout observes nothing.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
            , (TextView) _bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view after the root's layout tag has been cleared.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any earlier bits are replaced by the single
            // invalidate bit.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every id, known or not, reports false.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only acknowledges the pending work by zeroing the
            // flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
