/*
 * Declares the abstract binding for the featured video item: the loading ImageView and the
 * ExoPlayer PlayerView found in item_featured_video, plus the three variables a subclass binds.
 * The static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemFeaturedVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivInitialFeaturedVideoLoading;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView pvItemFeaturedVideo;

    /**
     * Kept as LiveData so the subclass can observe it and rebind when its value changes.
     */
    public androidx.lifecycle.LiveData<java.lang.Boolean> mShowInitialLoading;
    public com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel mViewModel;
    public com.melvero.flavormakers.domain.model.Featured mFeatured;


    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * ItemFeaturedVideoBindingImpl passes 1, for the showInitialLoading LiveData.
     */
    public ItemFeaturedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivInitialFeaturedVideoLoading
        , com.google.android.exoplayer2.ui.PlayerView pvItemFeaturedVideo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInitialFeaturedVideoLoading = ivInitialFeaturedVideoLoading;
        this.pvItemFeaturedVideo = pvItemFeaturedVideo;
    }
    public abstract void setShowInitialLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> showInitialLoading);
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel viewModel);
    public abstract void setFeatured(@Nullable com.melvero.flavormakers.domain.model.Featured featured);

    @NonNull
    public static ItemFeaturedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeaturedVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeaturedVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured_video, root, attachToRoot, component);
    }
}
