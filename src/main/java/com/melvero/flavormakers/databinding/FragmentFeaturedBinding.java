/*
 * Declares the typed view references and the view-model slot for the featured layout, and leaves
 * the binding logic to a subclass that implements setViewModel. The constructor stores each view
 * the subclass passes in after the base ViewDataBinding is set up, and inflate builds the layout
 * and returns its binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView;
import com.melvero.flavormakers.features.feed.featured.FeaturedViewModel;

public abstract class FragmentFeaturedBinding extends ViewDataBinding {

    public final Group gFeaturedContent;

    public final IncludeLoadingStateBinding iFeaturedLoadingState;
    public final LinearLayout llFeaturedContainer;
    public final FlavorMakerNestedScrollView svFeatured;
    public final MaterialToolbar tFeatured;

    /**
     * Set by the subclass's setViewModel. This class exposes no getter for it.
     */
    public FeaturedViewModel mViewModel;

    public FragmentFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Group gFeaturedContent, IncludeLoadingStateBinding iFeaturedLoadingState,
                                      LinearLayout llFeaturedContainer, FlavorMakerNestedScrollView svFeatured,
                                      MaterialToolbar tFeatured) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gFeaturedContent = gFeaturedContent;
        this.iFeaturedLoadingState = iFeaturedLoadingState;
        this.llFeaturedContainer = llFeaturedContainer;
        this.svFeatured = svFeatured;
        this.tFeatured = tFeatured;
    }

    public abstract void setViewModel(FeaturedViewModel viewModel);

    public static FragmentFeaturedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentFeaturedBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates fragment_featured with no parent and without attaching it, so the caller must
        // add the returned root to a view hierarchy.
        return ViewDataBinding.<FragmentFeaturedBinding>inflateInternal(inflater, R.layout.fragment_featured, null, false, component);
    }
}
