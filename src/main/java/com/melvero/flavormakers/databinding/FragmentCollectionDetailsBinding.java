/*
 * Holds the views of the collection details screen and leaves setViewModel to a subclass. The
 * constructor stores eleven views, among them a nested IncludeFiltersBinding, the RecyclerView,
 * the empty-state views and the invite-collaborators views. The two inflate methods build the
 * binding from R.layout.fragment_collection_details with no parent view, so the caller attaches
 * the root itself.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collection.details.CollectionDetailsViewModel;

public abstract class FragmentCollectionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCollectionDetailsRoot;
    @NonNull
    public final ConstraintLayout clInviteCollaboratorsContainer;
    /**
     * This is the binding of an included layout, not a plain view; the included views are reached
     * through it.
     */
    @NonNull
    public final IncludeFiltersBinding iCollectionDetailsFilters;
    @NonNull
    public final ImageView ivCollectionDetailsEmptyImage;
    @NonNull
    public final MaterialButton mbInviteCollaborators;
    @NonNull
    public final RecyclerView rvCollectionDetails;
    @NonNull
    public final MaterialToolbar tCollectionDetails;
    @NonNull
    public final TextView tvAddCollaboratorsDescription;
    @NonNull
    public final TextView tvAddCollaboratorsTitle;
    @NonNull
    public final TextView tvCollectionDetailsEmptyHint;
    @NonNull
    public final TextView tvCollectionDetailsEmptyTitle;
    /**
     * May be null; the subclass writes it in setViewModel.
     */
    public CollectionDetailsViewModel mViewModel;

    public FragmentCollectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clCollectionDetailsRoot
            , ConstraintLayout clInviteCollaboratorsContainer
            , IncludeFiltersBinding iCollectionDetailsFilters
            , ImageView ivCollectionDetailsEmptyImage
            , MaterialButton mbInviteCollaborators
            , RecyclerView rvCollectionDetails
            , MaterialToolbar tCollectionDetails
            , TextView tvAddCollaboratorsDescription
            , TextView tvAddCollaboratorsTitle
            , TextView tvCollectionDetailsEmptyHint
            , TextView tvCollectionDetailsEmptyTitle
    ) {
        // _localFieldCount sets the number of observer slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollectionDetailsRoot = clCollectionDetailsRoot;
        this.clInviteCollaboratorsContainer = clInviteCollaboratorsContainer;
        this.iCollectionDetailsFilters = iCollectionDetailsFilters;
        this.ivCollectionDetailsEmptyImage = ivCollectionDetailsEmptyImage;
        this.mbInviteCollaborators = mbInviteCollaborators;
        this.rvCollectionDetails = rvCollectionDetails;
        this.tCollectionDetails = tCollectionDetails;
        this.tvAddCollaboratorsDescription = tvAddCollaboratorsDescription;
        this.tvAddCollaboratorsTitle = tvAddCollaboratorsTitle;
        this.tvCollectionDetailsEmptyHint = tvCollectionDetailsEmptyHint;
        this.tvCollectionDetailsEmptyTitle = tvCollectionDetailsEmptyTitle;
    }

    public abstract void setViewModel(@Nullable CollectionDetailsViewModel viewModel);

    @NonNull
    public static FragmentCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root is inflated unattached, and
        // any XML layout params on it that need a parent are not applied.
        return (FragmentCollectionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection_details, null, false, component);
    }

}
