/*
 * Declares the abstract binding for one filter category item, a Material Chip, together with the
 * FilterCategoryViewModel it shows. A subclass implements setViewModel, getViewModel returns the
 * stored mViewModel, and the static inflate methods inflate item_filters_category through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemFiltersCategoryBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.chip.Chip cItemFiltersCategory;

    public com.melvero.flavormakers.features.filters.FilterCategoryViewModel mViewModel;


    public ItemFiltersCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.Chip cItemFiltersCategory
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cItemFiltersCategory = cItemFiltersCategory;
    }
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.filters.FilterCategoryViewModel viewModel);

    @Nullable
    public com.melvero.flavormakers.features.filters.FilterCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFiltersCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFiltersCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFiltersCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filters_category, root, attachToRoot, component);
    }
}
