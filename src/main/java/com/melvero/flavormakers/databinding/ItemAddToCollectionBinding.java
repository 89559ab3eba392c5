/*
 * Declares the views and the AddToCollectionItemViewModel variable of the item_add_to_collection
 * layout, and inflates that layout into a binding. The two inflate overloads differ only in where
 * the component comes from. ViewDataBinding.inflateInternal does the inflation and returns the
 * concrete binding for the layout.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.addtocollection.AddToCollectionItemViewModel;

public abstract class ItemAddToCollectionBinding extends ViewDataBinding {

    public final ImageView ivItemAddToCollection;

    public final ImageView ivItemAddToCollectionAdded;

    public final TextView tvItemAddToCollectionName;

    public final TextView tvItemAddToCollectionRecipesCounter;

    /**
     * Holds the last view model passed to setViewModel; the concrete setter stores it here before
     * it requests a rebind.
     */
    public AddToCollectionItemViewModel mViewModel;

    /**
     * Only stores the views found in the layout; _localFieldCount tells the base class how many
     * observed values the subclass uses.
     */
    public ItemAddToCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivItemAddToCollection, ImageView ivItemAddToCollectionAdded,
                                         TextView tvItemAddToCollectionName, TextView tvItemAddToCollectionRecipesCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemAddToCollection = ivItemAddToCollection;
        this.ivItemAddToCollectionAdded = ivItemAddToCollectionAdded;
        this.tvItemAddToCollectionName = tvItemAddToCollectionName;
        this.tvItemAddToCollectionRecipesCounter = tvItemAddToCollectionRecipesCounter;
    }

    public abstract void setViewModel(AddToCollectionItemViewModel viewModel);

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The overload below lets the caller pass its own component.
     */
    public static ItemAddToCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the untyped component to inflateInternal together with
     * R.layout.item_add_to_collection.
     */
    @Deprecated
    public static ItemAddToCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAddToCollectionBinding>inflateInternal(inflater, R.layout.item_add_to_collection, root, attachToRoot, component);
    }

}
