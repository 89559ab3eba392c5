/*
 * Creates the retry control's binding from a three-slot view array and keeps the usual dirty-flag
 * cycle even though nothing is bound: invalidateAll sets one bit, and executeBindings only clears
 * it. As a result hasPendingBindings returns true from construction until the first
 * executeBindings runs.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class IncludeLoyaltypointsMyflavorpointsRetryButtonBindingImpl extends IncludeLoyaltypointsMyflavorpointsRetryButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and progress bar are looked up by resource id into slots 1 and 2; slot 0 is the
        // root card, as the casts in the constructor show.
        sViewsWithIds.put(R.id.iv_loyaltypoints_retry_icon, 1);
        sViewsWithIds.put(R.id.pb_loyaltypoints_retry, 2);
    }

    public IncludeLoyaltypointsMyflavorpointsRetryButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeLoyaltypointsMyflavorpointsRetryButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.cvLoyaltypointsRetryCard.setTag(null);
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
        // No fields are observed, so a change notification is never acted on.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, since this binding declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    /**
     * No view is updated here; clearing the flags is what ends the pending state.
     */
    @Override
    public void executeBindings() {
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
