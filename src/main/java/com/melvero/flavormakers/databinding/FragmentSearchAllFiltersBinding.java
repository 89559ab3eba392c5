/*
 * Declares the binding type for the all-filters search screen, which holds the results button, the
 * filter content container, the toolbar and the bound view model. inflate builds the layout with
 * the default binding component. The concrete subclass supplies setViewModel and the logic that
 * copies view-model state onto the views.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel;

public abstract class FragmentSearchAllFiltersBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton bAllFiltersViewResults;
    @NonNull
    public final LinearLayout llAllFilterContent;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar tAllFilters;

    /**
     * Written by the subclass's setViewModel; getViewModel just returns it, so it is null until a
     * view model is set.
     */
    public SearchFilterAllFiltersViewModel mViewModel;

    public FragmentSearchAllFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton bAllFiltersViewResults,
        LinearLayout llAllFilterContent,
        com.google.android.material.appbar.MaterialToolbar tAllFilters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bAllFiltersViewResults = bAllFiltersViewResults;
        this.llAllFilterContent = llAllFilterContent;
        this.tAllFilters = tAllFilters;
    }

    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel viewModel);

    @Nullable
    public com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchAllFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the binding component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentSearchAllFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller is responsible for
        // attaching the returned root view to a hierarchy.
        return (FragmentSearchAllFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_all_filters, null, false, component);
    }

}
