/*
 * Declares the binding type for the video asset layout: a loading image view, a player view and an
 * asset video view model variable. The concrete subclass sets the model. The static inflate
 * methods create an instance from the layout resource.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.asset.AssetComponentVideoViewModel;

public abstract class FragmentAssetComponentVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivInitialVideoLoading;
    @NonNull
    public final PlayerView pvAssetComponentVideo;
    // variables
    public AssetComponentVideoViewModel mViewModel;

    /**
     * The views are passed in by the subclass after it has mapped the layout, and they are fixed
     * for the binding's lifetime.
     */
    public FragmentAssetComponentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivInitialVideoLoading
        , PlayerView pvAssetComponentVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInitialVideoLoading = ivInitialVideoLoading;
        this.pvAssetComponentVideo = pvAssetComponentVideo;
    }

    public abstract void setViewModel(@Nullable AssetComponentVideoViewModel viewModel);

    @NonNull
    public static FragmentAssetComponentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssetComponentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its container.
        return (FragmentAssetComponentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_asset_component_video, null, false, component);
    }
}
