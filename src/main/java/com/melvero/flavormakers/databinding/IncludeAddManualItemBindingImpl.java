/*
 * Binds the add-manual-item views to four LiveData values of PersonalShoppingListViewModel and
 * routes user actions back to the model. A LiveData change reaches onFieldChange, which sets one
 * bit in mDirtyFlags. After requestRebind, executeBindings takes and clears those bits under the
 * lock, re-reads only the dirty LiveData and updates only the views that depend on them. Typed
 * text flows the other way, through the inverse listener into manualItemInput. The three click
 * callbacks reach _internalCallbackOnClick with their source ids. Until setViewModel is called,
 * every value stays at its default: null text and false flags.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.shoppinglist.personal.PersonalShoppingListViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class IncludeAddManualItemBindingImpl extends IncludeAddManualItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no bound values. The separator goes to slot 6 and the text
     * input layout to slot 7 of the bindings array, which matches the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_separator, 6);
        sViewsWithIds.put(R.id.til_add_manual_item, 7);
    }
    // views
    public final ProgressBar mboundView5;
    // listeners
    public InverseBindingListener tietAddManualItemandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the field's text changes and copies the current text into the view model's
        // manualItemInput. It does nothing if either the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.manualItemInput.value
            String tietAddManualItemValue = TextViewBindingAdapter.getTextString(tietAddManualItem);
            PersonalShoppingListViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelManualItemInputJavaLangObjectNull = false;
                MutableLiveData<String> viewModelManualItemInput = viewModel.getManualItemInput();

                viewModelManualItemInputJavaLangObjectNull = (viewModelManualItemInput) != (null);
                if (viewModelManualItemInputJavaLangObjectNull) {
                    viewModelManualItemInput.setValue(tietAddManualItemValue);
                }
            }
        }
    };

    /**
     * Forward to _internalCallbackOnClick with source ids 3, 1 and 2. They are attached to the
     * views only on the initial bind.
     */
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback22;
    // dirty flags: 0x1 manualItemInput, 0x2 addManualItemButtonIsEnabled,
    // 0x4 addManualItemProgressIsVisible, 0x8 manualItemTopBarIsVisible, 0x10 viewModel, 0x20 initial bind
    public long mDirtyFlags = -1L;

    public IncludeAddManualItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the layout's eight views, in slots 0 to 7, and passes them to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeAddManualItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots, 0 to 3, one per watched LiveData. The slot numbers must
        // match the localFieldId cases in onFieldChange and the updateLiveDataRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[7]
            , (View) bindings[6]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.bAddManualItem.setTag(null);
        this.bCloseButton.setTag(null);
        this.clAddManualItemContainer.setTag(null);
        this.flAddManualItemRoot.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.tietAddManualItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Sets the initial-bind flag, so the first executeBindings attaches the listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-bind bit, and every mask in executeBindings includes it
                // (0x3f, 0x31, 0x32, 0x34, 0x38, 0x20). Setting it alone therefore forces a full
                // rebind. Overwriting any other pending bits loses nothing, because this bit
                // covers them all.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PersonalShoppingListViewModel ViewModel) {
        // Bit 0x10 is part of the masks for all four values. Replacing the model therefore
        // re-reads and re-registers every LiveData on the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelManualItemInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddManualItemButtonIsEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddManualItemProgressIsVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelManualItemTopBarIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelManualItemInput(MutableLiveData<String> ViewModelManualItemInput, int fieldId) {
        // Only fieldId 0 marks the input dirty (bit 0x1). Any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddManualItemButtonIsEnabled(LiveData<Boolean> ViewModelAddManualItemButtonIsEnabled, int fieldId) {
        // Same rule as the method above, using bit 0x2. The next two methods use 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddManualItemProgressIsVisible(LiveData<Boolean> ViewModelAddManualItemProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelManualItemTopBarIsVisible(LiveData<Boolean> ViewModelManualItemTopBarIsVisible, int fieldId) {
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
        // Accepts no variable id and always returns false, so the view model can only be set
        // through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalShoppingListViewModel viewModel = mViewModel;
        String viewModelManualItemInputValue = null;
        boolean viewModelAddManualItemButtonIsEnabled = false;
        boolean viewModelAddManualItemProgressIsVisible = false;
        boolean viewModelAddManualItemProgressIsVisibleBooleanFalse = false;
        boolean viewModelManualItemTopBarIsVisible = false;

        // 0x3f covers all six bits. Each inner block reads its LiveData when its own bit, the
        // model bit 0x10 or the initial bit 0x20 is set; for example, 0x31 is 0x20 + 0x10 + 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelManualItemInput = null;
                if (viewModel != null) {
                    viewModelManualItemInput = viewModel.getManualItemInput();
                }
                // Moves observation in slot 0 from the previous LiveData to the current one, or
                // drops it when the model or its LiveData is null. This way a replaced model stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelManualItemInput);
                if (viewModelManualItemInput != null) {
                    viewModelManualItemInputValue = viewModelManualItemInput.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelAddManualItemButtonIsEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelAddManualItemButtonIsEnabledLiveData = viewModel.getAddManualItemButtonIsEnabled();
                }
                updateLiveDataRegistration(1, viewModelAddManualItemButtonIsEnabledLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so the add button
                // stays disabled until the model reports true.
                viewModelAddManualItemButtonIsEnabled = ViewDataBinding.safeUnbox(viewModelAddManualItemButtonIsEnabledLiveData != null
                        ? viewModelAddManualItemButtonIsEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelAddManualItemProgressIsVisibleLiveData = null;
                if (viewModel != null) {
                    viewModelAddManualItemProgressIsVisibleLiveData = viewModel.getAddManualItemProgressIsVisible();
                }
                updateLiveDataRegistration(2, viewModelAddManualItemProgressIsVisibleLiveData);
                viewModelAddManualItemProgressIsVisible = ViewDataBinding.safeUnbox(viewModelAddManualItemProgressIsVisibleLiveData != null
                        ? viewModelAddManualItemProgressIsVisibleLiveData.getValue() : null);
                // The add button receives this negation and the progress bar receives the value
                // itself. As a result, exactly one of the two is passed true.
                viewModelAddManualItemProgressIsVisibleBooleanFalse = !viewModelAddManualItemProgressIsVisible;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelManualItemTopBarIsVisibleLiveData = null;
                if (viewModel != null) {
                    viewModelManualItemTopBarIsVisibleLiveData = viewModel.getManualItemTopBarIsVisible();
                }
                updateLiveDataRegistration(3, viewModelManualItemTopBarIsVisibleLiveData);
                viewModelManualItemTopBarIsVisible = ViewDataBinding.safeUnbox(viewModelManualItemTopBarIsVisibleLiveData != null
                        ? viewModelManualItemTopBarIsVisibleLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.bAddManualItem.setEnabled(viewModelAddManualItemButtonIsEnabled);
        }
        // Listeners and the text watcher do not depend on any LiveData value, so they are attached
        // once, on the initial bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bAddManualItem.setOnClickListener(mCallback23);
            this.bCloseButton.setOnClickListener(mCallback22);
            this.flAddManualItemRoot.setOnClickListener(mCallback21);
            // No before-change, on-change or after-change watcher is passed, only the inverse
            // listener that writes the text into manualItemInput.
            TextViewBindingAdapter.setTextWatcher(this.tietAddManualItem, null, null, null, this.tietAddManualItemandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CustomBindingsKt.invisibleUnless(this.bAddManualItem, viewModelAddManualItemProgressIsVisibleBooleanFalse);
            CustomBindingsKt.invisibleUnless(this.mboundView5, viewModelAddManualItemProgressIsVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The same value drives both views. The container goes through goneUnless and the root
            // frame through invisibleUnless.
            CustomBindingsKt.goneUnless(this.clAddManualItemContainer, viewModelManualItemTopBarIsVisible);
            CustomBindingsKt.invisibleUnless(this.flAddManualItemRoot, viewModelManualItemTopBarIsVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows. A
            // value the inverse listener just wrote back therefore does not rewrite the field.
            TextViewBindingAdapter.setText(this.tietAddManualItem, viewModelManualItemInputValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read once, and each case does nothing when no model has been set.
        PersonalShoppingListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 is the add button. Ids 1 (the root frame) and 2 (the close button) both call
            // the close handler, matching the listener assignments in executeBindings.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddManualItemButtonClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseManualItemButtonClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseManualItemButtonClicked();
                }
                break;
            }
        }
    }
}
