/*
 * Binds the forced password-reset screen to its view model. It keeps an email field in two-way
 * sync with the view model's emailInput LiveData, sends skip-button clicks to the view model, and
 * gives an included progress-button layout its label and behavior. setViewModel, the LiveData
 * observer and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose masks match.
 * Text the user types flows back through the inverse listener into emailInput, which marks the
 * field dirty again.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

public class FragmentForceResetPasswordBindingImpl extends FragmentForceResetPasswordBinding
    implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root layout, 1 and 2 are the email field and skip
        // button found by tag, 3 is the included progress button, and 4 to 8 are the views found
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_primary_progress_button"}, new int[]{3}, new int[]{com.melvero.flavormakers.R.layout.include_primary_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.t_force_reset_password, 4);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_force_reset_password_start_margin, 5);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_force_reset_password_end_margin, 6);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_force_reset_password_description, 7);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.til_force_reset_password_email, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback52;
    // variables
    public long mDirtyFlags = -1L;
    public FragmentForceResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentForceResetPasswordBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the emailInput LiveData and slot
        // 1 the included binding, matching the cases in onFieldChange.
        super(component, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.bForceResetPasswordSkipLogin.setTag(null);
        // Registers the included layout as a child binding so its changes are tied to this
        // binding.
        setContainedBinding(this.iForceResetPasswordResetPassword);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietForceResetPasswordEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass installs listeners and the label and reads both
        // view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x8 lies in every mask read in executeBindings.
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        iForceResetPasswordResetPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included button can have its own pending work even when this binding's flags are
        // zero.
        if (iForceResetPasswordResetPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 makes the next pass re-read both values. For example, flags 0x4 give 0x4 & 0xd =
        // 4 and 0x4 & 0xc = 4, while 0x4 & 0x8 = 0, so listeners are not reinstalled.
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIForceResetPasswordResetPassword((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmailInput(MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        // Only field id 0, the LiveData value itself, counts as a change and marks the email text
        // stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIForceResetPasswordResetPassword(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding IForceResetPasswordResetPass, int fieldId) {
        // Bit 0x2 is in no mask of executeBindings, so it only keeps hasPendingBindings true until
        // the next pass clears it.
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailInputGetValue = null;
        com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordViewModel viewModel = mViewModel;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelForceResetPasswordBehavior = null;
        MutableLiveData<java.lang.String> viewModelEmailInput = null;

        // 0xd = 0x1 | 0x4 | 0x8. A typed character sets only 0x1, and 0x1 & 0xd = 1 re-reads the
        // text, while 0x1 & 0xc = 0 skips the behavior.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailInput
                    viewModelEmailInput = viewModel.getEmailInput();
                }
                // Observes slot 0 on the current emailInput; with a null view model null is
                // passed, which drops any earlier observation.
                updateLiveDataRegistration(0, viewModelEmailInput);


                if (viewModelEmailInput != null) {
                    // read viewModel.emailInput.getValue()
                    viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                }
        }
        // 0xc = 0x4 | 0x8: the behavior is not observed, so it is read only when the view model is
        // replaced or all is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.forceResetPasswordBehavior
                    viewModelForceResetPasswordBehavior = viewModel.getForceResetPasswordBehavior();
                }
        }
        // One-time setup: the click listener, the localized label and the text watcher that feeds
        // the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bForceResetPasswordSkipLogin.setOnClickListener(mCallback52);

            this.iForceResetPasswordResetPassword.setButtonText(getRoot().getResources().getString(com.melvero.flavormakers.R.string.force_reset_password_reset_password_button));

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietForceResetPasswordEmail, null, null, null, tietForceResetPasswordEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iForceResetPasswordResetPassword.setProgressButtonBehavior(viewModelForceResetPasswordBehavior);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter leaves the field alone when the text already matches, so the round trip
            // through the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietForceResetPasswordEmail, viewModelEmailInputGetValue);
        }
        // Runs the included binding's pending work after its label and behavior were set above.
        executeBindingsOn(iForceResetPasswordResetPassword);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordViewModel viewModel = mViewModel;

        // With no view model a skip click does nothing.
        if (viewModel != null) {
            viewModel.onSkipLoginButtonClicked();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Listeners for bindings
        iForceResetPasswordResetPassword.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the text watcher on each edit. It writes the field's text into emailInput, whose
     * change then reaches onChangeViewModelEmailInput and schedules a rebind.
     */
    public InverseBindingListener
            tietForceResetPasswordEmailandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.getValue()
            //         is viewModelEmailInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietForceResetPasswordEmail);
            // localize variables for thread safety
            // viewModel
            com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordViewModel viewModel = mViewModel;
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
