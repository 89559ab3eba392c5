/*
 * Abstract binding for the video-content tab layout. It keeps the root, the list, the refresh
 * layout and two included bindings, plus the VideoContentViewModel. The inflate helpers build it
 * from R.layout.fragment_video_content. setViewModel is abstract, so storing the view model and
 * updating the views belong to a concrete class.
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
import com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel;

public abstract class FragmentVideoContentBinding extends ViewDataBinding {

    public final ConstraintLayout clVideoContentRoot;

    /**
     * Binding of an included layout, exposed so that callers can reach its views.
     */
    public final IncludeVideosNoInternetBinding iVideoContentNoInternet;

    public final IncludeVideosNotAvailableBinding iVideoContentNotAvailable;

    public final RecyclerView rvVideoContent;

    public final SwipeRefreshLayout srlVideoContent;

    /**
     * Read through getViewModel; the abstract setViewModel is the intended writer.
     */
    public VideoContentViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observed objects the concrete binding tracks.
     */
    public FragmentVideoContentBinding(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout clVideoContentRoot,
            IncludeVideosNoInternetBinding iVideoContentNoInternet,
            IncludeVideosNotAvailableBinding iVideoContentNotAvailable,
            RecyclerView rvVideoContent, SwipeRefreshLayout srlVideoContent) {
        super(bindingComponent, rootView, localFieldCount);
        this.clVideoContentRoot = clVideoContentRoot;
        this.iVideoContentNoInternet = iVideoContentNoInternet;
        this.iVideoContentNotAvailable = iVideoContentNotAvailable;
        this.rvVideoContent = rvVideoContent;
        this.srlVideoContent = srlVideoContent;
    }

    /**
     * Uses the app's default binding component.
     */
    public static FragmentVideoContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public VideoContentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VideoContentViewModel viewModel);

    @Deprecated
    public static FragmentVideoContentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes a null parent and attachToParent false, so the caller attaches the returned root
        // itself.
        return (FragmentVideoContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_content, null, false, bindingComponent);
    }

}
