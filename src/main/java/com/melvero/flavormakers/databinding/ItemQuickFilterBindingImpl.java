/*
 * Binds a quick filter button to its QuickSearch item and to the view model's state LiveData.
 * Dirty bits are 0x1 for the state LiveData, 0x2 for the item, 0x4 for the view model and 0x8 for
 * invalidation. executeBindings sets the label when the item changes and recomputes the checked
 * state and clickability on any change. A click calls selectFilter on the view model with the
 * item.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemQuickFilterBindingImpl extends ItemQuickFilterBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Narrowed to 0x8 by the constructor's invalidateAll; that bit lies in both masks, so the
     * first pass sets label, checked state and listener.
     */
    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mCallback10;

    public ItemQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One view, the button, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the view model's state LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.cQuickFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setItem(com.melvero.flavormakers.domain.model.QuickSearch Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 reaches both the label mask 0xa and the selection mask 0xf, since the item is
            // one side of the comparison.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is outside the label mask, so a new model only re-registers the state observer
            // and recomputes selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentState> ViewModelState, int fieldId) {
        // LiveData updates arrive with fieldId 0; others are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentState> viewModelState = null;
        com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentState viewModelStateGetValue = null;
        com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentViewModel viewModel = mViewModel;
        java.lang.String itemName = null;
        com.melvero.flavormakers.domain.model.QuickSearch item = mItem;
        com.melvero.flavormakers.domain.model.QuickSearch viewModelStateGetValueSelectedFilter = null;
        boolean itemEqualsSelectedFilter = false;
        boolean itemNotEqualsSelectedFilter = false;

        // Any dirty bit enters this block, so the state LiveData is read and re-registered on
        // every pass whichever bit changed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }

            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // With no model this passes null, which drops the previous observer.
            updateLiveDataRegistration(0, viewModelState);


            // read viewModel.state.getValue()
            viewModelStateGetValue = viewModelState != null ? viewModelState.getValue() : null;
            // A missing model, empty LiveData or null state leaves the selected filter null.
            // Example: item A with no state yet gives equal false and not-equal true, so the
            // button is unchecked and clickable.
            if (viewModelStateGetValue != null) {
                // read viewModel.state.getValue().selectedFilter
                viewModelStateGetValueSelectedFilter = viewModelStateGetValue.getSelectedFilter();
            }


            // read item == viewModel.state.getValue().selectedFilter
            itemEqualsSelectedFilter = item == viewModelStateGetValueSelectedFilter;
            // Both flags use reference identity, so an equal but distinct QuickSearch instance
            // counts as not selected.
            itemNotEqualsSelectedFilter = item != viewModelStateGetValueSelectedFilter;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cQuickFilter, itemName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.cQuickFilter.setChecked(itemEqualsSelectedFilter);
            // The listener is passed with a clickable flag that is false for the selected filter.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cQuickFilter, mCallback10, itemNotEqualsSelectedFilter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and model are read at click time; a null item is passed to selectFilter as is.
        com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentViewModel viewModel = mViewModel;
        com.melvero.flavormakers.domain.model.QuickSearch item = mItem;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectFilter(item);
        }
    }
}
