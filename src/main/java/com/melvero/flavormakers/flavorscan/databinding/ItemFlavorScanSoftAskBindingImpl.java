/*
 * Concrete binding for the soft-ask item: it maps five views (the root constraint layout and four
 * children) from the inflated root, keeps the root in mboundView0 and clears their lookup tags. It
 * observes nothing and accepts no variables. Its only dirty bit, 0x1, is set by invalidateAll and
 * only makes executeBindings clear the four child tags again.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlavorScanSoftAskBindingImpl extends ItemFlavorScanSoftAskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Five matches bindings indexes 0 to 4, and index 0, the root layout, is kept only in this
     * class.
     */
    public ItemFlavorScanSoftAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFlavorScanSoftAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots. The casts follow the layout's index order: header at 1, title at 2,
        // upper body at 3 and lower body at 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivItemFlavorScanSoftAskHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemFlavorScanSoftAskBodyBottom.setTag(null);
        this.tvItemFlavorScanSoftAskBodyTop.setTag(null);
        this.tvItemFlavorScanSoftAskTitle.setTag(null);
        setRootTag(root);
        // Starts with one pending pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivItemFlavorScanSoftAskHeader.setTag(null);
            this.tvItemFlavorScanSoftAskBodyBottom.setTag(null);
            this.tvItemFlavorScanSoftAskBodyTop.setTag(null);
            this.tvItemFlavorScanSoftAskTitle.setTag(null);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
