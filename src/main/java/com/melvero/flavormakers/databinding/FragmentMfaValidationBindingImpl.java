/*
 * Connects the MFA validation layout to an MfaValidationViewModel. The code field is two-way bound
 * to mfaCodeInput, and the field is disabled while the submit button's progress is visible. A
 * LiveData emission, a view model swap or a full invalidation sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then reads and clears those bits under the lock and refreshes only
 * the affected views. The included progress button binding shares the lifecycle owner and is
 * refreshed at the end of every pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.mfa.MfaValidationViewModel;

public class FragmentMfaValidationBindingImpl extends FragmentMfaValidationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 8 slots; the included progress button layout inside the view at index 1 goes to
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_primary_progress_button"},
            new int[] {4},
            new int[] {R.layout.include_primary_progress_button});
        // The toolbar and the two text views have ids but no expressions, so they are mapped to
        // slots 5 to 7 for the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t_mfa_validation, 5);
        sViewsWithIds.put(R.id.tv_mfa_validation_title, 6);
        sViewsWithIds.put(R.id.tv_mfa_validation_description, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public androidx.databinding.InverseBindingListener tietMfaValidationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that the first pass installs and copies the field's text
        // into viewModel.mfaCodeInput; without a view model or its LiveData the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mfaCodeInput.value
            String mfaCodeInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietMfaValidationCode);
            // viewModel
            MfaValidationViewModel viewModel = mViewModel;
            // viewModel.mfaCodeInput
            MutableLiveData<java.lang.String> viewModelMfaCodeInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMfaCodeInput = viewModel.getMfaCodeInput();

                boolean viewModelMfaCodeInputJavaLangObjectNull = false;

                viewModelMfaCodeInputJavaLangObjectNull = (viewModelMfaCodeInput) != (null);
                if (viewModelMfaCodeInputJavaLangObjectNull) {




                    // setValue makes mfaCodeInput emit bit 0x4; the rebind writes the same text
                    // back, and TextViewBindingAdapter.setText skips it as unchanged.
                    viewModelMfaCodeInput.setValue(((java.lang.String) mfaCodeInputValue));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentMfaValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Lets mapBindings fill the 8-slot array from the view tree before the main constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMfaValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed fields are the included binding (0), progressIsVisible (1) and
        // mfaCodeInput (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included button binding as a child; onFieldChange handles it as field 0.
        setContainedBinding(this.iMfaValidationSubmit);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only views that take part in bindings have their mapBindings tags cleared here.
        this.tietMfaValidationCode.setTag(null);
        this.tilMfaValidationCode.setTag(null);
        setRootTag(root);
        // Comes last, so the first pass runs with every field assigned.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 included binding, 0x2 progressIsVisible emitted, 0x4
     * mfaCodeInput emitted, 0x8 view model replaced and 0x10 full refresh; 0x10 is in every mask
     * executeBindings tests, so setting it alone refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included button too, so it is fully refreshed in the next pass.
        iMfaValidationSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iMfaValidationSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass re-read the behavior and both LiveData values and move the
     * observations to the new instance; a null view model clears the field and leaves it enabled.
     */
    @Override
    public void setViewModel(MfaValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iMfaValidationSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIMfaValidationSubmit((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMfaCodeInput((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in none of the masks that executeBindings tests, so an included-binding change
     * only leads to the closing executeBindingsOn call.
     */
    public final boolean onChangeIMfaValidationSubmit(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding IMfaValidationSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Showing or hiding progress sets 0x2, which re-evaluates whether the code field is enabled.
     */
    public final boolean onChangeViewModelSubmitButtonBehaviorProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitButtonBehaviorProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMfaCodeInput(MutableLiveData<java.lang.String> ViewModelMfaCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Takes and clears the flags under the lock, so changes during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.authentication.mfa.MfaValidationViewModel viewModel = mViewModel;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelSubmitButtonBehavior = null;
        java.lang.Boolean viewModelSubmitButtonBehaviorProgressIsVisibleTilMfaValidationCodeIsInvertedViewModelSubmitButtonBehaviorProgressIsVisibleViewModelSubmitButtonBehaviorProgressIsVisibleGetValue = false;

        java.lang.String viewModelMfaCodeInputValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitButtonBehaviorProgressIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonBehaviorProgressIsVisible = false;
        MutableLiveData<java.lang.String> viewModelMfaCodeInput = null;
        java.lang.Boolean viewModelSubmitButtonBehaviorProgressIsVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonBehaviorProgressIsVisibleGetValue = false;

        // 0x1e covers every bit that needs a view model read: 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Entered on a progress change, a view model swap or a full refresh; the behavior is
            // re-read even when only its LiveData emitted, because that LiveData is reached
            // through it.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonBehavior
                    viewModelSubmitButtonBehavior = viewModel.getSubmitButtonBehavior();
                }


                if (viewModelSubmitButtonBehavior != null) {
                    // read viewModel.submitButtonBehavior.progressIsVisible
                    viewModelSubmitButtonBehaviorProgressIsVisible = viewModelSubmitButtonBehavior.getProgressIsVisible();
                }
                // The call is made even when the LiveData is null, so a replaced behavior's
                // LiveData stops being observed.
                updateLiveDataRegistration(1, viewModelSubmitButtonBehaviorProgressIsVisible);


                // progressIsVisible true gives enabled false, while false or no value give true,
                // so the code field stays editable unless progress is shown.
                if (viewModelSubmitButtonBehaviorProgressIsVisible != null) {
                    // read viewModel.submitButtonBehavior.progressIsVisible.getValue()
                    viewModelSubmitButtonBehaviorProgressIsVisibleGetValue = viewModelSubmitButtonBehaviorProgressIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitButtonBehavior.progressIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonBehaviorProgressIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitButtonBehaviorProgressIsVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitButtonBehavior.progressIsVisible.getValue())
                viewModelSubmitButtonBehaviorProgressIsVisibleTilMfaValidationCodeIsInvertedViewModelSubmitButtonBehaviorProgressIsVisibleViewModelSubmitButtonBehaviorProgressIsVisibleGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonBehaviorProgressIsVisibleGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitButtonBehavior.progressIsVisible.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonBehaviorProgressIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitButtonBehaviorProgressIsVisibleTilMfaValidationCodeIsInvertedViewModelSubmitButtonBehaviorProgressIsVisibleViewModelSubmitButtonBehaviorProgressIsVisibleGetValue);
            }
            // Entered when mfaCodeInput emitted, the view model was swapped, or a full refresh was
            // asked for.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mfaCodeInput
                    viewModelMfaCodeInput = viewModel.getMfaCodeInput();
                }
                // Observes mfaCodeInput as field 2, so the inverse listener's writes come back as
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelMfaCodeInput);


                if (viewModelMfaCodeInput != null) {
                    // read viewModel.mfaCodeInput.value
                    viewModelMfaCodeInputValue = viewModelMfaCodeInput.getValue();
                }
            }
        }
        // Runs only on a full refresh: sets the fixed submit label and the text watcher, whose
        // three nulls leave the other text hooks unset.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iMfaValidationSubmit.setButtonText(getRoot().getResources().getString(R.string.mfa_validation_done_button));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(tietMfaValidationCode, null, null, null, tietMfaValidationCodeandroidTextAttrChanged);
        }
        // Passes the behavior only on a view model swap or a full refresh; later progress
        // emissions (0x2) do not pass it again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.iMfaValidationSubmit.setProgressButtonBehavior(viewModelSubmitButtonBehavior);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null mfaCodeInput value clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietMfaValidationCode, viewModelMfaCodeInputValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the negated progress flag as the enabled state of the code's input layout,
            // with the last option left null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilMfaValidationCode, androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonBehaviorProgressIsVisible, null);
        }
        // Runs the included button binding's pending work after this binding's own, on every pass.
        executeBindingsOn(iMfaValidationSubmit);
    }
}
