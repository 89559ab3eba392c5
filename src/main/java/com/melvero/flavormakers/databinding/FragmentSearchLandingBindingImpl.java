/*
 * Two-way binds the search field's text to the view model's searchInput MutableLiveData. Whenever
 * any dirty bit is set, executeBindings pushes the LiveData value into the field. On a full rebind
 * it also installs a text watcher whose inverse listener writes each edit back with setValue. An
 * edit therefore goes from the field to the listener to the LiveData, and the observer in slot 0
 * marks the binding dirty so that the value flows back on the next pass.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

public class FragmentSearchLandingBindingImpl extends FragmentSearchLandingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The toolbar, title, input layout and icon are id-mapped to slots 2 to 5; the root and
        // the search field are tagged slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t_search, 2);
        sViewsWithIds.put(R.id.find_the_flavor_tv_search, 3);
        sViewsWithIds.put(R.id.til_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes text typed into tietSearch back into viewModel.searchInput
    public androidx.databinding.InverseBindingListener tietSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text as a String and writes it to searchInput only when both
        // the view model and its searchInput are non-null; otherwise the edit stays only in the
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput
            //         is viewModel.searchInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietSearch);
            // localize variables for thread safety
            // viewModel
            com.melvero.flavormakers.features.search.landing.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;
            // viewModel.searchInput != null
            boolean viewModelSearchInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchInput = viewModel.getSearchInput();

                viewModelSearchInputJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull) {




                    // setValue delivers the new text to active observers at once, this binding
                    // included, which then sets bit 0x1 and requests a rebind.
                    viewModelSearchInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit 0: searchInput, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentSearchLandingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the search field and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentSearchLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds searchInput.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietSearch.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, which is what installs the text watcher on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.melvero.flavormakers.features.search.landing.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.search.landing.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so a new view model re-reads searchInput and re-points the
            // observer; with null, the field is given null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInput, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchInput = null;
        com.melvero.flavormakers.features.search.landing.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchInputGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchInput
                    viewModelSearchInput = viewModel.getSearchInput();
                }
                updateLiveDataRegistration(0, viewModelSearchInput);


                // With no view model or no value, null is passed on to setText.
                if (viewModelSearchInput != null) {
                    // read viewModel.searchInput.getValue()
                    viewModelSearchInputGetValue = viewModelSearchInput.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every dirty pass, including passes caused by the user's own typing; the
            // library's setText adapter leaves the field as it is when the new text equals what is
            // shown, which keeps the two-way cycle from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietSearch, viewModelSearchInputGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed once, on the full rebind; the three nulls leave the before,
            // on and after text callbacks unset, so only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietSearch, null, null, null, tietSearchandroidTextAttrChanged);
        }
    }
}
