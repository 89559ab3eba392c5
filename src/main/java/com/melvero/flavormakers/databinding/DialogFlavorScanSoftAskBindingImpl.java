/*
 * Wires the start button of the flavor-scan soft-ask dialog to the mediator set on it. Nothing is
 * observed, so executeBindings only has to attach the click listener, and that happens on a full
 * rebind (bit 2). Setting a mediator sets bit 1, which no update depends on, because the click
 * callback reads mFlavorScanMediator at the moment of the click.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.generated.callback.OnClickListener;


public class DialogFlavorScanSoftAskBindingImpl extends DialogFlavorScanSoftAskBinding implements OnClickListener.Listener {
    /**
     * Slots 2 to 4 are found by id; slot 0 is the root and slot 1 is the start button, the only
     * views whose tags are cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback135;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rv_dialog_flavor_scan_soft_ask, 2);
        sViewsWithIds.put(R.id.vs_dialog_flavor_scan_soft_ask_button_container, 3);
        sViewsWithIds.put(R.id.b_dialog_flavor_scan_soft_ask_action_next, 4);
    }

    public DialogFlavorScanSoftAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, DialogFlavorScanSoftAskBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private DialogFlavorScanSoftAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The next button (slot 4), the list and the switcher are held only as handles; no update
        // in this class touches them.
        super(bindingComponent, view, 0, ((MaterialButton)bindings[4]), ((MaterialButton)bindings[1]), ((ConstraintLayout)bindings[0]), ((RecyclerView)bindings[2]), ((ViewSwitcher)bindings[3]));
        this.mDirtyFlags = -1L;
        this.bDialogFlavorScanSoftAskActionStart.setTag(null);
        this.clFlavorScanSoftAskRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback135 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // callbackId is ignored because only id 1 exists; if no mediator is set, the click is
        // dropped.
        FlavorScanMediator flavorScanMediator = this.mFlavorScanMediator;
        boolean hasMediator = flavorScanMediator != null;
        if(hasMediator) {
            flavorScanMediator.onStartScanningButtonClicked();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A pass with only bit 1 set, as after setFlavorScanMediator, matches nothing here and
        // changes no view.
        if((dirtyFlags & 2L) != 0L) {
            this.bDialogFlavorScanSoftAskActionStart.setOnClickListener(this.mCallback135);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 2, the only bit that causes work.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void setFlavorScanMediator(FlavorScanMediator flavorScanMediator) {
        // The new mediator takes effect on the next click whether or not the rebind has run yet.
        this.mFlavorScanMediator = flavorScanMediator;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
}
