/*
 * Declares the views of the add-to-collection layout and its view-model slot, and leaves
 * setViewModel to a subclass. Both inflate methods end in inflateInternal with
 * R.layout.fragment_add_to_collection, no parent and attach set to false, so the caller must add
 * the returned binding's root to a view hierarchy.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.addtocollection.AddToCollectionViewModel;

public abstract class FragmentAddToCollectionBinding extends ViewDataBinding {
  public final Button bAddToCollectionCreate;

  public final RecyclerView rvAddToCollection;

  public final TextView tvAddToCollectionTitle;

  /**
   * The subclass's click handler reads this field at click time, and it stays null until
   * setViewModel runs.
   */
  public AddToCollectionViewModel mViewModel;

  public FragmentAddToCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAddToCollectionCreate, RecyclerView rvAddToCollection,
      TextView tvAddToCollectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddToCollectionCreate = bAddToCollectionCreate;
    this.rvAddToCollection = rvAddToCollection;
    this.tvAddToCollectionTitle = tvAddToCollectionTitle;
  }

  public abstract void setViewModel(AddToCollectionViewModel viewModel);

  public static FragmentAddToCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddToCollectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddToCollectionBinding>inflateInternal(inflater, R.layout.fragment_add_to_collection, null, false, component);
  }
}
