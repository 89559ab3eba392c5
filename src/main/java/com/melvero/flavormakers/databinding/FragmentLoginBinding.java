/*
 * Holds typed references to the views of the login layout and to the LoginViewModel they display,
 * so callers reach widgets through fields instead of id lookups. The constructor receives every
 * view already resolved and stores each one once in a final field, so a binding never switches to
 * other views. The view model is stored only through setViewModel, which the subclass implements
 * so that it also schedules a rebind. inflate builds the layout and hands back the concrete
 * binding for it.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.login.LoginViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginBinding extends ViewDataBinding {

  public final Button bLoginForgotPassword;

  public final Button bLoginSkip;

  public final CoordinatorLayout colLoginRoot;

  public final Guideline gLoginEndMargin;

  public final Guideline gLoginStartMargin;

  /**
   * The included progress-button layout is exposed as its own binding rather than as a plain view,
   * so its variables, such as the button text, can be set through it.
   */
  public final IncludePrimaryProgressButtonBinding iLogin;

  public final TextInputEditText tietLoginEmail;

  public final TextInputEditText tietLoginPassword;

  public final TextInputLayout tilLoginEmail;

  public final TextInputLayout tilLoginPassword;

  public final TextView tvLoginTitle;

  /**
   * Read by getViewModel and by the subclass when binding values and handling clicks; it is null
   * until setViewModel is called.
   */
  public LoginViewModel mViewModel;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bLoginForgotPassword, Button bLoginSkip, CoordinatorLayout colLoginRoot, Guideline
      gLoginEndMargin, Guideline gLoginStartMargin, IncludePrimaryProgressButtonBinding iLogin,
      TextInputEditText tietLoginEmail, TextInputEditText tietLoginPassword, TextInputLayout
      tilLoginEmail, TextInputLayout tilLoginPassword, TextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLoginForgotPassword = bLoginForgotPassword;
    this.bLoginSkip = bLoginSkip;
    this.colLoginRoot = colLoginRoot;
    this.gLoginEndMargin = gLoginEndMargin;
    this.gLoginStartMargin = gLoginStartMargin;
    this.iLogin = iLogin;
    this.tietLoginEmail = tietLoginEmail;
    this.tietLoginPassword = tietLoginPassword;
    this.tilLoginEmail = tilLoginEmail;
    this.tilLoginPassword = tilLoginPassword;
    this.tvLoginTitle = tvLoginTitle;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a container itself.
    return ((FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component));
  }
}
