/*
 * Declares the binding type for the search landing screen, which exposes the title text, the
 * search icon, the toolbar, the search field with its input layout, and the bound SearchViewModel.
 * The concrete subclass implements setViewModel and keeps the search field's text in step with the
 * view model in both directions. inflate builds the layout with the default binding component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.search.landing.SearchViewModel;

public abstract class FragmentSearchLandingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView findTheFlavorTvSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar tSearch;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietSearch;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilSearch;

    /**
     * Set by the subclass's setViewModel and also read by the inverse text listener on each text
     * change; it is null until a view model is set.
     */
    public SearchViewModel mViewModel;

    public FragmentSearchLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView findTheFlavorTvSearch,
        android.widget.ImageView ivSearch,
        com.google.android.material.appbar.MaterialToolbar tSearch,
        com.google.android.material.textfield.TextInputEditText tietSearch,
        com.google.android.material.textfield.TextInputLayout tilSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findTheFlavorTvSearch = findTheFlavorTvSearch;
        this.ivSearch = ivSearch;
        this.tSearch = tSearch;
        this.tietSearch = tietSearch;
        this.tilSearch = tilSearch;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the binding component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToParent false: the returned root is detached and must be attached
        // by the caller.
        return (FragmentSearchLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_landing, null, false, component);
    }

}
