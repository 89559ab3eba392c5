/*
 * Binds the video content screen's layout to a VideoContentViewModel: two Boolean LiveData from
 * the view model drive helpers on the RecyclerView and the SwipeRefreshLayout, and two included
 * layouts are bound as child bindings. setViewModel, invalidateAll and the onChange methods
 * reached through onFieldChange record changes as bits in mDirtyFlags under a lock.
 * executeBindings copies and clears those bits and reapplies only the values whose bits are set.
 * Lifecycle-owner, invalidate, pending-check and execute calls are all forwarded to both includes
 * so they stay in step with this binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import com.melvero.flavormakers.R;

public class FragmentVideoContentBindingImpl extends FragmentVideoContentBinding {

    /**
     * The include group at view index 0 places its two layouts into slots 3 and 4 of the five-slot
     * array that mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_videos_not_available", "include_videos_no_internet"},
            new int[]{3, 4}, new int[]{R.layout.include_videos_not_available,
                R.layout.include_videos_no_internet});
        sViewsWithIds = null;
    }

    public FragmentVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The casts in the next constructor depend on the index order of this five-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observed objects that onFieldChange switches
        // over, ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding) bindings[4]
            , (com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.clVideoContentRoot.setTag(null);
        // Registering each include as a contained binding makes it a child of this one.
        setContainedBinding(this.iVideoContentNoInternet);
        setContainedBinding(this.iVideoContentNotAvailable);
        this.rvVideoContent.setTag(null);
        this.srlVideoContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x20, which both masks in executeBindings (0x32 and 0x34) contain, so a
        // full invalidate re-reads both LiveData values.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        iVideoContentNotAvailable.invalidateAll();
        iVideoContentNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with executeBindings clearing the flags; the
        // includes are checked separately because their state is not in these bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iVideoContentNotAvailable.hasPendingBindings()) {
            return true;
        }
        if (iVideoContentNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under: updateLiveDataRegistration(1, ...)
        // and (2, ...) tie the two LiveData to cases 1 and 2. Returning true signals that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIVideoContentNotAvailable((com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeToRefreshIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyStateIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIVideoContentNoInternet((com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIVideoContentNotAvailable(com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding IVideoContentNotAvailable, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags untouched.
        // The other three onChange methods follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSwipeToRefreshIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeToRefreshIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyStateIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIVideoContentNoInternet(com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding IVideoContentNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iVideoContentNotAvailable.setLifecycleOwner(lifecycleOwner);
        iVideoContentNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel ViewModel) {
        // Bit 0x10 alone refreshes both views, since 0x10 is in both 0x32 and 0x34; the new view
        // model's LiveData are read and registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id; the view model is set through setViewModel instead.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-binding sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeToRefreshIsEnabled = null;
        boolean viewModelSwipeToRefreshIsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateIsVisible = null;
        boolean viewModelEmptyStateIsVisibleGetValueViewVisibilityGoneViewVisibilityVi = false;
        com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel viewModel = mViewModel;
        // 0x36 is the union of the two masks below, so a change to an include alone (0x1 or 0x8)
        // skips both reads.
        if ((dirtyFlags & 0x36L) != 0) {



                // Example: a new swipe value sets 0x2. 0x2 & 0x32 is nonzero but 0x2 & 0x34 is
                // zero, so only this branch runs.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.swipeToRefreshIsEnabled
                            viewModelSwipeToRefreshIsEnabled = viewModel.getSwipeToRefreshIsEnabled();
                        } else {
                            viewModelSwipeToRefreshIsEnabled = null;
                        }
                        // Points slot 1 at the current LiveData, so its later emissions reach
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelSwipeToRefreshIsEnabled);


                        // read viewModel.swipeToRefreshIsEnabled.getValue()
                        viewModelSwipeToRefreshIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeToRefreshIsEnabled != null ? viewModelSwipeToRefreshIsEnabled.getValue() : null);
                }
                // A null view model or null value unboxes to false, so the negated result handed
                // to the list helper is true.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyStateIsVisible
                            viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                        } else {
                            viewModelEmptyStateIsVisible = null;
                        }
                        updateLiveDataRegistration(2, viewModelEmptyStateIsVisible);


                        // read !(viewModel.emptyStateIsVisible.getValue())
                        viewModelEmptyStateIsVisibleGetValueViewVisibilityGoneViewVisibilityVi = androidx.databinding.ViewDataBinding.safeUnbox((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisible != null ? viewModelEmptyStateIsVisible.getValue() : null)) == false);
                }
        }
        // Each helper runs only when its mask matches and reuses the value computed above.
        if ((dirtyFlags & 0x34L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.rvVideoContent, viewModelEmptyStateIsVisibleGetValueViewVisibilityGoneViewVisibilityVi);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.srlVideoContent, viewModelSwipeToRefreshIsEnabledGetValue, null);
        }
        // The includes run last and unconditionally because their dirty state lives in their own
        // bindings.
        executeBindingsOn(iVideoContentNotAvailable);
        executeBindingsOn(iVideoContentNoInternet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iVideoContentNotAvailable
        flag 1 (0x2L): viewModel.swipeToRefreshIsEnabled
        flag 2 (0x4L): viewModel.emptyStateIsVisible
        flag 3 (0x8L): iVideoContentNoInternet
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
