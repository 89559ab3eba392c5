/*
 * Binds the inspiration screen to the state LiveData of an InspirationViewModel. setViewModel,
 * state changes and changes in the included loading-state binding set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the current InspirationState and uses its isLoading
 * flag to decide which of the featured content and the loading state receives true from
 * goneUnless. It uses the content title for the toolbar. The included loading-state binding is a
 * child, and invalidation, pending checks, lifecycle owner and execution are passed on to it.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;

public class FragmentInspirationBindingImpl extends FragmentInspirationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root (slot 0) includes the loading-state layout, and that
        // layout's binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_loading_state"},
            new int[] {3},
            new int[] {R.layout.include_loading_state});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them in slots 4 to 6.
        sViewsWithIds.put(R.id.swipe_to_refresh, 4);
        sViewsWithIds.put(R.id.sv_inspiration, 5);
        sViewsWithIds.put(R.id.ll_inspiration_container, 6);
    }
    /**
     * Bits are 0x1 for the state value, 0x2 for the loading-state child, 0x4 for the view model
     * and 0x8 for a full rebind. executeBindings tests 0xd, which leaves out 0x2, so a change in
     * the child only reruns the child.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInspirationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentInspirationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the state LiveData and 1 is the included
        // binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.gFeaturedContent.setTag(null);
        setContainedBinding(this.iFeaturedLoadingState);
        // The root is kept here because the base class holds no field for it, and its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tInspiration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls in the 0xd mask, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        iFeaturedLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iFeaturedLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.feed.inspiration.InspirationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so the next bind rereads the state from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        iFeaturedLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData and 1 is the included binding; other ids
                // return false.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.inspiration.InspirationState>) object, fieldId);
            case 1 :
                return onChangeIFeaturedLoadingState((com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.inspiration.InspirationState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIFeaturedLoadingState(com.melvero.flavormakers.databinding.IncludeLoadingStateBinding IFeaturedLoadingState, int fieldId) {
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
            // Copy and clear under the lock, so changes arriving mid-bind set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateGetValue_isLoading = false;
        java.lang.String viewModelStateGetValueContentTitle = null;
        boolean viewModelStateGetValue_isLoading_isLoading = false;
        boolean viewModelStateGetValue_isLoading___isLoading = false;
        com.melvero.flavormakers.features.feed.inspiration.InspirationState viewModelStateValue = null;
        com.melvero.flavormakers.features.feed.inspiration.InspirationViewModel viewModel = mViewModel;
        com.melvero.flavormakers.features.feed.inspiration.InspirationContent viewModelStateGetValueContent = null;
        androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.inspiration.InspirationState> viewModelState = null;

        // 0xd covers state, view model and full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, the state LiveData stays null, and so does everything read
                // from it.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Keeps local field 0 observing the current state LiveData, so new values call
            // onChangeViewModelState and set 0x1.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateValue = viewModelState.getValue();
            }


            // A null state leaves isLoading false and content null. For example, a null state
            // gives the featured group true, the loading view false and a null title.
            if (viewModelStateValue != null) {
                // read viewModel.state.getValue().isLoading
                viewModelStateGetValue_isLoading = viewModelStateValue.isLoading();
                // read viewModel.state.getValue().content
                viewModelStateGetValueContent = viewModelStateValue.getContent();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue().isLoading)
            viewModelStateGetValue_isLoading_isLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelStateGetValue_isLoading));
            // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.state.getValue().isLoading)
            viewModelStateGetValue_isLoading___isLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelStateGetValue_isLoading));


            // Null content leaves the title null, so the toolbar call receives a null preferred
            // title alongside the alternative string.
            if (viewModelStateGetValueContent != null) {
                // read viewModel.state.getValue().content.title
                viewModelStateGetValueContentTitle = viewModelStateGetValueContent.getTitle();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two flags are always opposites. While loading, the loading state gets true and
            // the featured group gets false.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.gFeaturedContent, viewModelStateGetValue_isLoading___isLoading);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iFeaturedLoadingState.getRoot(), viewModelStateGetValue_isLoading_isLoading);
            // The alternative title is looked up from resources on every bind that reaches this
            // branch.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.preferredOrAlternativeTitle(this.tInspiration, viewModelStateGetValueContentTitle, this.tInspiration.getResources().getString(R.string.inspiration_alternative_title));
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(iFeaturedLoadingState);
    }
}
