/*
 * Finds the root ShimmerFrameLayout and four id-bearing child views, and hands the children to the
 * abstract parent. The static id table tells mapBindings which array slot each id fills. The
 * second constructor casts those slots into the parent's parameter order. With no variables or
 * observed fields, a rebind just clears the single dirty bit.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ItemVideoPlaceholderBindingImpl extends ItemVideoPlaceholderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root and the four ids take slots 1 to 4, so the array passed to
        // the constructor needs five entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_item_video_placeholder_thumbnail, 1);
        sViewsWithIds.put(R.id.v_item_video_placeholder_first_line, 2);
        sViewsWithIds.put(R.id.g_item_video_placeholder_center_guide, 3);
        sViewsWithIds.put(R.id.v_item_video_placeholder_second_line, 4);
    }
    // views
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

    public ItemVideoPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVideoPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 3, 2, 4, 1 to match the parent's order of guide, first line, second
        // line, thumbnail; reading them in array order would hand each field the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clearing the root's plain tag drops its layout tag before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
