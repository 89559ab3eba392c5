/*
 * Binds the profile layout to ProfileViewModel in both directions. executeBindings reads four
 * LiveData values (first name, last name, email and the social-login flag) and registers them in
 * slots 0 to 3. A later change to one of them arrives through onFieldChange, sets its own dirty
 * bit and requests a rebind. setViewModel and invalidateAll set the bits 0x10 and 0x20, which
 * force all four values to be re-read. Edits in the three text fields flow back into the matching
 * LiveData through inverse listeners. Three buttons send clicks through a single dispatcher keyed
 * by callback id.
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
import com.melvero.flavormakers.features.profile.ProfileViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps id-only views to slots 7 to 14 of the bindings array. Slots 0 to 6 hold views that
        // carry expressions, with the root ConstraintLayout at slot 0.
        android.util.SparseIntArray my = new android.util.SparseIntArray();
        sViewsWithIds = my;
        my.put(R.id.t_profile, 7);
        my.put(R.id.iv_profile, 8);
        my.put(R.id.b_profile_edit, 9);
        my.put(R.id.g_profile_start_margin, 10);
        my.put(R.id.g_profile_end_margin, 11);
        my.put(R.id.til_profile_first_name, 12);
        my.put(R.id.til_profile_last_name, 13);
        my.put(R.id.til_profile_email, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback25;
    /**
     * The constructor creates mCallback25 with id 1, mCallback26 with id 2 and mCallback27 with id
     * 3. _internalCallbackOnClick maps those ids to change password, logout and delete account.
     */
    public final View.OnClickListener mCallback26;
    public final View.OnClickListener mCallback27;
    // Inverse Binding Event Handlers
    public InverseBindingListener tietProfileEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the email field and stores the text in emailInput. If there
        // is no model, or the LiveData is null, the edit does not reach the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput
            //         is viewModel.getEmailInput().setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietProfileEmail);
            // localize variables for thread safety
            ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.emailInput != null
                boolean viewModelEmailInputJavaLangObjectNull_1 = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull_1 = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull_1) {
                    // Must run on the main thread, as LiveData.setValue requires. Slot 3 then
                    // reports the change, bit 0x8 is set, and the next pass writes the same text
                    // back, which setText ignores when the text is unchanged.
                    viewModelEmailInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener tietProfileFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the first-name field: its text goes into firstNameInput. That LiveData
        // is observed in slot 0, so the write sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameInput
            //         is viewModel.getFirstNameInput().setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietProfileFirstName);
            // localize variables for thread safety
            ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.firstNameInput != null
                boolean viewModelFirstNameInputJavaLangObjectNull_1 = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameInput = viewModel.getFirstNameInput();

                viewModelFirstNameInputJavaLangObjectNull_1 = (viewModelFirstNameInput) != (null);
                if (viewModelFirstNameInputJavaLangObjectNull_1) {
                    viewModelFirstNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener tietProfileLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the last-name field: its text goes into lastNameInput. That LiveData is
        // observed in slot 1, so the write sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameInput
            //         is viewModel.getLastNameInput().setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietProfileLastName);
            // localize variables for thread safety
            ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.lastNameInput != null
                boolean viewModelLastNameInputJavaLangObjectNull_1 = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInput = viewModel.getLastNameInput();

                viewModelLastNameInputJavaLangObjectNull_1 = (viewModelLastNameInput) != (null);
                if (viewModelLastNameInputJavaLangObjectNull_1) {
                    viewModelLastNameInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 15 slots, indices 0 to 14, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves slots 0 to 3 for first name, last name, social-login flag and
        // email. bindings[9] is bProfileEdit, which is found only by id; it has no tag to clear
        // and gets no listener here.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views, so setTag is free for
        // app code.
        this.bProfileChangePassword.setTag(null);
        this.bProfileDeleteAccount.setTag(null);
        this.bProfileLogout.setTag(null);
        // The root ConstraintLayout is kept only in the implementation. Like the other bound
        // views, its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietProfileEmail.setTag(null);
        this.tietProfileFirstName.setTag(null);
        this.tietProfileLastName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Replaces the all-ones field initializer with bit 0x20 alone. That bit is in every mask
        // executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20), so the first pass reads
        // all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the time before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registrations in executeBindings: 0 first name, 1 last name, 2
        // social-login flag, 3 email. Unknown ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNameInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUserFromSocialLogin((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirstNameInput(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFirstNameInput, int fieldId) {
        // LiveData reports with fieldId 0. Only that id sets bit 0x1 and returns true, which
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastNameInput(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelLastNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsUserFromSocialLogin(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsUserFromSocialLogin, int fieldId) {
        // Bit 0x4 appears only in masks 0x34 and 0x3f. A change to this flag therefore recomputes
        // only the change-password visibility and leaves the text fields untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailInput(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        // Bit 0x8 appears only in masks 0x38 and 0x3f, so a change here refreshes only the email
        // field.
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
        boolean variableSet = true;
        // Accepts only BR.viewModel. Any other id returns false and changes nothing.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable ProfileViewModel Viewmodel) {
        // Bit 0x10 is in all four value masks. A new model therefore makes the next pass re-read
        // and re-register every LiveData, which replaces the observations on the old model.
        mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. Changes that arrive during the pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstNameInputGetValue = null;
        LiveData<java.lang.String> viewModelLastNameInput = null;
        java.lang.Boolean viewModelIsUserFromSocialLoginGetValue = null;
        LiveData<java.lang.Boolean> viewModelIsUserFromSocialLogin = null;
        java.lang.String viewModelEmailInputGetValue = null;
        LiveData<java.lang.String> viewModelEmailInput = null;
        LiveData<java.lang.String> viewModelFirstNameInput = null;
        java.lang.String viewModelLastNameInputGetValue = null;
        boolean notViewModelIsUserFromSocialLogin = false;

        // 0x3f covers all six bits. When only unrelated bits are set, the model is not read at
        // all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x1 | 0x10 | 0x20: a change to first name, a new model, or a full
            // invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstNameInput
                        viewModelFirstNameInput = viewModel.getFirstNameInput();
                    }
                    // Registers slot 0 even when the value is null, which stops observing whatever
                    // was there before. Updates arrive only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, viewModelFirstNameInput);

                    if (viewModelFirstNameInput != null) {
                        // read viewModel.firstNameInput.getValue()
                        viewModelFirstNameInputGetValue = viewModelFirstNameInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastNameInput
                        viewModelLastNameInput = viewModel.getLastNameInput();
                    }
                    updateLiveDataRegistration(1, viewModelLastNameInput);

                    if (viewModelLastNameInput != null) {
                        // read viewModel.lastNameInput.getValue()
                        viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                    }
            }
            // 0x34 covers the flag, a new model or a full invalidation. Example: a value of true
            // unboxes to true and is negated to false. A value of null unboxes to false through
            // safeUnbox and is negated to true.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUserFromSocialLogin
                        viewModelIsUserFromSocialLogin = viewModel.isUserFromSocialLogin();
                    }
                    updateLiveDataRegistration(2, viewModelIsUserFromSocialLogin);

                    if (viewModelIsUserFromSocialLogin != null) {
                        // read viewModel.isUserFromSocialLogin.getValue()
                        viewModelIsUserFromSocialLoginGetValue = viewModelIsUserFromSocialLogin.getValue();
                    }

                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserFromSocialLogin.getValue()))
                    notViewModelIsUserFromSocialLogin = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserFromSocialLoginGetValue));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    updateLiveDataRegistration(3, viewModelEmailInput);

                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.getValue()
                        viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Receives the negated flag. Per the example above, the button gets false for
            // social-login users and true when the flag is false or null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bProfileChangePassword, notViewModelIsUserFromSocialLogin);
        }
        // Runs only on a full invalidation, once after construction or after each invalidateAll.
        // Each button gets its own callback so the dispatcher can tell them apart by sourceId.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bProfileChangePassword.setOnClickListener(mCallback25);
            this.bProfileDeleteAccount.setOnClickListener(mCallback27);
            this.bProfileLogout.setOnClickListener(mCallback26);
            // Only the inverse listener is supplied, so each text change just calls the matching
            // onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietProfileEmail, null, null, null, tietProfileEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietProfileFirstName, null, null, null, tietProfileFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietProfileLastName, null, null, null, tietProfileLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // setText skips text equal to what the field already shows. The value echoed back by
            // the inverse listener therefore does not loop or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietProfileEmail, viewModelEmailInputGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietProfileFirstName, viewModelFirstNameInputGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietProfileLastName, viewModelLastNameInputGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ProfileViewModel viewModel_3 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;

        // Dispatches on callback id: 3 deletes the account, 1 changes the password and 2 logs out.
        // Other ids do nothing. Each case re-reads mViewModel and skips the call when it is null.
        switch(sourceId) {
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteAccountButtonClicked();
                }
                break;
            }
            case 1: {
                viewModel_3 = mViewModel;
                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {
                    viewModel_3.onChangePasswordButtonClicked();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstNameInput
        flag 1 (0x2L): viewModel.lastNameInput
        flag 2 (0x4L): viewModel.isUserFromSocialLogin
        flag 3 (0x8L): viewModel.emailInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
