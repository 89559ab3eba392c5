/*
 * Binds a single TextView, the layout's root, to the text LiveData of a TextComponentViewModel.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then rereads the LiveData, keeps observing it under local field 0 and writes its current value
 * to the view.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentHeaderComponentBindingImpl extends FragmentHeaderComponentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id; the one bound view is the
        // root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 for the text value, 0x2 for the view model and 0x4 for a full rebind. All three
     * fall in the 0x7 mask, so any change rereads and rewrites the text.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public FragmentHeaderComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentHeaderComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which is the text LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind, replacing any bits set before.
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
    public void setViewModel(com.melvero.flavormakers.features.feed.components.text.TextComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false and sets no bit.
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared together under the lock, so changes made during the
            // bind set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;
        com.melvero.flavormakers.features.feed.components.text.TextComponentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the text LiveData stays null, updateLiveDataRegistration
                // receives null, and the view is given null text.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            updateLiveDataRegistration(0, viewModelText);


            // A null LiveData and an unset value both leave the text null.
            if (viewModelText != null) {
                // read viewModel.text.getValue()
                viewModelTextGetValue = viewModelText.getValue();
            }
        }
        // Uses the same mask as the reads above, so the view is written whenever they ran.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTextGetValue);
        }
    }
}
