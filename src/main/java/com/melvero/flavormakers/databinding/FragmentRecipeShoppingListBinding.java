/*
 * Declares the typed handle for the recipe shopping list screen layout. It has one final field per
 * view that the layout gives an id, filled once by the constructor, plus a slot for the view model
 * that drives the screen. Callers get an instance through inflate, which inflates
 * R.layout.fragment_recipe_shopping_list without attaching it to a parent. They then pass a view
 * model to setViewModel, whose body is left to a subclass.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.shoppinglist.recipe.RecipeShoppingListViewModel;

public abstract class FragmentRecipeShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bRecipeShoppingListRemoveList;

  @NonNull
  public final MaterialButton bRecipeShoppingListViewMore;

  @NonNull
  public final CoordinatorLayout colRecipeShoppingListRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlRecipeShoppingList;

  @NonNull
  public final FrameLayout flRecipeShoppingListBottomContainer;

  @NonNull
  public final FrameLayout flRecipeShoppingListItemBackground;

  @NonNull
  public final Guideline gRecipeShoppingListEndMargin;

  @NonNull
  public final Guideline gRecipeShoppingListStartMargin;

  @NonNull
  public final RecyclerView rvRecipeShoppingListItems;

  @NonNull
  public final MaterialToolbar tRecipeShoppingList;

  @NonNull
  public final TextView tvRecipeShoppingListEmptyText;

  @NonNull
  public final TextView tvRecipeShoppingListName;

  /**
   * Holds the view model that getViewModel returns unchanged; nothing in this class assigns it, so
   * it stays null until a subclass's setViewModel stores one.
   */
  public RecipeShoppingListViewModel mViewModel;

  /**
   * The first three arguments go straight to the base class: the binding component, the root view
   * and the count of observed local fields. Each view argument after them is stored unchanged in
   * the like-named final field, and no lookups happen here.
   */
  public FragmentRecipeShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bRecipeShoppingListRemoveList,
      MaterialButton bRecipeShoppingListViewMore, CoordinatorLayout colRecipeShoppingListRoot,
      CollapsingToolbarLayout ctlRecipeShoppingList, FrameLayout flRecipeShoppingListBottomContainer,
      FrameLayout flRecipeShoppingListItemBackground, Guideline gRecipeShoppingListEndMargin,
      Guideline gRecipeShoppingListStartMargin, RecyclerView rvRecipeShoppingListItems,
      MaterialToolbar tRecipeShoppingList, TextView tvRecipeShoppingListEmptyText,
      TextView tvRecipeShoppingListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRecipeShoppingListRemoveList = bRecipeShoppingListRemoveList;
    this.bRecipeShoppingListViewMore = bRecipeShoppingListViewMore;
    this.colRecipeShoppingListRoot = colRecipeShoppingListRoot;
    this.ctlRecipeShoppingList = ctlRecipeShoppingList;
    this.flRecipeShoppingListBottomContainer = flRecipeShoppingListBottomContainer;
    this.flRecipeShoppingListItemBackground = flRecipeShoppingListItemBackground;
    this.gRecipeShoppingListEndMargin = gRecipeShoppingListEndMargin;
    this.gRecipeShoppingListStartMargin = gRecipeShoppingListStartMargin;
    this.rvRecipeShoppingListItems = rvRecipeShoppingListItems;
    this.tRecipeShoppingList = tRecipeShoppingList;
    this.tvRecipeShoppingListEmptyText = tvRecipeShoppingListEmptyText;
    this.tvRecipeShoppingListName = tvRecipeShoppingListName;
  }

  @NonNull
  public static FragmentRecipeShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the two-argument overload below does the actual
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable RecipeShoppingListViewModel viewModel);

  @Nullable
  public RecipeShoppingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToParent false, so the returned root is detached and the
    // caller must place it in a view hierarchy itself.
    return ViewDataBinding.<FragmentRecipeShoppingListBinding>inflateInternal(inflater, R.layout.fragment_recipe_shopping_list, null, false, bindingComponent);
  }
}
