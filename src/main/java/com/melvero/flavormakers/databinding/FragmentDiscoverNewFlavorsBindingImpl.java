/*
 * Binds a fragment layout to a DiscoverNewFlavorsViewModel. The layout is a root FrameLayout
 * holding a loading view and two included layouts, one for content and one for the error state.
 * Setting the view model, or a change in the view model's state LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and reads
 * isLoading and the error cause from the current state. It uses them to drive the visibility of
 * the loading view and the error include, hands the view model to both includes, and finally runs
 * the includes' own pending bindings.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.connectivity.Cause;
import com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsState;
import com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel;

public class FragmentDiscoverNewFlavorsBindingImpl extends FragmentDiscoverNewFlavorsBinding {

    /**
     * Slot 0 (the root) includes two layouts placed in binding slots 2 and 3, and the loading
     * view's id maps to slot 1; the size 4 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_discover_new_flavors_content", "include_error_state"},
                new int[] {2, 3}, new int[] {R.layout.include_discover_new_flavors_content,
                        R.layout.include_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_discover_new_flavors_loading, 1);
    }
    public final FrameLayout mboundView0;

    public FragmentDiscoverNewFlavorsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 4-slot array: 0 root FrameLayout, 1 loading
        // view, 2 content include, 3 error include. The other constructor unpacks that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentDiscoverNewFlavorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 3 is the number of locally observed fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.melvero.flavormakers.databinding.IncludeDiscoverNewFlavorsContentBinding) bindings[2]
            , (com.melvero.flavormakers.databinding.IncludeErrorStateBinding) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Registers each included binding as contained in this one, so the two are treated as part
        // of this binding.
        setContainedBinding(this.iDiscoverNewFlavorsContent);
        setContainedBinding(this.iDiscoverNewFlavorsError);

        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag empty.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Ensures the first executeBindings pass runs every block rather than only the ones for
        // changed inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, above the per-input bits 0x1 (error include), 0x2
                // (state), 0x4 (content include) and 0x8 (view model). Assigning rather than
                // OR-ing is enough, because every mask tested in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        iDiscoverNewFlavorsContent.invalidateAll();
        iDiscoverNewFlavorsError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this binding or either include has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iDiscoverNewFlavorsContent.hasPendingBindings()) {
            return true;
        }
        if (iDiscoverNewFlavorsError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DiscoverNewFlavorsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x1a and 0x18, so a new view model re-reads the state and is
            // also pushed down to both includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iDiscoverNewFlavorsContent.setLifecycleOwner(lifecycleOwner);
        iDiscoverNewFlavorsError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slot 1 is the state
        // LiveData registered in executeBindings. A true result marks the change as needing a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIDiscoverNewFlavorsError((com.melvero.flavormakers.databinding.IncludeErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsState>) object, fieldId);
            case 2 :
                return onChangeIDiscoverNewFlavorsContent((com.melvero.flavormakers.databinding.IncludeDiscoverNewFlavorsContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIDiscoverNewFlavorsError(IncludeErrorStateBinding IDiscoverNewFlavorsError, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(MutableLiveData<DiscoverNewFlavorsState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x1a but not in 0x18, so a state change updates visibility
                    // and the error cause without resending the view model to the includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIDiscoverNewFlavorsContent(IncludeDiscoverNewFlavorsContentBinding IDiscoverNewFlavorsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the view-model variable id, the same id notified in setViewModel.
        if (55 == variableId) {
            setViewModel((DiscoverNewFlavorsViewModel) variable);
        }
        else {
            // No variable id other than 55 is known to this binding.
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateIsLoading = false;
        DiscoverNewFlavorsViewModel viewModel = mViewModel;
        Cause viewModelStateErrorCause = null;
        DiscoverNewFlavorsState viewModelStateValue = null;
        boolean viewModelStateHasErrorCause = false;
        LiveData<DiscoverNewFlavorsState> viewModelState = null;

        // 0x1a = 0x10 | 0x8 | 0x2: full refresh, new view model, or new state value. The include
        // bits 0x1 and 0x4 are in neither mask, so those changes only reach executeBindingsOn at
        // the end.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Observes whichever LiveData the current view model returns in slot 1, replacing
                // any earlier registration; a null view model leaves it null, which drops the
                // observation.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // If the view model, its state or the state's value is null, isLoading stays false
                // and the cause stays null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().isLoading()
                    viewModelStateIsLoading = viewModelStateValue.isLoading();
                    // read viewModel.state.getValue().getErrorCause()
                    viewModelStateErrorCause = viewModelStateValue.getErrorCause();
                }


                // read viewModel.state.getValue().getErrorCause() != null
                viewModelStateHasErrorCause = viewModelStateErrorCause != null;
        }
        // 0x18 = 0x10 | 0x8: the view model goes to the content include and, as retry behaviour,
        // to the error include only on a full refresh or a new view model.
        if ((dirtyFlags & 0x18L) != 0) {

                this.iDiscoverNewFlavorsContent.setViewModel(viewModel);
                this.iDiscoverNewFlavorsError.setRetryBehavior(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The error root's flag is whether a cause exists, and the loading view's flag is
                // isLoading. For example, a state with isLoading true and no cause passes false
                // for the error root and true for the loading view.
                CustomBindingsKt.goneUnless(this.iDiscoverNewFlavorsError.getRoot(), viewModelStateHasErrorCause);
                this.iDiscoverNewFlavorsError.setCause(viewModelStateErrorCause);
                CustomBindingsKt.goneUnless(this.iDiscoverNewFlavorsLoading, viewModelStateIsLoading);
        }
        // Runs the includes' pending bindings after the values set above, so those values are
        // applied in this same pass.
        executeBindingsOn(iDiscoverNewFlavorsContent);
        executeBindingsOn(iDiscoverNewFlavorsError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
