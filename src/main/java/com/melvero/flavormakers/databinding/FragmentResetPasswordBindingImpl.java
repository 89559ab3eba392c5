/*
 * Keeps the reset-password screen and a ResetPasswordViewModel in step in both directions. Three
 * text fields are filled from the model's password, confirm-password and verification-code
 * LiveData, and edits flow back through inverse listeners that write the typed text into the same
 * LiveData. A bitmask of dirty flags, shared under the object's lock, records which sources
 * changed. setViewModel, the LiveData observers and invalidateAll set bits, and executeBindings
 * clears them and refreshes only the views those bits cover. The resend button and the three input
 * layouts are enabled from the negated progress flag of the model's done behavior, and the
 * included progress button gets that behavior and its text before it is executed itself.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.resetpassword.ResetPasswordViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

/**
 * Binds the views found in the inflated layout and implements the click-listener interface, so the
 * resend button's click returns here through _internalCallbackOnClick.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The fifteen slots hold the root at index 0, the bound views at 1 to 7, the included
        // progress button at 8 and the id-only views at 9 to 14; the include is declared under the
        // root layout at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"include_primary_progress_button"},
            new int[] {8},
            new int[] {R.layout.include_primary_progress_button});
        // Views that carry no binding expression but are still exposed as fields are found by id
        // and stored at slots 9 to 14, matching the casts in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_reset_password, 9);
        sViewsWithIds.put(R.id.g_reset_password_start_margin, 10);
        sViewsWithIds.put(R.id.g_reset_password_end_margin, 11);
        sViewsWithIds.put(R.id.tv_reset_password_title, 12);
        sViewsWithIds.put(R.id.tv_reset_password_description, 13);
        sViewsWithIds.put(R.id.tv_reset_password_resend_email_label, 14);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Inverse binding for the confirm-password field: once it is installed as a text watcher
     * during a full refresh, it copies the current text into viewModel.confirmPasswordInput on
     * each change, and does nothing while the view model or that LiveData is null.
     */
    public InverseBindingListener tietResetPasswordConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasswordInput.getValue()
            //         is viewModel.confirmPasswordInput.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietResetPasswordConfirmPassword);
            // viewModel.confirmPasswordInput
            MutableLiveData<String> viewModelConfirmPasswordInput = null;
            // viewModel.confirmPasswordInput != null
            boolean viewModelConfirmPasswordInputJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;

            // The same boolean is reused for both null checks, first on the view model and then on
            // the LiveData it returns.
            viewModelConfirmPasswordInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConfirmPasswordInputJavaLangObjectNull) {

                viewModelConfirmPasswordInput = viewModel.getConfirmPasswordInput();

                viewModelConfirmPasswordInputJavaLangObjectNull = (viewModelConfirmPasswordInput) != (null);
                if (viewModelConfirmPasswordInputJavaLangObjectNull) {

                    viewModelConfirmPasswordInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the confirm-password listener, but writes into viewModel.passwordInput.
     */
    public InverseBindingListener tietResetPasswordPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.getValue()
            //         is viewModel.passwordInput.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietResetPasswordPassword);
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.passwordInput
            MutableLiveData<String> viewModelPasswordInput = null;

            viewModelPasswordInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordInputJavaLangObjectNull) {

                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {

                    viewModelPasswordInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verification-code field and viewModel.verificationCodeInput.
     */
    public InverseBindingListener tietResetPasswordVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeInput.getValue()
            //         is viewModel.verificationCodeInput.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietResetPasswordVerificationCode);
            // viewModel.verificationCodeInput != null
            boolean viewModelVerificationCodeInputJavaLangObjectNull = false;
            // viewModel.verificationCodeInput
            MutableLiveData<String> viewModelVerificationCodeInput = null;
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;

            viewModelVerificationCodeInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerificationCodeInputJavaLangObjectNull) {

                viewModelVerificationCodeInput = viewModel.getVerificationCodeInput();

                viewModelVerificationCodeInputJavaLangObjectNull = (viewModelVerificationCodeInput) != (null);
                if (viewModelVerificationCodeInputJavaLangObjectNull) {

                    viewModelVerificationCodeInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source, as in the flag mapping at the end: 0x1 to 0x8 are the three inputs and
     * the progress flag, 0x10 is the included binding, 0x20 the view model and 0x40 a full
     * refresh. Every read and write happens under synchronized(this), so observer callbacks and
     * executeBindings don't lose bits.
     */
    public long mDirtyFlags = -1L;
    /**
     * The only click listener, for the resend button; it is built with source id 1 and routes
     * clicks to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback147;

    public FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the 15 view slots from the root using the include and id tables above, then
        // hands the array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots, matching onFieldChange cases 0 to
        // 4.
        super(bindingComponent, root, 5
            , (Button) bindings[7]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (IncludePrimaryProgressButtonBinding) bindings[8]
            , (MaterialToolbar) bindings[9]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            );
        // Clears the tags on the captured views now that their slots are filled.
        this.bResetPasswordResendEmail.setTag(null);
        // Marks the included progress-button binding as contained in this one.
        setContainedBinding(this.iResetPasswordDone);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietResetPasswordConfirmPassword.setTag(null);
        this.tietResetPasswordPassword.setTag(null);
        this.tietResetPasswordVerificationCode.setTag(null);
        this.tilResetPasswordConfirmPassword.setTag(null);
        this.tilResetPasswordPassword.setTag(null);
        this.tilResetPasswordVerificationCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new OnClickListener(this, 1);
        // The listener must exist before this call, because the full-refresh pass it schedules
        // installs mCallback147 on the resend button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; bit 0x40 is part of every mask tested in executeBindings, so it
        // alone covers any bits it replaces.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own views refresh in the same rebind.
        iResetPasswordDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set, or when the included binding still has work, which
            // is checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iResetPasswordDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel ViewModel) {
        // The model is stored before flagging so the scheduled pass reads the new one. Bit 0x20 is
        // in masks 0x61, 0x62, 0x64, 0x68 and 0x60, so every model-derived value is reread and its
        // LiveData registration moves to the new objects, while the 0x40-only setup is not
        // repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property id 55, then schedules a rebind.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, since its LiveData observers need one too.
        super.setLifecycleOwner(lifecycleOwner);
        iResetPasswordDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration (0 to 3) or that of
        // the included binding (4); any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCodeInput((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDoneBehaviorProgressIsVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIResetPasswordDone((IncludePrimaryProgressButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordInput(MutableLiveData<String> ViewModelPasswordInput, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPasswordInput(MutableLiveData<String> ViewModelConfirmPasswordInput, int fieldId) {
        // Same rule for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerificationCodeInput(MutableLiveData<String> ViewModelVerificationCodeInput, int fieldId) {
        // Same rule for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDoneBehaviorProgressIsVisible(LiveData<Boolean> ViewModelDoneBehaviorProgressIsVisible, int fieldId) {
        // Same rule for bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIResetPasswordDone(IncludePrimaryProgressButtonBinding IResetPasswordDone, int fieldId) {
        // Same rule for bit 0x10, which no mask in executeBindings tests; the include's own
        // refresh handles it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so no variable can be set through this generic entry point;
        // the view model goes through setViewModel instead.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressButtonBehavior viewModelDoneBehavior = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible = false;
        String viewModelPasswordInputGetValue = null;
        String viewModelConfirmPasswordInputGetValue = null;
        LiveData<Boolean> viewModelDoneBehaviorProgressIsVisible = null;
        MutableLiveData<String> viewModelPasswordInput = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible1 = false;
        MutableLiveData<String> viewModelConfirmPasswordInput = null;
        MutableLiveData<String> viewModelVerificationCodeInput = null;
        ResetPasswordViewModel viewModel = mViewModel;
        String viewModelVerificationCodeInputGetValue = null;

        // 0x6f joins the view-model bit, the full-refresh bit and the four LiveData bits, leaving
        // out only 0x10. Example: a typed password sets just 0x1, so only the 0x61 blocks here and
        // below run.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.passwordInput
                    viewModelPasswordInput = (viewModel != null) ? viewModel.getPasswordInput() : null;
                    // Points observation slot 0 at the current passwordInput, or at nothing when
                    // the view model is null, so that later changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelPasswordInput);

                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.getValue()
                        viewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
                    }
            }
            // Also needs bit 0x8, because progressIsVisible is observed apart from doneBehavior
            // itself.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.doneBehavior
                    viewModelDoneBehavior = (viewModel != null) ? viewModel.getDoneBehavior() : null;

                    if (viewModelDoneBehavior != null) {
                        // read viewModel.doneBehavior.progressIsVisible
                        viewModelDoneBehaviorProgressIsVisible = viewModelDoneBehavior.getProgressIsVisible();
                    }
                    // Called outside the null check, so slot 3 is updated even when doneBehavior
                    // is null.
                    updateLiveDataRegistration(3, viewModelDoneBehaviorProgressIsVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBehavior.progressIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible1 = ViewDataBinding.safeUnbox((viewModelDoneBehaviorProgressIsVisible != null) ? viewModelDoneBehaviorProgressIsVisible.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBehavior.progressIsVisible.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible1));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.confirmPasswordInput
                    viewModelConfirmPasswordInput = (viewModel != null) ? viewModel.getConfirmPasswordInput() : null;
                    updateLiveDataRegistration(1, viewModelConfirmPasswordInput);

                    if (viewModelConfirmPasswordInput != null) {
                        // read viewModel.confirmPasswordInput.getValue()
                        viewModelConfirmPasswordInputGetValue = viewModelConfirmPasswordInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.verificationCodeInput
                    viewModelVerificationCodeInput = (viewModel != null) ? viewModel.getVerificationCodeInput() : null;
                    updateLiveDataRegistration(2, viewModelVerificationCodeInput);

                    if (viewModelVerificationCodeInput != null) {
                        // read viewModel.verificationCodeInput.getValue()
                        viewModelVerificationCodeInputGetValue = viewModelVerificationCodeInput.getValue();
                    }
            }
        }
        // Bit 0x40 is set only by invalidateAll, so these steps, which don't depend on the view
        // model, run on the first pass and after each full invalidation: the click listener, the
        // done-button text and the three watchers that drive the inverse listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bResetPasswordResendEmail.setOnClickListener(mCallback147);
            this.iResetPasswordDone.setButtonText(getRoot().getResources().getString(R.string.reset_password_done_button));
            TextViewBindingAdapter.setTextWatcher(this.tietResetPasswordConfirmPassword, null, null, null, tietResetPasswordConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietResetPasswordPassword, null, null, null, tietResetPasswordPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietResetPasswordVerificationCode, null, null, null, tietResetPasswordVerificationCodeandroidTextAttrChanged);
        }
        // The resend button and all three input layouts take the negated progress flag; the other
        // arguments are left null.
        if ((dirtyFlags & 0x68L) != 0) {

            CustomBindingsKt.setupButtonAsEnabled(this.bResetPasswordResendEmail, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible, null, null, (java.lang.Integer) null, null);
            CustomBindingsKt.setupAsEnabled(this.tilResetPasswordConfirmPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible, null);
            CustomBindingsKt.setupAsEnabled(this.tilResetPasswordPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible, null);
            CustomBindingsKt.setupAsEnabled(this.tilResetPasswordVerificationCode, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible, null);
        }
        // The included button gets doneBehavior on a model change or a full refresh; a change of
        // progressIsVisible alone (0x8) doesn't reach this block.
        if ((dirtyFlags & 0x60L) != 0) {

            this.iResetPasswordDone.setProgressButtonBehavior(viewModelDoneBehavior);
        }
        // After an edit, the inverse listener's setValue sets bit 0x2 and this block sets the same
        // text back; TextViewBindingAdapter.setText leaves unchanged content alone, which keeps
        // the round trip from rewriting the field.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tietResetPasswordConfirmPassword, viewModelConfirmPasswordInputGetValue);
        }
        // Same round trip for the password field through bit 0x1.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tietResetPasswordPassword, viewModelPasswordInputGetValue);
        }
        // Same round trip for the verification-code field through bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tietResetPasswordVerificationCode, viewModelVerificationCodeInputGetValue);
        }
        // Runs last, so the included binding applies the button text and behavior set above in
        // this same pass.
        executeBindingsOn(iResetPasswordDone);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        ResetPasswordViewModel viewModel = mViewModel;

        // Function: viewModel.onSendAgainButtonClicked()
        boolean viewModelOnSendAgainButtonClickedJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because the resend button's listener is the only one; with no
        // view model the click is dropped.
        if (viewModelOnSendAgainButtonClickedJavaLangObjectNull) {
            viewModel.onSendAgainButtonClicked();
        }
    }

    // flag mapping
        // flag 0 (0x1L): viewModel.passwordInput
        // flag 1 (0x2L): viewModel.confirmPasswordInput
        // flag 2 (0x4L): viewModel.verificationCodeInput
        // flag 3 (0x8L): viewModel.doneBehavior.progressIsVisible
        // flag 4 (0x10L): iResetPasswordDone
        // flag 5 (0x20L): viewModel
        // flag 6 (0x40L): null
}
