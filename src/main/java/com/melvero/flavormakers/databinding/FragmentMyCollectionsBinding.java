/*
 * Exposes the views of the fragment_my_collections layout together with a nullable
 * MyCollectionsViewModel. The views are the root, the empty-state view, the list and its
 * swipe-refresh container. The constructor only stores references that
 * FragmentMyCollectionsBindingImpl resolves; that subclass implements setViewModel, which drives
 * the empty-state visibility. inflate creates the layout unattached, so the caller must place the
 * root.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsViewModel;

public abstract class FragmentMyCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyCollectionsRoot;

  @NonNull
  public final View iMyCollectionsEmptyState;

  @NonNull
  public final RecyclerView rvMyCollections;

  @NonNull
  public final SwipeRefreshLayout srlMyCollectionsList;

  /**
   * Set through setViewModel; getViewModel returns it unchanged, which is null before any call.
   */
  public MyCollectionsViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, the single slot used for the emptyStateIsVisible
   * LiveData.
   */
  public FragmentMyCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyCollectionsRoot, View iMyCollectionsEmptyState,
      RecyclerView rvMyCollections, SwipeRefreshLayout srlMyCollectionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyCollectionsRoot = clMyCollectionsRoot;
    this.iMyCollectionsEmptyState = iMyCollectionsEmptyState;
    this.rvMyCollections = rvMyCollections;
    this.srlMyCollectionsList = srlMyCollectionsList;
  }

  public abstract void setViewModel(@Nullable MyCollectionsViewModel viewModel);

  @Nullable
  public MyCollectionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands component to inflateInternal with a null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static FragmentMyCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollectionsBinding>inflateInternal(inflater, R.layout.fragment_my_collections, null, false, component);
  }
}
