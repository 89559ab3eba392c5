/*
 * Declares the binding for the global search result screen: a toolbar, a loading include, a result
 * include and a plain view for the no-result state, together with the result view model.
 * Subclasses implement setViewModel. getViewModel returns the stored field and is marked nullable,
 * because the field stays unset until setViewModel runs. Both inflate overloads use
 * inflateInternal with the fragment_global_search_result layout and attach the root to no parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.globalsearch.results.GlobalSearchResultViewModel;

public abstract class FragmentGlobalSearchResultBinding extends ViewDataBinding {

    // Final Fields
    // -------------------------------------------------------------------------------------------------------------

    public final View iGlobalSearchNoResultState;

    /**
     * The loading and result states are include bindings. The no-result state above is a bare
     * View, so no data is bound into it and the subclass only passes it to goneUnless.
     */
    public final IncludeLoadingStateBinding iGlobalSearchResultLoadingState;

    public final IncludeGlobalSearchResultBinding iGlobalSearchResultState;

    public final MaterialToolbar tGlobalSearchResult;

    // Bound Fields
    // -------------------------------------------------------------------------------------------------------------

    public GlobalSearchResultViewModel mViewModel;

    //endregion

    //region Constructor
    // =============================================================================================================

    public FragmentGlobalSearchResultBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final View _iGlobalSearchNoResultState,
            final IncludeLoadingStateBinding _iGlobalSearchResultLoadingState,
            final IncludeGlobalSearchResultBinding _iGlobalSearchResultState,
            final MaterialToolbar _tGlobalSearchResult
    ) {
        // The subclass passes 3, which matches the three field ids in its onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.iGlobalSearchNoResultState = _iGlobalSearchNoResultState;
        this.iGlobalSearchResultLoadingState = _iGlobalSearchResultLoadingState;
        this.iGlobalSearchResultState = _iGlobalSearchResultState;
        this.tGlobalSearchResult = _tGlobalSearchResult;
    } //endregion

    //region Abstract Methods
    // =============================================================================================================

    /**
     * Sets the view model.
     *
     * @param _viewModel The view model.
     */
    public abstract void setViewModel(final GlobalSearchResultViewModel _viewModel);

    @Nullable
    public final GlobalSearchResultViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    public static FragmentGlobalSearchResultBinding inflate(final LayoutInflater _inflater) {
        // Convenience overload that passes the default component to the deprecated form.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    public static FragmentGlobalSearchResultBinding inflate(
            final LayoutInflater _inflater,
            final Object _bindingComponent
    ) {
        // No parent and attachToRoot false, so the root view comes back detached.
        return ((FragmentGlobalSearchResultBinding) ViewDataBinding.inflateInternal(
                _inflater,
                R.layout.fragment_global_search_result,
                null,
                false,
                _bindingComponent
        ));
    }
}
