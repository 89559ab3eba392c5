/*
 * Holds typed references to the views of the video details layout and declares an abstract
 * view-model setter for a subclass. A subclass constructor passes each view in the order of the
 * constructor parameters. The static inflate overloads build the binding through
 * ViewDataBinding.inflateInternal with the fragment_video_details layout and cast the result to
 * this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public abstract class FragmentVideoDetailsBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton bVideoDetailsNext;
    public final com.google.android.material.button.MaterialButton bVideoDetailsReplay;
    public final com.google.android.material.button.MaterialButton bVideoDetailsViewRecipe;
    public final androidx.constraintlayout.widget.ConstraintLayout clVideoDetailsRoot;
    public final androidx.constraintlayout.widget.Group gVideoDetails;
    /**
     * This included layout is held as its own binding, unlike the plain view fields around it.
     */
    public final com.melvero.flavormakers.databinding.IncludeVideosContentBinding iVideoDetailsVideos;
    public final android.widget.ImageButton ibVideoDetailsPause;
    public final android.widget.ImageButton ibVideoDetailsPlay;
    public final com.airbnb.lottie.LottieAnimationView lavVideoDetails;
    public final com.google.android.exoplayer2.ui.PlayerView pvVideoDetails;
    public final com.google.android.material.appbar.MaterialToolbar tVideoDetails;
    public final android.view.View vVideoDetailsControlOverlay;
    /**
     * Stays null until a subclass assigns it, since the constructor does not set it.
     */
    public com.melvero.flavormakers.features.videodetails.VideoDetailsViewModel mViewModel;

    public FragmentVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bVideoDetailsNext
        , com.google.android.material.button.MaterialButton bVideoDetailsReplay
        , com.google.android.material.button.MaterialButton bVideoDetailsViewRecipe
        , androidx.constraintlayout.widget.ConstraintLayout clVideoDetailsRoot
        , androidx.constraintlayout.widget.Group gVideoDetails
        , com.melvero.flavormakers.databinding.IncludeVideosContentBinding iVideoDetailsVideos
        , android.widget.ImageButton ibVideoDetailsPause
        , android.widget.ImageButton ibVideoDetailsPlay
        , com.airbnb.lottie.LottieAnimationView lavVideoDetails
        , com.google.android.exoplayer2.ui.PlayerView pvVideoDetails
        , com.google.android.material.appbar.MaterialToolbar tVideoDetails
        , android.view.View vVideoDetailsControlOverlay
    ) {
        // The local field count is passed to ViewDataBinding; the assignments after it only store
        // the references and do not change the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.bVideoDetailsNext = bVideoDetailsNext;
        this.bVideoDetailsReplay = bVideoDetailsReplay;
        this.bVideoDetailsViewRecipe = bVideoDetailsViewRecipe;
        this.clVideoDetailsRoot = clVideoDetailsRoot;
        this.gVideoDetails = gVideoDetails;
        this.iVideoDetailsVideos = iVideoDetailsVideos;
        this.ibVideoDetailsPause = ibVideoDetailsPause;
        this.ibVideoDetailsPlay = ibVideoDetailsPlay;
        this.lavVideoDetails = lavVideoDetails;
        this.pvVideoDetails = pvVideoDetails;
        this.tVideoDetails = tVideoDetails;
        this.vVideoDetailsControlOverlay = vVideoDetailsControlOverlay;
    }

    public abstract void setViewModel(com.melvero.flavormakers.features.videodetails.VideoDetailsViewModel viewModel);

    public static FragmentVideoDetailsBinding inflate(LayoutInflater inflater) {
        // This goes through the deprecated overload with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root to a hierarchy. The cast assumes this layout yields a FragmentVideoDetailsBinding.
     */
    @Deprecated
    public static FragmentVideoDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_details, null, false, component);
    }
}
