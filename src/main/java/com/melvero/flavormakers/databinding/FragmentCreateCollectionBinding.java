/*
 * Holds typed references to the views of the create-collection layout: an image, a toolbar, and a
 * name edit text with its input layout. It also holds the CreateCollectionViewModel that a
 * subclass stores through setViewModel. The inflate methods build an unattached instance from the
 * fragment_create_collection layout.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.createcollection.CreateCollectionViewModel;

public abstract class FragmentCreateCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreateCollection;

  @NonNull
  public final MaterialToolbar tCreateCollection;

  @NonNull
  public final TextInputEditText tietCreateCollectionName;

  @NonNull
  public final TextInputLayout tplCreateCollectionName;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  public CreateCollectionViewModel mViewModel;

  /**
   * The base class records the component, root and observed-field count first; then the four views
   * are stored once and never reassigned.
   */
  public FragmentCreateCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCreateCollection, MaterialToolbar tCreateCollection,
      TextInputEditText tietCreateCollectionName, TextInputLayout tplCreateCollectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateCollection = ivCreateCollection;
    this.tCreateCollection = tCreateCollection;
    this.tietCreateCollectionName = tietCreateCollectionName;
    this.tplCreateCollectionName = tplCreateCollectionName;
  }

  public abstract void setViewModel(@Nullable CreateCollectionViewModel viewModel);

  @NonNull
  public static FragmentCreateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attach flag of false mean the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentCreateCollectionBinding>inflateInternal(inflater, R.layout.fragment_create_collection, null, false, component);
  }
}
