/*
 * Drives the gift set main experience screen from a view model and three adapters. It toggles the
 * loading views, the pull-to-refresh spinner and the spice filter list, installs the adapters on
 * three RecyclerViews and turns a swipe refresh into a data fetch. Two LiveData values, isInit and
 * isLoading, are observed in slots 0 and 1; their changes, the four setters and invalidateAll each
 * set one bit of mDirtyFlags and request a rebind. executeBindings then tests bit masks so each
 * view is touched only when one of its inputs changed. The bits are 0x1 isInit, 0x2 isLoading, 0x4
 * recipes, 0x8 spices, 0x10 videos, 0x20 view model and 0x40 full refresh.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.giftset.mainexperience.MainExperienceViewModel;
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.GiftSetRecipesAdapter;
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.GiftSetVideosAdapter;
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.SpicesFilterAdapter;
import com.melvero.flavormakers.generated.callback.OnRefreshListener;

public class FragmentGiftSetMainExperienceBindingImpl extends FragmentGiftSetMainExperienceBinding implements OnRefreshListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound values are found by id and stored at indices 6 to 18; indices 0 to 5
     * hold the views that do take bound values.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gift_set_loading_state, 6);
        sViewsWithIds.put(R.id.t_gift_set, 7);
        sViewsWithIds.put(R.id.no_combination_layout, 8);
        sViewsWithIds.put(R.id.no_combination_Title, 9);
        sViewsWithIds.put(R.id.no_combination_layout_message, 10);
        sViewsWithIds.put(R.id.no_internet_layout, 11);
        sViewsWithIds.put(R.id.no_internet_title, 12);
        sViewsWithIds.put(R.id.no_internet_message, 13);
        sViewsWithIds.put(R.id.generic_error_layout, 14);
        sViewsWithIds.put(R.id.generic_error_title, 15);
        sViewsWithIds.put(R.id.generic_error_message, 16);
        sViewsWithIds.put(R.id.rl_data, 17);
        sViewsWithIds.put(R.id.spice_filter_layout, 18);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final RecyclerView mboundView5;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;
    public long mDirtyFlags = -1L;

    public FragmentGiftSetMainExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots fit binding indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentGiftSetMainExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (View) bindings[6]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (NestedScrollView) bindings[17]
                , (SwipeRefreshLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[18]
                , (MaterialToolbar) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // This list receives the spices filter adapter, and the isInit flag hides or shows it.
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlRefreshData.setTag(null);
        this.rvRecipesList.setTag(null);
        this.rvVideosList.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a full refresh reapplies
            // everything, including the refresh listener that no other bit reinstalls.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case numbers match the slots given to updateLiveDataRegistration: 0 for isInit,
                // 1 for isLoading.
                return onChangeViewModelIsInit((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsInit(LiveData<Boolean> ViewModelIsInit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0, the LiveData value, marks isInit dirty; other ids return
                    // false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks isLoading dirty so the loading views and refresh spinner update on the
                    // next pass.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id matching none of the four variables returns false.
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.recipesAdapter == variableId) {
            setRecipesAdapter((GiftSetRecipesAdapter) variable);
        }
        else if (com.melvero.flavormakers.BR.spicesFilterAdapter == variableId) {
            setSpicesFilterAdapter((SpicesFilterAdapter) variable);
        }
        else if (com.melvero.flavormakers.BR.videosAdapter == variableId) {
            setVideosAdapter((GiftSetVideosAdapter) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MainExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setRecipesAdapter(@Nullable GiftSetRecipesAdapter RecipesAdapter) {
        this.mRecipesAdapter = RecipesAdapter;
        synchronized (this) {
            // Each setter owns one bit (0x4, 0x8, 0x10, 0x20), and executeBindings resets only the
            // views tied to that bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSpicesFilterAdapter(@Nullable SpicesFilterAdapter SpicesFilterAdapter) {
        this.mSpicesFilterAdapter = SpicesFilterAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVideosAdapter(@Nullable GiftSetVideosAdapter VideosAdapter) {
        this.mVideosAdapter = VideosAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainExperienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in both masks 0x61 and 0x62, so a new view model rereads and re-registers
            // both LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // rebind.
            mDirtyFlags = 0;
        }
        boolean viewModelIsInit = false;
        LiveData<Boolean> viewModelIsInit1 = null;
        boolean viewModelIsLoading = false;
        LiveData<Boolean> viewModelIsLoading1 = null;
        MainExperienceViewModel viewModel = mViewModel;
        // Adapters are read into locals once and handed to setAdapter as plain
        // RecyclerView.Adapter values.
        RecyclerView.Adapter recipesAdapter = mRecipesAdapter;
        Boolean viewModelIsInitValue = null;
        Boolean viewModelIsLoadingValue1 = null;
        RecyclerView.Adapter spicesFilterAdapter = mSpicesFilterAdapter;
        boolean viewModelIsLoadingJavaLangBooleanFalse1 = false;
        RecyclerView.Adapter videosAdapter = mVideosAdapter;
        boolean viewModelIsInit1JavaLangBooleanFalse = false;

        // 0x63 = 0x40 | 0x20 | 0x2 | 0x1, the bits after which at least one LiveData must be
        // reread.
        if ((dirtyFlags & 0x63L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInit()
                        viewModelIsInit1 = viewModel.isInit();
                    }
                    // Runs on every such pass so the observer follows the current view model's
                    // isInit; it receives null when no view model is set.
                    updateLiveDataRegistration(0, viewModelIsInit1);


                    if (viewModelIsInit1 != null) {
                        // read viewModel.isInit().getValue()
                        viewModelIsInitValue = viewModelIsInit1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInit().getValue())
                    viewModelIsInit = ViewDataBinding.safeUnbox(viewModelIsInitValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInit().getValue())
                    viewModelIsInit1JavaLangBooleanFalse = !viewModelIsInit;
            }
            // 0x62 = full refresh, new view model or isLoading change; a change to isInit alone
            // skips this block.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingValue1 = viewModelIsLoading1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingValue1);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoadingJavaLangBooleanFalse1 = !viewModelIsLoading;
            }
        }

        // Same mask as the read block, so both loading flags were freshly computed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            // The loading view, the container mboundView2 and the spinner share one value: loading
            // true passes true here, false for the container, and turns the spinner on.
            CustomBindingsKt.goneUnless(this.giftSetLoadingState, viewModelIsLoading);
            CustomBindingsKt.goneUnless(this.mboundView2, viewModelIsLoadingJavaLangBooleanFalse1);
            this.rlRefreshData.setRefreshing(viewModelIsLoading);
        }
        // 0x48 = full refresh or a new spices adapter; a null adapter is handed straight to
        // setAdapter.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView5.setAdapter(spicesFilterAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Gets the negated isInit flag, so the spice list's visibility follows isInit being
            // false.
            CustomBindingsKt.goneUnless(this.mboundView5, viewModelIsInit1JavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only on a full refresh, since the callback object never changes after construction.
            this.rlRefreshData.setOnRefreshListener(mRefreshCallback);
        }
        // 0x44 = full refresh or a new recipes adapter.
        if ((dirtyFlags & 0x44L) != 0) {

            this.rvRecipesList.setAdapter(recipesAdapter);
        }
        // 0x50 = full refresh or a new videos adapter.
        if ((dirtyFlags & 0x50L) != 0) {

            this.rvVideosList.setAdapter(videosAdapter);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainExperienceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fetchData();
        }
    }
}
