/*
 * Declares the binding for the fragment_inspiration layout. It keeps final references to the
 * featured-content group, the included loading-state binding, the scroll and refresh containers
 * and the toolbar, plus an InspirationViewModel field. The subclass passes these references in
 * from its bindings array and supplies setViewModel. The static inflate methods build it from
 * R.layout.fragment_inspiration.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView;
import com.melvero.flavormakers.features.feed.inspiration.InspirationViewModel;

public abstract class FragmentInspirationBinding extends ViewDataBinding {

    /**
     * Its goneUnless flag in the subclass is the negated isLoading value of the state.
     */
    public final Group gFeaturedContent;
    /**
     * Binding of an included layout. In the subclass, its root's goneUnless flag is the isLoading
     * value of the state.
     */
    public final IncludeLoadingStateBinding iFeaturedLoadingState;
    public final LinearLayout llInspirationContainer;
    public final FlavorMakerNestedScrollView svInspiration;
    public final SwipeRefreshLayout swipeToRefresh;
    /**
     * The subclass gives it the state's content title, or an alternative string resource.
     */
    public final MaterialToolbar tInspiration;
    public InspirationViewModel mViewModel;
    
    public FragmentInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group gFeaturedContent
        , IncludeLoadingStateBinding iFeaturedLoadingState
        , LinearLayout llInspirationContainer
        , FlavorMakerNestedScrollView svInspiration
        , SwipeRefreshLayout swipeToRefresh
        , MaterialToolbar tInspiration
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.gFeaturedContent = gFeaturedContent;
        this.iFeaturedLoadingState = iFeaturedLoadingState;
        this.llInspirationContainer = llInspirationContainer;
        this.svInspiration = svInspiration;
        this.swipeToRefresh = swipeToRefresh;
        this.tInspiration = tInspiration;
    }

    public abstract void setViewModel(InspirationViewModel ViewModel);

    public static FragmentInspirationBinding inflate(LayoutInflater inflater) {
        return FragmentInspirationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInspirationBinding inflate(LayoutInflater inflater,
        Object component) {
        // Uses a null parent and attachToRoot false, so the caller attaches the root.
        return (FragmentInspirationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inspiration, null, false, component);
    }

}
