/*
 * Declares the binding type for the change password screen. It holds nine views: two guidelines, a
 * toolbar, and three text input layouts each paired with an edit text for the current, new and
 * confirm passwords. It also holds the change password view model variable. The concrete subclass
 * supplies the mapped views to the constructor and implements setViewModel. getViewModel returns
 * whatever was last stored in mViewModel. The static inflate methods create an instance from the
 * layout resource.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordViewModel;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the views
 * mapped when the binding was built.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gChangePasswordEndMargin;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gChangePasswordStartMargin;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar tChangePassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietChangePasswordConfirmPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietChangePasswordCurrentPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietChangePasswordNewPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilChangePasswordConfirmPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilChangePasswordCurrentPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilChangePasswordNewPassword;
    // variables
    public ChangePasswordViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name. _localFieldCount is
     * passed to the base class to size its observer slots.
     */
    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline gChangePasswordEndMargin
        , androidx.constraintlayout.widget.Guideline gChangePasswordStartMargin
        , com.google.android.material.appbar.MaterialToolbar tChangePassword
        , com.google.android.material.textfield.TextInputEditText tietChangePasswordConfirmPassword
        , com.google.android.material.textfield.TextInputEditText tietChangePasswordCurrentPassword
        , com.google.android.material.textfield.TextInputEditText tietChangePasswordNewPassword
        , com.google.android.material.textfield.TextInputLayout tilChangePasswordConfirmPassword
        , com.google.android.material.textfield.TextInputLayout tilChangePasswordCurrentPassword
        , com.google.android.material.textfield.TextInputLayout tilChangePasswordNewPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gChangePasswordEndMargin = gChangePasswordEndMargin;
        this.gChangePasswordStartMargin = gChangePasswordStartMargin;
        this.tChangePassword = tChangePassword;
        this.tietChangePasswordConfirmPassword = tietChangePasswordConfirmPassword;
        this.tietChangePasswordCurrentPassword = tietChangePasswordCurrentPassword;
        this.tietChangePasswordNewPassword = tietChangePasswordNewPassword;
        this.tilChangePasswordConfirmPassword = tilChangePasswordConfirmPassword;
        this.tilChangePasswordCurrentPassword = tilChangePasswordCurrentPassword;
        this.tilChangePasswordNewPassword = tilChangePasswordNewPassword;
    }

    //initialize variable getters and setters
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
    /**
     * Returns mViewModel directly, which is null until a model is set. Because the field is
     * public, a direct write to it is also returned here even though no rebind is scheduled.
     */
    @Nullable
    public ChangePasswordViewModel getViewModel() { return mViewModel; }



    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the change password layout with no parent and without attaching it. The caller
        // must place the returned root view, and the result is cast to this type.
        return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }
}
