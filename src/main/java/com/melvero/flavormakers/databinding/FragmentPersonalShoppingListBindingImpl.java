/*
 * Binds the personal shopping list layout to its view model. It observes three LiveData values,
 * toggles the empty state, the item list and the app bar, writes a pluralized count of selected
 * items, and forwards clicks on the add button to the view model. Each change (a new view model, a
 * LiveData update, a change in the included binding, a full invalidation) ORs its own bit into
 * mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. The included manual item binding shares the view model and lifecycle owner,
 * counts toward pending work, and is run at the end of each pass.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.shoppinglist.personal.PersonalShoppingListViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentPersonalShoppingListBindingImpl extends FragmentPersonalShoppingListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Single click listener for the add button, created once in the constructor with source id 1
     * and attached in executeBindings only when bit 0x20 is set.
     */
    public final View.OnClickListener mCallback154;
    @Nullable
    public final ConstraintLayout mboundView1;
    /**
     * Pending-change bits: 0x1 empty-state LiveData, 0x2 included binding, 0x4 selected count, 0x8
     * top bar visibility, 0x10 new view model, 0x20 full invalidation. The starting value of -1 is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fifteen binding slots in all; the view in slot 1 (kept in mboundView1) contains the
        // include_add_manual_item layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"include_add_manual_item"}, new int[] {7}, new int[] {R.layout.include_add_manual_item});
        // Views found by id fill slots 8 to 14. Slots 0 to 6 have no id entry here, and the
        // constructor clears the tags of exactly those views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_personal_shopping_list, 8);
        sViewsWithIds.put(R.id.ll_personal_list_add_item_content, 9);
        sViewsWithIds.put(R.id.cl_personal_shopping_list_content, 10);
        sViewsWithIds.put(R.id.tv_personal_shopping_list_empty_title, 11);
        sViewsWithIds.put(R.id.tv_personal_shopping_list_empty_hint, 12);
        sViewsWithIds.put(R.id.iv_personal_shopping_list_empty_image, 13);
        sViewsWithIds.put(R.id.fl_personal_shopping_list_item_background, 14);
    }

    public FragmentPersonalShoppingListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array using sIncludes and
        // sViewsWithIds; the second constructor then casts each slot to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: ids 0, 2 and 3 for the LiveData registered in
        // executeBindings and id 1 for the included binding, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[2]
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[14]
            , (Group) bindings[5]
            , (IncludeAddManualItemBinding) bindings[7]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[6]
            , (MaterialToolbar) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.ablPersonalList.setTag(null);
        this.bShoppingListAddItem.setTag(null);
        this.colPersonalShoppingListRoot.setTag(null);
        this.gPersonalShoppingListEmptyState.setTag(null);
        // Registers the included binding as contained in this one.
        setContainedBinding(this.iShoppingListAddManualItem);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvPersonalShoppingListItems.setTag(null);
        this.tvSelectedItemsCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 1);
        // Guarantees that the first pass sets every view, including the click listener, which only
        // bit 0x20 attaches.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x20 rather than ORing into them. 0x20 is part of every mask
     * in executeBindings except the 0x40 check, so one pass refreshes all views. The included
     * binding is invalidated as well.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        iShoppingListAddManualItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when this binding has unprocessed bits or the included binding has pending
     * bindings; the lock is released before the included binding is asked.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iShoppingListAddManualItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 55 and casts the value to the view model type, so an object of
     * another type throws ClassCastException; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((PersonalShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalShoppingListViewModel ViewModel) {
        // Setting bit 0x10 makes the next pass reread all three LiveData values and hand the view
        // model to the included binding. A null view model is accepted: the pass then registers
        // null in each LiveData slot, the empty group gets false, the list and the app bar get
        // true, and the count text is empty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding, so its LiveData observation follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        iShoppingListAddManualItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by local field id to the handler that sets that source's dirty bit;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateIsVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIShoppingListAddManualItem((IncludeAddManualItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItemCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelManualItemTopBarIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers marks its bit only when fieldId is 0 and returns true; any other
     * fieldId leaves the bits alone and returns false.
     */
    public final boolean onChangeViewModelEmptyStateIsVisible(LiveData<Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIShoppingListAddManualItem(IncludeAddManualItemBinding IShoppingListAddManualItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedItemCount(LiveData<Integer> ViewModelSelectedItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelManualItemTopBarIsVisible(LiveData<Boolean> ViewModelManualItemTopBarIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the bits under the lock means a change arriving while the
        // views are being updated sets fresh bits, which a later pass handles instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalShoppingListViewModel viewModel = mViewModel;
        String viewModelSelectedItemCountText = null;
        Integer viewModelSelectedItemCountGetValue = null;
        boolean viewModelEmptyGetValue = false;
        boolean notViewModelEmptyGetValue = false;
        String viewModelSelectedItemCountQuantityString = null;
        boolean notViewModelManualItemTopBarIsVisibleGetValue = false;
        boolean viewModelSelectedItemCountIsNull = false;

        // 0x3d is 0x20, 0x10, 0x8, 0x4 and 0x1 combined: every reason to reread view model data. A
        // change in the included binding alone (0x2) skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31: the empty-state LiveData changed, a new view model was set, or everything was
            // invalidated. A null view model, LiveData or value unboxes to false, so the empty
            // group gets false and the list gets true.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.emptyStateIsVisible
                    LiveData<Boolean> viewModelEmptyStateIsVisible = null;
                    if (viewModel != null) {
                        viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                    }
                    // Registers slot 0 with the current LiveData, or with null, so that later
                    // changes of that LiveData reach onFieldChange as local field 0.
                    updateLiveDataRegistration(0, viewModelEmptyStateIsVisible);


                    Boolean viewModelEmptyStateIsVisibleGetValue = null;
                    if (viewModelEmptyStateIsVisible != null) {
                        // read viewModel.emptyStateIsVisible.getValue()
                        viewModelEmptyStateIsVisibleGetValue = viewModelEmptyStateIsVisible.getValue();
                    }


                    // read safeUnbox(viewModel.emptyStateIsVisible.getValue())
                    viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisibleGetValue);


                    // read !(safeUnbox(viewModel.emptyStateIsVisible.getValue()))
                    notViewModelEmptyGetValue = !(viewModelEmptyGetValue);
            }
            // 0x34: the selected count changed, a new view model was set, or everything was
            // invalidated.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.selectedItemCount
                    LiveData<Integer> viewModelSelectedItemCount = null;
                    if (viewModel != null) {
                        viewModelSelectedItemCount = viewModel.getSelectedItemCount();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedItemCount);


                    if (viewModelSelectedItemCount != null) {
                        // read viewModel.selectedItemCount.getValue()
                        viewModelSelectedItemCountGetValue = viewModelSelectedItemCount.getValue();
                    }


                    // read (viewModel.selectedItemCount.getValue()) == (null)
                    viewModelSelectedItemCountIsNull = (viewModelSelectedItemCountGetValue) == (null);
                // Chooses the text branch through a bit that exists only in this local copy: 0x80
                // for a null count, 0x40 otherwise. The pluralized lookup below therefore runs
                // only with a non-null Integer and never unboxes null.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectedItemCountIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x38: the top bar visibility changed, a new view model was set, or everything was
            // invalidated. The value is negated after safe unboxing, so a null or false value
            // yields true.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.manualItemTopBarIsVisible
                    LiveData<Boolean> viewModelManualItemTopBarIsVisible = null;
                    if (viewModel != null) {
                        viewModelManualItemTopBarIsVisible = viewModel.getManualItemTopBarIsVisible();
                    }
                    updateLiveDataRegistration(3, viewModelManualItemTopBarIsVisible);


                    Boolean viewModelManualItemTopBarIsVisibleGetValue = null;
                    if (viewModelManualItemTopBarIsVisible != null) {
                        // read viewModel.manualItemTopBarIsVisible.getValue()
                        viewModelManualItemTopBarIsVisibleGetValue = viewModelManualItemTopBarIsVisible.getValue();
                    }


                    // read !(safeUnbox(viewModel.manualItemTopBarIsVisible.getValue()))
                    notViewModelManualItemTopBarIsVisibleGetValue = !ViewDataBinding.safeUnbox(viewModelManualItemTopBarIsVisibleGetValue);
            }
        }
        // Example: a count of 3 is passed as both the plural quantity and the format argument,
        // which gives the resource's plural form for three items.
        if ((dirtyFlags & 0x40L) != 0) {

            // read tvSelectedItemsCount.getResources().getQuantityString(R.plurals.personal_list_items_count, viewModel.selectedItemCount.getValue(), viewModel.selectedItemCount.getValue())
            viewModelSelectedItemCountQuantityString = tvSelectedItemsCount.getResources().getQuantityString(R.plurals.personal_list_items_count, viewModelSelectedItemCountGetValue.intValue(), viewModelSelectedItemCountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // an unknown count shows an empty text
            viewModelSelectedItemCountText = viewModelSelectedItemCountIsNull ? "" : viewModelSelectedItemCountQuantityString;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The app bar receives the negation of manualItemTopBarIsVisible, so it is passed
            // false while that LiveData holds true.
            CustomBindingsKt.goneUnless(this.ablPersonalList, notViewModelManualItemTopBarIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener reads mViewModel at click time, so replacing the view model needs no
            // new listener.
            this.bShoppingListAddItem.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The empty-state group and the item list get opposite values from the same LiveData.
            CustomBindingsKt.goneUnless(this.gPersonalShoppingListEmptyState, viewModelEmptyGetValue);
            CustomBindingsKt.goneUnless(this.rvPersonalShoppingListItems, notViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 hands the current view model, possibly null, to the included binding whenever
            // this binding gets a new view model or is fully invalidated.
            this.iShoppingListAddManualItem.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedItemsCount, viewModelSelectedItemCountText);
        }
        // Runs the included binding's pending work after its view model has been set above, so it
        // binds against the current one.
        executeBindingsOn(iShoppingListAddManualItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        PersonalShoppingListViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddNewItemButtonClicked();
        }
    }
}
