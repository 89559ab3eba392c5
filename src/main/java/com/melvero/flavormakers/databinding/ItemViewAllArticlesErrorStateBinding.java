/*
 * Abstract binding for the error-state item of the articles list, with its retry Button and a
 * bindable ViewAllArticlesViewModel that receives retry clicks. Instances are created by inflate,
 * which passes R.layout.item_view_all_articles_error_state to ViewDataBinding.inflateInternal. The
 * subclass constructor supplies the button, and setViewModel is left to the subclass.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.viewallarticles.ViewAllArticlesViewModel;

public abstract class ItemViewAllArticlesErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final Button bViewAllArticlesErrorStateRetry;

  /**
   * Set through setViewModel; while it is null, a tap on the retry button does nothing.
   */
  @Bindable
  public ViewAllArticlesViewModel mViewModel;

  public ItemViewAllArticlesErrorStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bViewAllArticlesErrorStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button arrives already found in the inflated tree, so the field is fixed for the
    // binding's lifetime.
    this.bViewAllArticlesErrorStateRetry = bViewAllArticlesErrorStateRetry;
  }

  public abstract void setViewModel(@Nullable ViewAllArticlesViewModel viewModel);

  @NonNull
  public static ItemViewAllArticlesErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemViewAllArticlesErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemViewAllArticlesErrorStateBinding>inflateInternal(inflater, R.layout.item_view_all_articles_error_state, root, attachToRoot, dataBindingComponent);
  }
}
