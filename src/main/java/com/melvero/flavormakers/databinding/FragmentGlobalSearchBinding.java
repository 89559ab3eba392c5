/*
 * Declares the binding for the global search layout. It holds the toolbar, the search field with
 * its layout, a divider and three included state layouts, and it stores the view model variable.
 * Subclasses implement setViewModel, which must store the model into mViewModel so that
 * getViewModel returns it. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_global_search layout, and the result is cast back to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel;

/**
 * Abstract, so callers hold this type while a subclass does the dirty tracking and applies the
 * bindings.
 */
public abstract class FragmentGlobalSearchBinding extends ViewDataBinding {

    // Final Fields
    // -------------------------------------------------------------------------------------------------------------

    public final IncludeGlobalSearchMainBinding iGlobalSearchMainState;

    /**
     * The three state layouts are include bindings, so each one has its own view model and its own
     * pending work, which the subclass forwards and runs.
     */
    public final IncludeGlobalSearchNoResultBinding iGlobalSearchNoResultState;

    public final IncludeGlobalSearchResultBinding iGlobalSearchResultState;

    public final MaterialToolbar tGlobalSearch;

    /**
     * This field is bound both ways to the view model's search input. The subclass writes the
     * LiveData value into it and copies typed text back through an inverse listener.
     */
    public final TextInputEditText tietGlobalSearch;

    public final TextInputLayout tilGlobalSearch;

    public final View vGlobalSearchToolbarDivider;

    // Bound Fields
    // -------------------------------------------------------------------------------------------------------------

    public GlobalSearchViewModel mViewModel;

    //endregion

    //region Constructor
    // =============================================================================================================

    public FragmentGlobalSearchBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final IncludeGlobalSearchMainBinding _iGlobalSearchMainState,
            final IncludeGlobalSearchNoResultBinding _iGlobalSearchNoResultState,
            final IncludeGlobalSearchResultBinding _iGlobalSearchResultState,
            final MaterialToolbar _tGlobalSearch,
            final TextInputEditText _tietGlobalSearch,
            final TextInputLayout _tilGlobalSearch,
            final View _vGlobalSearchToolbarDivider
    ) {
        // The subclass passes 4 here, which matches the four field ids that its onFieldChange
        // handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.iGlobalSearchMainState = _iGlobalSearchMainState;
        this.iGlobalSearchNoResultState = _iGlobalSearchNoResultState;
        this.iGlobalSearchResultState = _iGlobalSearchResultState;
        this.tGlobalSearch = _tGlobalSearch;
        this.tietGlobalSearch = _tietGlobalSearch;
        this.tilGlobalSearch = _tilGlobalSearch;
        this.vGlobalSearchToolbarDivider = _vGlobalSearchToolbarDivider;
    } //endregion

    //region Methods
    // =============================================================================================================

    /**
     * @return The view model.
     */
    public GlobalSearchViewModel getViewModel() {
        // Returns the field as stored, which is null until setViewModel has run.
        return mViewModel;
    } //endregion

    //region Abstract Methods
    // =============================================================================================================

    /**
     * Sets the view model.
     *
     * @param _viewModel The view model.
     */
    public abstract void setViewModel(final GlobalSearchViewModel _viewModel); //endregion

    public static FragmentGlobalSearchBinding inflate(final LayoutInflater _inflater) {
        // Convenience overload that passes the default component from DataBindingUtil to the
        // deprecated two-argument form.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    public static FragmentGlobalSearchBinding inflate(
            final LayoutInflater _inflater,
            final Object _bindingComponent
    ) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // the caller must place it.
        return ((FragmentGlobalSearchBinding) ViewDataBinding.inflateInternal(
                _inflater,
                R.layout.fragment_global_search,
                null,
                false,
                _bindingComponent
        ));
    }
}
