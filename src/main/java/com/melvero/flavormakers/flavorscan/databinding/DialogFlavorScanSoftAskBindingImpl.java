/*
 * Concrete binding for the soft-ask dialog. mapBindings gathers six views by index, and the
 * constructor clears their layout tags and creates one click callback. invalidateAll then
 * schedules the first executeBindings pass, which attaches that callback to the start button. A
 * later click goes through _internalCallbackOnClick to whichever mediator is held at that moment,
 * so replacing the mediator never requires reattaching the listener.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener;

public class DialogFlavorScanSoftAskBindingImpl extends DialogFlavorScanSoftAskBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final NestedScrollView mboundView0;

  /**
   * Created once in the constructor with source id 1. The same instance is reattached on every
   * full rebind.
   */
  public final View.OnClickListener mCallback14;

  /**
   * Bit 0x1 marks a mediator change and bit 0x2 a full invalidation. The initial value of -1
   * counts as pending until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public DialogFlavorScanSoftAskBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogFlavorScanSoftAskBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots 4 and 5 are the next and start buttons, 1 the container, 2 the list and 3 the
    // switcher; slot 0 is the scroll view root.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.ViewSwitcher) bindings[3]);
    this.bDialogFlavorScanSoftAskActionNext.setTag(null);
    this.bDialogFlavorScanSoftAskActionStart.setTag(null);
    this.clFlavorScanSoftAskRoot.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.rvDialogFlavorScanSoftAsk.setTag(null);
    this.vsDialogFlavorScanSoftAskButtonContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions in the layout and will re-render the layout.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, leaving only bit 0x2 so the next pass reapplies everything.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Returns {@code true} if any of the view bindings in this layout have pending, not-yet-executed
   * changes.
   *
   * @return {@code true} if there are any pending changes, {@code false} otherwise.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setFlavorScanMediator(
      @Nullable final com.melvero.flavormakers.flavorscan.FlavorScanMediator FlavorScanMediator) {
    this.mFlavorScanMediator = FlavorScanMediator;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // This is the same id that setVariable matches, so observers and setVariable refer to one
    // property.
    notifyPropertyChanged(8454145);
    super.requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8454145 == variableId) {
            setFlavorScanMediator((FlavorScanMediator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A change made while bindings run therefore
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A change to the mediator alone (0x1) skips this block, because no view reads the mediator's
    // value during binding.
    if ((dirtyFlags & 0x2L) != 0) {
      this.bDialogFlavorScanSoftAskActionNext.setTag(null);
      this.bDialogFlavorScanSoftAskActionStart.setOnClickListener(mCallback14);
      this.clFlavorScanSoftAskRoot.setTag(null);
      this.rvDialogFlavorScanSoftAsk.setTag(null);
      this.vsDialogFlavorScanSoftAskButtonContainer.setTag(null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    // localize variables for thread safety
    final com.melvero.flavormakers.flavorscan.FlavorScanMediator FlavorScanMediator = mFlavorScanMediator;
    // The field was copied into a local first, so a concurrent setter cannot null it between this
    // check and the call. A click with no mediator set does nothing.
    final boolean FlavorScanMediatorJavaLangObjectNull = (FlavorScanMediator) != (null);

    if (FlavorScanMediatorJavaLangObjectNull) {
      FlavorScanMediator.onStartScanningButtonClicked();
    }
  }
}
