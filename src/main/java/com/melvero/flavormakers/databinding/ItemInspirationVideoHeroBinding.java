/*
 * Declares the binding for the video hero list item: an included hero-content binding, an
 * ExoPlayer PlayerView and a settable view model, with inflate building it from
 * item_inspiration_video_hero.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.inspiration.InspirationVideoHeroViewModel;

public abstract class ItemInspirationVideoHeroBinding
extends ViewDataBinding {
    public final IncludeInspirationHeroContentBinding iItemInspirationVideoHero;
    public final PlayerView pvItemInspirationVideoHero;
    /**
     * Read when the details button is clicked, so the value held at click time decides where
     * navigation goes.
     */
    public InspirationVideoHeroViewModel mViewModel;

    public ItemInspirationVideoHeroBinding(Object object, View view, int n, IncludeInspirationHeroContentBinding includeInspirationHeroContentBinding, PlayerView playerView) {
        super(object, view, n);
        this.iItemInspirationVideoHero = includeInspirationHeroContentBinding;
        // A null include is stored without linking; otherwise it becomes a contained binding
        // rebound with this one.
        if (includeInspirationHeroContentBinding != null) {
            setContainedBinding(includeInspirationHeroContentBinding);
        }
        this.pvItemInspirationVideoHero = playerView;
    }

    public static ItemInspirationVideoHeroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return (ItemInspirationVideoHeroBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_inspiration_video_hero, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(InspirationVideoHeroViewModel viewModel);
}
