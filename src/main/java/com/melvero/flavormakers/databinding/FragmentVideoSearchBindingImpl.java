/*
 * Connects the video search screen to a VideoSearchViewModel. The search field is bound both ways
 * to viewModel.searchInput. Two Boolean LiveData drive the results container and the no-results
 * group, and three included layouts receive the view model through setBehavior. setViewModel, the
 * LiveData observers and the included bindings only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a copy of those bits, clears them, re-reads only the sources whose
 * bits are set and pushes the values into the views. Text the user types flows back through
 * tietVideoSearchandroidTextAttrChanged into searchInput.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class FragmentVideoSearchBindingImpl extends FragmentVideoSearchBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the same slot count passed to mapBindings: slot 0 is the root, slots 1 to 3 are
        // tagged views, slots 4 to 6 are includes and slots 7 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include names and slots pair up in order, so slot 5 holds the not-available include
        // and slot 6 the no-internet include; the constructor casts rely on exactly this pairing.
        sIncludes.setIncludes(0, 
            new String[] {"include_videos_content", "include_videos_not_available", "include_videos_no_internet"},
            new int[] {4, 5, 6},
            new int[] {com.melvero.flavormakers.R.layout.include_videos_content, com.melvero.flavormakers.R.layout.include_videos_not_available, com.melvero.flavormakers.R.layout.include_videos_no_internet});
        // These views carry no binding expressions and are only looked up by id; each number is
        // the slot the constructor casts to that view's type, so renumbering here means changing
        // the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.t_video_search, 7);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.til_video_search, 8);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.v_video_search_toolbar_divider, 9);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.rv_video_search_results, 10);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_video_search_no_results_title, 11);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_video_search_no_results_explanation_top, 12);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_video_search_no_results_explanation_bottom, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tietVideoSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for the search field: reads the current text from tietVideoSearch and
        // writes it into searchInput. If the view model or its searchInput is null, the typed text
        // is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput.getValue()
            java.lang.String tietVideoSearchandroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietVideoSearch);
            // viewModel.searchInput != null
            boolean viewModelSearchInputJavaLangObjectNull = false;
            // viewModel
            com.melvero.flavormakers.features.videosearch.VideoSearchViewModel viewModel = mViewModel;
            // viewModel.searchInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read into a local once so both null checks and the write use the same
            // object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInput = viewModel.getSearchInput();

                viewModelSearchInputJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull) {




                    // Writing searchInput makes its observer set flag 0x8, so the next
                    // executeBindings reads the value back and passes it to setText on the same
                    // field.
                    viewModelSearchInput.setValue(((java.lang.String) (tietVideoSearchandroidTextGet)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 14-slot array using sIncludes and
     * sViewsWithIds, then the second constructor takes the views from that array.
     */
    public FragmentVideoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentVideoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed slots, ids 0 to 5, that onFieldChange switches on; the casts
        // follow the superclass parameter order, which is why bindings[6] (no internet) comes
        // before bindings[5] (not available).
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.melvero.flavormakers.databinding.IncludeVideosContentBinding) bindings[4]
            , (com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding) bindings[6]
            , (com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // These views were found through their tags during mapBindings; their tags are reset to
        // null once the views are captured.
        this.gVideoSearchNoResultsMessage.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.iVideoSearchContent);
        setContainedBinding(this.iVideoSearchNoInternet);
        setContainedBinding(this.iVideoSearchVideosNotAvailable);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srlVideoSearch.setTag(null);
        this.tietVideoSearch.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings installs the text watcher and binds
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask in executeBindings (0xc1, 0xc2, 0xc8, 0xc0,
                // 0x80) contains it, so this single bit forces a full rebind. Assigning instead of
                // OR-ing loses no work for that reason.
                mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated separately.
        iVideoSearchContent.invalidateAll();
        iVideoSearchVideosNotAvailable.invalidateAll();
        iVideoSearchNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or any of the three includes still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iVideoSearchContent.hasPendingBindings()) {
            return true;
        }
        if (iVideoSearchVideosNotAvailable.hasPendingBindings()) {
            return true;
        }
        if (iVideoSearchNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of the 0xc0 prefix of every view-model mask. The next pass therefore
     * re-reads all three LiveData from the new view model, moves the observers to them and hands
     * the view model to both includes that take a behavior.
     */
    public void setViewModel(com.melvero.flavormakers.features.videosearch.VideoSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // binding id of the viewModel variable
        notifyPropertyChanged(55);
        // Binding is scheduled rather than run here, so several setter calls before the next frame
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed against this owner; the includes get
        // the same owner so their own observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iVideoSearchContent.setLifecycleOwner(lifecycleOwner);
        iVideoSearchVideosNotAvailable.setLifecycleOwner(lifecycleOwner);
        iVideoSearchNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under, and slot n sets bit 1 << n;
        // for example, a change to searchInput arrives as slot 3 and sets 0x8. Unknown slots
        // return false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResultsMessageIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsAreVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIVideoSearchNoInternet((com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSearchInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIVideoSearchContent((com.melvero.flavormakers.databinding.IncludeVideosContentBinding) object, fieldId);
            case 5 :
                return onChangeIVideoSearchVideosNotAvailable((com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only change id handled here, and it sets bit 0x1, which the 0xc1 branch of
     * executeBindings tests to re-read noResultsMessageIsVisible.
     */
    public final boolean onChangeViewModelNoResultsMessageIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoResultsMessageIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchResultsAreVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchResultsAreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x10 and 0x20 for the includes appear in no mask of executeBindings. They only
     * make hasPendingBindings report true, and the executeBindingsOn calls at the end of each pass
     * pick up the include's own work.
     */
    public final boolean onChangeIVideoSearchNoInternet(com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding IVideoSearchNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers the 0xc8 branch, which re-reads searchInput and writes it into the search
     * field.
     */
    public final boolean onChangeViewModelSearchInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIVideoSearchContent(com.melvero.flavormakers.databinding.IncludeVideosContentBinding IVideoSearchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIVideoSearchVideosNotAvailable(com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding IVideoSearchVideosNotAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id: the view model can only be assigned through setViewModel,
        // not through this generic setter.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNoResultsMessageIsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoResultsMessageIsVisible = null;
        java.lang.Boolean viewModelSearchResultsAreVisibleGetValue = null;
        com.melvero.flavormakers.features.videosearch.VideoSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchResultsAreVisible = null;
        boolean viewModelSearchResultsAreVisibleGetValueBoxedViewVISIBLEViewVISIBLEViewGONE = false;
        boolean viewModelNoResultsMessageIsVisibleGetValueBoxedViewVISIBLEViewVISIBLEViewGONE = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;

        // 0xcb is the union of the three masks below. For example, after setViewModel the flags
        // are 0x40, which matches all three masks, so all three values are read; if only
        // searchResultsAreVisible changed, the flags are 0x2 and only the 0xc2 branch runs.
        if ((dirtyFlags & 0xcbL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no view model the LiveData stays null, and the registration below then
                    // leaves slot 0 without an observed source.
                    if (viewModel != null) {
                        // read viewModel.noResultsMessageIsVisible
                        viewModelNoResultsMessageIsVisible = viewModel.getNoResultsMessageIsVisible();
                    }
                    // Ties slot 0 to the current LiveData, replacing whatever that slot observed
                    // before, so a later value change comes back through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelNoResultsMessageIsVisible);


                    if (viewModelNoResultsMessageIsVisible != null) {
                        // read viewModel.noResultsMessageIsVisible.getValue()
                        viewModelNoResultsMessageIsVisibleGetValue = viewModelNoResultsMessageIsVisible.getValue();
                    }

                    // read safeUnbox(viewModel.noResultsMessageIsVisible.getValue())
                    viewModelNoResultsMessageIsVisibleGetValueBoxedViewVISIBLEViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultsMessageIsVisibleGetValue);
            }
            // Same steps as the block above for searchResultsAreVisible, registered under slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultsAreVisible
                        viewModelSearchResultsAreVisible = viewModel.getSearchResultsAreVisible();
                    }
                    updateLiveDataRegistration(1, viewModelSearchResultsAreVisible);


                    if (viewModelSearchResultsAreVisible != null) {
                        // read viewModel.searchResultsAreVisible.getValue()
                        viewModelSearchResultsAreVisibleGetValue = viewModelSearchResultsAreVisible.getValue();
                    }

                    // read safeUnbox(viewModel.searchResultsAreVisible.getValue())
                    viewModelSearchResultsAreVisibleGetValueBoxedViewVISIBLEViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchResultsAreVisibleGetValue);
            }
            // searchInput is registered under slot 3 and its value is not unboxed, so a null
            // string is passed to setText unchanged.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInput
                        viewModelSearchInput = viewModel.getSearchInput();
                    }
                    updateLiveDataRegistration(3, viewModelSearchInput);


                    if (viewModelSearchInput != null) {
                        // read viewModel.searchInput.getValue()
                        viewModelSearchInputGetValue = viewModelSearchInput.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs only when the view model, the no-results LiveData or a full invalidation marked
            // it dirty.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.gVideoSearchNoResultsMessage, viewModelNoResultsMessageIsVisibleGetValueBoxedViewVISIBLEViewVISIBLEViewGONE);
        }
        // Both includes receive the view model only when it is replaced or on a full invalidation,
        // never when one of its LiveData values changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.iVideoSearchNoInternet.setBehavior(viewModel);
            this.iVideoSearchVideosNotAvailable.setBehavior(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Applies the unboxed searchResultsAreVisible value to the swipe-refresh container
            // through goneUnless.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.srlVideoSearch, viewModelSearchResultsAreVisibleGetValueBoxedViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietVideoSearch, viewModelSearchInputGetValue);
        }
        // The inverse text watcher is attached only on a full invalidation (0x80), not each time
        // the view model changes, so it is installed once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietVideoSearch, null, null, null, tietVideoSearchandroidTextAttrChanged);
        }
        // The includes run after setBehavior above, so in this same pass they bind against the
        // view model just handed to them.
        executeBindingsOn(iVideoSearchContent);
        executeBindingsOn(iVideoSearchVideosNotAvailable);
        executeBindingsOn(iVideoSearchNoInternet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noResultsMessageIsVisible
        flag 1 (0x2L): viewModel.searchResultsAreVisible
        flag 2 (0x4L): iVideoSearchNoInternet
        flag 3 (0x8L): viewModel.searchInput
        flag 4 (0x10L): iVideoSearchContent
        flag 5 (0x20L): iVideoSearchVideosNotAvailable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
