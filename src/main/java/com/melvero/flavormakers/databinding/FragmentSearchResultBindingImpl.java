/*
 * Wires up the search result screen: it locates views by tag and id, keeps the search text field
 * and the view model's searchInput LiveData in sync in both directions, and forwards lifecycle,
 * invalidation and rebinding to four included layouts. setViewModel, invalidateAll and the
 * onChange handlers record changes as bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the lock and applies only the updates whose bits are set. Typing in the field
 * runs the inverse listener, which writes the text into searchInput; the LiveData observer then
 * sets flag 0x2 for the next pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    /**
     * sIncludes and sViewsWithIds tell mapBindings where each view lands in the 16-slot bindings
     * array: index 0 holds includes at slots 4, 5 and 6, index 2 holds one include at slot 7, and
     * views found by id fill slot 3 and slots 8 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_state", "include_search_result_no_network", "include_search_result_generic_error"},
            new int[] {4, 5, 6},
            new int[] {R.layout.include_loading_state,
                R.layout.include_search_result_no_network,
                R.layout.include_search_result_generic_error});
        sIncludes.setIncludes(2, 
            new String[] {"include_secondary_loading_state"},
            new int[] {7},
            new int[] {R.layout.include_secondary_loading_state});
        // Slots 0, 1 and 2 are absent from this id map; they are the root, the search entry field
        // and the secondary loading container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_search_result_no_result, 3);
        sViewsWithIds.put(R.id.cl_search_result_header, 8);
        sViewsWithIds.put(R.id.t_search_result, 9);
        sViewsWithIds.put(R.id.til_search_entry, 10);
        sViewsWithIds.put(R.id.v_global_search_toolbar_divider, 11);
        sViewsWithIds.put(R.id.tv_new_search_filter_title, 12);
        sViewsWithIds.put(R.id.hv_filter_content, 13);
        sViewsWithIds.put(R.id.ll_filter_content, 14);
        sViewsWithIds.put(R.id.rv_recipes_list, 15);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Binding for the include at slot 7 inside slot 2; it has no field in the parent class, so it
     * is reached only through this field.
     */
    public final IncludeSecondaryLoadingStateBinding mboundView2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tietSearchEntryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput.getValue()
            //         is viewModel.searchInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietSearchEntry);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvero.flavormakers.features.search.results.SearchResultViewModel viewModel = mViewModel;
            // viewModel.searchInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchInput = viewModel.getSearchInput();

                viewModelJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSearchInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the 16-entry array that the second constructor casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (com.melvero.flavormakers.databinding.IncludeSearchResultGenericErrorBinding) bindings[6]
            , (com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) bindings[4]
            , (com.melvero.flavormakers.databinding.IncludeSearchResultNoNetworkBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Only views reached through slots 0, 1 and 2 have their tags cleared; the id-mapped views
        // keep theirs.
        this.clSecondaryLoading.setTag(null);
        setContainedBinding(this.iSearchResultGenericError);
        setContainedBinding(this.iSearchResultLoadingState);
        setContainedBinding(this.iSearchResultNoNetwork);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melvero.flavormakers.databinding.IncludeSecondaryLoadingStateBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.tietSearchEntry.setTag(null);
        setRootTag(root);
        // Requests the first full bind; without it, neither the text watcher nor the initial text
        // would be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 alone is enough because both masks tested in
                // executeBindings include it, so the next pass refreshes the text and attaches the
                // text watcher.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty state, so each one is invalidated as well.
        iSearchResultLoadingState.invalidateAll();
        iSearchResultNoNetwork.invalidateAll();
        iSearchResultGenericError.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; after that, any include with pending
            // work makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iSearchResultLoadingState.hasPendingBindings()) {
            return true;
        }
        if (iSearchResultNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (iSearchResultGenericError.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.search.results.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x32 mask, so the next executeBindings re-reads searchInput from
            // the new view model and re-registers its observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to every include, because LiveData observation here and in them
        // depends on having one.
        super.setLifecycleOwner(lifecycleOwner);
        iSearchResultLoadingState.setLifecycleOwner(lifecycleOwner);
        iSearchResultNoNetwork.setLifecycleOwner(lifecycleOwner);
        iSearchResultGenericError.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slot 1 is the searchInput
        // LiveData registered in executeBindings, and each other case casts to the include type
        // held in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeISearchResultLoadingState((com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeISearchResultNoNetwork((com.melvero.flavormakers.databinding.IncludeSearchResultNoNetworkBinding) object, fieldId);
            case 3 :
                return onChangeISearchResultGenericError((com.melvero.flavormakers.databinding.IncludeSearchResultGenericErrorBinding) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeISearchResultLoadingState(com.melvero.flavormakers.databinding.IncludeLoadingStateBinding ISearchResultLoadingState, int fieldId) {
        // Only fieldId 0, which means the whole object changed, sets a flag; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1, like 0x4 and 0x8 below, is in no mask tested by executeBindings, so
                    // it only leaves the binding marked as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in the 0x32 mask, so a new searchInput value is copied into the text
                    // field on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeISearchResultNoNetwork(com.melvero.flavormakers.databinding.IncludeSearchResultNoNetworkBinding ISearchResultNoNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeISearchResultGenericError(com.melvero.flavormakers.databinding.IncludeSearchResultGenericErrorBinding ISearchResultGenericError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variableId, so the view model can be supplied only through
        // setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while bindings run
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchInputGetValue = null;
        com.melvero.flavormakers.features.search.results.SearchResultViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;

        // 0x32 is 0x20 | 0x10 | 0x2, meaning a full invalidate, a new view model or a new
        // searchInput value. For example, after setViewModel alone dirtyFlags is 0x10, and 0x10 &
        // 0x32 = 0x10, so this block runs.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchInput
                    viewModelSearchInput = viewModel.getSearchInput();
                }
                // Runs even when viewModelSearchInput is null, so the observer on a previous view
                // model's LiveData is dropped; slot 1 routes later changes to
                // onChangeViewModelSearchInput.
                updateLiveDataRegistration(1, viewModelSearchInput);


                // With no view model or no LiveData, the value stays null and the field is given
                // null text.
                if (viewModelSearchInput != null) {
                    // read viewModel.searchInput.getValue()
                    viewModelSearchInputGetValue = viewModelSearchInput.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietSearchEntry, viewModelSearchInputGetValue);
        }
        // Only a full invalidate (0x20) attaches the inverse listener, so it is installed once per
        // invalidateAll rather than on every text update.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietSearchEntry, null, null, null, tietSearchEntryandroidTextAttrChanged);
        }
        // Included bindings run after this binding's own views have been updated.
        executeBindingsOn(iSearchResultLoadingState);
        executeBindingsOn(iSearchResultNoNetwork);
        executeBindingsOn(iSearchResultGenericError);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSearchResultLoadingState
        flag 1 (0x2L): viewModel.searchInput
        flag 2 (0x4L): iSearchResultNoNetwork
        flag 3 (0x8L): iSearchResultGenericError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
