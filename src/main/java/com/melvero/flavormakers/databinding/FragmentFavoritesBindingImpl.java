/*
 * Binds the favorites layout to a FavoritesViewModel. It passes the view model to the included
 * filters binding and shows either the empty-state view or the recipe list, driven by the view
 * model's emptyStateIsVisible LiveData. setViewModel, invalidateAll and the LiveData observer set
 * bits in mDirtyFlags and request a rebind. executeBindings then clears them under the lock,
 * updates only the marked views, and finishes by running the filters binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.filters.FiltersViewModel;
import com.melvero.flavormakers.features.myrecipes.tabs.favorites.FavoritesViewModel;

/**
 * Dirty bits: 0x1 means the filters binding changed, 0x2 the empty-state LiveData changed, 0x4 the
 * view model was replaced, and 0x8 a full invalidation.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    // property data binder
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The filters layout is included inside the root at slot 0 and takes slot 3. The
        // empty-state view and the swipe-refresh layout are located by id at slots 2 and 4.
        sIncludes.setIncludes(0, new String[]{"include_filters"}, new int[]{3}, new int[]{R.layout.include_filters});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_my_favorites_empty_state, 2);
        sViewsWithIds.put(R.id.srl_favorites_recipe_list, 4);
    }

    public FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are used: 0 for the filters binding and 1 for the empty-state
        // LiveData. The list sits at slot 1, which is tagged rather than listed by id.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (IncludeFiltersBinding) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[4]
            );
        this.clFavoritesRoot.setTag(null);
        setContainedBinding(this.iFavoritesFilters);
        this.rvFavoritesRecipeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 covers both masks tested in executeBindings, 0xe and 0xc, which each
                // contain it.
                mDirtyFlags = 0x8L;
        }
        iFavoritesFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iFavoritesFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FavoritesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 alone triggers both the filters view-model update and the empty-state
            // recomputation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iFavoritesFilters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included filters binding and slot 1 the LiveData registered in
                // executeBindings. Other slots return false.
                return onChangeIFavoritesFilters((IncludeFiltersBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyStateIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIFavoritesFilters(IncludeFiltersBinding IFavoritesFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask tests 0x1 by itself, so this bit only keeps hasPendingBindings true
                    // until executeBindingsOn refreshes the filters binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyStateIsVisible(LiveData<Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // the pass set new bits for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelEmptyStateIsVisibleGetValue
        java.lang.Boolean viewModelEmptyStateIsVisibleGetValue = null;
        // viewModelEmptyStateIsVisible
        LiveData<Boolean> viewModelEmptyStateIsVisible = null;
        // viewModel
        FavoritesViewModel viewModel = mViewModel;
        // androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisible
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisible = false;
        // !androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisible
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleFalse = false;

        // Mask 0xe covers a LiveData change, a new view model, or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmptyStateIsVisible()
                    viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                }
                // Slot 1 follows whichever LiveData was just read, so its later values re-enter
                // through case 1 and mark bit 0x2.
                updateLiveDataRegistration(1, viewModelEmptyStateIsVisible);


                // A null view model, LiveData or value ends as false after safeUnbox. Example: no
                // value gives the empty state false and the list true.
                if (viewModelEmptyStateIsVisible != null) {
                    // read viewModel.emptyStateIsVisible.getValue()
                    viewModelEmptyStateIsVisibleGetValue = viewModelEmptyStateIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisible.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisible = ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisible.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleFalse = !androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisible;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.iFavoritesFilters.setViewModel(viewModel);
        }
        // The two views always receive opposite flags, so exactly one of them is asked to show.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            CustomBindingsKt.goneUnless(this.iMyFavoritesEmptyState, androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisible);
            CustomBindingsKt.goneUnless(this.rvFavoritesRecipeList, androidXDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIsVisibleFalse);
        }
        // The filters binding runs last, after it received the view model above.
        executeBindingsOn(iFavoritesFilters);
    }
}
