/*
 * Binds one category chip to its CustomItemCategoryViewModel. executeBindings reads isEnabled and
 * getCategoryIsChecked, sets the chip's checked state, allows clicks only while the chip is
 * unchecked, and passes the enabled flag to setupButtonAsEnabled. The dirty bits are 0x1 for a new
 * view model and 0x2 for invalidate-all. Nothing is observed, so later changes inside the view
 * model reach the chip only when setViewModel or invalidateAll runs again. A click calls
 * onCategoryClicked on the current view model.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.customitem.CustomItemCategoryViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemCustomItemCategoryBindingImpl extends ItemCustomItemCategoryBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1L, so the first pass matches the 0x3 mask and hasPendingBindings is true until
     * then.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mCallback38;

    public ItemCustomItemCategoryBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // One slot, because the chip is the root and the layout maps no other views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public ItemCustomItemCategoryBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Zero local fields: the view model's values are read on each pass, not observed.
        super(_bindingComponent, _root, 0
            , (Chip) _bindings[0]
            );
        this.cItemCustomItemCategory.setTag(null);
        setRootTag(_root);
        // Source id 1 is handed back to _internalCallbackOnClick, which ignores it.
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so invalidateAll reruns the whole pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            // The cast is unchecked, so a value of the wrong type for the viewModel id throws
            // ClassCastException.
            setViewModel((CustomItemCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable CustomItemCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps the invalidate bit if it is still pending.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomItemCategoryViewModel viewModel = mViewModel;
        boolean categoryIsChecked = false;
        boolean clickable = false;
        boolean isEnabled = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, both booleans stay false, so the chip shows unchecked and
            // clickable, and false is passed to setupButtonAsEnabled.
            if (viewModel != null) {
                isEnabled = viewModel.isEnabled();
                categoryIsChecked = viewModel.getCategoryIsChecked();
            }
            // a checked category can't be clicked again
            clickable = !categoryIsChecked;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state is applied first, then the click wiring, then the enabled styling.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cItemCustomItemCategory, categoryIsChecked);
            ViewBindingAdapter.setOnClick(this.cItemCustomItemCategory, mCallback38, clickable);
            // The cast to Button works because Chip is a CompoundButton subclass; the four
            // optional arguments are passed as null.
            CustomBindingsKt.setupButtonAsEnabled((Button) this.cItemCustomItemCategory, isEnabled, (Boolean) null, (Boolean) null, (Float) null, (Boolean) null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses the view model held at click time; if none is set, the click does nothing.
        CustomItemCategoryViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCategoryClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
