/*
 * Connects the shopping-list layout to a ShoppingListViewModel and passes its select-all behavior
 * down to the included select-all binding. mDirtyFlags holds three bits: 1 when the included
 * binding reports a whole change, 2 when the view model is replaced, and 4 on full invalidation.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * included binding so the two stay in step. executeBindings sets the behavior first and then runs
 * the included binding's own bindings.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.shoppinglist.ShoppingListViewModel;
import com.melvero.flavormakers.tools.HeaderSelectAllBehavior;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots; slot 0 (the root) contains include_select_unselect_all, which is mapped to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_select_unselect_all"}, new int[] {1}, new int[] {R.layout.include_select_unselect_all});
        // Slots 2 to 7 are reached by id; of all slots, only the included binding in slot 1
        // receives new values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_shopping_list, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.fl_shopping_list_item_background, 4);
        sViewsWithIds.put(R.id.srl_shopping_list, 5);
        sViewsWithIds.put(R.id.rv_shopping_list, 6);
        sViewsWithIds.put(R.id.button_accessibility_remove_selected_items, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentShoppingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentShoppingListBindingImpl(
                DataBindingComponent bindingComponent,
                View root,
                Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, matching case 0 in
        // onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (Button) bindings[7], // buttonAccessibilityRemoveSelectedItems
                (ConstraintLayout) bindings[3], // constraintLayout
                (FrameLayout) bindings[4], // flShoppingListItemBackground
                (IncludeSelectUnselectAllBinding)bindings[1], // iShoppingListSelectAll
                (ConstraintLayout) bindings[0], // parenT
                (RecyclerView) bindings[6], // rvShoppingList
                (SwipeRefreshLayout) bindings[5], // srlShoppingList
                (MaterialToolbar) bindings[2] // tShoppingList
        );

        // Links the included binding to this one as its container.
        setContainedBinding(this.iShoppingListSelectAll);
        this.parenT.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirty flags
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // included binding
        if (iShoppingListSelectAll.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }

        // included binding
        iShoppingListSelectAll.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included binding.
                return onChangeIShoppingListSelectAll(
                        (IncludeSelectUnselectAllBinding) object,
                        fieldId);
            }
            default:
                break;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        // included binding
        iShoppingListSelectAll.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeIShoppingListSelectAll(
            IncludeSelectUnselectAllBinding iShoppingListSelectAll, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShoppingListViewModel viewModel) {
        // store variables
        mViewModel = viewModel;
        synchronized(this) {
            // 2 & 6 is nonzero, so the next executeBindings passes the new view model's behavior
            // down.
            mDirtyFlags |= 2L;
        }
        // notify property changed
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // bind variables
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // store variables
        ShoppingListViewModel viewModel = mViewModel;

        // local variables
        HeaderSelectAllBehavior selectAllBehavior = null;

        // read viewModel.selectAllBehavior
        if ((dirtyFlags & 6L) != 0 && viewModel != null) {
            // A null view model leaves the behavior null, and that null is still passed to the
            // included binding.
            selectAllBehavior = viewModel.getSelectAllBehavior();
        }

        if ((dirtyFlags & 6L) != 0) {
            // i shopping list select all behavior
            this.iShoppingListSelectAll.setBehavior(selectAllBehavior);
        }

        // Runs after setBehavior, so the included views pick up the new behavior in the same pass.
        ViewDataBinding.executeBindingsOn(iShoppingListSelectAll);
    }
}
