/*
 * Abstract data binding for the item_collection_user layout, holding its member-name and
 * remove-user TextViews as final fields. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemCollectionUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvRemoveUser;

    /**
     * Stores the two views passed in by a subclass; _localFieldCount tells the base class how many
     * observed fields it must track.
     */
    public ItemCollectionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMemberName, TextView tvRemoveUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMemberName = tvMemberName;
        this.tvRemoveUser = tvRemoveUser;
    }

    /**
     * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the component to the four-argument inflate.
     */
    @NonNull
    public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument inflate always ends up here; root and component
     * may be null.
     */
    @NonNull
    @Deprecated
    public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for R.layout.item_collection_user is a
        // subtype of this class; otherwise ClassCastException is thrown.
        return (ItemCollectionUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_user, root, attachToRoot, component);
    }
}
