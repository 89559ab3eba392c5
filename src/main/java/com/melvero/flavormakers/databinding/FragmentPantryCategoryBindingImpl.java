/*
 * Binds the pantry category screen to a PantryCategoryViewModel. Three LiveData values control the
 * empty-screen group, the spice counter's text and whether that counter is shown. Changes mark
 * bits in mDirtyFlags through onFieldChange, setViewModel or invalidateAll and then request a
 * rebind. executeBindings snapshots and clears the bits, reads only the affected LiveData and
 * updates the matching views. The counter is shown only when the empty screen is hidden and the
 * category is the all-items one, and the category LiveData is read only in that hidden case.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.pantry.category.PantryCategoryViewModel;

public class FragmentPantryCategoryBindingImpl extends FragmentPantryCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3–6 of the bindings array are found by layout id, while slots 0–2 hold the root, the
     * empty group and the counter, giving the 7 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_pantry_category_empty_title, 3);
        sViewsWithIds.put(R.id.iv_pantry_category_empty_image, 4);
        sViewsWithIds.put(R.id.srl_pantry_category_products_container, 5);
        sViewsWithIds.put(R.id.rv_pantry_category_products, 6);
    }
    /**
     * Bit 0x1 marks isAllItemsCategory, 0x2 spiceCount and 0x4 emptyScreenIsVisible (observation
     * slots 0–2); 0x8 marks a new view model and 0x10 a full rebind. The field starts as all ones
     * until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public FragmentPantryCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPantryCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observation slots, matching local ids 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (Group) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.gPantryCategoryEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllitemsSpicesCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1a, 0x1c, 0x1d), so a
                // full rebind refreshes every view.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(PantryCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 appears in the same masks as 0x10, so a new view model causes every LiveData to
            // be fetched and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n, and only fieldId 0, the LiveData value change, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllItemsCategory((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSpiceCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyScreenIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsAllItemsCategory(LiveData<Boolean> viewModelIsAllItemsCategory, int fieldId) {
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
    public final boolean onChangeViewModelEmptyScreenIsVisible(LiveData<Boolean> viewModelEmptyScreenIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id; the view model arrives through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during binding
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PantryCategoryViewModel viewModel = mViewModel;
        boolean spiceCounterIsVisible = false;
        boolean emptyScreenIsHidden = false;
        boolean emptyScreenIsVisible = false;
        boolean viewModelIsAllItemsCategoryGetValue = false;
        String spiceCountText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a covers a spice count change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> viewModelSpiceCount = null;
                if (viewModel != null) {
                    // read viewModel.spiceCount
                    viewModelSpiceCount = viewModel.getSpiceCount();
                }
                updateLiveDataRegistration(1, viewModelSpiceCount);

                int spiceCount = ViewDataBinding.safeUnbox(viewModelSpiceCount != null ? viewModelSpiceCount.getValue() : null);
                tvAllitemsSpicesCounter.getResources().getQuantityString(R.plurals.pantry_item_counter_text, spiceCount, Integer.valueOf(spiceCount));
                spiceCountText = tvAllitemsSpicesCounter.getResources().getQuantityString(R.plurals.pantry_item_counter_text, spiceCount, Integer.valueOf(spiceCount));
            }

            // 0x1d includes the isAllItemsCategory bit because a change there also needs
            // emptyScreenIsHidden to decide the counter's visibility, so the empty-screen value is
            // re-read as well.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData<Boolean> viewModelEmptyScreenIsVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyScreenIsVisible
                    viewModelEmptyScreenIsVisible = viewModel.getEmptyScreenIsVisible();
                }
                updateLiveDataRegistration(2, viewModelEmptyScreenIsVisible);

                Boolean viewModelEmptyScreenIsVisibleGetValue = null;
                if (viewModelEmptyScreenIsVisible != null) {
                    // read viewModel.emptyScreenIsVisible.getValue()
                    viewModelEmptyScreenIsVisibleGetValue = viewModelEmptyScreenIsVisible.getValue();
                }

                // Local bit 0x40 records that the empty screen is hidden and 0x20 that it is
                // shown. These bits live only in this call's copy of the flags and steer the
                // category read below.
                emptyScreenIsHidden = !ViewDataBinding.safeUnbox(viewModelEmptyScreenIsVisibleGetValue);
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (emptyScreenIsHidden) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Computed only when the empty-screen value itself, the view model or a full
                // rebind is pending (0x1c). When only isAllItemsCategory changed it stays false,
                // but the group update below is skipped in that case too.
                emptyScreenIsVisible = (dirtyFlags & 0x1cL) != 0 ? ViewDataBinding.safeUnbox(viewModelEmptyScreenIsVisibleGetValue) : false;
            }
        }

        // isAllItemsCategory is only read while the empty screen is hidden
        if ((dirtyFlags & 0x40L) != 0) {
                LiveData<Boolean> viewModelIsAllItemsCategory = null;
                if (viewModel != null) {
                    // read viewModel.isAllItemsCategory
                    viewModelIsAllItemsCategory = viewModel.isAllItemsCategory();
                }
                // Slot 0 is re-registered only on this path, so while the empty screen is shown
                // the category LiveData is neither read nor re-registered.
                updateLiveDataRegistration(0, viewModelIsAllItemsCategory);

                viewModelIsAllItemsCategoryGetValue = ViewDataBinding.safeUnbox(viewModelIsAllItemsCategory != null
                        ? viewModelIsAllItemsCategory.getValue() : null);
        }

        // Worked cases: with the empty screen visible the counter gets false whatever the
        // category. With the screen hidden, isAllItemsCategory true gives true, and a null value
        // gives false.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (emptyScreenIsHidden) {
                spiceCounterIsVisible = viewModelIsAllItemsCategoryGetValue;
            }
            spiceCounterIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(spiceCounterIsVisible));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CustomBindingsKt.goneUnless(this.gPantryCategoryEmpty, emptyScreenIsVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            CustomBindingsKt.goneUnless(this.tvAllitemsSpicesCounter, spiceCounterIsVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllitemsSpicesCounter, spiceCountText);
        }
    }

}
