/*
 * Abstract binding for the shopping-list item layout. It holds the checkbox and text view found in
 * the inflated layout, plus the ShoppingListItemListViewModel variable, and leaves setViewModel to
 * the subclass. Both static inflate methods inflate R.layout.item_shopping_list_item and cast the
 * binding that ViewDataBinding.inflateInternal returns.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

public abstract class ItemShoppingListItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox cbItemShoppingListItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvItemShoppingListItem;
    // variables
    public  com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListViewModel mViewModel;

    /**
     * localFieldCount is the number of observation slots the subclass uses; it is passed straight
     * to ViewDataBinding.
     */
    public ItemShoppingListItemBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox cbItemShoppingListItem
        , android.widget.TextView tvItemShoppingListItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbItemShoppingListItem = cbItemShoppingListItem;
        this.tvItemShoppingListItem = tvItemShoppingListItem;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListViewModel ViewModel);

    @androidx.annotation.Nullable
    public com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListViewModel getViewModel() {
        // Returns the stored field, which is null until setViewModel has been called.
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static ItemShoppingListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemShoppingListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemShoppingListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.melvero.flavormakers.R.layout.item_shopping_list_item, root, attachToRoot, bindingComponent);
    }
}
