/*
 * Declares the view references and the view model slot for the video search fragment layout, plus
 * static inflate helpers that build it from R.layout.fragment_video_search. The constructor only
 * stores views passed in by a subclass that has mapped the layout; binding a view model to those
 * views is left to the abstract setViewModel. The layout's three included sections are held as
 * their own binding objects rather than as raw views.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.videosearch.VideoSearchViewModel;

public abstract class FragmentVideoSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group gVideoSearchNoResultsMessage;

    /**
     * Included layouts are exposed as their bindings, so their inner views are reached through
     * these fields.
     */
    @NonNull
    public final com.melvero.flavormakers.databinding.IncludeVideosContentBinding iVideoSearchContent;

    @NonNull
    public final com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding iVideoSearchNoInternet;

    @NonNull
    public final com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding iVideoSearchVideosNotAvailable;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoSearchResults;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlVideoSearch;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar tVideoSearch;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietVideoSearch;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilVideoSearch;

    @NonNull
    public final android.widget.TextView tvVideoSearchNoResultsExplanationBottom;

    @NonNull
    public final android.widget.TextView tvVideoSearchNoResultsExplanationTop;

    @NonNull
    public final android.widget.TextView tvVideoSearchNoResultsTitle;

    @NonNull
    public final android.view.View vVideoSearchToolbarDivider;

    /**
     * Starts as null until a view model is supplied.
     */
    public VideoSearchViewModel mViewModel;

    public FragmentVideoSearchBinding(@NonNull Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull androidx.constraintlayout.widget.Group gVideoSearchNoResultsMessage,
        @NonNull com.melvero.flavormakers.databinding.IncludeVideosContentBinding iVideoSearchContent,
        @NonNull com.melvero.flavormakers.databinding.IncludeVideosNoInternetBinding iVideoSearchNoInternet,
        @NonNull com.melvero.flavormakers.databinding.IncludeVideosNotAvailableBinding iVideoSearchVideosNotAvailable,
        @NonNull androidx.recyclerview.widget.RecyclerView rvVideoSearchResults,
        @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlVideoSearch,
        @NonNull com.google.android.material.appbar.MaterialToolbar tVideoSearch,
        @NonNull com.google.android.material.textfield.TextInputEditText tietVideoSearch,
        @NonNull com.google.android.material.textfield.TextInputLayout tilVideoSearch,
        @NonNull android.widget.TextView tvVideoSearchNoResultsExplanationBottom,
        @NonNull android.widget.TextView tvVideoSearchNoResultsExplanationTop,
        @NonNull android.widget.TextView tvVideoSearchNoResultsTitle,
        @NonNull android.view.View vVideoSearchToolbarDivider) {
        // localFieldCount is passed straight to the base class as the number of observable slots;
        // the view fields are final and set once here, after the super call.
        super(bindingComponent, root, localFieldCount);
        this.gVideoSearchNoResultsMessage = gVideoSearchNoResultsMessage;
        this.iVideoSearchContent = iVideoSearchContent;
        this.iVideoSearchNoInternet = iVideoSearchNoInternet;
        this.iVideoSearchVideosNotAvailable = iVideoSearchVideosNotAvailable;
        this.rvVideoSearchResults = rvVideoSearchResults;
        this.srlVideoSearch = srlVideoSearch;
        this.tVideoSearch = tVideoSearch;
        this.tietVideoSearch = tietVideoSearch;
        this.tilVideoSearch = tilVideoSearch;
        this.tvVideoSearchNoResultsExplanationBottom = tvVideoSearchNoResultsExplanationBottom;
        this.tvVideoSearchNoResultsExplanationTop = tvVideoSearchNoResultsExplanationTop;
        this.tvVideoSearchNoResultsTitle = tvVideoSearchNoResultsTitle;
        this.vVideoSearchToolbarDivider = vVideoSearchToolbarDivider;
    }

    /**
     * Left abstract so the concrete binding decides how a new or null view model reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable VideoSearchViewModel viewModel);

    @NonNull
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, the usual entry point for callers.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attachToParent, so the root comes back detached and
        // the caller must add it to a container; the cast relies on the binding produced for this
        // layout.
        return (FragmentVideoSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_search, null, false, component);
    }
}
