/*
 * Shows one ingredient section heading. setSection stores the string, sets dirty bit 0x1 and
 * requests a rebind. When that bit or the invalidate bit 0x2 is set, executeBindings copies the
 * stored string straight into the heading text view. Nothing is observed, so these two flags are
 * the only triggers for an update.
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

public class ItemDialogRecipeDetailsIngredientSectionBindingImpl extends ItemDialogRecipeDetailsIngredientSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1L, so the heading is written on the first pass even if setSection was never
     * called.
     */
    public long mDirtyFlags = -1L;

    public ItemDialogRecipeDetailsIngredientSectionBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 2 is the bindings array length: the ConstraintLayout root and the heading text view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDialogRecipeDetailsIngredientSectionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.tvIngredientSectionText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the heading is rewritten on the next pass.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.section == variableId) {
            setSection((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setSection(@Nullable String Section) {
        this.mSection = Section;
        synchronized(this) {
            // OR keeps a pending invalidate bit alongside the section bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setSection during this pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String section = mSection;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null section is passed as is, leaving the heading empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIngredientSectionText, section);
        }
    }
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
