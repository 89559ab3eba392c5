/*
 * Base type for the soft-ask dialog's layout binding. The two buttons, root container, list and
 * button switcher are fixed when the binding is built. The one mutable piece is a
 * FlavorScanMediator, which the subclass reads when a click arrives. Callers create the binding
 * through inflate and then supply a mediator with setFlavorScanMediator.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.flavorscan.R;

public abstract class DialogFlavorScanSoftAskBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton bDialogFlavorScanSoftAskActionNext;

  @NonNull
  public final MaterialButton bDialogFlavorScanSoftAskActionStart;

  @NonNull
  public final ConstraintLayout clFlavorScanSoftAskRoot;

  @NonNull
  public final RecyclerView rvDialogFlavorScanSoftAsk;

  @NonNull
  public final ViewSwitcher vsDialogFlavorScanSoftAskButtonContainer;

  /**
   * Public and unsynchronized. The subclass writes it in setFlavorScanMediator and reads it on
   * each click, so it stays null until set.
   */
  public FlavorScanMediator mFlavorScanMediator;

  public DialogFlavorScanSoftAskBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton bDialogFlavorScanSoftAskActionNext,
      final MaterialButton bDialogFlavorScanSoftAskActionStart,
      final ConstraintLayout clFlavorScanSoftAskRoot,
      final RecyclerView rvDialogFlavorScanSoftAsk,
      final ViewSwitcher vsDialogFlavorScanSoftAskButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDialogFlavorScanSoftAskActionNext = bDialogFlavorScanSoftAskActionNext;
    this.bDialogFlavorScanSoftAskActionStart = bDialogFlavorScanSoftAskActionStart;
    this.clFlavorScanSoftAskRoot = clFlavorScanSoftAskRoot;
    this.rvDialogFlavorScanSoftAsk = rvDialogFlavorScanSoftAsk;
    this.vsDialogFlavorScanSoftAskButtonContainer = vsDialogFlavorScanSoftAskButtonContainer;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind.
   */
  public abstract void setFlavorScanMediator(@Nullable FlavorScanMediator flavorScanMediator);

  @Nullable
  public FlavorScanMediator getFlavorScanMediator() {
      // Returns the value last stored by the setter, or null if the setter was never called.
      return mFlavorScanMediator;
  }

  @NonNull
  @Deprecated
  public static DialogFlavorScanSoftAskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply and the
    // caller must add the root view itself.
    return ViewDataBinding.<DialogFlavorScanSoftAskBinding>inflateInternal(
      inflater,
      R.layout.dialog_flavor_scan_soft_ask, null, false, component);
  }

  /**
   * Same result as the deprecated overload, using the component returned by DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static DialogFlavorScanSoftAskBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
