/*
 * Binds a FilterCategoryViewModel to a Chip that is the layout's root. The chip's checked state
 * follows getCategoryIsChecked(), and a click calls onCategoryClicked() on whichever view model is
 * set at that moment. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and does only the work they
 * select.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.melvero.flavormakers.features.filters.FilterCategoryViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ItemFiltersCategoryBindingImpl extends ItemFiltersCategoryBinding implements OnClickListener.Listener {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * Built once in the constructor with this binding as its listener and source id 1, which
	 * connects chip clicks to _internalCallbackOnClick.
	 */
	public final View.OnClickListener mCallback151;

	public ItemFiltersCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public ItemFiltersCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (Chip) bindings[0]
		);
		this.cItemFiltersCategory.setTag(null);

		setRootTag(root);
		// listeners
		mCallback151 = new OnClickListener(this, 1);
		// Must come after mCallback151 is assigned, because the full rebind it schedules is what
		// attaches that listener to the chip.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 means a full rebind. Assigning it rather than OR-ing drops a pending
			// view-model bit, which the 0x3 mask in executeBindings covers anyway.
			mDirtyFlags = 0x2L;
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
	public void setViewModel(@androidx.annotation.Nullable FilterCategoryViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Sets only the view-model bit, so the next pass refreshes the checked state but does
			// not reattach the click listener.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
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
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FilterCategoryViewModel viewModel = mViewModel;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryIsChecked = false;

		// Mask 0x3 matches the view-model bit or the full-rebind bit. Example: after setViewModel
		// alone the flags are 0x1. Then 0x1 & 0x3 is non-zero, so the chip updates, while 0x1 &
		// 0x2 is zero, so the listener step is skipped. A null view model leaves the value false.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read viewModel.getCategoryIsChecked()
				androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryIsChecked = viewModel.getCategoryIsChecked();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cItemFiltersCategory, androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryIsChecked);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			this.cItemFiltersCategory.setOnClickListener(mCallback151);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		FilterCategoryViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {




			viewModel.onCategoryClicked();
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
