/*
 * Declares typed handles for the collection-details dialog's views and a slot for its view model,
 * and leaves the binding logic to a subclass. inflate builds the layout through the data-binding
 * library, which creates the concrete binding and passes it the matched views through the
 * constructor. Callers then assign a view model with setViewModel, and the subclass pushes its
 * state into these views.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collectiondetails.dialog.CollectionDetailsDialogViewModel;

public abstract class DialogCollectionDetailsBinding extends ViewDataBinding {
    public final MaterialButton bDialogCollectionDetailsNegative;
    public final MaterialButton bDialogCollectionDetailsPositive;
    public final ConstraintLayout clDialogCollectionDetailsRoot;
    public final ProgressBar pbDialogCollectionDetailsPositive;
    public final TextInputEditText tietDialogCollectionRenameCollection;
    public final TextInputLayout tplDialogCollectionDetailsRenameCollection;
    public final TextView tvDialogCollectionDetailsText;
    public final TextView tvDialogCollectionDetailsTitle;
    /**
     * Read by the concrete binding on every rebind and on each click; while null, a rebind falls
     * back to defaults (empty name, hidden progress, disabled button) and clicks do nothing.
     */
    public CollectionDetailsDialogViewModel mViewModel;

    /**
     * Eight of the views are stored; the first ConstraintLayout argument is accepted but not kept.
     * The int is the count of observable fields the subclass tracks, and that subclass passes 3.
     */
    public DialogCollectionDetailsBinding(Object obj, View view, int i, MaterialButton bDialogCollectionDetailsNegative, MaterialButton bDialogCollectionDetailsPositive, ConstraintLayout constraintLayout, ConstraintLayout clDialogCollectionDetailsRoot, ProgressBar pbDialogCollectionDetailsPositive, TextInputEditText tietDialogCollectionRenameCollection, TextInputLayout tplDialogCollectionDetailsRenameCollection, TextView tvDialogCollectionDetailsText, TextView tvDialogCollectionDetailsTitle) {
        super(obj, view, i);
        this.bDialogCollectionDetailsNegative = bDialogCollectionDetailsNegative;
        this.bDialogCollectionDetailsPositive = bDialogCollectionDetailsPositive;
        this.clDialogCollectionDetailsRoot = clDialogCollectionDetailsRoot;
        this.pbDialogCollectionDetailsPositive = pbDialogCollectionDetailsPositive;
        this.tietDialogCollectionRenameCollection = tietDialogCollectionRenameCollection;
        this.tplDialogCollectionDetailsRenameCollection = tplDialogCollectionDetailsRenameCollection;
        this.tvDialogCollectionDetailsText = tvDialogCollectionDetailsText;
        this.tvDialogCollectionDetailsTitle = tvDialogCollectionDetailsTitle;
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the root view; the
     * default binding component supplies any custom adapters the layout needs.
     */
    public static DialogCollectionDetailsBinding inflate(LayoutInflater layoutInflater) {
        return (DialogCollectionDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_collection_details, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the view model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(CollectionDetailsDialogViewModel collectionDetailsDialogViewModel);
}
