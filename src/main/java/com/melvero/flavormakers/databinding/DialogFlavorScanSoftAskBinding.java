/*
 * Declares typed handles for the flavor-scan soft-ask dialog's views and a slot for the mediator
 * that handles its start action. inflate builds the layout through the data-binding library, which
 * creates the concrete binding. Callers pass the mediator through setFlavorScanMediator and can
 * read it back with getFlavorScanMediator.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator;

public abstract class DialogFlavorScanSoftAskBinding extends ViewDataBinding {
    public final MaterialButton bDialogFlavorScanSoftAskActionNext;
    public final MaterialButton bDialogFlavorScanSoftAskActionStart;
    public final ConstraintLayout clFlavorScanSoftAskRoot;
    public final RecyclerView rvDialogFlavorScanSoftAsk;
    public final ViewSwitcher vsDialogFlavorScanSoftAskButtonContainer;
    /**
     * Read only when the start button is clicked; while it is null, that click does nothing.
     */
    public FlavorScanMediator mFlavorScanMediator;

    /**
     * i is the observable field count, and the subclass passes 0 because it watches nothing.
     */
    public DialogFlavorScanSoftAskBinding(Object obj, View view, int i, MaterialButton bDialogFlavorScanSoftAskActionNext, MaterialButton bDialogFlavorScanSoftAskActionStart, ConstraintLayout clFlavorScanSoftAskRoot, RecyclerView rvDialogFlavorScanSoftAsk, ViewSwitcher vsDialogFlavorScanSoftAskButtonContainer) {
        super(obj, view, i);
        this.bDialogFlavorScanSoftAskActionNext = bDialogFlavorScanSoftAskActionNext;
        this.bDialogFlavorScanSoftAskActionStart = bDialogFlavorScanSoftAskActionStart;
        this.clFlavorScanSoftAskRoot = clFlavorScanSoftAskRoot;
        this.rvDialogFlavorScanSoftAsk = rvDialogFlavorScanSoftAsk;
        this.vsDialogFlavorScanSoftAskButtonContainer = vsDialogFlavorScanSoftAskButtonContainer;
    }

    /**
     * Inflates with no parent and without attaching, so placing the root view is left to the
     * caller.
     */
    public static DialogFlavorScanSoftAskBinding inflate(LayoutInflater layoutInflater) {
        return (DialogFlavorScanSoftAskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_flavor_scan_soft_ask, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the mediator, flags it and requests a rebind.
     */
    public abstract void setFlavorScanMediator(FlavorScanMediator flavorScanMediator);

    /**
     * Returns the mediator last set, or null before any was set.
     */
    @Nullable
    public FlavorScanMediator getFlavorScanMediator() {
        return mFlavorScanMediator;
    }
}
