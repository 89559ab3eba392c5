/*
 * Declares the views and the single bindable CollectionItemViewModel of a collection list row.
 * These are a root ConstraintLayout, three images for cover, sync status and share, four text
 * views for name, two counters and a dot separator, and the view vItemCollectionDisabled. A
 * subclass maps them from the inflated layout and implements setViewModel. Both inflate overloads
 * reach inflateInternal with the item_collection layout, and the shorter one supplies the default
 * binding component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collection.myrecipes.CollectionItemViewModel;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemCollectionRoot;

  @NonNull
  public final ImageView ivCollectionShare;

  @NonNull
  public final ImageView ivItemCollection;

  @NonNull
  public final ImageView ivItemCollectionSyncStatus;

  @NonNull
  public final TextView tvDotSeparator;

  @NonNull
  public final TextView tvItemCollectionMembersCounter;

  @NonNull
  public final TextView tvItemCollectionName;

  @NonNull
  public final TextView tvItemCollectionRecipesCounter;

  @NonNull
  public final View vItemCollectionDisabled;

  @Bindable
  public CollectionItemViewModel mViewModel;

  /**
   * Each view arrives already resolved by the subclass from its bindings array. This constructor
   * only stores them, so the subclass must pass them in exactly this parameter order.
   */
  public ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemCollectionRoot, ImageView ivCollectionShare, ImageView ivItemCollection,
      ImageView ivItemCollectionSyncStatus, TextView tvDotSeparator,
      TextView tvItemCollectionMembersCounter, TextView tvItemCollectionName,
      TextView tvItemCollectionRecipesCounter, View vItemCollectionDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCollectionRoot = clItemCollectionRoot;
    this.ivCollectionShare = ivCollectionShare;
    this.ivItemCollection = ivItemCollection;
    this.ivItemCollectionSyncStatus = ivItemCollectionSyncStatus;
    this.tvDotSeparator = tvDotSeparator;
    this.tvItemCollectionMembersCounter = tvItemCollectionMembersCounter;
    this.tvItemCollectionName = tvItemCollectionName;
    this.tvItemCollectionRecipesCounter = tvItemCollectionRecipesCounter;
    this.vItemCollectionDisabled = vItemCollectionDisabled;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so nothing is
   * bound until the next pass.
   */
  public abstract void setViewModel(@Nullable CollectionItemViewModel viewModel);

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
  }
}
