/*
 * Binds one shopping-list row to a ShoppingListItemViewModel. Calling setViewModel, or a change in
 * any of five observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags and clears them under the instance lock. It
 * reads only the values whose bits are set and writes them into the checkbox, the icons, the
 * title, the subtitle and the row background. Click and long-click on the row root go through two
 * callback objects built in the constructor; these call back into _internalCallbackOnClick and
 * _internalCallbackRun, which call the view model.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class ItemShoppingListBindingImpl extends ItemShoppingListBinding implements com.melvero.flavormakers.generated.callback.Runnable.Listener, com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The barrier and the divider take fixed slots 7 and 8 of the bindings array, after the
        // root and the six bound children in slots 0 to 6. The constructor reads them back as
        // bindings[7] and bindings[8].
        sViewsWithIds.put(R.id.b_item_shopping_list, 7);
        sViewsWithIds.put(R.id.v_item_shopping_list_divider, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    public final java.lang.Runnable mCallback69;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback70;

    public ItemShoppingListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 slots: the root plus eight
        // child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots. Slots 0 to 4 are the ids used by
        // updateLiveDataRegistration and by the cases in onFieldChange, so the three must stay in
        // step.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Each bound view has its tag cleared once mapBindings has used it to find the view.
        this.cbItemShoppingList.setTag(null);
        this.ivItemShoppingList.setTag(null);
        this.ivItemShoppingListMealPlan.setTag(null);
        this.ivItemShoppingListSync.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemShoppingListSubTitle.setTag(null);
        this.tvItemShoppingListTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.melvero.flavormakers.generated.callback.Runnable(this, 1);
        mCallback70 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback is assigned. The first executeBindings is
        // therefore a full rebind, which is also the only pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask tested in
                // executeBindings, so any bits it overwrites would be recomputed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, whatever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@androidx.annotation.Nullable com.melvero.flavormakers.features.shoppinglist.ShoppingListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask except the listener-only 0x40. A new view model
            // therefore causes every value to be read again and every LiveData slot to be
            // registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case casts the object
        // to the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsItemChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotSynchronized((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCheckBoxVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsItemEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemCount, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        // Example: a new itemCount value sets 0x1, which only the 0x61 mask matches, so only the
        // subtitle is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsItemChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsNotSynchronized(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNotSynchronized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCheckBoxVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCheckBoxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsItemEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsItemEnabled, int fieldId) {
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
        // No variable id is accepted here, so callers must use setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemCount = null;
        boolean viewModelIsItemCheckedGetValueInt0 = false;
        boolean viewModelIsNotSynchronizedGetValueInt0 = false;
        boolean viewModelIsCheckBoxVisibleGetValueInt0 = false;
        com.melvero.flavormakers.domain.model.ShoppingList viewModelShoppingList = null;
        int viewModelItemCountGetValueInt0 = 0;
        com.melvero.flavormakers.features.shoppinglist.ShoppingListItemViewModel viewModel = mViewModel;
        int colorItemCheckStatusViewVeryLightBlueColorItemCheckStatusViewWhite = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsItemChecked = null;
        boolean viewModelIsItemEnabledGetValueInt0 = false;
        boolean viewModelFromMealPlan = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotSynchronized = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCheckBoxVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsItemEnabled = null;

        // 0x7f covers bits 0 to 6, meaning every observed value, the view model, or a full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is itemCount (0x1) plus view model (0x20) plus full rebind (0x40). The shopping
            // list is read in the same block because the subtitle needs both values.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.getItemCount();
                        // read viewModel.shoppingList
                        viewModelShoppingList = viewModel.getShoppingList();
                    }
                    // Registration runs even when viewModel is null. Slot 0 then follows whatever
                    // LiveData the current view model provides, including none.
                    updateLiveDataRegistration(0, viewModelItemCount);


                    if (viewModelItemCount != null) {
                        // read viewModel.itemCount.getValue()
                        viewModelItemCountGetValueInt0 = ViewDataBinding.safeUnbox(viewModelItemCount.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isItemChecked
                        viewModelIsItemChecked = viewModel.isItemChecked();
                    }
                    updateLiveDataRegistration(1, viewModelIsItemChecked);


                    if (viewModelIsItemChecked != null) {
                        // read viewModel.isItemChecked.getValue()
                        viewModelIsItemCheckedGetValueInt0 = ViewDataBinding.safeUnbox(viewModelIsItemChecked.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsItemCheckedGetValueInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // background color depends on the checked state
                    colorItemCheckStatusViewVeryLightBlueColorItemCheckStatusViewWhite = viewModelIsItemCheckedGetValueInt0 ? getColorFromResource(mboundView0, com.melvero.flavormakers.R.color.very_light_blue) : getColorFromResource(mboundView0, com.melvero.flavormakers.R.color.white);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotSynchronized
                        viewModelIsNotSynchronized = viewModel.isNotSynchronized();
                    }
                    updateLiveDataRegistration(2, viewModelIsNotSynchronized);


                    if (viewModelIsNotSynchronized != null) {
                        // read viewModel.isNotSynchronized.getValue()
                        viewModelIsNotSynchronizedGetValueInt0 = ViewDataBinding.safeUnbox(viewModelIsNotSynchronized.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckBoxVisible
                        viewModelIsCheckBoxVisible = viewModel.isCheckBoxVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsCheckBoxVisible);


                    if (viewModelIsCheckBoxVisible != null) {
                        // read viewModel.isCheckBoxVisible.getValue()
                        viewModelIsCheckBoxVisibleGetValueInt0 = ViewDataBinding.safeUnbox(viewModelIsCheckBoxVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isItemEnabled
                        viewModelIsItemEnabled = viewModel.isItemEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsItemEnabled);


                    if (viewModelIsItemEnabled != null) {
                        // read viewModel.isItemEnabled.getValue()
                        viewModelIsItemEnabledGetValueInt0 = ViewDataBinding.safeUnbox(viewModelIsItemEnabled.getValue());
                    }
            }
            // Title and fromMealPlan are plain getters, not LiveData, so they refresh only on
            // setViewModel or invalidateAll. A later change inside the view model is not shown
            // until one of those is called.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.fromMealPlan
                        viewModelFromMealPlan = viewModel.isFromMealPlan();
                    }
            }
        }
        // The write phase tests the same masks as the read phase. Each view is therefore written
        // only in a pass that just computed the values it depends on.
        if ((dirtyFlags & 0x68L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.cbItemShoppingList, viewModelIsCheckBoxVisibleGetValueInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemShoppingList, viewModelIsItemCheckedGetValueInt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorItemCheckStatusViewVeryLightBlueColorItemCheckStatusViewWhite));
        }
        // The listeners are attached only on a full rebind. The callback objects never change, and
        // they look up mViewModel at the moment of the click.
        if ((dirtyFlags & 0x40L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivItemShoppingList, true);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setOnBindingLongClickListener(this.mboundView0, mCallback69);
            this.mboundView0.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.ivItemShoppingListMealPlan, viewModelFromMealPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShoppingListTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.ivItemShoppingListSync, viewModelIsNotSynchronizedGetValueInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.mboundView0, viewModelIsItemEnabledGetValueInt0, null);
        }
        // The subtitle depends on both the shopping list (bits 0x20 and 0x40) and the item count
        // (bit 0x1).
        if ((dirtyFlags & 0x61L) != 0) {

            com.melvero.flavormakers.features.shoppinglist.ShoppingListCustomBindingsKt.shoppingListSubTitle(this.tvItemShoppingListSubTitle, viewModelShoppingList, viewModelItemCountGetValueInt0);
        }
    }
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.shoppinglist.ShoppingListItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onShoppingListItemLongClicked();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.shoppinglist.ShoppingListItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onShoppingListItemClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemCount
        flag 1 (0x2L): viewModel.isItemChecked
        flag 2 (0x4L): viewModel.isNotSynchronized
        flag 3 (0x8L): viewModel.isCheckBoxVisible
        flag 4 (0x10L): viewModel.isItemEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): viewModel.isItemChecked is false (white background)
        flag 8 (0x100L): viewModel.isItemChecked is true (very light blue background)
    flag mapping end*/
}
