/*
 * Binds the notepad group item layout. It maps three slots: the root layout in 0, the name text in
 * 1 and the chip group in 2. It declares no variables and observes no fields. The dirty mask is
 * tracked but executeBindings has nothing to write, so each pass only clears it.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ItemMealPlanPreferencesNotepadGroupBindingImpl extends ItemMealPlanPreferencesNotepadGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // No included layouts are declared.
        final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot 1 holds the name text and slot 2 the chip group. Slot 0 is the root
        // ConstraintLayout, which needs no id entry.
        viewsWithIds.put(R.id.tv_item_meal_plan_preferences_notepad_group_name, 1);
        viewsWithIds.put(R.id.cg_item_meal_plan_preferences_notepad_options, 2);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ItemMealPlanPreferencesNotepadGroupBindingImpl(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // Three slots cover indices 0 to 2.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, sIncludes, sViewsWithIds));
    }

    public ItemMealPlanPreferencesNotepadGroupBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed fields. Slot 2 is passed before slot 1 to match the parent constructor's
        // parameter order.
        super(component, view, 0
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // All bits are set first, and invalidateAll narrows the mask to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only to mark the binding pending, because no view reads it.
                this.mDirtyFlags = 0x2L;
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
        // Empty because the constructor registered zero observed fields.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id is rejected.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, which makes hasPendingBindings false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
