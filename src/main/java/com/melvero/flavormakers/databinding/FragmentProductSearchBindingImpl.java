/*
 * Binds the product search layout to ProductSearchViewModel in both directions. Bits in
 * mDirtyFlags record what has changed. setViewModel, invalidateAll and LiveData callbacks routed
 * through onFieldChange set those bits and request a rebind. executeBindings later consumes the
 * bits: it reads searchInput and progressIsVisible from the model and pushes their values into the
 * views. Text typed in the search field flows back into searchInput through
 * tietProductSearchandroidTextAttrChanged, and taps on the add-custom-item button reach the model
 * through mCallback20 and _internalCallbackOnClick. The text watcher and click listener are
 * attached only during a pass that follows a full invalidation.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.productsearch.ProductSearchViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentProductSearchBindingImpl extends FragmentProductSearchBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have an id but no bound expression to slots 6 to 8 of
        // the bindings array. Slots 0 to 5 hold the views that carry expressions.
        android.util.SparseIntArray my = new android.util.SparseIntArray();
        sViewsWithIds = my;
        my.put(R.id.t_product_search, 6);
        my.put(R.id.fl_product_search_search_field_container, 7);
        my.put(R.id.til_product_search, 8);
    }
    // listeners
    public final View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    public InverseBindingListener tietProductSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the search field. It reads the current text as a String and
        // stores it in searchInput. If there is no view model yet, or its searchInput is null, the
        // edit is not recorded in the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput
            //         is viewModel.getSearchInput().setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietProductSearch);
            // localize variables for thread safety
            ProductSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchInput != null
                boolean viewModelSearchInputJavaLangObjectNull_1 = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = viewModel.getSearchInput();

                viewModelSearchInputJavaLangObjectNull_1 = (viewModelSearchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull_1) {
                    // LiveData.setValue must run on the main thread, and text watcher callbacks
                    // arrive there. Slot 0 then reports the change, bit 0x1 is set, and the next
                    // pass writes the same text back into the field.
                    viewModelSearchInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to find 9 slots, indices 0 to 8, under root. sViewsWithIds supplies the
        // slots for views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves LiveData slot 0 for searchInput and slot 1 for
        // progressIsVisible. These match the ids that executeBindings passes to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, which leaves setTag
        // free for app code.
        this.bProductSearchAddCustomItem.setTag(null);
        this.colProductSearchRoot.setTag(null);
        this.pgProductSearchProgress.setTag(null);
        this.rvProductSearchProducts.setTag(null);
        this.tietProductSearch.setTag(null);
        this.tvProductSearchResultStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // The mDirtyFlags field initializer, with every bit set, has already run by this point.
        // invalidateAll replaces it with the single bit 0x8 and schedules the first pass, which
        // reads both values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask that executeBindings tests (0xf, 0xd, 0xe
                // and 0x8) contains 0x8. A full invalidation therefore refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the time between construction and the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id that was passed to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInput, int fieldId) {
        // LiveData changes arrive with fieldId 0. Only then is bit 0x1 set and true returned,
        // which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressIsVisible, int fieldId) {
        // Bit 0x2 appears only in masks 0xe and 0xf. A progress change therefore refreshes the
        // progress bar, list and status text, but not the search field.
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
        // Accepts only BR.viewModel. Any other id returns false and changes nothing.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((ProductSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable ProductSearchViewModel Viewmodel) {
        // Bit 0x4 is in both 0xd and 0xe, so a new model makes the next pass re-read and
        // re-register both of its LiveData objects. This replaces the observations on the previous
        // model.
        mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        ProductSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchInputGetValue = null;
        LiveData<java.lang.Boolean> viewModelProgressIsVisible = null;
        java.lang.Boolean viewModelProgressIsVisibleGetValue = null;
        boolean viewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed = false;
        boolean viewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: a change to searchInput, a new model, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchInput
                        viewModelSearchInput = viewModel.getSearchInput();
                    }
                    // The slot is registered even when the value is null, which stops observing
                    // any earlier LiveData in slot 0. Updates reach onFieldChange only while a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelSearchInput);

                    if (viewModelSearchInput != null) {
                        // read viewModel.searchInput.getValue()
                        viewModelSearchInputGetValue = viewModelSearchInput.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8: a progress change, a new model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressIsVisible
                        viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                    }
                    updateLiveDataRegistration(1, viewModelProgressIsVisible);

                    if (viewModelProgressIsVisible != null) {
                        // read viewModel.progressIsVisible.getValue()
                        viewModelProgressIsVisibleGetValue = viewModelProgressIsVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue())
                    viewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisibleGetValue);
                    // safeUnbox turns a null Boolean into false. With no model or no value, the
                    // progress flag is false and its negation is true.
                    viewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisibleGetValue);

                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(viewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed1)));
            }
        }
        // Runs only after a full invalidation, so listeners are attached once after construction
        // or after each invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bProductSearchAddCustomItem.setOnClickListener(mCallback20);
            // Only the inverse listener is supplied, so each text change simply calls
            // tietProductSearchandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietProductSearch, null, null, null, tietProductSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if progressIsVisible holds true, goneUnless receives true and both
            // invisibleUnless calls receive false. If it holds false or null, the progress bar
            // gets false and the list and status text get true.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.pgProductSearchProgress, viewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.rvProductSearchProducts, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.tvProductSearchResultStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueJavaLangBooleanUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText leaves the field alone when the new text equals its current text. This stops
            // the value written back by the inverse listener from looping or resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietProductSearch, viewModelSearchInputGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProductSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not consulted; the only callback created here uses id 1. A tap made before a
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddCustomItemButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchInput
        flag 1 (0x2L): viewModel.progressIsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
