/*
 * Declares the view references and bindable variables for the gift set main experience screen,
 * leaving the variable setters abstract for a subclass. The static inflate methods build the
 * layout fragment_gift_set_main_experience through ViewDataBinding, and the constructor only
 * stores the views it is handed. It holds three RecyclerView adapters and a view model. The views
 * include loading, empty-combination, no-internet and generic-error views, plus the
 * swipe-to-refresh container around the scrollable content.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.giftset.mainexperience.MainExperienceViewModel;
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.GiftSetRecipesAdapter;
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.GiftSetVideosAdapter;
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.SpicesFilterAdapter;

public abstract class FragmentGiftSetMainExperienceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout genericErrorLayout;
    @NonNull
    public final TextView genericErrorMessage;
    @NonNull
    public final TextView genericErrorTitle;
    @NonNull
    public final View giftSetLoadingState;
    @NonNull
    public final LinearLayout noCombinationLayout;
    @NonNull
    public final TextView noCombinationLayoutMessage;
    @NonNull
    public final TextView noCombinationTitle;
    @NonNull
    public final LinearLayout noInternetLayout;
    @NonNull
    public final TextView noInternetMessage;
    @NonNull
    public final TextView noInternetTitle;
    @NonNull
    public final NestedScrollView rlData;
    @NonNull
    public final SwipeRefreshLayout rlRefreshData;
    @NonNull
    public final RecyclerView rvRecipesList;
    @NonNull
    public final RecyclerView rvVideosList;
    @NonNull
    public final LinearLayout spiceFilterLayout;
    @NonNull
    public final MaterialToolbar tGiftSet;
    /**
     * The four m-prefixed variables start null and change only through the abstract setters; the
     * shown subclass's setters also mark them dirty and request a rebind.
     */
    public GiftSetRecipesAdapter mRecipesAdapter;
    public SpicesFilterAdapter mSpicesFilterAdapter;
    public GiftSetVideosAdapter mVideosAdapter;
    public MainExperienceViewModel mViewModel;

    /**
     * Views arrive already cast by the subclass; _localFieldCount is the number of LiveData
     * observer slots, which the shown subclass sets to 2.
     */
    public FragmentGiftSetMainExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout genericErrorLayout, TextView genericErrorMessage, TextView genericErrorTitle, View giftSetLoadingState, LinearLayout noCombinationLayout, TextView noCombinationLayoutMessage, TextView noCombinationTitle, LinearLayout noInternetLayout, TextView noInternetMessage, TextView noInternetTitle, NestedScrollView rlData, SwipeRefreshLayout rlRefreshData, RecyclerView rvRecipesList, RecyclerView rvVideosList, LinearLayout spiceFilterLayout, MaterialToolbar tGiftSet
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genericErrorLayout = genericErrorLayout;
        this.genericErrorMessage = genericErrorMessage;
        this.genericErrorTitle = genericErrorTitle;
        this.giftSetLoadingState = giftSetLoadingState;
        this.noCombinationLayout = noCombinationLayout;
        this.noCombinationLayoutMessage = noCombinationLayoutMessage;
        this.noCombinationTitle = noCombinationTitle;
        this.noInternetLayout = noInternetLayout;
        this.noInternetMessage = noInternetMessage;
        this.noInternetTitle = noInternetTitle;
        this.rlData = rlData;
        this.rlRefreshData = rlRefreshData;
        this.rvRecipesList = rvRecipesList;
        this.rvVideosList = rvVideosList;
        this.spiceFilterLayout = spiceFilterLayout;
        this.tGiftSet = tGiftSet;
    }

    /**
     * Each setter accepts null, which the subclass passes straight on to the matching setAdapter
     * call or view model read.
     */
    public abstract void setRecipesAdapter(@Nullable GiftSetRecipesAdapter recipesAdapter);

    public abstract void setSpicesFilterAdapter(@Nullable SpicesFilterAdapter spicesFilterAdapter);

    public abstract void setVideosAdapter(@Nullable GiftSetVideosAdapter videosAdapter);

    public abstract void setViewModel(@Nullable MainExperienceViewModel viewModel);

    /**
     * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning for
     * the given parent.
     */
    @NonNull
    public static FragmentGiftSetMainExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload; component may be null and is handed to inflateInternal together with
     * the fixed layout resource.
     */
    @Deprecated
    @NonNull
    public static FragmentGiftSetMainExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftSetMainExperienceBinding>inflateInternal(inflater, R.layout.fragment_gift_set_main_experience, root, attachToRoot, component);
    }

}
