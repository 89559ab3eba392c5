/*
 * Declares the abstract binding for the what's-new layout, keeping references to its show-me
 * button, content container, player view, scroll view and two text views. It declares no variables
 * or view model, so callers fill and wire these views themselves. Inflation uses the
 * fragment_whats_new layout with no parent and without attaching it, which leaves the caller to
 * place the root.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;

public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
  public final MaterialButton bWhatsNewShowMe;

  public final ConstraintLayout clWhatsNewContent;

  public final PlayerView pvWhatsNew;

  public final ScrollView sWhatsNew;

  public final TextView tvWhatsNewDescription;

  public final TextView tvWhatsNewTitle;

  /**
   * Stores the views handed in by the concrete subclass, which locates them; _localFieldCount is
   * passed through unchanged to the base class.
   */
  public FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bWhatsNewShowMe, ConstraintLayout clWhatsNewContent, PlayerView pvWhatsNew,
      ScrollView sWhatsNew, TextView tvWhatsNewDescription, TextView tvWhatsNewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bWhatsNewShowMe = bWhatsNewShowMe;
    this.clWhatsNewContent = clWhatsNewContent;
    this.pvWhatsNew = pvWhatsNew;
    this.sWhatsNew = sWhatsNew;
    this.tvWhatsNewDescription = tvWhatsNewDescription;
    this.tvWhatsNewTitle = tvWhatsNewTitle;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component that DataBindingUtil holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching means the root gets no layout parameters from a
    // container until the caller adds it.
    return (FragmentWhatsNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whats_new, null, false, component);
  }
}
