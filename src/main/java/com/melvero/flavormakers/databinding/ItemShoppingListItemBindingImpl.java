/*
 * Binds a row for one ingredient line to a ShoppingListItemListViewModel. The checkbox follows the
 * isNotNeeded LiveData, and the text shows amount, unit and name, formatted through a string
 * resource. Changes set bits in mDirtyFlags (0x1 isNotNeeded, 0x2 view model, 0x4 full rebind) and
 * request a rebind. executeBindings copies and clears the bits under the lock and updates only the
 * affected views. A click on the row root goes through mCallback138 to _internalCallbackOnClick,
 * which asks the view model to toggle the item.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class ItemShoppingListItemBindingImpl extends ItemShoppingListItemBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback138;

    public ItemShoppingListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root, the checkbox and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemShoppingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot: slot 0 holds the isNotNeeded LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cbItemShoppingListItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemShoppingListItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside all three write masks (0x7, 0x6, 0x4), so the first pass sets
                // the checkbox and the text and attaches the listener.
                mDirtyFlags = 0x4L;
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

    public void setViewModel(@androidx.annotation.Nullable com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches masks 0x7 and 0x6. A new view model therefore re-registers isNotNeeded
            // and rebuilds the text, but does not re-attach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotNeeded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsNotNeeded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNotNeeded, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which mask 0x7 includes but 0x6 does not, so only
        // the checkbox is updated and the text is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotNeeded = null;
        boolean viewModelIsNotNeededGetValueInt0 = false;
        com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListViewModel viewModel = mViewModel;
        java.lang.String ingredientTextContentD = null;
        android.content.res.Resources tvItemShoppingListItemResources = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelUnitOfMeasurement = null;

        // Resources are fetched in this block, which runs for mask 0x7. Every pass that enters the
        // 0x6 block below also enters this one, so getString never runs with null resources.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isNotNeeded
                        viewModelIsNotNeeded = viewModel.isNotNeeded();
                    }
                    updateLiveDataRegistration(0, viewModelIsNotNeeded);


                    if (viewModelIsNotNeeded != null) {
                        // read viewModel.isNotNeeded.getValue()
                        viewModelIsNotNeededGetValueInt0 = ViewDataBinding.safeUnbox(viewModelIsNotNeeded.getValue());
                    }


                    // read tvItemShoppingListItem.getResources()
                    tvItemShoppingListItemResources = tvItemShoppingListItem.getResources();
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                    // read viewModel.unitOfMeasurement
                    viewModelUnitOfMeasurement = viewModel.getUnitOfMeasurement();
                }

                    // read tvItemShoppingListItemResources.getString(R.string.item_recipe_details_ingredient_content_text, viewModelAmount, viewModelUnitOfMeasurement, viewModelName)
                    ingredientTextContentD = tvItemShoppingListItemResources.getString(R.string.item_recipe_details_ingredient_content_text, viewModelAmount, viewModelUnitOfMeasurement, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemShoppingListItem, viewModelIsNotNeededGetValueInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShoppingListItem, ingredientTextContentD);
            // The same formatted string is used as the content description, so accessibility
            // services read the text the row shows.
            if(getBuildSdkInt() >= 4) {
                this.tvItemShoppingListItem.setContentDescription(ingredientTextContentD);
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListViewModel viewModel = mViewModel;


        // The field is read once into a local. With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onToggleItemSelectionClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNotNeeded
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
