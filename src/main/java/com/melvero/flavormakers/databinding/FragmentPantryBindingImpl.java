/*
 * Binds the pantry screen's views to a PantryViewModel. Five LiveData values from the view model
 * drive the select-all checkbox, the item and selected-item counters and the two sub-header
 * groups, and two buttons send their clicks back to the view model. Each source of change sets its
 * own bit in mDirtyFlags and then asks for a rebind: LiveData changes come through onFieldChange,
 * a new view model through setViewModel and a full reset through invalidateAll. executeBindings
 * later takes and clears those bits, re-reads and re-registers only the LiveData whose bits are
 * set, and updates just the affected views. Click listeners are attached only on a full rebind.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.customviews.NonSwipeableViewPager;
import com.melvero.flavormakers.features.pantry.PantryViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both button callbacks arrive in
 * _internalCallbackOnClick, told apart by a source id.
 */
public class FragmentPantryBindingImpl extends FragmentPantryBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the views found by layout id to slots 8–16 of the bindings array that mapBindings
     * fills. The views updated in executeBindings sit in slots 1–7 and the root in slot 0, so
     * together they fill the 17 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.t_pantry, 8);
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.abl_pantry_sub_header_container, 10);
        sViewsWithIds.put(R.id.ctl_pantry_sub_header, 11);
        sViewsWithIds.put(R.id.cl_pantry_sub_header_content, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.vp_pantry, 14);
        sViewsWithIds.put(R.id.tl_pantry, 15);
        sViewsWithIds.put(R.id.button_accessibility_remove_selected_items, 16);
    }
    /**
     * Bit set of pending work. Bits 0x1–0x10 mark changes in the five observed LiveData (slots
     * 0–4), 0x20 marks a new view model and 0x40 a full rebind. It starts as all ones, and the
     * constructor's invalidateAll call then narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView2;
    // listeners
    public final View.OnClickListener mCallback152;
    public final View.OnClickListener mCallback153;

    public FragmentPantryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array that mapBindings fills with the located views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentPantryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData observation slots to keep, matching ids 0–4
        // used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[10]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[1]
            , (Button) bindings[16]
            , (MaterialCheckBox) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (CoordinatorLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[11]
            , (Group) bindings[4]
            , (Group) bindings[7]
            , (View) bindings[13]
            , (MaterialToolbar) bindings[8]
            , (TabLayout) bindings[15]
            , (TextView) bindings[5]
            , (NonSwipeableViewPager) bindings[14]
            );
        // Resets the tags of the views bound here now that mapBindings has located them.
        this.bPantryAddItem.setTag(null);
        this.bPantryScanItem.setTag(null);
        this.cbPantrySelectAllSpices.setTag(null);
        this.clPantryRoot.setTag(null);
        this.gSubHeaderEditModeOff.setTag(null);
        this.gSubHeaderEditModeOn.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPantrySelectedSpicesCounter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        mCallback153 = new OnClickListener(this, 2);
        // Schedules the first full bind, so every view receives its initial value when the rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, but nothing is skipped
                // because 0x40 is part of every mask tested in executeBindings. For example, 0x40
                // & 0x62 is non-zero, so the spice count is reloaded.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PantryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64, 0x68 and 0x70, so all five LiveData are
            // fetched again from the new model and re-registered. The click listeners depend on
            // 0x40 and are left as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot n maps to bit 1<<n. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllItemsAreSelectedOnCurrentCategory((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSpiceCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItemsCounter((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryIsEmpty((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEditModeIsOn((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAllItemsAreSelectedOnCurrentCategory(LiveData<Boolean> viewModelAllItemsAreSelectedOnCurrentCategory, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself; any other id is ignored and reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpiceCount(LiveData<Integer> viewModelSpiceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedItemsCounter(LiveData<Integer> viewModelSelectedItemsCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCategoryIsEmpty(LiveData<Boolean> viewModelCategoryIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditModeIsOn(LiveData<Boolean> viewModelEditModeIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id; the view model is supplied through setViewModel instead.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A LiveData change that arrives while this
        // method runs then sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PantryViewModel viewModel = mViewModel;
        // These defaults are used when a block below is skipped; each value is written to its
        // views only under the same mask that computes it.
        boolean allItemsAreSelected = false;
        boolean categoryIsNotEmpty = false;
        boolean editModeIsOff = false;
        boolean editModeIsOn = false;
        String selectAllText = null;
        String spiceCountText = null;
        String selectedItemsCounterText = null;
        float selectAllAlpha = 0f;

        // 0x7f is the union of all seven pending bits; when none of them is set, no LiveData is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelAllItemsAreSelectedOnCurrentCategory = null;
                if (viewModel != null) {
                    // read viewModel.allItemsAreSelectedOnCurrentCategory
                    viewModelAllItemsAreSelectedOnCurrentCategory = viewModel.getAllItemsAreSelectedOnCurrentCategory();
                }
                // Registers slot 0 on the current LiveData, or on null when there is no view
                // model, so later changes come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelAllItemsAreSelectedOnCurrentCategory);

                // safeUnbox turns a missing LiveData or a null value into false. With no view
                // model, the checkbox therefore shows unchecked with the select-all text.
                allItemsAreSelected = ViewDataBinding.safeUnbox(viewModelAllItemsAreSelectedOnCurrentCategory != null
                        ? viewModelAllItemsAreSelectedOnCurrentCategory.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (allItemsAreSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The label follows the state: when all items are selected it offers unselect-all,
                // otherwise select-all.
                selectAllText = cbPantrySelectAllSpices.getResources().getString(allItemsAreSelected
                        ? R.string.pantry_unselect_all_spices_button : R.string.pantry_select_all_spices_button);
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelSpiceCount = null;
                if (viewModel != null) {
                    // read viewModel.spiceCount
                    viewModelSpiceCount = viewModel.getSpiceCount();
                }
                updateLiveDataRegistration(1, viewModelSpiceCount);

                // A null LiveData or null value counts as 0. getQuantityString picks the plural
                // form for that count and formats the same number into it; for example, 3 picks
                // the form for 3 with 3 inserted.
                int spiceCount = ViewDataBinding.safeUnbox(viewModelSpiceCount != null ? viewModelSpiceCount.getValue() : null);
                mboundView2.getResources().getQuantityString(R.plurals.pantry_item_counter_text, spiceCount, Integer.valueOf(spiceCount));
                spiceCountText = mboundView2.getResources().getQuantityString(R.plurals.pantry_item_counter_text, spiceCount, Integer.valueOf(spiceCount));
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Integer> viewModelSelectedItemsCounter = null;
                if (viewModel != null) {
                    // read viewModel.selectedItemsCounter
                    viewModelSelectedItemsCounter = viewModel.getSelectedItemsCounter();
                }
                updateLiveDataRegistration(2, viewModelSelectedItemsCounter);

                // Applies the same null-to-0 rule as the spice count, using the selected-item
                // plural resource.
                int selectedItemsCount = ViewDataBinding.safeUnbox(viewModelSelectedItemsCounter != null
                        ? viewModelSelectedItemsCounter.getValue() : null);
                tvPantrySelectedSpicesCounter.getResources().getQuantityString(R.plurals.pantry_selected_item_counter_text, selectedItemsCount, Integer.valueOf(selectedItemsCount));
                selectedItemsCounterText = tvPantrySelectedSpicesCounter.getResources().getQuantityString(R.plurals.pantry_selected_item_counter_text, selectedItemsCount, Integer.valueOf(selectedItemsCount));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelCategoryIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.categoryIsEmpty
                    viewModelCategoryIsEmpty = viewModel.getCategoryIsEmpty();
                }
                updateLiveDataRegistration(3, viewModelCategoryIsEmpty);

                boolean categoryIsEmpty = ViewDataBinding.safeUnbox(viewModelCategoryIsEmpty != null
                        ? viewModelCategoryIsEmpty.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (categoryIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The checkbox is enabled only when the category has items; a null value counts as
                // not empty, so the checkbox stays enabled.
                categoryIsNotEmpty = !categoryIsEmpty;
                // the select-all checkbox is dimmed while the category is empty
                selectAllAlpha = categoryIsEmpty ? 0.5F : 1.0F;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelEditModeIsOn = null;
                if (viewModel != null) {
                    // read viewModel.editModeIsOn
                    viewModelEditModeIsOn = viewModel.getEditModeIsOn();
                }
                updateLiveDataRegistration(4, viewModelEditModeIsOn);

                editModeIsOn = ViewDataBinding.safeUnbox(viewModelEditModeIsOn != null ? viewModelEditModeIsOn.getValue() : null);
                // editModeIsOff is the exact negation of editModeIsOn, and a null value means edit
                // mode is off.
                editModeIsOff = !editModeIsOn;
            }
        }

        // 0x40 is the full rebind flag set by invalidateAll()
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind (0x40), which the constructor
            // guarantees; swapping view models does not touch them.
            this.bPantryAddItem.setOnClickListener(mCallback153);
            this.bPantryScanItem.setOnClickListener(mCallback152);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // setAlpha is applied only when the build SDK level is 11 or more, while the enabled
            // state is set on every level.
            if (getBuildSdkInt() >= 11) {
                this.cbPantrySelectAllSpices.setAlpha(selectAllAlpha);
            }
            this.cbPantrySelectAllSpices.setEnabled(categoryIsNotEmpty);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // The checked state and its label come from the same snapshot value, so they stay in
            // step.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPantrySelectAllSpices, allItemsAreSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbPantrySelectAllSpices, selectAllText);
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // Because the two values are complements, the off-mode and on-mode groups always
            // receive opposite flags.
            CustomBindingsKt.goneUnless(this.gSubHeaderEditModeOff, editModeIsOff);
            CustomBindingsKt.goneUnless(this.gSubHeaderEditModeOn, editModeIsOn);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spiceCountText);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPantrySelectedSpicesCounter, selectedItemsCounterText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the scan
        // button, 2 for the add button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PantryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScanButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PantryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddNewItemButtonClicked();
                }
                break;
            }
        }
    }

}
