/*
 * Abstract binding for the video component layout, holding its list and title views and the
 * VideoComponentViewModel. The inflate helpers build it from R.layout.fragment_video_component.
 * setViewModel is abstract and is the intended writer of mViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.video.VideoComponentViewModel;

public abstract class FragmentVideoComponentBinding extends ViewDataBinding {

    public final RecyclerView rvVideoRecycler;

    public final TextView tvArticlesTitle;

    /**
     * There is no getter here; readers use the field directly.
     */
    public VideoComponentViewModel mViewModel;

    public FragmentVideoComponentBinding(Object bindingComponent, View rootView, int localFieldCount,
            RecyclerView rvVideoRecycler,
            TextView tvArticlesTitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.rvVideoRecycler = rvVideoRecycler;
        this.tvArticlesTitle = tvArticlesTitle;
    }

    /**
     * Uses the app's default binding component.
     */
    public static FragmentVideoComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(VideoComponentViewModel viewModel);

    @Deprecated
    public static FragmentVideoComponentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes no parent and does not attach, so the caller must place the returned root.
        return (FragmentVideoComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_component, null, false, bindingComponent);
    }

}
