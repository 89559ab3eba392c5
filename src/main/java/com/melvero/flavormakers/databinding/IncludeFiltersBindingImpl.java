/*
 * Two-way binds the filters toggle to FiltersViewModel. filtersAreExpanded sets the checkbox state
 * and the categories list visibility, selectedItemsCounter sets the checkbox label through a
 * plural resource, and toggling the checkbox writes back into filtersAreExpanded. Both LiveData
 * values are observed through local field slots 0 and 1, whose changes reach onFieldChange and set
 * dirty bits. The bits are 0x1 counter, 0x2 expanded flag, 0x4 view model and 0x8 full pass.
 * executeBindings clears them under the lock and refreshes only the views whose bits are set.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.melvero.flavormakers.R;

public class IncludeFiltersBindingImpl extends IncludeFiltersBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener cFiltersandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox changes and copies its checked state into
        // viewModel.filtersAreExpanded. If either the view model or that LiveData is null, the
        // change stays on the view only. Setting the value fires the observer on slot 1, which
        // sets bit 0x2 and rebinds; setChecked then finds the box already in that state, so the
        // round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.filtersAreExpanded.getValue()
            boolean cFiltersIsChecked = cFilters.isChecked();
            // viewModel.filtersAreExpanded != null
            boolean viewModelFiltersAreExpandedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvero.flavormakers.features.filters.FiltersViewModel viewModel = mViewModel;
            // viewModel.filtersAreExpanded
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFiltersAreExpanded = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read when the change happens, so after a view model swap the write goes to the
                // current instance.
                viewModelFiltersAreExpanded = viewModel.getFiltersAreExpanded();

                viewModelFiltersAreExpandedJavaLangObjectNull = (viewModelFiltersAreExpanded) != (null);
                if (viewModelFiltersAreExpandedJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // checkbox reports its changes.
                    viewModelFiltersAreExpanded.setValue(((java.lang.Boolean) (cFiltersIsChecked)));
                }
            }
        }
    };

    public IncludeFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 slots: the root at 0, the checkbox at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the observer slots used by updateLiveDataRegistration with
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.cFilters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFiltersCategories.setTag(null);
        setRootTag(root);
        // Ends by requesting a full pass, so the views get their first values and the checkbox
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xd, 0xe and 0x8 checks in executeBindings. One full pass
                // therefore refreshes the label, checked state, list visibility and listener.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than viewModel.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.filters.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.filters.FiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData values and
            // moves both observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those passed to updateLiveDataRegistration in executeBindings: 0 is the
        // counter and 1 the expanded flag. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItemsCounter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFiltersAreExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedItemsCounter(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedItemsCounter, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFiltersAreExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFiltersAreExpanded, int fieldId) {
        // Same rule as the counter handler, but it marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared before any LiveData is read, so a value that
            // changes mid-pass schedules a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedItemsCounterGetValueJavaLangObjectNullCFiltersResourcesGetQuantityStringRPluralsFiltersButtonTextViewModelSelectedItemsCounterGetValueCFiltersResourcesGetQuantityStringRPluralsFiltersButtonText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.filtersAreExpanded
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFiltersAreExpanded = null;
        // viewModel.filtersAreExpanded.getValue()
        java.lang.Boolean viewModelFiltersAreExpandedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFiltersAreExpandedGetValue = false;
        // viewModel.selectedItemsCounter
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedItemsCounter = null;
        // viewModel.selectedItemsCounter.getValue()
        java.lang.Integer viewModelSelectedItemsCounterGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemsCounterGetValue = 0;
        // viewModel
        com.melvero.flavormakers.features.filters.FiltersViewModel viewModel = mViewModel;
        boolean viewModelFiltersAreExpandedJavaLangObjectNullCFiltersResourcesCompatGetColorRColorGreyDark = false;

        // Skips every read when none of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full pass, a new view model or a counter change. After only an
            // expanded-flag change (0x2), the label is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectedItemsCounter = viewModel.getSelectedItemsCounter();
                }


                // Registering null, when there is no view model, drops the old observer on slot 0.
                // Registering a new LiveData replaces it, so only the current view model's counter
                // is watched.
                updateLiveDataRegistration(0, viewModelSelectedItemsCounter);


                if (viewModelSelectedItemsCounter != null) {
                    // read viewModel.selectedItemsCounter.getValue()
                    viewModelSelectedItemsCounterGetValue = viewModelSelectedItemsCounter.getValue();
                }


                // safeUnbox turns a null count into 0, so with no view model or no value the label
                // is built as getQuantityString(filters_button_text, 0, 0).
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemsCounterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemsCounterGetValue);
                cFilters.getResources().getQuantityString(R.plurals.filters_button_text, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemsCounterGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemsCounterGetValue);


                // The count is passed both to pick the plural form and as the format argument.
                // With 3 selected, the quantity for 3 is chosen and 3 is formatted into it.
                viewModelSelectedItemsCounterGetValueJavaLangObjectNullCFiltersResourcesGetQuantityStringRPluralsFiltersButtonTextViewModelSelectedItemsCounterGetValueCFiltersResourcesGetQuantityStringRPluralsFiltersButtonText = cFilters.getResources().getQuantityString(R.plurals.filters_button_text, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemsCounterGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedItemsCounterGetValue);
            }
            // 0xe is 0x8|0x4|0x2: a full pass, a new view model or an expanded-flag change.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFiltersAreExpanded = viewModel.getFiltersAreExpanded();
                }


                // Slot 1 follows the same replace-or-drop rule as slot 0 above.
                updateLiveDataRegistration(1, viewModelFiltersAreExpanded);


                if (viewModelFiltersAreExpanded != null) {
                    // read viewModel.filtersAreExpanded.getValue()
                    viewModelFiltersAreExpandedGetValue = viewModelFiltersAreExpanded.getValue();
                }


                // Both booleans take the same unboxed value, and a null flag becomes false. That
                // leaves the box unchecked and passes false to goneUnless for the list.
                viewModelFiltersAreExpandedJavaLangObjectNullCFiltersResourcesCompatGetColorRColorGreyDark = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFiltersAreExpandedGetValue);
                androidxDatabindingViewDataBindingSafeUnboxViewModelFiltersAreExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFiltersAreExpandedGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This adapter calls CompoundButton.setChecked only when the state differs, so echoing
            // a value that came from the inverse listener causes no new change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cFilters, androidxDatabindingViewDataBindingSafeUnboxViewModelFiltersAreExpandedGetValue);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.rvFiltersCategories, viewModelFiltersAreExpandedJavaLangObjectNullCFiltersResourcesCompatGetColorRColorGreyDark);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the plural label computed in the 0xd branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cFilters, viewModelSelectedItemsCounterGetValueJavaLangObjectNullCFiltersResourcesGetQuantityStringRPluralsFiltersButtonTextViewModelSelectedItemsCounterGetValueCFiltersResourcesGetQuantityStringRPluralsFiltersButtonText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass (0x8). A new view model needs no new listener, because
            // the listener reads mViewModel when it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cFilters, null, cFiltersandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
