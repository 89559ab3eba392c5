/*
 * Connects the MFA setup settings layout to an MfaSettingsViewModel and keeps five parts in step
 * with the view model: the one-time code field, the displayed code, the cancel button, the copy
 * button and an included progress submit button. A LiveData emission, a view model swap or a full
 * invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under the object lock and refreshes only the views whose inputs changed. Text
 * typed into the code field flows back into the view model's otpInput, and clicks and long clicks
 * reach view model methods through numbered listeners. The included button binding shares the
 * lifecycle owner and is refreshed at the end of every binding pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel;

public class FragmentMfaSetupSettingsBindingImpl extends FragmentMfaSetupSettingsBinding implements com.melvero.flavormakers.generated.callback.OnLongClickListener.Listener, com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Reserves 13 view slots for mapBindings and puts the included progress button layout, found
     * inside the view at index 1, into slot 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_primary_progress_button"},
            new int[] {6},
            new int[] {R.layout.include_primary_progress_button});
        // Maps views that have ids but no binding expressions to slots 7 to 12, so mapBindings can
        // still hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s_mfa_setup, 7);
        sViewsWithIds.put(R.id.tv_first_step_number, 8);
        sViewsWithIds.put(R.id.tv_first_step_text, 9);
        sViewsWithIds.put(R.id.tv_second_step_number, 10);
        sViewsWithIds.put(R.id.tv_second_step_text, 11);
        sViewsWithIds.put(R.id.til_mfa_settings_enable_code, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    public final android.view.View.OnLongClickListener mCallback15;
    /**
     * mCallback14 has id 1, mCallback15 id 2 and mCallback16 id 3, and all are built once in the
     * constructor; the id passed back to _internalCallbackOnClick or _internalCallbackOnLongClick
     * tells which view fired.
     */
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback14;
    // listeners
    public androidx.databinding.InverseBindingListener tietMfaSettingsEnableOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that the first binding pass installs, on each change of
        // the code field's text, and writes that text into viewModel.otpInput; with no view model
        // or a null otpInput the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpInput.value
            String otpInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietMfaSettingsEnableOtp);
            // viewModel
            MfaSettingsViewModel viewModel = mViewModel;
            // viewModel.otpInput
            MutableLiveData<java.lang.String> viewModelOtpInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtpInput = viewModel.getOtpInput();

                boolean viewModelOtpInputJavaLangObjectNull = false;

                viewModelOtpInputJavaLangObjectNull = (viewModelOtpInput) != (null);
                if (viewModelOtpInputJavaLangObjectNull) {




                    // setValue makes otpInput emit, which sets bit 0x2 and schedules a rebind; the
                    // rebind writes the same text back, and TextViewBindingAdapter.setText skips
                    // unchanged text, so typing does not loop.
                    viewModelOtpInput.setValue(((java.lang.String) otpInputValue));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the view tree from root into a 13-slot array, then hands that array to
     * the main constructor.
     */
    public FragmentMfaSetupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMfaSetupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields (the state LiveData, otpInput and the included
        // binding), matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bCopyCode.setTag(null);
        this.bMfaSetupCancelButton.setTag(null);
        this.colMfaSetup.setTag(null);
        // Registers the included button binding as a child of this one; onFieldChange handles it
        // as field 2.
        setContainedBinding(this.iMfaSettingsEnableSubmit);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tietMfaSettingsEnableOtp.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melvero.flavormakers.generated.callback.OnLongClickListener(this, 2);
        mCallback16 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are built, because the first binding pass attaches mCallback14
        // to mCallback16 to their views.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 state emitted, 0x2 otpInput emitted, 0x4 included binding
     * changed, 0x8 view model replaced and 0x10 full refresh; the field starts at -1, so every bit
     * is set until the constructor calls this. Assigning 0x10 instead of OR-ing is enough, because
     * 0x10 is in every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included button too, so the closing executeBindingsOn call in the next
        // pass refreshes it fully.
        iMfaSettingsEnableSubmit.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set here or the included button binding still has work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iMfaSettingsEnableSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass re-read submitButtonBehavior, state and otpInput and move the
     * LiveData observations to the new instance. A null view model is accepted: the code texts are
     * then cleared and the cancel button is left enabled.
     */
    @Override
    public void setViewModel(MfaSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same owner, because LiveData-backed bindings update only
     * while an owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iMfaSettingsEnableSubmit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or taken by the included
     * binding; returning true means the change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIMfaSettingsEnableSubmit((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0 and sets its own bit: 0x1 here, 0x2 for
     * otpInput and 0x4 for the included binding.
     */
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOtpInput(MutableLiveData<java.lang.String> ViewModelOtpInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks that executeBindings tests, so a change in the included
     * binding only leads to the closing executeBindingsOn call.
     */
    public final boolean onChangeIMfaSettingsEnableSubmit(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding IMfaSettingsEnableSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns false for every id, so the view model can be set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateGetMfaCodeViewModelOtpInputValue = null;
        com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelStateGetSubmitInProgress = null;
        java.lang.String viewModelOtpInputValue = null;
        androidx.lifecycle.LiveData<com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState> viewModelState = null;
        java.lang.Boolean tvCodeViewUtilsBooleanToVisibilityViewModelStateGetSubmitInProgress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetSubmitInProgress = false;
        MutableLiveData<java.lang.String> viewModelOtpInput = null;
        com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState viewModelStateValue = null;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelStateGetSubmitButtonBehavior = null;

        // 0x1b covers every bit that needs a view model read: 0x1, 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Button behavior is a plain getter that is not observed, so it is re-read only on a
            // view model swap or a full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonBehavior
                    viewModelStateGetSubmitButtonBehavior = viewModel.getSubmitButtonBehavior();
                }
            }
            // Example: state emits and the flags are 0x1, so this block and the cancel-button and
            // code-text updates run while the 0x18 and 0x1a blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Observes the state LiveData as field 0; the call is made even with null, so a
                // replaced view model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateValue = viewModelState.getValue();
                }


                // Without a state value, submitInProgress and mfaCode stay null, so the code text
                // is cleared.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.submitInProgress
                    viewModelStateGetSubmitInProgress = viewModelStateValue.getSubmitInProgress();
                    // read viewModel.state.value.mfaCode
                    viewModelStateGetMfaCodeViewModelOtpInputValue = viewModelStateValue.getMfaCode();
                }


                // read !viewModel.state.value.submitInProgress
                boolean viewModelStateGetSubmitInProgressBoolean1 = ViewDataBinding.safeUnbox(viewModelStateGetSubmitInProgress);
                // safeUnbox turns null into false, so the negation enables the cancel button
                // unless submitInProgress is true: true gives false, and false or null give true.
                tvCodeViewUtilsBooleanToVisibilityViewModelStateGetSubmitInProgress = !viewModelStateGetSubmitInProgressBoolean1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModelStateGetSubmitInProgress);
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetSubmitInProgress = androidx.databinding.ViewDataBinding.safeUnbox(tvCodeViewUtilsBooleanToVisibilityViewModelStateGetSubmitInProgress);
            }
            // Entered when otpInput emitted, the view model was swapped, or a full refresh was
            // asked for.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.otpInput
                    viewModelOtpInput = viewModel.getOtpInput();
                }
                // Observes otpInput as field 1, which is how text written by the inverse listener
                // comes back as bit 0x2.
                updateLiveDataRegistration(1, viewModelOtpInput);


                if (viewModelOtpInput != null) {
                    // read viewModel.otpInput.value
                    viewModelOtpInputValue = viewModelOtpInput.getValue();
                }
            }
        }
        // These setups depend on no view model value, so they run only on a full refresh: the
        // listeners, the fixed submit label and the text watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bCopyCode.setOnClickListener(mCallback16);
            this.bMfaSetupCancelButton.setOnClickListener(mCallback14);
            this.iMfaSettingsEnableSubmit.setButtonText(getRoot().getResources().getString(R.string.settings_mfa_enable_submit_button_text));
            // The three nulls leave the before, on and after text-change hooks unset, so only the
            // inverse listener is called.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(tietMfaSettingsEnableOtp, null, null, null, tietMfaSettingsEnableOtpandroidTextAttrChanged);
            this.tvCode.setOnLongClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the negated submitInProgress as the enabled flag and leaves the other options
            // null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bMfaSetupCancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetSubmitInProgress, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelStateGetMfaCodeViewModelOtpInputValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.iMfaSettingsEnableSubmit.setProgressButtonBehavior(viewModelStateGetSubmitButtonBehavior);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null otpInput value clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietMfaSettingsEnableOtp, viewModelOtpInputValue);
        }
        // Runs the included button binding's pending work after this binding's own, on every pass.
        executeBindingsOn(iMfaSettingsEnableSubmit);
    }
    // callback impl 2
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Returns the view model's answer, so the view model decides whether the long click is
        // consumed; with no view model the long click is not consumed.
        if (viewModelJavaLangObjectNull) {


            return viewModel.onCodeLongClick();
        }
        return false;
    }
    // callback impls 1 and 3
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 3 is the copy button (mCallback16) and 1 is the cancel button (mCallback14);
        // both do nothing when no view model is set.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCopyCodeClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelButtonClicked();
                }
                break;
            }
        }
    }
}
