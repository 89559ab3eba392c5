/*
 * Holds typed references to the views of the personal shopping list layout, plus the view model
 * bound to them, and inflates that layout without attaching it to a parent. The constructor
 * receives each view reference once and stores it in a final field, so the references never change
 * after construction. In this class, mViewModel is the only field that can be reassigned;
 * assigning it is left to subclasses through the abstract setViewModel, and getViewModel simply
 * reads it back.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.shoppinglist.personal.PersonalShoppingListViewModel;

public abstract class FragmentPersonalShoppingListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablPersonalList;
    @NonNull
    public final MaterialButton bShoppingListAddItem;
    @NonNull
    public final ConstraintLayout clPersonalShoppingListContent;
    @NonNull
    public final CoordinatorLayout colPersonalShoppingListRoot;
    @NonNull
    public final FrameLayout flPersonalShoppingListItemBackground;
    @NonNull
    public final Group gPersonalShoppingListEmptyState;
    /**
     * Binding of the included manual item layout rather than a view; the subclass shares its own
     * view model and lifecycle owner with it.
     */
    @NonNull
    public final IncludeAddManualItemBinding iShoppingListAddManualItem;
    @NonNull
    public final ImageView ivPersonalShoppingListEmptyImage;
    @NonNull
    public final LinearLayout llPersonalListAddItemContent;
    @NonNull
    public final RecyclerView rvPersonalShoppingListItems;
    @NonNull
    public final MaterialToolbar tPersonalShoppingList;
    @NonNull
    public final TextView tvPersonalShoppingListEmptyHint;
    @NonNull
    public final TextView tvPersonalShoppingListEmptyTitle;
    @NonNull
    public final TextView tvSelectedItemsCount;
    /**
     * Stays null until a subclass's setViewModel assigns it; their binding passes read it to fill
     * the views.
     */
    public PersonalShoppingListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will track;
     * each view argument must already have its field's type, because the references are stored as
     * given.
     */
    public FragmentPersonalShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout ablPersonalList, MaterialButton bShoppingListAddItem,
            ConstraintLayout clPersonalShoppingListContent, CoordinatorLayout colPersonalShoppingListRoot,
            FrameLayout flPersonalShoppingListItemBackground, Group gPersonalShoppingListEmptyState,
            IncludeAddManualItemBinding iShoppingListAddManualItem, ImageView ivPersonalShoppingListEmptyImage,
            LinearLayout llPersonalListAddItemContent, RecyclerView rvPersonalShoppingListItems,
            MaterialToolbar tPersonalShoppingList, TextView tvPersonalShoppingListEmptyHint,
            TextView tvPersonalShoppingListEmptyTitle, TextView tvSelectedItemsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablPersonalList = ablPersonalList;
        this.bShoppingListAddItem = bShoppingListAddItem;
        this.clPersonalShoppingListContent = clPersonalShoppingListContent;
        this.colPersonalShoppingListRoot = colPersonalShoppingListRoot;
        this.flPersonalShoppingListItemBackground = flPersonalShoppingListItemBackground;
        this.gPersonalShoppingListEmptyState = gPersonalShoppingListEmptyState;
        this.iShoppingListAddManualItem = iShoppingListAddManualItem;
        this.ivPersonalShoppingListEmptyImage = ivPersonalShoppingListEmptyImage;
        this.llPersonalListAddItemContent = llPersonalListAddItemContent;
        this.rvPersonalShoppingListItems = rvPersonalShoppingListItems;
        this.tPersonalShoppingList = tPersonalShoppingList;
        this.tvPersonalShoppingListEmptyHint = tvPersonalShoppingListEmptyHint;
        this.tvPersonalShoppingListEmptyTitle = tvPersonalShoppingListEmptyTitle;
        this.tvSelectedItemsCount = tvSelectedItemsCount;
    }

    /**
     * Subclasses must store the value in mViewModel and arrange a rebind; null is an accepted
     * value.
     */
    public abstract void setViewModel(@Nullable PersonalShoppingListViewModel viewModel);

    @Nullable
    public PersonalShoppingListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPersonalShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalShoppingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates fragment_personal_shopping_list with a null parent and attachToParent false, so
        // the caller must add the root view itself; the cast holds only if that layout produces
        // this binding type.
        return (FragmentPersonalShoppingListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_personal_shopping_list, null, false, component);
    }
}
