/*
 * Binds a loading-state layout: a FrameLayout root holding a Lottie animation view, with no
 * variables to apply. The first constructor maps the root into a two-slot array. The second
 * constructor casts slot 0 to the root and slot 1 to the animation view, then schedules one bind
 * that only clears the dirty bit.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.melvero.flavormakers.R;

public class IncludeSecondaryLoadingStateBindingImpl extends IncludeSecondaryLoadingStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the animation view at index 1 of the mapped array, the slot that the second
        // constructor casts to LottieAnimationView.
        sViewsWithIds.put(R.id.lav_include_loading_state, 1);
    }

    // views
    public final FrameLayout mboundView0;

    public IncludeSecondaryLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public IncludeSecondaryLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables or observed values, so one bit stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        // Returns false for every variable id, because this layout declares none.
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views. Clearing the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
