/*
 * Keeps four text fields, a cancel button and an included progress button in step with a
 * CreateAccountViewModel. Model-to-view updates run through a dirty-flag bitmask: setViewModel,
 * invalidateAll and LiveData change callbacks set bits under a lock and request a rebind, and
 * executeBindings later clears the mask and refreshes only the views whose bits were set.
 * View-to-model updates go the other way through four inverse listeners that copy each edit text
 * into its MutableLiveData. The cancel click and the one-time setup of listeners, texts and the
 * terms text happen in the pass that follows invalidateAll.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvero.flavormakers.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.authentication.createaccount.CreateAccountViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Built once per class: slot 1, the ConstraintLayout, contains the included progress-button
     * layout, whose binding lands in slot 12 of the 16 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_primary_progress_button"},
            new int[] {12},
            new int[] {com.melvero.flavormakers.R.layout.include_primary_progress_button});
        // Views that carry ids but no binding expressions are found by id and placed in slots 13
        // to 15, after the slots used for tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_create_account_start_margin, 13);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_create_account_end_margin, 14);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_create_account_title, 15);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    // listeners
    public final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public InverseBindingListener tietCreateAccountEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email edit text changes and copies its current text into
        // viewModel.emailInput, so the model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.value
            String viewModelEmailInputValue = TextViewBindingAdapter.getTextString(tietCreateAccountEmail);
            // viewModel
            CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput
            MutableLiveData<String> viewModelEmailInput = null;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;

            // With no view model or a null LiveData the typed text is dropped, not queued, so text
            // entered before setViewModel never reaches the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {

                    // setValue notifies the observer registered in executeBindings, which sets bit
                    // 0x10 and rebinds; the text written back matches the field, and
                    // TextViewBindingAdapter.setText leaves a field alone when its contents
                    // already match, so the round trip stops there.
                    viewModelEmailInput.setValue(((String) (viewModelEmailInputValue)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, writing into viewModel.firstNameInput; its observer then
     * sets bit 0x2.
     */
    public InverseBindingListener tietCreateAccountFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameInput.value
            String viewModelFirstNameInputValue = TextViewBindingAdapter.getTextString(tietCreateAccountFirstName);
            // viewModel
            CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstNameInput
            MutableLiveData<String> viewModelFirstNameInput = null;
            // viewModel.firstNameInput != null
            boolean viewModelFirstNameInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstNameInput = viewModel.getFirstNameInput();

                viewModelFirstNameInputJavaLangObjectNull = (viewModelFirstNameInput) != (null);
                if (viewModelFirstNameInputJavaLangObjectNull) {

                    viewModelFirstNameInput.setValue(((String) (viewModelFirstNameInputValue)));
                }
            }
        }
    };
    /**
     * Same pattern again for viewModel.lastNameInput, which sets bit 0x4 through its observer.
     */
    public InverseBindingListener tietCreateAccountLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameInput.value
            String viewModelLastNameInputValue = TextViewBindingAdapter.getTextString(tietCreateAccountLastName);
            // viewModel
            CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastNameInput
            MutableLiveData<String> viewModelLastNameInput = null;
            // viewModel.lastNameInput != null
            boolean viewModelLastNameInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastNameInput = viewModel.getLastNameInput();

                viewModelLastNameInputJavaLangObjectNull = (viewModelLastNameInput) != (null);
                if (viewModelLastNameInputJavaLangObjectNull) {

                    viewModelLastNameInput.setValue(((String) (viewModelLastNameInputValue)));
                }
            }
        }
    };
    /**
     * Same pattern for viewModel.passwordInput, which sets bit 0x1 through its observer.
     */
    public InverseBindingListener tietCreateAccountPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.value
            String viewModelPasswordInputValue = TextViewBindingAdapter.getTextString(tietCreateAccountPassword);
            // viewModel
            CreateAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordInput
            MutableLiveData<String> viewModelPasswordInput = null;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {

                    viewModelPasswordInput.setValue(((String) (viewModelPasswordInputValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    public long mDirtyFlags = -1L;
    /**
     * Maps the inflated hierarchy into a 16-slot array, with tagged views found by their binding
     * tags and the rest through sViewsWithIds, then passes that array to the other constructor.
     */
    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5 in onFieldChange; each array
        // index below must match the slot given during mapping, e.g. slot 2 is the cancel button
        // and slot 12 the included binding.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags used during mapping so they stay off the views once the slots are
        // assigned.
        this.bCreateAccountCancel.setTag(null);
        this.clCreateAccount.setTag(null);
        // Marks the included binding as contained by this one, so its pending updates are carried
        // out from this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.iCreateAccount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tietCreateAccountEmail.setTag(null);
        this.tietCreateAccountFirstName.setTag(null);
        this.tietCreateAccountLastName.setTag(null);
        this.tietCreateAccountPassword.setTag(null);
        this.tilCreateAccountEmail.setTag(null);
        this.tilCreateAccountFirstName.setTag(null);
        this.tilCreateAccountLastName.setTag(null);
        this.tilCreateAccountPassword.setTag(null);
        this.tvCreateAccountTermsPrivacyDescription.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets bit 0x80 so the first executeBindings does the one-time setup and reads every model
        // value.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, which drops any pending bits but loses nothing: 0x80 is part of
     * every mask that executeBindings tests, so every block runs anyway. The included binding is
     * invalidated too so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        iCreateAccount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the included binding has pending work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iCreateAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only the id BR.viewModel is accepted and cast to CreateAccountViewModel; any other id
     * returns false so the caller can tell this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets bit 0x40, which every model mask in executeBindings contains, so the next pass re-reads
     * each LiveData from the new model and moves the observers over to it.
     */
    public void setViewModel(@Nullable CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iCreateAccount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId n is the index given to updateLiveDataRegistration and equals flag bit n in the
     * mapping at the end of the class; id 5 is the included binding. A true result means a bit was
     * set and a rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstNameInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastNameInput((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressIsVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailInput((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeICreateAccount((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which means the whole value changed; any other id sets nothing and
     * returns false. For example, a new password value sets 0x1, and executeBindings then runs
     * only the blocks masked with 0xc1.
     */
    public final boolean onChangeViewModelPasswordInput(MutableLiveData<String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2 so that only the first-name blocks (mask 0xc2) run again.
     */
    public final boolean onChangeViewModelFirstNameInput(MutableLiveData<String> ViewModelFirstNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for the last-name blocks (mask 0xc4).
     */
    public final boolean onChangeViewModelLastNameInput(MutableLiveData<String> ViewModelLastNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8, which drives the enabled state of the cancel button and all four
     * input layouts through mask 0xc8.
     */
    public final boolean onChangeViewModelProgressIsVisible(LiveData<Boolean> ViewModelProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10 for the email blocks (mask 0xd0).
     */
    public final boolean onChangeViewModelEmailInput(MutableLiveData<String> ViewModelEmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in none of the masks in executeBindings, so it only triggers a pass in which the
     * included views are refreshed through executeBindingsOn.
     */
    public final boolean onChangeICreateAccount(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding ICreateAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock, so a change that arrives mid-pass
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressButtonBehavior viewModelCreateAccountBehavior = null;
        java.lang.String viewModelPasswordInputGetValue = null;
        androidx.lifecycle.LiveData<Boolean> viewModelProgressIsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
        CreateAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailInputGetValue = null;
        java.lang.String viewModelFirstNameInputGetValue = null;
        java.lang.String viewModelLastNameInputGetValue = null;
        Boolean viewModelProgressIsVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstNameInput = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameInput = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailInput = null;

        // 0xdf is every bit except 0x20, so the model reads are skipped when only the included
        // binding changed. Each block below tests its own bit plus 0x40 and 0x80; for example 0xc1
        // = 0x01 | 0x40 | 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.getPasswordInput();
                    }
                    // With a null view model this registers null, which drops the observer on the
                    // previous LiveData; the value stays null and the password field is set to
                    // null text.
                    updateLiveDataRegistration(0, viewModelPasswordInput);

                if (viewModelPasswordInput != null) {
                    // read viewModel.passwordInput.getValue()
                    viewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameInput
                        viewModelFirstNameInput = viewModel.getFirstNameInput();
                    }
                    updateLiveDataRegistration(1, viewModelFirstNameInput);

                if (viewModelFirstNameInput != null) {
                    // read viewModel.firstNameInput.getValue()
                    viewModelFirstNameInputGetValue = viewModelFirstNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameInput
                        viewModelLastNameInput = viewModel.getLastNameInput();
                    }
                    updateLiveDataRegistration(2, viewModelLastNameInput);

                if (viewModelLastNameInput != null) {
                    // read viewModel.lastNameInput.getValue()
                    viewModelLastNameInputGetValue = viewModelLastNameInput.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing or unset progress value
            // becomes true after the inversion and leaves the controls enabled; the second
            // safeUnbox of a boolean that is already primitive changes nothing.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressIsVisible
                        viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                    }
                    updateLiveDataRegistration(3, viewModelProgressIsVisible);

                if (viewModelProgressIsVisible != null) {
                    // read viewModel.progressIsVisible.getValue()
                    viewModelProgressIsVisibleGetValue = viewModelProgressIsVisible.getValue();
                }

                // read !viewModel.progressIsVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisibleGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.progressIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert);
            }
            // The behavior is read as a plain property and not observed, so it is read again only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createAccountBehavior
                    viewModelCreateAccountBehavior = viewModel.getCreateAccountBehavior();
                }
            }
            // Email is local field 4 (bit 0x10), out of step with the order of the text fields
            // above; a change to its registration index must be matched in its bit and in
            // onFieldChange.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }
                    updateLiveDataRegistration(4, viewModelEmailInput);

                if (viewModelEmailInput != null) {
                    // read viewModel.emailInput.getValue()
                    viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                }
            }
        }
        // Runs only after invalidateAll: attaches the cancel click callback and the four text
        // watchers, sets the button label from resources and passes two string arrays from
        // resources to setClickableContent.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bCreateAccountCancel.setOnClickListener(mCallback4);
            this.iCreateAccount.setButtonText(getRoot().getResources().getString(com.melvero.flavormakers.R.string.create_account_button));
            // The three nulls leave the before, on and after text-change callbacks unset, so the
            // inverse listener is the only one attached.
            TextViewBindingAdapter.setTextWatcher(this.tietCreateAccountEmail, null, null, null, tietCreateAccountEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietCreateAccountFirstName, null, null, null, tietCreateAccountFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietCreateAccountLastName, null, null, null, tietCreateAccountLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietCreateAccountPassword, null, null, null, tietCreateAccountPasswordandroidTextAttrChanged);
            CustomBindingsKt.setClickableContent(this.tvCreateAccountTermsPrivacyDescription, this.tvCreateAccountTermsPrivacyDescription.getResources().getStringArray(com.melvero.flavormakers.R.array.terms_privacy_selectable_array), this.tvCreateAccountTermsPrivacyDescription.getResources().getStringArray(com.melvero.flavormakers.R.array.terms_privacy_url_array));
        }
        // The same inverted progress value goes to the cancel button and all four input layouts,
        // so they all receive the same value together.
        if ((dirtyFlags & 0xc8L) != 0) {
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bCreateAccountCancel, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert, (Boolean) null, (Boolean) null, (Float) null, (Boolean) null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilCreateAccountEmail, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilCreateAccountFirstName, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilCreateAccountLastName, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilCreateAccountPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValueInvert, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.iCreateAccount.setProgressButtonBehavior(viewModelCreateAccountBehavior);
        }
        // Each text write goes through TextViewBindingAdapter.setText, which skips the write when
        // the field's contents already match the value.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(tietCreateAccountEmail, viewModelEmailInputGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(tietCreateAccountFirstName, viewModelFirstNameInputGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(tietCreateAccountLastName, viewModelLastNameInputGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(tietCreateAccountPassword, viewModelPasswordInputGetValue);
        }
        // Runs the included binding's pending updates last, after this pass has handed it its
        // button text and behavior.
        executeBindingsOn(iCreateAccount);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CreateAccountViewModel viewModel = mViewModel;

        // sourceId is not checked because the cancel button's callback (id 1) is the only one;
        // with mViewModel read once into a local, the check and the call see the same model, and a
        // click before a model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCancelButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInput
        flag 1 (0x2L): viewModel.firstNameInput
        flag 2 (0x4L): viewModel.lastNameInput
        flag 3 (0x8L): viewModel.progressIsVisible
        flag 4 (0x10L): viewModel.emailInput
        flag 5 (0x20L): iCreateAccount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
