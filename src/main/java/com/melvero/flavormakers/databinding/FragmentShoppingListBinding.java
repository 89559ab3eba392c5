/*
 * Abstract binding for the shopping-list layout. It holds the toolbar, the refresh layout, the
 * list, the background frame, the remove button and the included select-all binding as final
 * fields, plus the current ShoppingListViewModel. The inflate helpers build the binding from
 * R.layout.fragment_shopping_list. setViewModel is abstract, so storing the view model and
 * scheduling updates belong to a concrete class.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.shoppinglist.ShoppingListViewModel;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {

    public final Button buttonAccessibilityRemoveSelectedItems;

    public final ConstraintLayout constraintLayout;

    public final FrameLayout flShoppingListItemBackground;

    /**
     * Binding of an included layout, whose pending work and invalidation must be driven from the
     * outer binding.
     */
    public final IncludeSelectUnselectAllBinding iShoppingListSelectAll;

    /**
     * parenT is the root view of the layout, held in slot 0.
     */
    public final ConstraintLayout parenT;

    public final RecyclerView rvShoppingList;

    public final SwipeRefreshLayout srlShoppingList;

    public final MaterialToolbar tShoppingList;

    /**
     * getViewModel returns this field as it stands; the abstract setViewModel is the intended
     * writer.
     */
    public ShoppingListViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observed objects the concrete binding tracks.
     */
    public FragmentShoppingListBinding(Object bindingComponent, View rootView, int localFieldCount,
            Button buttonAccessibilityRemoveSelectedItems,
            ConstraintLayout constraintLayout,
            FrameLayout flShoppingListItemBackground,
            IncludeSelectUnselectAllBinding iShoppingListSelectAll, ConstraintLayout parenT,
            RecyclerView rvShoppingList, SwipeRefreshLayout srlShoppingList,
            MaterialToolbar tShoppingList) {
        super(bindingComponent, rootView, localFieldCount);
        this.buttonAccessibilityRemoveSelectedItems = buttonAccessibilityRemoveSelectedItems;
        this.constraintLayout = constraintLayout;
        this.flShoppingListItemBackground = flShoppingListItemBackground;
        this.iShoppingListSelectAll = iShoppingListSelectAll;
        this.parenT = parenT;
        this.rvShoppingList = rvShoppingList;
        this.srlShoppingList = srlShoppingList;
        this.tShoppingList = tShoppingList;
    }

    /**
     * Uses the app's default binding component.
     */
    public static FragmentShoppingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public ShoppingListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ShoppingListViewModel viewModel);

    @Deprecated
    public static FragmentShoppingListBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes a null parent and attachToParent false, so the caller must add the returned root
        // to a container itself.
        return (FragmentShoppingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_list, null, false, bindingComponent);
    }

}
