/*
 * Shows the result screen's state views according to the view model's search state LiveData, and
 * passes the view model down to the result include. Bits in mDirtyFlags record what changed: 0x1
 * and 0x2 for the two includes, 0x4 for a new search state value, 0x8 for a new view model and
 * 0x10 for a full invalidate. executeBindings swaps the flags out under the lock. When 0x4, 0x8 or
 * 0x10 is set, it recomputes three visibility flags, of which at most one is true, and it always
 * runs the includes' own bindings afterwards. The LiveData is registered as field 2, so its
 * updates arrive through case 2 of onFieldChange.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel;
import com.melvero.flavormakers.features.globalsearch.results.GlobalSearchResultViewModel;

public class FragmentGlobalSearchResultBindingImpl extends FragmentGlobalSearchResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two includes in the root occupy slots 2 and 3 of a 5-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{
                        "include_global_search_result",
                        "include_loading_state"
                },
                new int[]{2, 3},
                new int[]{
                        R.layout.include_global_search_result,
                        R.layout.include_loading_state
                }
        );
        // Slot 1 holds the plain no-result view and slot 4 holds the toolbar. Slot 0 is the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_global_search_no_result_state, 1);
        sViewsWithIds.put(R.id.t_global_search_result, 4);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x10, which both
     * masks in executeBindings include.
     */
    public long mDirtyFlags = -1L;

    public FragmentGlobalSearchResultBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentGlobalSearchResultBindingImpl(
            final DataBindingComponent _bindingComponent,
            final View _root,
            final Object[] _bindings
    ) {
        // The field count 3 matches the three ids in onFieldChange. Slot 2 is the result include
        // and slot 3 the loading include, which is the reverse of the constructor's parameter
        // order.
        super(
                _bindingComponent,
                _root,
                3,
                (View) _bindings[1],
                (IncludeLoadingStateBinding) _bindings[3],
                (IncludeGlobalSearchResultBinding) _bindings[2],
                (MaterialToolbar) _bindings[4]
        );
        setContainedBinding(iGlobalSearchResultLoadingState);
        setContainedBinding(iGlobalSearchResultState);
        mboundView0 = (ConstraintLayout) _bindings[0];
        mboundView0.setTag(null);
        setRootTag(_root);
        // Runs after every field is assigned, because the first pass reads them all.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long _dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a change flagged during the pass
        // waits for the next pass.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // globalSearchResult view model
        final GlobalSearchResultViewModel _globalSearchResultViewModel = mViewModel;

        // is no result state
        boolean _isNoResultState = false;

        // is loading state
        boolean _isLoadingState = false;

        // is result state
        boolean _isResultState = false;

        // 0x1c covers 0x10, 0x8 and 0x4. For example, a state update sets 0x4, and 0x4 & 0x1c is
        // nonzero, so the state is read again.
        if ((_dirtyFlags & 0x1cL) != 0) {

            // search state liveData
            final LiveData<GlobalSearchViewModel.SearchState> _searchStateLiveData = _globalSearchResultViewModel != null ? _globalSearchResultViewModel.getSearchState() : null;

            // update search state liveData
            updateLiveDataRegistration(2, _searchStateLiveData);

            // search state
            final GlobalSearchViewModel.SearchState _searchState =_searchStateLiveData != null ? _searchStateLiveData.getValue() : null;

            // Each flag compares the state to a distinct enum constant, so at most one is true. A
            // null view model, LiveData or value leaves all three false.
            _isNoResultState = _searchState == GlobalSearchViewModel.SearchState.NO_RESULT;

            _isLoadingState = _searchState == GlobalSearchViewModel.SearchState.LOADING;

            _isResultState = _searchState == GlobalSearchViewModel.SearchState.RESULT;
        }

        // Uses the same mask as the read, so these flags were just computed and are not the false
        // defaults. The two include states are passed as their root views.
        if ((_dirtyFlags & 0x1cL) != 0) {

            // View visibility
            CustomBindingsKt.goneUnless(iGlobalSearchNoResultState, _isNoResultState);
            // View visibility
            CustomBindingsKt.goneUnless(iGlobalSearchResultLoadingState.getRoot(), _isLoadingState);
            // View visibility
            CustomBindingsKt.goneUnless(iGlobalSearchResultState.getRoot(), _isResultState);
        }

        // 0x18 covers 0x10 and 0x8. A state change alone skips this branch (0x4 & 0x18 is 0), and
        // the include keeps its current model.
        if ((_dirtyFlags & 0x18L) != 0) {

            iGlobalSearchResultState.setViewModel(_globalSearchResultViewModel);
        }

        // The includes run on every pass, after any new view model has been passed down.
        ViewDataBinding.executeBindingsOn(iGlobalSearchResultState);
        ViewDataBinding.executeBindingsOn(iGlobalSearchResultLoadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (iGlobalSearchResultState.hasPendingBindings()) {
            return true;
        }
        if (iGlobalSearchResultLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x10 instead of ORing it, then invalidates both includes and requests a rebind.
            mDirtyFlags = 0x10L;
        }
        iGlobalSearchResultState.invalidateAll();
        iGlobalSearchResultLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int _fieldId, final Object _object, final int _fieldChangeId) {
        // Fields 0 and 1 are the includes, and field 2 is the search state LiveData. Unknown ids
        // return false.
        switch (_fieldId) {
            case 0:
                return onChangeIGlobalSearchResultState((IncludeGlobalSearchResultBinding) _object, _fieldChangeId);
            case 1:
                return onChangeIGlobalSearchResultLoadingState((IncludeLoadingStateBinding) _object, _fieldChangeId);
            case 2:
                return onChangeViewModelSearchState((LiveData<GlobalSearchViewModel.SearchState>) _object, _fieldChangeId);
        }
        return false;
    }

    public final boolean onChangeViewModelSearchState(LiveData<GlobalSearchViewModel.SearchState> _searchStateLiveData, int _fieldChangeId) {
        // Only change id 0 sets 0x4. Other ids return false and leave the flags alone.
        if (_fieldChangeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * No executeBindings mask checks the bits 0x2 and 0x1 that the include handlers set. They keep
     * hasPendingBindings true until the next pass clears them.
     */
    public final boolean onChangeIGlobalSearchResultLoadingState(IncludeLoadingStateBinding include, int _fieldChangeId) {
        if (_fieldChangeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIGlobalSearchResultState(IncludeGlobalSearchResultBinding include, int _fieldChangeId) {
        if (_fieldChangeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iGlobalSearchResultState.setLifecycleOwner(lifecycleOwner);
        iGlobalSearchResultLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(GlobalSearchResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 falls under both masks, so a new model re-registers the LiveData, recomputes
            // the visibilities and is passed to the result include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
