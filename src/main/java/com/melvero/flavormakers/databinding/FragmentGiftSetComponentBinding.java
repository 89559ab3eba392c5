/*
 * Declares the three views of the gift-set feed component layout, a button and two text views, and
 * its view-model slot, along with inflate helpers. setViewModel is left to a subclass, and
 * mViewModel holds whatever that subclass stores.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.giftset.GiftSetComponentViewModel;

public abstract class FragmentGiftSetComponentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonWebPage;

  @NonNull
  public final TextView tvInspirationWebViewDescription;

  @NonNull
  public final TextView tvInspirationWebViewTitle;

  public GiftSetComponentViewModel mViewModel;

  public FragmentGiftSetComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonWebPage, TextView tvInspirationWebViewDescription,
      TextView tvInspirationWebViewTitle) {
    // The base class gets the observable-slot count chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWebPage = buttonWebPage;
    this.tvInspirationWebViewDescription = tvInspirationWebViewDescription;
    this.tvInspirationWebViewTitle = tvInspirationWebViewTitle;
  }

  public abstract void setViewModel(@Nullable GiftSetComponentViewModel viewModel);

  @NonNull
  public static FragmentGiftSetComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftSetComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The cast fails unless the layout produces a
    // FragmentGiftSetComponentBinding.
    return (FragmentGiftSetComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_set_component, null, false, component);
  }
}
