/*
 * Declares the abstract binding for the web-view component layout. It holds the button, the two
 * text views and the current view model, and leaves setViewModel to its subclass. Both inflate
 * methods inflate that layout without a parent and without attaching it, so the caller must add
 * the returned binding's root to a container itself.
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
import com.melvero.flavormakers.features.feed.components.webview.WebViewComponentViewModel;

public abstract class FragmentWebViewComponentBinding extends ViewDataBinding {
  public final Button buttonWebPage;

  public final TextView tvInspirationWebViewDescription;

  public final TextView tvInspirationWebViewTitle;

  /**
   * Set through setViewModel and read by the subclass when binding and at click time.
   */
  public WebViewComponentViewModel mViewModel;

  public FragmentWebViewComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonWebPage, TextView tvInspirationWebViewDescription,
      TextView tvInspirationWebViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWebPage = buttonWebPage;
    this.tvInspirationWebViewDescription = tvInspirationWebViewDescription;
    this.tvInspirationWebViewTitle = tvInspirationWebViewTitle;
  }

  public abstract void setViewModel(WebViewComponentViewModel viewModel);

  @NonNull
  public static FragmentWebViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component that DataBindingUtil holds for the whole app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching means the root gets no layout parameters from a
    // container until the caller adds it.
    return (FragmentWebViewComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view_component, null, false, component);
  }
}
