/*
 * Binds the all-filters results button to a SearchFilterAllFiltersViewModel: its enabled state
 * follows the view model's isConfirmEnabled LiveData, and a click calls onConfirmClick.
 * setViewModel and the LiveData observer set bits in mDirtyFlags. executeBindings takes and clears
 * those bits, then re-reads isConfirmEnabled and applies it. The click listener is attached only
 * on a full rebind.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class FragmentSearchAllFiltersBindingImpl extends FragmentSearchAllFiltersBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The toolbar and content container are found by id in slots 2 and 3; the root and the
        // button are tagged slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t_all_filters, 2);
        sViewsWithIds.put(R.id.ll_all_filter_content, 3);
    }

    @Nullable
    public final View.OnClickListener mCallback55;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: isConfirmEnabled, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentSearchAllFiltersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button, the toolbar and the content container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentSearchAllFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds the isConfirmEnabled LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                );
        this.bAllFiltersViewResults.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 0x4; that is enough, since every
        // block in executeBindings tests a mask that contains 0x4.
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
            setViewModel((com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new or null view model re-reads isConfirmEnabled and
            // re-points the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConfirmEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsConfirmEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConfirmEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks isConfirmEnabled dirty.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConfirmEnabled = null;
        boolean viewModelIsConfirmEnabled1 = false;
        com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel viewModel = mViewModel;

        // Mask 0x7 includes every bit, so any change re-reads the LiveData; with a null view model
        // or a null value, safeUnbox yields false and the button ends up disabled.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isConfirmEnabled
                    viewModelIsConfirmEnabled = viewModel.isConfirmEnabled();
                }
                // Passing null here removes the observer on the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelIsConfirmEnabled);


                if (viewModelIsConfirmEnabled != null) {
                    // read viewModel.isConfirmEnabled.getValue()
                    viewModelIsConfirmEnabled1 = ViewDataBinding.safeUnbox(viewModelIsConfirmEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.bAllFiltersViewResults.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setEnabled runs whenever any bit is set, so a confirm value that goes from true to
            // false disables the button on the next pass.
            this.bAllFiltersViewResults.setEnabled(viewModelIsConfirmEnabled1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made while no view model is set are dropped; sourceId is not consulted.
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmClick();
        }
    }

}
