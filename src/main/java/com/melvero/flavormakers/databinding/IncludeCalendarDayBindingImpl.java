/*
 * Locates a calendar day cell's views and passes them to the parent fields; there are no values to
 * bind. The root frame is slot 0, and the four children come from the id table. executeBindings
 * only clears the one initial-bind flag.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class IncludeCalendarDayBindingImpl extends IncludeCalendarDayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the four child ids to slots 1 to 4 of the bindings array. The root FrameLayout is
        // slot 0 and needs no entry.
        sViewsWithIds.put(R.id.cl_calendar_day_container, 1);
        sViewsWithIds.put(R.id.tv_calendar_day, 2);
        sViewsWithIds.put(R.id.tv_calendar_day_number, 3);
        sViewsWithIds.put(R.id.v_calendar_day_meal_indicator, 4);
    }
    public long mDirtyFlags = -1L;

    public IncludeCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inner ConstraintLayout and slot 0 the outer FrameLayout, so the
        // argument order here differs from the slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Only the root's tag is cleared here, before setRootTag records this binding on the root.
        this.flCalendarDayContainer.setTag(null);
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
        // There is nothing to update, so a bind just clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
