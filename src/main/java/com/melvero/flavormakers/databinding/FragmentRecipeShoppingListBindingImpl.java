/*
 * Connects the recipe shopping list layout to a RecipeShoppingListViewModel. The constructor maps
 * thirteen views out of the inflated tree, builds two click callbacks and schedules a first bind.
 * Each change is recorded as a bit in mDirtyFlags under the object's lock, followed by a rebind
 * request. executeBindings later takes and clears those bits and pushes view-model values only
 * into the view groups whose bits are set. The view model's emptyStateIsVisible LiveData is
 * observed as local field 0, and its changes come back through onFieldChange, while clicks on the
 * two buttons reach _internalCallbackOnClick and are forwarded to the current view model.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class FragmentRecipeShoppingListBindingImpl extends FragmentRecipeShoppingListBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, keyed by resource id to their slot in the
   * bindings array; these take slots 8 to 12.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctl_recipe_shopping_list, 8);
    sViewsWithIds.put(R.id.g_recipe_shopping_list_start_margin, 9);
    sViewsWithIds.put(R.id.g_recipe_shopping_list_end_margin, 10);
    sViewsWithIds.put(R.id.fl_recipe_shopping_list_item_background, 11);
    sViewsWithIds.put(R.id.fl_recipe_shopping_list_bottom_container, 12);
  }
  /**
   * The image view at slot 1, which the base class has no field for; executeBindings loads the
   * recipe image URL into it.
   */
  @NonNull
  public final android.widget.ImageView mboundView1;
  /**
   * Click listeners carrying source ids 1 and 2; each routes back into _internalCallbackOnClick
   * with its id, where 1 is the view-more button and 2 is the remove-list button.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback89;
  @Nullable
  public final android.view.View.OnClickListener mCallback90;

  public FragmentRecipeShoppingListBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots cover indices 0 to 12, matching the casts below and the entries in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentRecipeShoppingListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single LiveData tracked as field
    // 0. The casts take each view from its slot, with slot 0 holding the root CoordinatorLayout.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag on every view that was located into the bindings array, then marks the root
    // so this binding can be found from it.
    this.bRecipeShoppingListRemoveList.setTag(null);
    this.bRecipeShoppingListViewMore.setTag(null);
    this.colRecipeShoppingListRoot.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvRecipeShoppingListItems.setTag(null);
    this.tRecipeShoppingList.setTag(null);
    this.tvRecipeShoppingListEmptyText.setTag(null);
    this.tvRecipeShoppingListName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback89 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
    mCallback90 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
    // Must come after the listeners are built, because the first bind (flag 0x4) attaches them to
    // the buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than OR-ing it in. That bit lies inside every mask executeBindings
        // tests (0x4, 0x6 and 0x7), so a full invalidate still refreshes every group.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change bit is waiting for executeBindings to consume it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false; a value of the
        // wrong type fails the cast with ClassCastException.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.shoppinglist.recipe.RecipeShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  public void setViewModel(@Nullable com.melvero.flavormakers.features.shoppinglist.recipe.RecipeShoppingListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 means the view model was replaced. executeBindings then redoes the 0x6 group
      // (image and list name) and the 0x7 group (LiveData registration and visibility), but not
      // the one-time 0x4 setup.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the emptyStateIsVisible LiveData registered in executeBindings; any
        // other id is ignored and reports no change.
        return onChangeViewModelEmptyStateIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelEmptyStateIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
    // A fieldId of 0 means the LiveData's value changed. Setting 0x1 reruns only the 0x7 group, so
    // the image and name are not reloaded when the empty state flips, and returning true reports
    // the change so a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateIsVisible = null;
    java.lang.String viewModelListName = null;
    java.lang.Boolean viewModelEmptyStateIsVisibleGetValue = null;
    boolean viewModelEmptyStateIsVisibleGetValueInverse = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue = false;
    com.melvero.flavormakers.features.shoppinglist.recipe.RecipeShoppingListViewModel viewModel = mViewModel;
    java.lang.String viewModelImageUrl = null;

    // Example: after only setViewModel, dirtyFlags is 0x2. Both 0x2 & 0x7 and 0x2 & 0x6 are
    // non-zero, so both reads happen, while 0x2 & 0x4 is zero, so the listeners and the toolbar
    // highlight are left alone.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyStateIsVisible
                    viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                }
        // Registers field 0 against the current LiveData on each pass, so swapping view models
        // moves the observation to the new one; with no view model, null is passed.
        updateLiveDataRegistration(0, viewModelEmptyStateIsVisible);

                // With no view model or no value yet, the Boolean stays null and safeUnbox yields
                // false, so the list flag becomes true and the empty-text flag false.
                if (viewModelEmptyStateIsVisible != null) {
                    // read viewModel.emptyStateIsVisible.getValue()
                    viewModelEmptyStateIsVisibleGetValue = viewModelEmptyStateIsVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisible.getValue())
                viewModelEmptyStateIsVisibleGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue;

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.listName
                    viewModelListName = viewModel.getListName();
                }
        }
    }
    // Runs only on a full invalidate: the buttons get the listeners created in the constructor,
    // and the toolbar gets the gradient background drawable.
    if ((dirtyFlags & 0x4L) != 0) {

        this.bRecipeShoppingListRemoveList.setOnClickListener(mCallback90);
        this.bRecipeShoppingListViewMore.setOnClickListener(mCallback89);
        com.melvero.flavormakers.common.bindings.CustomBindingsKt.expandedHighlight(this.tRecipeShoppingList, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tRecipeShoppingList.getContext(), R.drawable.shape_toolbar_background_gradient));
        }
    if ((dirtyFlags & 0x6L) != 0) {

        // Uses the same placeholder drawable in both drawable positions with CENTER_CROP scaling;
        // when there is no view model, the URL and the name are passed as null.
        com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.mboundView1, viewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.recipe_details_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.recipe_details_icon_placeholder), com.melvero.flavormakers.common.bindings.GlideScaleType.CENTER_CROP, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeShoppingListName, viewModelListName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The list and the empty text always receive opposite flags, so exactly one of the two is
        // given true.
        com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.rvRecipeShoppingListItems, viewModelEmptyStateIsVisibleGetValueInverse);
        com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvRecipeShoppingListEmptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.melvero.flavormakers.features.shoppinglist.recipe.RecipeShoppingListViewModel viewModel = mViewModel;

    // mViewModel is read at click time, so a replaced view model receives later clicks without a
    // rebind. With no view model the click is dropped, and an unknown source id does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onViewMoreButtonClicked();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDeleteListButtonClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
