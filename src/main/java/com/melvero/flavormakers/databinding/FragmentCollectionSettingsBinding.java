/*
 * Declares the view references and the view-model variable for the collection settings layout, and
 * inflates that layout into its concrete binding. The constructor receives views that the subclass
 * has already located, and the static inflate methods return the binding for a new inflation of
 * fragment_collection_settings.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collection.settings.CollectionSettingsViewModel;

public abstract class FragmentCollectionSettingsBinding extends ViewDataBinding {

    /**
     * Views are stored in the order the subclass passes them; _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    public FragmentCollectionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier bLeaveDeleteCollection, ConstraintLayout clInfoContent, RecyclerView rvMembersList, MaterialToolbar tCollectionSettings, TextView tvCollectionNameTitle, TextView tvCollectionNameValue, TextView tvDeleteCollection, TextView tvLeaveCollection, TextView tvMembersTitle, TextView tvRecipesCountTitle, TextView tvRecipesCountValue, View vCollectionNameDivider, View vDeleteCollectionDivider, View vRecipesCountDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bLeaveDeleteCollection = bLeaveDeleteCollection;
        this.clInfoContent = clInfoContent;
        this.rvMembersList = rvMembersList;
        this.tCollectionSettings = tCollectionSettings;
        this.tvCollectionNameTitle = tvCollectionNameTitle;
        this.tvCollectionNameValue = tvCollectionNameValue;
        this.tvDeleteCollection = tvDeleteCollection;
        this.tvLeaveCollection = tvLeaveCollection;
        this.tvMembersTitle = tvMembersTitle;
        this.tvRecipesCountTitle = tvRecipesCountTitle;
        this.tvRecipesCountValue = tvRecipesCountValue;
        this.vCollectionNameDivider = vCollectionNameDivider;
        this.vDeleteCollectionDivider = vDeleteCollectionDivider;
        this.vRecipesCountDivider = vRecipesCountDivider;
    }

    /**
     * The subclass stores the view model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(CollectionSettingsViewModel viewModel);

    /**
     * The barrier, container and divider views are mapped by id only; binding expressions reach
     * only tvCollectionNameValue, tvDeleteCollection, tvLeaveCollection and tvRecipesCountValue.
     */
    public final androidx.constraintlayout.widget.Barrier bLeaveDeleteCollection;
    public final androidx.constraintlayout.widget.ConstraintLayout clInfoContent;
    public final androidx.recyclerview.widget.RecyclerView rvMembersList;
    public final com.google.android.material.appbar.MaterialToolbar tCollectionSettings;
    public final android.widget.TextView tvCollectionNameTitle;
    public final android.widget.TextView tvCollectionNameValue;
    public final android.widget.TextView tvDeleteCollection;
    public final android.widget.TextView tvLeaveCollection;
    public final android.widget.TextView tvMembersTitle;
    public final android.widget.TextView tvRecipesCountTitle;
    public final android.widget.TextView tvRecipesCountValue;
    public final android.view.View vCollectionNameDivider;
    public final android.view.View vDeleteCollectionDivider;
    public final android.view.View vRecipesCountDivider;
    // variables
    public CollectionSettingsViewModel mViewModel;

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is false, the
     * root only supplies layout parameters.
     */
    public static FragmentCollectionSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectionSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return (FragmentCollectionSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection_settings, root, attachToRoot, component);
    }
}
