/*
 * Keeps references to the title and description text views of the inspiration hero layout; the
 * layout declares no binding variables.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class IncludeInspirationHeroContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInspirationHeroDescription;

  @NonNull
  public final TextView tvInspirationHeroTitle;

  public IncludeInspirationHeroContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInspirationHeroDescription,
      TextView tvInspirationHeroTitle, View vInspirationHeroLine) {
    // _localFieldCount is passed straight to the base class, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInspirationHeroDescription = tvInspirationHeroDescription;
    this.tvInspirationHeroTitle = tvInspirationHeroTitle;
  }
}
