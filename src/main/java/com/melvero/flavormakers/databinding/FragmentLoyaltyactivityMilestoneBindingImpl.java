/*
 * Fills the milestone binding with the views of its layout and keeps the bookkeeping a binding
 * needs, even though it binds no data. mapBindings places the views into a seven-slot array using
 * the id table, and the second constructor casts them into the superclass fields. The dirty flag
 * is set in the constructor and cleared by executeBindings, and that flag is all
 * hasPendingBindings reports.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;

public class FragmentLoyaltyactivityMilestoneBindingImpl extends FragmentLoyaltyactivityMilestoneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6, and slot 0 is the root, so mapBindings gets size 7. For
     * example, slot 1 holds the redeem close image and slot 6 the see-the-rewards button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_redeem_close, 1);
        sViewsWithIds.put(R.id.iv_milestone_coin, 2);
        sViewsWithIds.put(R.id.tv_milestone_title, 3);
        sViewsWithIds.put(R.id.tv_milestone_subtitle, 4);
        sViewsWithIds.put(R.id.b_ways_to_redeem, 5);
        sViewsWithIds.put(R.id.b_see_the_rewards, 6);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FragmentLoyaltyactivityMilestoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLoyaltyactivityMilestoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules a rebind.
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
        // Any variable id is refused, so the call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // Every method reads and writes the flag under this object's lock, so clearing it here is
        // seen by hasPendingBindings on other threads.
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
