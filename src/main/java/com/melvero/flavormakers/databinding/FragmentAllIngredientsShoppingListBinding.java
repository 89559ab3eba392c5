/*
 * Declares the binding type for the all-ingredients shopping list layout: final references to its
 * views, one included select/unselect binding and a bindable view model. A concrete subclass
 * passes every view to the constructor and implements setViewModel. The static inflate methods
 * build an instance from the layout resource without attaching it to a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.shoppinglist.allingredients.AllIngredientsShoppingListViewModel;

/**
 * Abstract because setViewModel and the binding logic are supplied by a subclass.
 */
public abstract class FragmentAllIngredientsShoppingListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bAllIngredientsShoppingListClearCheckedItems;

    @NonNull
    public final CoordinatorLayout clAllIngredientsShoppingList;

    @NonNull
    public final FrameLayout flAllIngredientsShoppingListItemBackground;

    @NonNull
    public final Group gAllIngredientsShoppingListEmptyState;

    /**
     * The included select/unselect-all layout, held as its own binding.
     */
    @NonNull
    public final IncludeSelectUnselectAllBinding iAllIngredientsShoppingListSelectAll;

    @NonNull
    public final ImageView ivAllIngredientsShoppingListEmptyImage;

    @NonNull
    public final RecyclerView rvAllIngredientsShoppingList;

    @NonNull
    public final MaterialToolbar tAllIngredientsShoppingList;

    @NonNull
    public final TextView tvAllIngredientsShoppingListEmptyHint;

    @NonNull
    public final TextView tvAllIngredientsShoppingListEmptyTitle;

    /**
     * Last value stored by the subclass's setViewModel; it stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    public AllIngredientsShoppingListViewModel mViewModel;

    public FragmentAllIngredientsShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton bAllIngredientsShoppingListClearCheckedItems,
        CoordinatorLayout clAllIngredientsShoppingList,
        FrameLayout flAllIngredientsShoppingListItemBackground,
        Group gAllIngredientsShoppingListEmptyState,
        IncludeSelectUnselectAllBinding iAllIngredientsShoppingListSelectAll,
        ImageView ivAllIngredientsShoppingListEmptyImage, RecyclerView rvAllIngredientsShoppingList,
        MaterialToolbar tAllIngredientsShoppingList,
        TextView tvAllIngredientsShoppingListEmptyHint,
        TextView tvAllIngredientsShoppingListEmptyTitle) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size the observer slots the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bAllIngredientsShoppingListClearCheckedItems = bAllIngredientsShoppingListClearCheckedItems;
        this.clAllIngredientsShoppingList = clAllIngredientsShoppingList;
        this.flAllIngredientsShoppingListItemBackground = flAllIngredientsShoppingListItemBackground;
        this.gAllIngredientsShoppingListEmptyState = gAllIngredientsShoppingListEmptyState;
        this.iAllIngredientsShoppingListSelectAll = iAllIngredientsShoppingListSelectAll;
        this.ivAllIngredientsShoppingListEmptyImage = ivAllIngredientsShoppingListEmptyImage;
        this.rvAllIngredientsShoppingList = rvAllIngredientsShoppingList;
        this.tAllIngredientsShoppingList = tAllIngredientsShoppingList;
        this.tvAllIngredientsShoppingListEmptyHint = tvAllIngredientsShoppingListEmptyHint;
        this.tvAllIngredientsShoppingListEmptyTitle = tvAllIngredientsShoppingListEmptyTitle;
    }

    /**
     * Implementations are expected to store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable AllIngredientsShoppingListViewModel viewModel);

    @Nullable
    public AllIngredientsShoppingListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAllIngredientsShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllIngredientsShoppingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToParent false, the caller must add the root view to a
        // container itself. The cast relies on this layout resource producing this binding type.
        return (FragmentAllIngredientsShoppingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_ingredients_shopping_list, null, false, component);
    }
}
