/*
 * Declares the typed view references and the view-model slot for the favorites layout, and leaves
 * the binding logic to a subclass that implements setViewModel. The constructor stores each view
 * the subclass hands in after the base ViewDataBinding is set up, and inflate builds the layout
 * and returns its binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.myrecipes.tabs.favorites.FavoritesViewModel;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {

    public final ConstraintLayout clFavoritesRoot;

    public final IncludeFiltersBinding iFavoritesFilters;
    public final View iMyFavoritesEmptyState;
    public final RecyclerView rvFavoritesRecipeList;
    public final SwipeRefreshLayout srlFavoritesRecipeList;

    /**
     * Holds the last view model given to setViewModel. getViewModel returns it, and it is null
     * until one is set.
     */
    public FavoritesViewModel mViewModel;

    public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clFavoritesRoot, IncludeFiltersBinding iFavoritesFilters,
                                       View iMyFavoritesEmptyState, RecyclerView rvFavoritesRecipeList,
                                       SwipeRefreshLayout srlFavoritesRecipeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFavoritesRoot = clFavoritesRoot;
        this.iFavoritesFilters = iFavoritesFilters;
        this.iMyFavoritesEmptyState = iMyFavoritesEmptyState;
        this.rvFavoritesRecipeList = rvFavoritesRecipeList;
        this.srlFavoritesRecipeList = srlFavoritesRecipeList;
    }

    public abstract void setViewModel(FavoritesViewModel viewModel);

    public FavoritesViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentFavoritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates fragment_favorites with no parent and without attaching it, so the caller must
        // add the returned binding's root to a view hierarchy.
        return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
    }
}
