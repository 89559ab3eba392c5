/*
 * Binds a week row whose root ConstraintLayout holds seven included day layouts, each backed by
 * its own IncludeCalendarDayBinding. The row has no variables of its own, so its job is to pass
 * lifecycle, invalidation, pending-binding checks and execution on to the seven children. Each
 * child is local field 0–6, and a change in it sets one bit of mDirtyFlags, from 0x1 to 0x40. The
 * bit 0x80 marks a full invalidation. executeBindings clears the mask and then runs each child's
 * bindings in day order.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCalendarWeekBindingImpl extends ItemCalendarWeekBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 0 is the root and slots 1–7 are the included day layouts, all
        // registered as includes of view 0 in the order iDay1 to iDay7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_calendar_day", "include_calendar_day", "include_calendar_day", "include_calendar_day", "include_calendar_day", "include_calendar_day", "include_calendar_day"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.melvero.flavormakers.R.layout.include_calendar_day, com.melvero.flavormakers.R.layout.include_calendar_day, com.melvero.flavormakers.R.layout.include_calendar_day, com.melvero.flavormakers.R.layout.include_calendar_day, com.melvero.flavormakers.R.layout.include_calendar_day, com.melvero.flavormakers.R.layout.include_calendar_day, com.melvero.flavormakers.R.layout.include_calendar_day});
        // No view is looked up by id, so every slot past the root is resolved through the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCalendarWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array using sIncludes, so bindings[1] to
        // bindings[7] hold the day bindings it created for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCalendarWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the local-field count, one per included day, matching cases 0–6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) bindings[1]
            , (com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) bindings[2]
            , (com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) bindings[3]
            , (com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) bindings[4]
            , (com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) bindings[5]
            , (com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) bindings[6]
            , (com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) bindings[7]
            );
        // Each day binding is marked as contained by this row, so it is driven from this row's
        // binding pass rather than on its own.
        setContainedBinding(this.iDay1);
        setContainedBinding(this.iDay2);
        setContainedBinding(this.iDay3);
        setContainedBinding(this.iDay4);
        setContainedBinding(this.iDay5);
        setContainedBinding(this.iDay6);
        setContainedBinding(this.iDay7);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed to find it during mapping, so it is cleared once the view
        // is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to the
        // single full-invalidate bit, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any child bits collected so far are dropped here, because each child is invalidated
        // directly below.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        iDay1.invalidateAll();
        iDay2.invalidateAll();
        iDay3.invalidateAll();
        iDay4.invalidateAll();
        iDay5.invalidateAll();
        iDay6.invalidateAll();
        iDay7.invalidateAll();
        // requestRebind comes last so the scheduled pass sees this mask and every child already
        // invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any source is pending, checking this row's own mask under the
        // lock first and then the days in order; it returns false only when all eight checks come
        // back clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iDay1.hasPendingBindings()) {
            return true;
        }
        if (iDay2.hasPendingBindings()) {
            return true;
        }
        if (iDay3.hasPendingBindings()) {
            return true;
        }
        if (iDay4.hasPendingBindings()) {
            return true;
        }
        if (iDay5.hasPendingBindings()) {
            return true;
        }
        if (iDay6.hasPendingBindings()) {
            return true;
        }
        if (iDay7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each child was registered under, 0 for iDay1 up to 6 for iDay7;
        // any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIDay1((com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) object, fieldId);
            case 1 :
                return onChangeIDay2((com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) object, fieldId);
            case 2 :
                return onChangeIDay3((com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) object, fieldId);
            case 3 :
                return onChangeIDay4((com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) object, fieldId);
            case 4 :
                return onChangeIDay5((com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) object, fieldId);
            case 5 :
                return onChangeIDay6((com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) object, fieldId);
            case 6 :
                return onChangeIDay7((com.melvero.flavormakers.databinding.IncludeCalendarDayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child marks its bit; any other field id returns false and leaves
     * the mask untouched. For example, iDay3 reporting field 0 ORs in 0x4.
     */
    public final boolean onChangeIDay1(com.melvero.flavormakers.databinding.IncludeCalendarDayBinding IDay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIDay2(com.melvero.flavormakers.databinding.IncludeCalendarDayBinding IDay2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIDay3(com.melvero.flavormakers.databinding.IncludeCalendarDayBinding IDay3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIDay4(com.melvero.flavormakers.databinding.IncludeCalendarDayBinding IDay4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIDay5(com.melvero.flavormakers.databinding.IncludeCalendarDayBinding IDay5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIDay6(com.melvero.flavormakers.databinding.IncludeCalendarDayBinding IDay6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIDay7(com.melvero.flavormakers.databinding.IncludeCalendarDayBinding IDay7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 is the highest child bit, and 0x80 above it is left to full
                    // invalidation, so no day can raise it.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each day, so LiveData inside the
        // included layouts is observed with the same owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        iDay1.setLifecycleOwner(lifecycleOwner);
        iDay2.setLifecycleOwner(lifecycleOwner);
        iDay3.setLifecycleOwner(lifecycleOwner);
        iDay4.setLifecycleOwner(lifecycleOwner);
        iDay5.setLifecycleOwner(lifecycleOwner);
        iDay6.setLifecycleOwner(lifecycleOwner);
        iDay7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The old mask is not read because this row binds nothing itself. Clearing it before the
        // children run means a change arriving during their passes sets a bit again and keeps
        // hasPendingBindings true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, within this pass, in day
        // order.
        executeBindingsOn(iDay1);
        executeBindingsOn(iDay2);
        executeBindingsOn(iDay3);
        executeBindingsOn(iDay4);
        executeBindingsOn(iDay5);
        executeBindingsOn(iDay6);
        executeBindingsOn(iDay7);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iDay1
        flag 1 (0x2L): iDay2
        flag 2 (0x4L): iDay3
        flag 3 (0x8L): iDay4
        flag 4 (0x10L): iDay5
        flag 5 (0x20L): iDay6
        flag 6 (0x40L): iDay7
        flag 7 (0x80L): null
    flag mapping end*/
}
