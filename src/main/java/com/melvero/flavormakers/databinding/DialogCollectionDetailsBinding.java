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

/**
 * Holds the views of the collection details dialog. Only views the code touches get fields; the
 * bottom container is passed in but not kept.
 */
public abstract class DialogCollectionDetailsBinding extends ViewDataBinding {
    public final MaterialButton bDialogCollectionDetailsNegative;
    public final MaterialButton bDialogCollectionDetailsPositive;
    public final ConstraintLayout clDialogCollectionDetailsRoot;
    public final ProgressBar pbDialogCollectionDetailsPositive;
    public final TextInputEditText tietDialogCollectionRenameCollection;
    public final TextInputLayout tplDialogCollectionDetailsRenameCollection;
    public final TextView tvDialogCollectionDetailsText;
    public final TextView tvDialogCollectionDetailsTitle;
    public CollectionDetailsDialogViewModel mViewModel;

    /**
     * The first ConstraintLayout is accepted and dropped. Only the second one becomes
     * clDialogCollectionDetailsRoot, so argument order matters.
     */
    public DialogCollectionDetailsBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressBar progressBar, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.bDialogCollectionDetailsNegative = materialButton;
        this.bDialogCollectionDetailsPositive = materialButton2;
        this.clDialogCollectionDetailsRoot = constraintLayout2;
        this.pbDialogCollectionDetailsPositive = progressBar;
        this.tietDialogCollectionRenameCollection = textInputEditText;
        this.tplDialogCollectionDetailsRenameCollection = textInputLayout;
        this.tvDialogCollectionDetailsText = textView;
        this.tvDialogCollectionDetailsTitle = textView2;
    }

    public static DialogCollectionDetailsBinding inflate(LayoutInflater layoutInflater) {
        // No parent and attach set to false, so the returned root is detached and the caller must
        // add it to a container itself.
        return (DialogCollectionDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_collection_details, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(CollectionDetailsDialogViewModel collectionDetailsDialogViewModel);
}
