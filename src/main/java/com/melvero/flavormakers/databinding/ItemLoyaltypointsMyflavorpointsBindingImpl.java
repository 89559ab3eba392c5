/*
 * Wires the my-flavor-points layout into its parent binding and carries one child binding for the
 * included retry button. Views are mapped into 14 slots, and slot 3 receives the child binding
 * built for the include under the container in slot 1. The layout declares no variables, so
 * setVariable always returns false. The dirty mask gets 0x1 when the child reports field id 0 and
 * 0x2 on invalidateAll. executeBindings clears the mask and runs only the child's pending work.
 * Invalidation, the pending check and the lifecycle owner are all forwarded to the child so both
 * bindings stay in step.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;

public class ItemLoyaltypointsMyflavorpointsBindingImpl extends ItemLoyaltypointsMyflavorpointsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final ConstraintLayout mboundView1;

    static {
        // Include table sized to the same 14 slots the mapper uses.
        final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes = includes;
        // Declares the include on the view in slot 1 and routes its binding into slot 3. The child
        // binding is built from the listed layout resource.
        includes.setIncludes(1, new String[]{"include_loyaltypoints_myflavorpoints_retry_button"}, new int[]{3}, new int[]{R.layout.include_loyaltypoints_myflavorpoints_retry_button});
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.i_myflavorpoints_seekbar, 2);
        viewsWithIds.put(R.id.iv_myflavorpoints_coinlogo, 4);
        viewsWithIds.put(R.id.b_myflavorpoints_redeem, 5);
        viewsWithIds.put(R.id.barrier, 6);
        viewsWithIds.put(R.id.tv_myflavorpoints_title, 7);
        viewsWithIds.put(R.id.tv_myflavorpoints_subtitle, 8);
        viewsWithIds.put(R.id.tv_myflavorpoints_mypoints_title, 9);
        viewsWithIds.put(R.id.tv_myflavorpoints_mypoints, 10);
        viewsWithIds.put(R.id.g_points, 11);
        viewsWithIds.put(R.id.tv_myflavorpoints_error, 12);
        viewsWithIds.put(R.id.g_retry, 13);
        sViewsWithIds = viewsWithIds;
    }

    public ItemLoyaltypointsMyflavorpointsBindingImpl(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // Fourteen slots, 0 to 13, matching the include table and the id table.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 14, sIncludes, sViewsWithIds));
    }

    public ItemLoyaltypointsMyflavorpointsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // One observed local field, which is the child binding registered as field 0 below.
        super(component, view, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.melvero.flavormakers.databinding.IncludeLoyaltypointsMyflavorpointsRetryButtonBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child binding so its change events reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.iMyflavorpointsRetry);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh rebinds both bindings.
        iMyflavorpointsRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (iMyflavorpointsRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, and it is always the retry-button child.
                return onChangeIMyflavorpointsRetry((com.melvero.flavormakers.databinding.IncludeLoyaltypointsMyflavorpointsRetryButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIMyflavorpointsRetry(IncludeLoyaltypointsMyflavorpointsRetryButtonBinding IMyflavorpointsRetry, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        iMyflavorpointsRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(iMyflavorpointsRetry);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iMyflavorpointsRetry
        flag 1 (0x2L): null
    flag mapping end*/
}
