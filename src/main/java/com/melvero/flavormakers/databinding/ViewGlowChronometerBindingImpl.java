/*
 * Binds the glow chronometer layout, which has no bound expressions. It only locates the
 * chronometer and the animation view by id and holds the root layout. Bit 0x1 stands for a full
 * invalidation, and executeBindings simply clears it, so hasPendingBindings turns false after the
 * first pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ViewGlowChronometerBindingImpl extends ViewGlowChronometerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The chronometer goes to slot 1 and the animation view to slot 2. The root is found
        // through its tag and fills slot 0, in the same order as the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chronometer, 1);
        sViewsWithIds.put(R.id.lottie_clock_animation, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewGlowChronometerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, chronometer and animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewGlowChronometerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag served only for lookup, so it is cleared once the view is held.
        this.viewAnimatedChronometer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation needs only this one bit, since no variables exist.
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
        // No views depend on data, so the pass only clears the bits under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
