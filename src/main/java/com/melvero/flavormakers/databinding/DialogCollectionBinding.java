/*
 * Declares the binding for the collection dialog. The constructor stores nine views as final
 * fields: two buttons, two constraint layouts, a progress bar, the rename input with its layout,
 * and two text views. The view model slot is filled by the subclass's setViewModel. Callers get an
 * instance through inflate: the one-argument form passes the default component to the two-argument
 * form, which inflates R.layout.dialog_collection and casts the result.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collection.settings.dialog.CollectionDialogViewModel;

public abstract class DialogCollectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bDialogCollectionDetailsNegative;

  @NonNull
  public final MaterialButton bDialogCollectionDetailsPositive;

  @NonNull
  public final ConstraintLayout clDialogCollectionDetailsBottomContainer;

  @NonNull
  public final ConstraintLayout clDialogCollectionDetailsRoot;

  @NonNull
  public final ProgressBar pbDialogCollectionDetailsPositive;

  @NonNull
  public final TextInputEditText tietDialogCollectionRenameCollection;

  @NonNull
  public final TextInputLayout tplDialogCollectionDetailsRenameCollection;

  @NonNull
  public final TextView tvDialogCollectionDetailsText;

  @NonNull
  public final TextView tvDialogCollectionDetailsTitle;

  /**
   * Holds whatever setViewModel last received; getViewModel returns it unchanged, and it is null
   * before the first call.
   */
  public CollectionDialogViewModel mViewModel;

  /**
   * The local field count goes to the base class untouched and caps how many observable values the
   * subclass can register. The view arguments are stored in the order given and cannot be
   * reassigned afterwards.
   */
  public DialogCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bDialogCollectionDetailsNegative,
      MaterialButton bDialogCollectionDetailsPositive,
      ConstraintLayout clDialogCollectionDetailsBottomContainer,
      ConstraintLayout clDialogCollectionDetailsRoot, ProgressBar pbDialogCollectionDetailsPositive,
      TextInputEditText tietDialogCollectionRenameCollection,
      TextInputLayout tplDialogCollectionDetailsRenameCollection,
      TextView tvDialogCollectionDetailsText, TextView tvDialogCollectionDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDialogCollectionDetailsNegative = bDialogCollectionDetailsNegative;
    this.bDialogCollectionDetailsPositive = bDialogCollectionDetailsPositive;
    this.clDialogCollectionDetailsBottomContainer = clDialogCollectionDetailsBottomContainer;
    this.clDialogCollectionDetailsRoot = clDialogCollectionDetailsRoot;
    this.pbDialogCollectionDetailsPositive = pbDialogCollectionDetailsPositive;
    this.tietDialogCollectionRenameCollection = tietDialogCollectionRenameCollection;
    this.tplDialogCollectionDetailsRenameCollection = tplDialogCollectionDetailsRenameCollection;
    this.tvDialogCollectionDetailsText = tvDialogCollectionDetailsText;
    this.tvDialogCollectionDetailsTitle = tvDialogCollectionDetailsTitle;
  }

  public abstract void setViewModel(@Nullable CollectionDialogViewModel viewModel);

  @Nullable
  public CollectionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload with the component returned by DataBindingUtil.getDefaultComponent(). Call this form
   * rather than the two-argument one.
   */
  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root has no parent and
    // its placement is left to the caller. The cast relies on the layout resolving to a subclass
    // of this type.
    return (DialogCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collection, null, false, component);
  }
}
