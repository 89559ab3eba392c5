/*
 * Binds a header row with a select-all check box and a selected-count label to a
 * HeaderSelectAllBehavior. The behavior's three LiveData values (enabled, selected count, all
 * selected) are observed in local slots 0 to 2. A change to any of them, or to the behavior
 * itself, sets dirty bits that executeBindings uses to redo only the affected views. The row is
 * hidden unless enabled, the check box's text and checked state follow the all-selected value, and
 * the label shows a plural count string. Tapping the check box forwards to the behavior's
 * toggleSelectAllState.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.HeaderSelectAllBehavior;

public class IncludeSelectUnselectAllBindingImpl extends IncludeSelectUnselectAllBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;

    public IncludeSelectUnselectAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IncludeSelectUnselectAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field slots, one for each observed LiveData of the behavior.
        super(bindingComponent, root, 3
            , (MaterialCheckBox) bindings[2]
            , (TextView) bindings[1]
        );
        // The mapped views had their tags cleared once they were held in fields.
        this.cbHeaderSelectAll.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedItemsCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 isEnabled changed, 0x2 selectedItemCount changed, 0x4 isAllSelected
            // changed, 0x8 behavior replaced, 0x10 full rebind. Bits 0x20/0x40 and 0x80/0x100 are
            // set inside executeBindings to record the all-selected branch and the count-null
            // branch.
            mDirtyFlags = 0x10L;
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
        // The slot numbers match those passed to updateLiveDataRegistration in executeBindings: 0
        // enabled, 1 count, 2 all selected.
        switch (localFieldId) {
            case 0 :
                return onChangeBehaviorIsEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBehaviorSelectedItemCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeBehaviorIsAllSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBehaviorIsEnabled(LiveData<Boolean> BehaviorIsEnabled, int fieldId) {
        // Only fieldId 0, a whole-value LiveData change, counts. Other ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBehaviorSelectedItemCount(LiveData<Integer> BehaviorSelectedItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBehaviorIsAllSelected(LiveData<Boolean> BehaviorIsAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBehavior(HeaderSelectAllBehavior Behavior) {
        // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new behavior re-reads and re-registers
        // all three LiveData values on the next bind.
        this.mBehavior = Behavior;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding accepts no variable id through this path, so it returns false for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change flagged during this pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean behaviorSelectedItemCountIntValueCondition = false;
        String cbHeaderSelectAllBehaviorIsAllSelectedValueCbHeaderSelectAllContextGetStringRFlavorMakerHeaderSelectAllCbHeaderSelectAllContextGetStringRFlavorMakerHeaderUnselectAll = null;
        boolean behaviorIsAllSelectedValue = false;
        HeaderSelectAllBehavior behavior = mBehavior;
        String tvSelectedItemsCountBehaviorSelectedItemCountIntValueBehaviorSelectedItemCountBehaviorSelectedItemCountIntValue = null;
        LiveData<Boolean> behaviorIsEnabled = null;
        LiveData<Integer> behaviorSelectedItemCount = null;
        LiveData<Boolean> behaviorIsAllSelected = null;
        boolean behaviorIsEnabledValue = false;
        Integer behaviorSelectedItemCountValue = null;
        Boolean behaviorIsEnabledGet = null;
        Boolean behaviorIsAllSelectedGet = null;

        // 0x1f is the union of all input bits. When none is set, no behavior value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers the enabled value, which is read only for the row's visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                if (behavior != null) {
                    // read behavior.isEnabled
                    behaviorIsEnabled = behavior.isEnabled();
                }
                updateLiveDataRegistration(0, behaviorIsEnabled);

                if (behaviorIsEnabled != null) {
                    behaviorIsEnabledGet = behaviorIsEnabled.getValue();
                }
                // read behavior.isEnabled.value
                behaviorIsEnabledValue = ViewDataBinding.safeUnbox(behaviorIsEnabledGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (behavior != null) {
                        // read behavior.selectedItemCount
                        behaviorSelectedItemCount = behavior.getSelectedItemCount();
                    }
                    // The slot 1 observer now tracks this LiveData, or nothing if the behavior is
                    // null.
                    updateLiveDataRegistration(1, behaviorSelectedItemCount);


                if (behaviorSelectedItemCount != null) {
                    // read behavior.selectedItemCount.value
                    behaviorSelectedItemCountValue = behaviorSelectedItemCount.getValue();
                }


                // read behavior.selectedItemCount.value == null
                behaviorSelectedItemCountIntValueCondition = (behaviorSelectedItemCountValue) == null;
                // The null test picks the label branch: 0x100 when there is no count, 0x80 when
                // there is a count to format.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(behaviorSelectedItemCountIntValueCondition) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // Mask 0x1c covers the all-selected value, which drives both the checked state and
                // the check box label.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (behavior != null) {
                        // read behavior.isAllSelected
                        behaviorIsAllSelected = behavior.isAllSelected();
                    }
                    updateLiveDataRegistration(2, behaviorIsAllSelected);


                    if (behaviorIsAllSelected != null) {
                        // read behavior.isAllSelected.value
                        behaviorIsAllSelectedGet = behaviorIsAllSelected.getValue();
                    }
                    behaviorIsAllSelectedValue = ViewDataBinding.safeUnbox(behaviorIsAllSelectedGet);
                    // Example: when isAllSelected holds true, the box is checked and gets the
                    // unselect-all string. When it is null or false, the box gets the select-all
                    // string.
                    dirtyFlags |= behaviorIsAllSelectedValue ? 0x40L : 0x20L;

                    // read behavior.isAllSelected.value ? flavor_maker_header_unselect_all : flavor_maker_header_select_all
                    cbHeaderSelectAllBehaviorIsAllSelectedValueCbHeaderSelectAllContextGetStringRFlavorMakerHeaderSelectAllCbHeaderSelectAllContextGetStringRFlavorMakerHeaderUnselectAll = cbHeaderSelectAll.getResources().getString((behaviorIsAllSelectedValue) ? (R.string.flavor_maker_header_unselect_all) : (R.string.flavor_maker_header_select_all));
            }
        }
        // Reached only when the count is non-null (0x80), so intValue is never called on null. The
        // count picks the plural form and is also the format argument. Example: a count of 3
        // selects the form for 3 and fills it with 3.
        if ((dirtyFlags & 0x80L) != 0) {
                // read tvSelectedItemsCount.getResources().getQuantityString(R.plurals.shopping_list_selected_items_count, behavior.selectedItemCount.value, behavior.selectedItemCount.value)
                tvSelectedItemsCountBehaviorSelectedItemCountIntValueBehaviorSelectedItemCountBehaviorSelectedItemCountIntValue = tvSelectedItemsCount.getResources().getQuantityString(R.plurals.shopping_list_selected_items_count, behaviorSelectedItemCountValue.intValue(), behaviorSelectedItemCountValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // no count yet: show an empty text
            if (behaviorSelectedItemCountIntValueCondition) {
                tvSelectedItemsCountBehaviorSelectedItemCountIntValueBehaviorSelectedItemCountBehaviorSelectedItemCountIntValue = "";
            }
        }
        else {
            // When the count input did not change, the text stays null. The setText below is
            // skipped in that case too, so the label keeps its last value.
            tvSelectedItemsCountBehaviorSelectedItemCountIntValueBehaviorSelectedItemCountBehaviorSelectedItemCountIntValue = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setChecked updates the box without firing the click listener, so a rebind does not
            // call toggleSelectAllState.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHeaderSelectAll, behaviorIsAllSelectedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbHeaderSelectAll, cbHeaderSelectAllBehaviorIsAllSelectedValueCbHeaderSelectAllContextGetStringRFlavorMakerHeaderSelectAllCbHeaderSelectAllContextGetStringRFlavorMakerHeaderUnselectAll);
            if (getBuildSdkInt() >= 4) {
                // The content description is set to the same string, so it always matches the
                // visible label.
                this.cbHeaderSelectAll.setContentDescription(cbHeaderSelectAllBehaviorIsAllSelectedValueCbHeaderSelectAllContextGetStringRFlavorMakerHeaderSelectAllCbHeaderSelectAllContextGetStringRFlavorMakerHeaderUnselectAll);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once, on the full rebind, because the listener object never changes.
            this.cbHeaderSelectAll.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The whole row is gone unless isEnabled holds true. A null behavior or null value
            // counts as false.
            CustomBindingsKt.goneUnless(this.mboundView0, behaviorIsEnabledValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The text is empty when the count is null and the formatted plural otherwise. The
            // content description copies it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedItemsCount, tvSelectedItemsCountBehaviorSelectedItemCountIntValueBehaviorSelectedItemCountBehaviorSelectedItemCountIntValue);
            if (getBuildSdkInt() >= 4) {
                this.tvSelectedItemsCount.setContentDescription(tvSelectedItemsCountBehaviorSelectedItemCountIntValueBehaviorSelectedItemCountBehaviorSelectedItemCountIntValue);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // behavior != null
        boolean behaviorJavaLangObjectNull = false;
        // behavior
        HeaderSelectAllBehavior behavior = mBehavior;



        // mBehavior is read once into a local, so the test and the call see the same object. A tap
        // with no behavior set does nothing, and sourceId is ignored because this binding creates
        // only callback id 1.
        behaviorJavaLangObjectNull = (behavior) != (null);
        if (behaviorJavaLangObjectNull) {



            behavior.toggleSelectAllState();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
