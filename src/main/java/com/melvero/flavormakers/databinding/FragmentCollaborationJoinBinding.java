/*
 * Holds the views of the collaboration-join screen, including the binding of the included progress
 * button, and leaves setViewModel to a subclass. Callers create it through the inflate methods,
 * which inflate R.layout.fragment_collaboration_join through ViewDataBinding.inflateInternal and
 * cast the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.collection.collaboration.CollaborationJoinViewModel;

public abstract class FragmentCollaborationJoinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollaborationJoin;
    @NonNull
    public final MaterialButton mbCollaborationJoin;
    @NonNull
    public final IncludePrimaryProgressButtonBinding pbCollaborationJoin;
    @NonNull
    public final MaterialToolbar tCollaborationJoin;
    @NonNull
    public final TextView tvCollaborationJoinDescription;
    @NonNull
    public final TextView tvCollectionJoinTitle;
    /**
     * Current view model, which may be null; the subclass's setViewModel writes it and its
     * executeBindings reads it.
     */
    public CollaborationJoinViewModel mViewModel;

    public FragmentCollaborationJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCollaborationJoin
            , MaterialButton mbCollaborationJoin
            , IncludePrimaryProgressButtonBinding pbCollaborationJoin
            , MaterialToolbar tCollaborationJoin
            , TextView tvCollaborationJoinDescription
            , TextView tvCollectionJoinTitle
    ) {
        // _localFieldCount is the number of observed slots the subclass registers through
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollaborationJoin = ivCollaborationJoin;
        this.mbCollaborationJoin = mbCollaborationJoin;
        this.pbCollaborationJoin = pbCollaborationJoin;
        this.tCollaborationJoin = tCollaborationJoin;
        this.tvCollaborationJoinDescription = tvCollaborationJoinDescription;
        this.tvCollectionJoinTitle = tvCollectionJoinTitle;
    }

    public abstract void setViewModel(@Nullable CollaborationJoinViewModel viewModel);

    @NonNull
    public static FragmentCollaborationJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is true the inflated views
        // are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollaborationJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCollaborationJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collaboration_join, root, attachToRoot, component);
    }

}
