/*
 * Keeps the forgot-password screen's email field in two-way sync with the view model's emailInput
 * LiveData and gives the included progress button its label and behavior. setViewModel, the
 * LiveData observer and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock and updates only the views whose
 * masks match. Edits return through the inverse listener into emailInput, whose change marks the
 * text dirty again. Here slot 0 is the included binding and slot 1 the LiveData, the reverse of
 * the force-reset binding.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root layout, 1 the email field, 2 the included button, and 3 to 7
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_primary_progress_button"}, new int[]{2}, new int[]{com.melvero.flavormakers.R.layout.include_primary_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.t_forgot_password, 3);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_forgot_password_start_margin, 4);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_forgot_password_end_margin, 5);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_forgot_password_description, 6);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.til_forgot_password_email, 7);
    }
    // variables
    public long mDirtyFlags = -1L;
    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Two observed local fields; their numbers must match updateLiveDataRegistration(1, ...)
        // and the cases in onFieldChange.
        super(component, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.clForgotPassword.setTag(null);
        // Registers the included layout as a child binding so its changes are tied to this one.
        setContainedBinding(this.iForgotPasswordResetPassword);
        this.tietForgotPasswordEmail.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass installs the watcher and label and reads both view-model
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        iForgotPasswordResetPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included button may have pending work while this binding's flags are zero.
        if (iForgotPasswordResetPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags 0x4 give 0x4 & 0xe = 4 and 0x4 & 0xc = 4, so both values are
            // re-read, while 0x4 & 0x8 = 0 skips the watcher setup.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIForgotPasswordResetPassword((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInput((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIForgotPasswordResetPassword(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding IForgotPasswordResetPassword, int fieldId) {
        // Bit 0x1 is in no mask of executeBindings, so it only keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailInput(MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        // Only field id 0, the LiveData value, marks the email text stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailInputGetValue = null;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelForgotPasswordBehavior = null;
        MutableLiveData<java.lang.String> viewModelEmailInput = null;

        // 0xe = 0x2 | 0x4 | 0x8. A typed character sets 0x2, and 0x2 & 0xe = 2 re-reads the text,
        // while 0x2 & 0xc = 0 leaves the behavior alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailInput
                    viewModelEmailInput = viewModel.getEmailInput();
                }
                // Observes slot 1 on the current emailInput; null is passed when there is no view
                // model, which drops the earlier observation.
                updateLiveDataRegistration(1, viewModelEmailInput);


                if (viewModelEmailInput != null) {
                    // read viewModel.emailInput.getValue()
                    viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                }
        }
        // The behavior is not observed, so it is read only on a new view model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.forgotPasswordBehavior
                    viewModelForgotPasswordBehavior = viewModel.getForgotPasswordBehavior();
                }
        }
        // One-time setup: the label and the text watcher that calls the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iForgotPasswordResetPassword.setButtonText(getRoot().getResources().getString(com.melvero.flavormakers.R.string.forgot_password_reset_password_button));

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietForgotPasswordEmail, null, null, null, tietForgotPasswordEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iForgotPasswordResetPassword.setProgressButtonBehavior(viewModelForgotPasswordBehavior);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips matching text, so echoing a user's edit back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietForgotPasswordEmail, viewModelEmailInputGetValue);
        }
        // Runs the included binding's work after its label and behavior were set.
        executeBindingsOn(iForgotPasswordResetPassword);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding is given the same owner for its LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        // Listeners for bindings
        iForgotPasswordResetPassword.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Writes the field's text into emailInput on each edit, which schedules a rebind through
     * onChangeViewModelEmailInput.
     */
    public InverseBindingListener
            tietForgotPasswordEmailandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.getValue()
            //         is viewModelEmailInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietForgotPasswordEmail);
            // localize variables for thread safety
            // viewModel
            com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.emailInput
            MutableLiveData<java.lang.String> viewModelEmailInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null emailInput drops the edit.
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {




                    viewModelEmailInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
