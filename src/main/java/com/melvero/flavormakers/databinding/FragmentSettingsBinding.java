/*
 * Holds typed references to the settings screen's views, including logged-in and logged-out user
 * info includes and a cookies progress-button include, along with a bindable SettingsViewModel
 * field. Instances come only from the inflate methods, which inflate R.layout.fragment_settings
 * without a parent, so the caller must attach the returned root itself. The concrete subclass
 * implements setViewModel, and this class offers no getter for the view model.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.settings.SettingsViewModel;

/**
 * Abstract; a concrete subclass supplies setViewModel and the binding logic, while this class only
 * keeps the final view references set once in the constructor.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

  /**
   * Barrier fields reference ConstraintLayout helpers that position other views; they show no
   * content of their own.
   */
  public final Barrier bAboutUsSettingsTop;

  public final MaterialButton bSettingsSectionItemAccessibility;

  public final MaterialButton bSettingsSectionItemAck;

  public final MaterialButton bSettingsSectionItemContactUs;

  /**
   * Typed as the binding of an included layout rather than a button, so its views are reached
   * through that binding.
   */
  public final IncludeSettingsSectionProgressButtonBinding bSettingsSectionItemCookies;

  public final MaterialButton bSettingsSectionItemMealPlanPreferencesShoppingList;

  public final MaterialButton bSettingsSectionItemMfa;

  /**
   * A LinearLayout, not a MaterialButton like its neighbours, despite the shared prefix.
   */
  public final LinearLayout bSettingsSectionItemPermissions;

  public final MaterialButton bSettingsSectionItemPrivacy;

  public final MaterialButton bSettingsSectionItemRateThisApp;

  public final MaterialButton bSettingsSectionItemSendFeedback;

  public final MaterialButton bSettingsSectionItemTerms;

  public final MaterialButton bSettingsSectionNotification;

  public final Barrier bUserInfoBottom;

  /**
   * The logged-in and logged-out user info includes are both held at once; this class does not
   * choose between them.
   */
  public final IncludeLoggedInUserInfoBinding iUserLoggedIn;

  public final IncludeLoggedOutUserInfoBinding iUserLoggedOut;

  public final RecyclerView rvSettingsMealPlanPreferences;

  public final ScrollView svSettingsContent;

  public final MaterialToolbar tSettings;

  public final TextView tvSettingsAboutUsTitle;

  public final TextView tvSettingsAccountTitle;

  public final TextView tvSettingsMealPlanPreferencesTitle;

  public final TextView tvSettingsSectionItemVersion;

  public final TextView tvSettingsSupportTitle;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bAboutUsSettingsTop, MaterialButton bSettingsSectionItemAccessibility,
      MaterialButton bSettingsSectionItemAck, MaterialButton bSettingsSectionItemContactUs,
      IncludeSettingsSectionProgressButtonBinding bSettingsSectionItemCookies,
      MaterialButton bSettingsSectionItemMealPlanPreferencesShoppingList,
      MaterialButton bSettingsSectionItemMfa, LinearLayout bSettingsSectionItemPermissions,
      MaterialButton bSettingsSectionItemPrivacy, MaterialButton bSettingsSectionItemRateThisApp,
      MaterialButton bSettingsSectionItemSendFeedback, MaterialButton bSettingsSectionItemTerms,
      MaterialButton bSettingsSectionNotification, Barrier bUserInfoBottom,
      IncludeLoggedInUserInfoBinding iUserLoggedIn,
      IncludeLoggedOutUserInfoBinding iUserLoggedOut, RecyclerView rvSettingsMealPlanPreferences,
      ScrollView svSettingsContent, MaterialToolbar tSettings, TextView tvSettingsAboutUsTitle,
      TextView tvSettingsAccountTitle, TextView tvSettingsMealPlanPreferencesTitle,
      TextView tvSettingsSectionItemVersion, TextView tvSettingsSupportTitle) {
    // _localFieldCount is passed to the base class to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bAboutUsSettingsTop = bAboutUsSettingsTop;
    this.bSettingsSectionItemAccessibility = bSettingsSectionItemAccessibility;
    this.bSettingsSectionItemAck = bSettingsSectionItemAck;
    this.bSettingsSectionItemContactUs = bSettingsSectionItemContactUs;
    this.bSettingsSectionItemCookies = bSettingsSectionItemCookies;
    this.bSettingsSectionItemMealPlanPreferencesShoppingList = bSettingsSectionItemMealPlanPreferencesShoppingList;
    this.bSettingsSectionItemMfa = bSettingsSectionItemMfa;
    this.bSettingsSectionItemPermissions = bSettingsSectionItemPermissions;
    this.bSettingsSectionItemPrivacy = bSettingsSectionItemPrivacy;
    this.bSettingsSectionItemRateThisApp = bSettingsSectionItemRateThisApp;
    this.bSettingsSectionItemSendFeedback = bSettingsSectionItemSendFeedback;
    this.bSettingsSectionItemTerms = bSettingsSectionItemTerms;
    this.bSettingsSectionNotification = bSettingsSectionNotification;
    this.bUserInfoBottom = bUserInfoBottom;
    this.iUserLoggedIn = iUserLoggedIn;
    this.iUserLoggedOut = iUserLoggedOut;
    this.rvSettingsMealPlanPreferences = rvSettingsMealPlanPreferences;
    this.svSettingsContent = svSettingsContent;
    this.tSettings = tSettings;
    this.tvSettingsAboutUsTitle = tvSettingsAboutUsTitle;
    this.tvSettingsAccountTitle = tvSettingsAccountTitle;
    this.tvSettingsMealPlanPreferencesTitle = tvSettingsMealPlanPreferencesTitle;
    this.tvSettingsSectionItemVersion = tvSettingsSectionItemVersion;
    this.tvSettingsSupportTitle = tvSettingsSupportTitle;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(). No overload takes a parent ViewGroup, so
   * the root's layout parameters are not resolved against a parent at inflation.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(LayoutInflater), but with an explicit component instead of the one from DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null root and false attachToRoot are fixed, so the returned root is detached whatever
    // component is passed.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Abstract; the concrete binding decides how the new view model is stored and bound.
   */
  public abstract void setViewModel(SettingsViewModel viewModel);
}
