/*
 * Locates the calendar header's views by id and hands them to the parent fields; there are no
 * values to bind. The dirty flags carry only the initial-bind bit, and executeBindings just clears
 * them. A rebind therefore never changes any view.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;

public class IncludeCalendarBindingImpl extends IncludeCalendarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five child views have ids but no bound values, so they are found through this table.
        // Each number is the view's slot in the bindings array and matches the casts in the
        // constructor.
        sViewsWithIds.put(R.id.ib_calendar, 1);
        sViewsWithIds.put(R.id.vs_calendar_month, 2);
        sViewsWithIds.put(R.id.tv_calendar_previous_month, 3);
        sViewsWithIds.put(R.id.tv_calendar_next_month, 4);
        sViewsWithIds.put(R.id.rv_calendar_days, 5);
    }
    // views
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public IncludeCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root ConstraintLayout, and 1 to 5 are the entries in the table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves no observable slots, so onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ViewSwitcher) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings reports true until the next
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
}
