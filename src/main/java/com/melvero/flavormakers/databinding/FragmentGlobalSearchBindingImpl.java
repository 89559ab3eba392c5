/*
 * Keeps the search field and the view model's search input LiveData in sync in both directions,
 * and hands the view model to three included state layouts. Changes are recorded as bits in
 * mDirtyFlags: 0x1 for a new search input value, 0x2 to 0x8 for the includes, 0x10 for a new view
 * model and 0x20 for a full invalidate. executeBindings swaps the flags out under the lock and
 * applies only the branches whose bits are set. Typing fires the inverse listener, which writes
 * the LiveData. Once the LiveData is registered as field 0, its change sets bit 0x1 through
 * onFieldChange, so the next pass writes the text back. Each pass ends by running the includes'
 * own bindings.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel;

public class FragmentGlobalSearchBindingImpl extends FragmentGlobalSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Places the three included layouts inside the root (index 0) at binding slots 2, 3 and 4.
        // The 8 is the total slot count, which is also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[]{
                        "include_global_search_main",
                        "include_global_search_no_result",
                        "include_global_search_result"
                },
                new int[]{2, 3, 4},
                new int[]{
                        R.layout.include_global_search_main,
                        R.layout.include_global_search_no_result,
                        R.layout.include_global_search_result
                }
        );
        // Views that are found only by id go into slots 5 to 7. Slots 0 and 1 are not listed here;
        // the constructor reads them as the root layout and the search field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_global_search, 5);
        sViewsWithIds.put(R.id.til_global_search, 6);
        sViewsWithIds.put(R.id.v_global_search_toolbar_divider, 7);
    }

    public final ConstraintLayout mboundView0;

    /**
     * The inverse half of the two-way text binding. On each text change it copies the field's text
     * into the view model's search input. If the view model or its LiveData is null, the edit is
     * dropped, and the field keeps text that the model never receives.
     */
    public InverseBindingListener tietGlobalSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text currently entered in the search field
            final String _currentInput = TextViewBindingAdapter.getTextString(tietGlobalSearch);

            final GlobalSearchViewModel _globalSearchViewModel = mViewModel;
            if ((_globalSearchViewModel != null)) {

                MutableLiveData<String> _globalSearchViewModelSearchInput = _globalSearchViewModel.getSearchInput();

                if (_globalSearchViewModelSearchInput != null) {
                    _globalSearchViewModelSearchInput.setValue(_currentInput);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20, which
     * every mask in executeBindings includes, so the first pass runs every branch.
     */
    public long mDirtyFlags = -1L;

    public FragmentGlobalSearchBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        // mapBindings returns an array of 8 entries, indexed by the slot numbers from sIncludes
        // and sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentGlobalSearchBindingImpl(
            final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root,
            final Object[] _bindings
    ) {
        // The casts follow the fixed slot layout: 2 to 4 are the includes, 5 to 7 are the id-only
        // views, and 1 is the search field.
        super(
                _bindingComponent,
                _root,
                4,
                (IncludeGlobalSearchMainBinding) _bindings[2],
                (IncludeGlobalSearchNoResultBinding) _bindings[3],
                (IncludeGlobalSearchResultBinding) _bindings[4],
                (MaterialToolbar) _bindings[5],
                (TextInputEditText) _bindings[1],
                (TextInputLayout) _bindings[6],
                (View) _bindings[7]
        );
        setContainedBinding(iGlobalSearchMainState);
        setContainedBinding(iGlobalSearchNoResultState);
        setContainedBinding(iGlobalSearchResultState);
        mboundView0 = (ConstraintLayout) _bindings[0];
        mboundView0.setTag(null);
        tietGlobalSearch.setTag(null);
        setRootTag(_root);
        // Sets the flags to 0x20 and requests the first rebind. It comes last because the bind
        // pass reads the fields assigned above.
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
        // Snapshots the flags and clears them under the lock. A change that is flagged while this
        // pass runs sets a fresh bit, and the next pass handles it.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // globalSearch view model
        final GlobalSearchViewModel _globalSearchViewModel = mViewModel;

        // search input
        String _searchInput = null;

        // Bits 0x20, 0x10 or 0x1 re-read the LiveData and register it as field 0. For example,
        // typing sets only 0x1, and 0x1 & 0x31 is nonzero, so this branch runs.
        if ((_dirtyFlags & 0x31L) != 0) {

            // live data globalSearch view model search input
            final LiveData<String> _searchInputLiveData = _globalSearchViewModel != null ? _globalSearchViewModel.getSearchInput() : null;

            // update live data search input
            updateLiveDataRegistration(0, _searchInputLiveData);

            if (_searchInputLiveData != null) {
                // read search input live data
                _searchInput = _searchInputLiveData.getValue();
            }
        }

        // Only 0x20 or 0x10 passes here. A text change alone is skipped, because 0x1 & 0x30 is 0,
        // so the includes are not handed the same model again.
        if ((_dirtyFlags & 0x30L) != 0L) {

            iGlobalSearchMainState.setViewModel(_globalSearchViewModel);
            iGlobalSearchNoResultState.setViewModel(_globalSearchViewModel);
            iGlobalSearchResultState.setViewModel(_globalSearchViewModel);
        }

        // Uses the same mask as the read above, so _searchInput always holds the value just read.
        // That value is null when the view model or the LiveData is null.
        if ((_dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(tietGlobalSearch, _searchInput);
        }

        // Runs only on a full invalidate (0x20), so the watcher that carries the inverse listener
        // is not installed again on each text or view model change.
        if ((_dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(tietGlobalSearch, null, null, null, tietGlobalSearchandroidTextAttrChanged);
        }

        // The includes run on every pass, whatever bits were set here, and after any new view
        // model has been passed down.
        ViewDataBinding.executeBindingsOn(iGlobalSearchMainState);
        ViewDataBinding.executeBindingsOn(iGlobalSearchNoResultState);
        ViewDataBinding.executeBindingsOn(iGlobalSearchResultState);
    }

    /**
     * Reports pending work while any of its own bits is set or while any include still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (iGlobalSearchMainState.hasPendingBindings()) {
            return true;
        }
        if (iGlobalSearchNoResultState.hasPendingBindings()) {
            return true;
        }
        if (iGlobalSearchResultState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them, because 0x20 alone already selects every
            // branch.
            mDirtyFlags = 0x20L;
        }
        iGlobalSearchMainState.invalidateAll();
        iGlobalSearchNoResultState.invalidateAll();
        iGlobalSearchResultState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int _fieldId, final Object _object, final int _fieldChangeId) {
        // Field 0 is the search input LiveData registered in executeBindings, and fields 1 to 3
        // are the includes. Unknown ids return false.
        switch (_fieldId) {
            case 0:
                return onChangeViewModelSearchInput((MutableLiveData<String>) _object, _fieldChangeId);
            case 1:
                return onChangeIGlobalSearchResultState((IncludeGlobalSearchResultBinding) _object, _fieldChangeId);
            case 2:
                return onChangeIGlobalSearchMainState((IncludeGlobalSearchMainBinding) _object, _fieldChangeId);
            case 3:
                return onChangeIGlobalSearchNoResultState((IncludeGlobalSearchNoResultBinding) _object, _fieldChangeId);
        }
        return false;
    }

    public final boolean onChangeViewModelSearchInput(MutableLiveData<String> _searchInput, int _fieldChangeId) {
        // Only change id 0 sets bit 0x1. Any other id leaves the flags alone and returns false.
        if (_fieldChangeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings checks the bits 0x2, 0x4 and 0x8 that these include handlers set.
     * They keep hasPendingBindings true until the next pass clears them.
     */
    public final boolean onChangeIGlobalSearchResultState(IncludeGlobalSearchResultBinding include, int _fieldChangeId) {
        if (_fieldChangeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIGlobalSearchMainState(IncludeGlobalSearchMainBinding include, int _fieldChangeId) {
        if (_fieldChangeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIGlobalSearchNoResultState(IncludeGlobalSearchNoResultBinding include, int _fieldChangeId) {
        if (_fieldChangeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each include, so their bindings use the lifecycle this one
        // uses.
        iGlobalSearchMainState.setLifecycleOwner(lifecycleOwner);
        iGlobalSearchNoResultState.setLifecycleOwner(lifecycleOwner);
        iGlobalSearchResultState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(GlobalSearchViewModel viewModel) {
        // Stores the model before flagging 0x10, so the pass that requestRebind schedules reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
