/*
 * Base type for the digital portal activity's layout binding: it holds the extended floating
 * button and the fragment container. A subclass supplies both views after mapping the inflated
 * layout.
 */
package com.melvero.flavormakers.digitalportal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ActivityDigitalPortalBinding extends ViewDataBinding {

  public final ExtendedFloatingActionButton efabGetApp;

  public final FragmentContainerView fcvDiscoverNewFlavorsNavHost;

  /**
   * Both views arrive already resolved, so the constructor only stores them in final fields.
   */
  public ActivityDigitalPortalBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ExtendedFloatingActionButton efabGetApp,
      final FragmentContainerView fcvDiscoverNewFlavorsNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efabGetApp = efabGetApp;
    this.fcvDiscoverNewFlavorsNavHost = fcvDiscoverNewFlavorsNavHost;
  }
}
