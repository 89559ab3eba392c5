/*
 * Holds the views of the soft-ask item. The four views with ids are located once at construction.
 * The layout has no binding expressions, so executeBindings has nothing to update and only clears
 * the dirty flag.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;


public class ItemFlavorScanSoftAskBindingImpl extends ItemFlavorScanSoftAskBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 4, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_flavor_scan_soft_ask_header, 1);
        sViewsWithIds.put(R.id.tv_item_flavor_scan_soft_ask_title, 2);
        sViewsWithIds.put(R.id.tv_item_flavor_scan_soft_ask_body_top, 3);
        sViewsWithIds.put(R.id.tv_item_flavor_scan_soft_ask_body_bottom, 4);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemFlavorScanSoftAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFlavorScanSoftAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing is observed. The arguments follow the base constructor's
        // order (header, body bottom, body top, title), so slots 1, 4, 3 and 2 are passed in that
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next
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
        // There are no observed fields, so no change is ever reported.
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
        // Clearing the flag under the lock is all a bind does here, after which hasPendingBindings
        // returns false.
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
