/*
 * Binds the all-ingredients shopping list screen to its view model. One LiveData flag chooses
 * between the empty-state group and the RecyclerView, another enables the clear-checked-items
 * button, the select-all behaviour goes to an included layout binding, and that button's clicks go
 * to the view model. setViewModel, invalidateAll and the onChange methods record changes as bits
 * in mDirtyFlags. executeBindings later snapshots those bits and updates only the views whose bits
 * are set. The included select-all binding shares the lifecycle owner, is invalidated together
 * with this binding and is executed at the end of every pass.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.features.shoppinglist.allingredients.AllIngredientsShoppingListViewModel;

public class FragmentAllIngredientsShoppingListBindingImpl extends FragmentAllIngredientsShoppingListBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array filled by mapBindings; the included
        // select_unselect_all layout sits inside the view at slot 1 and its binding is stored in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_select_unselect_all"},
            new int[] {5},
            new int[] {com.melvero.flavormakers.R.layout.include_select_unselect_all});
        // Views reached only by resource id take slots 6 to 11, after the slots of the root, the
        // toolbar layout, the group, the list, the button and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.t_all_ingredients_shopping_list, 6);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.cl_all_ingredients_shopping_list, 7);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_all_ingredients_shopping_list_empty_title, 8);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_all_ingredients_shopping_list_empty_hint, 9);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.iv_all_ingredients_shopping_list_empty_image, 10);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.fl_all_ingredients_shopping_list_item_background, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    /**
     * Single click callback, with source id 1, attached to the clear-checked-items button during
     * the first binding pass after invalidateAll.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public FragmentAllIngredientsShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentAllIngredientsShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local fields the base class tracks: the empty-state LiveData as 0, the
        // include binding as 1 and the clear-enabled LiveData as 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.melvero.flavormakers.databinding.IncludeSelectUnselectAllBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.bAllIngredientsShoppingListClearCheckedItems.setTag(null);
        this.gAllIngredientsShoppingListEmptyState.setTag(null);
        // Makes this binding the container of the included select-all binding.
        setContainedBinding(this.iAllIngredientsShoppingListSelectAll);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvAllIngredientsShoppingList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Runs last in the constructor so the first pass sees the 0x10 bit, which every mask in
        // executeBindings includes, and binds every view including the one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already makes the next pass
                // recompute every value and reattach the listener.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its own views are rebound in the same round.
        iAllIngredientsShoppingListSelectAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included binding still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iAllIngredientsShoppingListSelectAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not set here.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((AllIngredientsShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets bit 0x8, which lies in every value mask (0x1d, 0x19, 0x1c, 0x18) but not in 0x10, so
     * the next pass rereads all three view-model values but leaves the click listener as attached;
     * clicks read mViewModel at click time anyway.
     */
    public void setViewModel(@Nullable AllIngredientsShoppingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed local field to its handler by id; each handler marks its
     * bit and returns true only for fieldId 0, and an unknown local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIAllIngredientsShoppingListSelectAll((com.melvero.flavormakers.databinding.IncludeSelectUnselectAllBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsClearCheckedItemsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyStateIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the include sets bit 0x2, which no mask in executeBindings tests; such
     * a pass only re-executes the include at its end.
     */
    public final boolean onChangeIAllIngredientsShoppingListSelectAll(com.melvero.flavormakers.databinding.IncludeSelectUnselectAllBinding IAllIngredientsShoppingListSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsClearCheckedItemsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClearCheckedItemsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the LiveData inside the included layout is observed with the same owner as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iAllIngredientsShoppingListSelectAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change flagged while the pass runs stays
        // in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.shoppinglist.allingredients.AllIngredientsShoppingListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateIsVisible = null;
        com.melvero.flavormakers.tools.HeaderSelectAllBehavior viewModelSelectAllBehavior = null;
        boolean viewModelIsClearCheckedItemsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClearCheckedItemsEnabled = null;
        boolean viewModelEmptyStateIsVisibleGetValue = false;
        boolean isListVisible = false;

        // 0x1d is the union of the bits that affect any view-model value: 0x1, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: when only emptyStateIsVisible changes, dirtyFlags is 0x1; 0x1 & 0x19 is
            // nonzero while 0x1 & 0x1c and 0x1 & 0x18 are zero, so only the empty-state group and
            // list visibility are recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateIsVisible
                        viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                    }
                    // Swaps the LiveData watched as local field 0 for the current one, so its
                    // later emissions reach onChangeViewModelEmptyStateIsVisible; with no view
                    // model, null is passed.
                    updateLiveDataRegistration(0, viewModelEmptyStateIsVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisible.getValue())
                    viewModelEmptyStateIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisible != null ? viewModelEmptyStateIsVisible.getValue() : null);
                    // A missing view model or a null value unboxes to false, giving isListVisible
                    // true, so the list gets true and the empty-state group false.
                    isListVisible = !(viewModelEmptyStateIsVisibleGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClearCheckedItemsEnabled
                        viewModelIsClearCheckedItemsEnabled = viewModel.isClearCheckedItemsEnabled();
                    }
                    // Same scheme for local field 2; a null LiveData or value unboxes to false,
                    // which leaves the clear button disabled.
                    updateLiveDataRegistration(2, viewModelIsClearCheckedItemsEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClearCheckedItemsEnabled.getValue())
                    viewModelIsClearCheckedItemsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearCheckedItemsEnabled != null ? viewModelIsClearCheckedItemsEnabled.getValue() : null);
            }
            // The select-all behaviour comes from a plain getter, not LiveData, so it is reread
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllBehavior
                        viewModelSelectAllBehavior = viewModel.getSelectAllBehavior();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bAllIngredientsShoppingListClearCheckedItems.setEnabled(viewModelIsClearCheckedItemsEnabledGetValue);
        }
        // The listener is attached only on the 0x10 bit, which only invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bAllIngredientsShoppingListClearCheckedItems.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The group and the list are given opposite flags on the same pass.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.gAllIngredientsShoppingListEmptyState, viewModelEmptyStateIsVisibleGetValue);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.rvAllIngredientsShoppingList, isListVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, the include receives a null behaviour.
            this.iAllIngredientsShoppingListSelectAll.setBehavior(viewModelSelectAllBehavior);
        }
        // Runs the include's pending bindings on every pass, whatever the bits, after this
        // binding's own views are set.
        executeBindingsOn(iAllIngredientsShoppingListSelectAll);
    }
    /**
     * sourceId is not read because mCallback19 is the only callback; a click while no view model
     * is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AllIngredientsShoppingListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClearCheckedItemsButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateIsVisible
        flag 1 (0x2L): include_select_unselect_all
        flag 2 (0x4L): viewModel.isClearCheckedItemsEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
