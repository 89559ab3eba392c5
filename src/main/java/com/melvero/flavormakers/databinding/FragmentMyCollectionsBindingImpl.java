/*
 * Keeps the empty-state view of the collections screen in step with
 * MyCollectionsViewModel.emptyStateIsVisible. Setting the view model, or an emission from that
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes the flags,
 * re-registers the observer on the current view model's LiveData and passes the unboxed value to
 * goneUnless for the empty-state view. There are no includes, and the list and refresh views are
 * only exposed, not bound.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class FragmentMyCollectionsBindingImpl extends FragmentMyCollectionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three ids fill slots 1 to 3 and the root is slot 0,
        // which gives the array size of 4 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_my_collections_empty_state, 1);
        sViewsWithIds.put(R.id.srl_my_collections_list, 2);
        sViewsWithIds.put(R.id.rv_my_collections, 3);
    }
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateIsVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentMyCollectionsBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMyCollectionsBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // One local field: slot 0, observed through updateLiveDataRegistration and handled in
        // onFieldChange.
        super(bindings, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[0]
            , (android.view.View) bindingComponent[1]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponent[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingComponent[2]
            );
        this.clMyCollectionsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every check in executeBindings uses the mask 0x7.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets 0x2 so the next pass reads emptyStateIsVisible from the new view model and moves the
     * observer to it.
     */
    public void setViewModel(@Nullable com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue = false;
        com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateIsVisible = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue1 = false;

        // Every flag bit leads to the same work; for example, an emission sets 0x1, 0x1 & 0x7 is
        // non-zero, so the LiveData is re-read and goneUnless receives the new value.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateIsVisible
                        viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                    }
                    // This is called with null when there is no view model, which drops the
                    // observer left from a previous one.
                    updateLiveDataRegistration(0, viewModelEmptyStateIsVisible);


                    // A null view model, a null LiveData and a null value all end as false, and
                    // that is the value goneUnless receives.
                    if (viewModelEmptyStateIsVisible != null) {
                        // read viewModel.emptyStateIsVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue1 = viewModelEmptyStateIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue1);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iMyCollectionsEmptyState, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleGetValue);
        }
    }
}
