/*
 * Declares the abstract binding for the notifications-permission layout, which exposes no view
 * fields and only a view-model slot. Its static inflate methods create the binding through
 * ViewDataBinding.inflateInternal.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.notifications.AskNotificationsPermissionViewModel;

public abstract class FragmentAskNotificationsPermissionBinding extends ViewDataBinding {
  /**
   * Assigned by the implementing setViewModel and read when a button is clicked.
   */
  public AskNotificationsPermissionViewModel mViewModel;

  public FragmentAskNotificationsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AskNotificationsPermissionViewModel viewModel);

  @NonNull
  public static FragmentAskNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether the inflated root is attached to it.
    return (FragmentAskNotificationsPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_notifications_permission, root, attachToRoot, component);
  }
}
