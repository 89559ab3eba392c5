/*
 * Declares the view handles and view-model slot for the join screen layout, plus the entry points
 * that inflate that layout into a binding. The constructor only stores views that a subclass has
 * already located. setViewModel is left abstract so that the subclass decides how a new view model
 * triggers a rebind. Both inflate overloads end in inflateInternal with the same layout resource
 * and differ only in which binding component they pass.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.joinflavormaker.JoinFlavorMakerViewModel;

public abstract class FragmentJoinFlavorMakerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bJoinFlavorMakerCancelButton;

  @NonNull
  public final Button bJoinFlavorMakerEmail;

  @NonNull
  public final Button bJoinFlavorMakerSignUp;

  @NonNull
  public final Guideline gJoinFlavorMakerEndMargin;

  @NonNull
  public final Guideline gJoinFlavorMakerStartMargin;

  /**
   * The three sign-in buttons are held as nested bindings of one shared include layout rather than
   * as plain views, so their text, colour, icon and behaviour are set through that binding's own
   * setters.
   */
  @NonNull
  public final IncludeSecondaryProgressButtonBinding iJoinFlavorMakerApple;

  @NonNull
  public final IncludeSecondaryProgressButtonBinding iJoinFlavorMakerFacebook;

  @NonNull
  public final IncludeSecondaryProgressButtonBinding iJoinFlavorMakerGoogle;

  @NonNull
  public final TextView tvJoinFlavorMakerAlreadyHaveAccount;

  @NonNull
  public final TextView tvJoinFlavorMakerDot;

  @NonNull
  public final TextView tvJoinFlavorMakerEarnPoints;

  @NonNull
  public final TextView tvJoinFlavorMakerMealPlan;

  @NonNull
  public final TextView tvJoinFlavorMakerMultipleDevices;

  @NonNull
  public final TextView tvJoinFlavorMakerOr;

  @NonNull
  public final TextView tvJoinFlavorMakerSubtitle;

  @NonNull
  public final TextView tvJoinFlavorMakerTermsPrivacyDescription;

  @NonNull
  public final TextView tvJoinFlavorMakerTitle;

  /**
   * Holds the view model last given to setViewModel; getViewModel returns this field directly, and
   * it is null until a view model is set.
   */
  @Bindable
  public JoinFlavorMakerViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order when it casts them out of its
   * binding array. _localFieldCount tells the base class how many observable local fields the
   * subclass will track.
   */
  public FragmentJoinFlavorMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bJoinFlavorMakerCancelButton, Button bJoinFlavorMakerEmail,
      Button bJoinFlavorMakerSignUp, Guideline gJoinFlavorMakerEndMargin,
      Guideline gJoinFlavorMakerStartMargin,
      IncludeSecondaryProgressButtonBinding iJoinFlavorMakerApple,
      IncludeSecondaryProgressButtonBinding iJoinFlavorMakerFacebook,
      IncludeSecondaryProgressButtonBinding iJoinFlavorMakerGoogle,
      TextView tvJoinFlavorMakerAlreadyHaveAccount, TextView tvJoinFlavorMakerDot,
      TextView tvJoinFlavorMakerEarnPoints, TextView tvJoinFlavorMakerMealPlan,
      TextView tvJoinFlavorMakerMultipleDevices, TextView tvJoinFlavorMakerOr,
      TextView tvJoinFlavorMakerSubtitle, TextView tvJoinFlavorMakerTermsPrivacyDescription,
      TextView tvJoinFlavorMakerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bJoinFlavorMakerCancelButton = bJoinFlavorMakerCancelButton;
    this.bJoinFlavorMakerEmail = bJoinFlavorMakerEmail;
    this.bJoinFlavorMakerSignUp = bJoinFlavorMakerSignUp;
    this.gJoinFlavorMakerEndMargin = gJoinFlavorMakerEndMargin;
    this.gJoinFlavorMakerStartMargin = gJoinFlavorMakerStartMargin;
    this.iJoinFlavorMakerApple = iJoinFlavorMakerApple;
    this.iJoinFlavorMakerFacebook = iJoinFlavorMakerFacebook;
    this.iJoinFlavorMakerGoogle = iJoinFlavorMakerGoogle;
    this.tvJoinFlavorMakerAlreadyHaveAccount = tvJoinFlavorMakerAlreadyHaveAccount;
    this.tvJoinFlavorMakerDot = tvJoinFlavorMakerDot;
    this.tvJoinFlavorMakerEarnPoints = tvJoinFlavorMakerEarnPoints;
    this.tvJoinFlavorMakerMealPlan = tvJoinFlavorMakerMealPlan;
    this.tvJoinFlavorMakerMultipleDevices = tvJoinFlavorMakerMultipleDevices;
    this.tvJoinFlavorMakerOr = tvJoinFlavorMakerOr;
    this.tvJoinFlavorMakerSubtitle = tvJoinFlavorMakerSubtitle;
    this.tvJoinFlavorMakerTermsPrivacyDescription = tvJoinFlavorMakerTermsPrivacyDescription;
    this.tvJoinFlavorMakerTitle = tvJoinFlavorMakerTitle;
  }

  /**
   * FragmentJoinFlavorMakerBindingImpl stores the argument in mViewModel, marks its view-model bit
   * dirty and requests a rebind; a null argument is accepted.
   */
  public abstract void setViewModel(@Nullable JoinFlavorMakerViewModel viewModel);

  @Nullable
  public JoinFlavorMakerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJoinFlavorMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil, and forwards to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinFlavorMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned binding's root is not
    // attached to any container and the caller must add it itself.
    return ViewDataBinding.<FragmentJoinFlavorMakerBinding>inflateInternal(inflater, R.layout.fragment_join_flavor_maker, null, false, component);
  }
}
