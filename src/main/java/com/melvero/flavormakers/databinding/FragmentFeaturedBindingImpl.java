/*
 * Binds the featured-feed layout to a FeaturedViewModel by reading its state LiveData. When the
 * state is loading, the included loading view is asked to show and the content group to hide;
 * otherwise the reverse. The toolbar gets the content's title or a fallback string. setViewModel,
 * invalidateAll and the state observer set bits in mDirtyFlags and request a rebind.
 * executeBindings clears them under the lock, updates the marked views, and then runs the
 * loading-state binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView;
import com.melvero.flavormakers.features.feed.featured.FeaturedState;
import com.melvero.flavormakers.features.feed.featured.FeaturedViewModel;

/**
 * Dirty bits: 0x1 means the state LiveData changed, 0x2 the loading-state binding changed, 0x4 the
 * view model was replaced, and 0x8 a full invalidation. Mask 0xd joins 0x1, 0x4 and 0x8.
 */
public class FragmentFeaturedBindingImpl extends FragmentFeaturedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout mboundView0;
    // property data binder
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The loading-state layout is included in the root at slot 0 and takes slot 3. The scroll
        // view and its container are located by id at slots 4 and 5.
        sIncludes.setIncludes(0, new String[]{"include_loading_state"}, new int[]{3}, new int[]{R.layout.include_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_featured, 4);
        sViewsWithIds.put(R.id.ll_featured_container, 5);
    }

    public FragmentFeaturedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the state LiveData and 1 for the loading-state binding. Slot
        // order in the array differs from the parameter order, with the group at 1 and the toolbar
        // at 2.
        super(bindingComponent, root, 2
            , (Group) bindings[1]
            , (IncludeLoadingStateBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (FlavorMakerNestedScrollView) bindings[4]
            , (MaterialToolbar) bindings[2]
            );
        this.gFeaturedContent.setTag(null);
        setContainedBinding(this.iFeaturedLoadingState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tFeatured.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 covers the single mask 0xd used in executeBindings.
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
    public void setViewModel(FeaturedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 alone falls inside 0xd, so a new view model re-reads the state and refreshes
            // all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iFeaturedLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData registered in executeBindings and slot 1 the included
        // binding. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<FeaturedState>) object, fieldId);
            case 1 :
                return onChangeIFeaturedLoadingState((IncludeLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(LiveData<FeaturedState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIFeaturedLoadingState(IncludeLoadingStateBinding IFeaturedLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Mask 0xd never includes 0x2, so this bit alone skips the view updates and
                    // only executeBindingsOn refreshes the include.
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
            // the pass are kept for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentVisible
        boolean contentVisible = false;
        // viewModel
        FeaturedViewModel viewModel = mViewModel;
        // androidXDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading = false;
        // viewModelStateContentTitle
        java.lang.String viewModelStateContentTitle = null;
        // viewModel.getState()
        LiveData<FeaturedState> viewModelState = null;
        // viewModelStateContent
        FeaturedState.Content viewModelStateContent = null;
        // viewModelStateIsLoading
        boolean viewModelStateIsLoading = false;
        // !viewModelStateIsLoading
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelStateIsLoadingContentVisible = false;
        // viewModelState.getValue()
        com.melvero.flavormakers.features.feed.featured.FeaturedState viewModelStateGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Slot 0 follows the LiveData just read, so each new state value re-enters through
                // case 0 and marks bit 0x1.
                updateLiveDataRegistration(0, viewModelState);


                // read viewModel.state.getValue()
                viewModelStateGetValue = ((viewModelState) != null) ? viewModelState.getValue() : null;


                // A null view model, LiveData or value leaves isLoading false and the content
                // null. Example: no state gives contentVisible true, loading false, and a null
                // title.
                if ((viewModelStateGetValue) != (null)) {
                    // read viewModel.state.getValue().isLoading
                    viewModelStateIsLoading = viewModelStateGetValue.isLoading();
                    // read viewModel.state.getValue().getContent()
                    viewModelStateContent = viewModelStateGetValue.getContent();
                }


                // read !viewModel.state.getValue().isLoading
                androidXDatabindingViewDataBindingSafeUnboxViewModelStateIsLoadingContentVisible = !viewModelStateIsLoading;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue().isLoading)
                androidXDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading = ViewDataBinding.safeUnbox(viewModelStateIsLoading);


                // The title is null whenever the content is null, even if the state is present.
                if ((viewModelStateContent) != (null)) {
                    // read viewModel.state.getValue().getContent().getTitle()
                    viewModelStateContentTitle = viewModelStateContent.getTitle();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.state.getValue().isLoading)
                contentVisible = ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxViewModelStateIsLoadingContentVisible);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            CustomBindingsKt.goneUnless(this.gFeaturedContent, contentVisible);
            // The loading view gets isLoading while the content group gets its negation, so the
            // two receive opposite flags.
            CustomBindingsKt.goneUnless(this.iFeaturedLoadingState.getRoot(), androidXDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading);
            // Passes the content title together with the fallback resource string; with a null
            // title only the fallback is available.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.preferredOrAlternativeTitle(this.tFeatured, viewModelStateContentTitle, this.tFeatured.getResources().getString(R.string.featured_alternative_title_text));
        }
        // The loading-state binding runs last, after its root was updated above.
        executeBindingsOn(iFeaturedLoadingState);
    }
}
