/*
 * Keeps the login screen and its LoginViewModel in step in both directions. A change to the view
 * model, or to the LiveData it exposes, sets bits in mDirtyFlags, and requestRebind leads to
 * executeBindings. That method takes and clears those bits under the lock, then re-reads and
 * re-applies only the values whose bits are set. Typing in the email and password fields runs the
 * inverse listeners, which write the text back into the view model's LiveData. The two click
 * callbacks send button presses to the view model through one dispatch method keyed by a source
 * id. The included progress-button binding is invalidated, checked, given the lifecycle owner and
 * executed alongside this one.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.login.LoginViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 12-slot bindings array is the layout that holds the include, and the
        // included progress-button binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_primary_progress_button"},
            new int[] {8},
            new int[] {R.layout.include_primary_progress_button});
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression get fixed slots 9 to 11, so mapBindings
        // can still hand them to the constructor.
        sViewsWithIds.put(R.id.g_login_start_margin, 9);
        sViewsWithIds.put(R.id.g_login_end_margin, 10);
        sViewsWithIds.put(R.id.tv_login_title, 11);
    }
    /**
     * The inner layout from slot 1, which is the parent of the include; the base class does not
     * expose it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    public InverseBindingListener tietLoginEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.value
            String emailInputValue = TextViewBindingAdapter.getTextString(tietLoginEmail);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;



            // Nothing is written when the view model or its emailInput is missing, so text typed
            // before setViewModel stays only in the field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {




                    // Once this LiveData is observed, setting its value comes back as flag 0x8 and
                    // the rebind writes the same text into the field;
                    // TextViewBindingAdapter.setText leaves the field alone when the text already
                    // matches, so the round trip does not loop.
                    viewModelEmailInput.setValue(((java.lang.String) emailInputValue));
                }
            }
        }
    };
    public InverseBindingListener tietLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.value
            String passwordInputValue = TextViewBindingAdapter.getTextString(tietLoginPassword);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {




                    // Same round trip as the email field, through passwordInput and flag 0x1.
                    viewModelPasswordInput.setValue(((java.lang.String) passwordInputValue));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-slot array from the view tags and
        // the id table above; the second constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: ids 0, 2 and 3 are the LiveData registered in executeBindings and id
        // 1 is the include, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.bLoginForgotPassword.setTag(null);
        this.bLoginSkip.setTag(null);
        this.colLoginRoot.setTag(null);
        // Registers the include as a child of this binding so it is rebound along with it.
        setContainedBinding(this.iLogin);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tietLoginEmail.setTag(null);
        this.tietLoginPassword.setTag(null);
        this.tilLoginEmail.setTag(null);
        this.tilLoginPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Starts with a full bind, so the click listeners, text watchers and button text are
        // installed on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone selects every branch of
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        iLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the include has dirty bits, even when this binding has
        // none.
        if (iLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(com.melvero.flavormakers.features.authentication.login.LoginViewModel ViewModel) {
        // The view model is stored before the flag is set, so the next executeBindings reads the
        // new one; bit 0x10 makes it re-read every LiveData and the login behavior.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners and then asks for a rebind; nothing reaches the views until
        // executeBindings runs.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData of its own, so it needs the same lifecycle owner.
        iLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, or the include's slot. Each
        // handler sets the matching dirty bit and returns true so a rebind is scheduled, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeILogin((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the include reports a change; with that bit alone executeBindings skips every
     * view-model read and only runs the include.
     */
    public final boolean onChangeILogin(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding ILogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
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
        // No variable id is accepted here, so the method returns false for every id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets new bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordInputG = null;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelLoginBehavior = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressIsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
        com.melvero.flavormakers.features.authentication.login.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressIsVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
        java.lang.String viewModelEmailInputValue = null;

        // 0x3d is every bit except the include's 0x2, so a change only inside the include skips
        // all view-model reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers passwordInput, viewModel and a full invalidate; for example, after
            // invalidateAll 0x20 & 0x31 is non-zero, so the password is read.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.passwordInput
                    viewModelPasswordInput = null;
                if (viewModel != null) {
                    // read viewModel.passwordInput
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                // Registering under id 0 even when the value is null moves the observer to the
                // current LiveData, so the LiveData of a replaced view model no longer drives this
                // binding.
                updateLiveDataRegistration(0, viewModelPasswordInput);


                if (viewModelPasswordInput != null) {
                    // read viewModel.passwordInput.getValue()
                    viewModelPasswordInputG = viewModelPasswordInput.getValue();
                }
            }
            // 0x34 covers progressIsVisible, viewModel and a full invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.progressIsVisible
                    viewModelProgressIsVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressIsVisible
                    viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                }
                updateLiveDataRegistration(2, viewModelProgressIsVisible);


                // A null LiveData or a null value unboxes to false, so the negated flag is true
                // and the inputs stay enabled; progress shown (true) gives false and disables
                // them.
                if (viewModelProgressIsVisible != null) {
                    // read viewModel.progressIsVisible.getValue()
                    viewModelProgressIsVisibleValue = viewModelProgressIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisibleValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue;
            }
            if ((dirtyFlags & 0x30L) != 0) {

                // loginBehavior is read as a plain property and is not observed, so it changes on
                // screen only through bit 0x10 or 0x20.
                if (viewModel != null) {
                    // read viewModel.loginBehavior
                    viewModelLoginBehavior = viewModel.getLoginBehavior();
                }
            }
            // 0x38 covers emailInput, viewModel and a full invalidate; the email LiveData is
            // registered under id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.emailInput
                    viewModelEmailInput = null;
                if (viewModel != null) {
                    // read viewModel.emailInput
                    viewModelEmailInput = viewModel.getEmailInput();
                }
                updateLiveDataRegistration(3, viewModelEmailInput);


                if (viewModelEmailInput != null) {
                    // read viewModel.emailInput.getValue()
                    viewModelEmailInputValue = viewModelEmailInput.getValue();
                }
            }
        }
        // Listeners, text watchers and the button label are set only on a full invalidate, because
        // none of them depend on view-model data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bLoginForgotPassword.setOnClickListener(mCallback6);
            this.bLoginSkip.setOnClickListener(mCallback5);
            this.iLogin.setButtonText(getRoot().getResources().getString(R.string.login_button));
            // Only the after-change callback is supplied, and it is the inverse listener that
            // copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.tietLoginEmail, null, null, null, tietLoginEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietLoginPassword, null, null, null, tietLoginPasswordandroidTextAttrChanged);
        }
        // Uses the negated progress flag, so both buttons and both input layouts are locked while
        // progress is visible.
        if ((dirtyFlags & 0x34L) != 0) {

                com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bLoginForgotPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue,
                    (Boolean) null, (Boolean) null, (Float) null, (Boolean) null);
                com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bLoginSkip, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue,
                    (Boolean) null, (Boolean) null, (Float) null, (Boolean) null);
                com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilLoginEmail, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue, null);
                com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilLoginPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleValue, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes null when no view model is set.
            this.iLogin.setProgressButtonBehavior(viewModelLoginBehavior);
        }
        // Each field is written only when its own bits are set, so a password change leaves the
        // email field untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tietLoginEmail, viewModelEmailInputValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tietLoginPassword, viewModelPasswordInputG);
        }
        // Runs the include's pending bindings after this binding's, so the values set on it above,
        // such as the button text and behavior, take effect in the same pass.
        executeBindingsOn(iLogin);
    }
    // callback impls
    private final void mCallback6(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.authentication.login.LoginViewModel viewModel = mViewModel;



        // A click before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onForgotPasswordButtonClicked();
        }
    }
    private final void mCallback5(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.authentication.login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCancelButtonClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener instances made in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {

                this.mCallback5(sourceId, callbackArg_0);
                break;
            }
            case 2: {

                this.mCallback6(sourceId, callbackArg_0);
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInput
        flag 1 (0x2L): iLogin
        flag 2 (0x4L): viewModel.progressIsVisible
        flag 3 (0x8L): viewModel.emailInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
