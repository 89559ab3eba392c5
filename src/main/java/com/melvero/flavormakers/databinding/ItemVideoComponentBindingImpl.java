/*
 * Concrete video component binding. Data comes from the Video, while the view model only handles
 * clicks. Dirty bits are 0x1 for the video, 0x2 for the view model and 0x4 for setup from
 * invalidateAll. executeBindings uses the 0x5 mask for view content and leaves out 0x2, because
 * nothing on screen reads the view model. A click on the root layout reads both variables at that
 * moment and asks the model to navigate to the video.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class ItemVideoComponentBindingImpl extends ItemVideoComponentBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback143;

    public ItemVideoComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 the thumbnail image, 2 the duration text, 3 the title and
        // 4 the age. These match the casts and fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVideoComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVideoComponentAge.setTag(null);
        this.tvVideoComponentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 on its own still passes the 0x5 mask, so the video fields are reread
                // together with attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the binding id of "video", 55 of "viewModel"
        if (52 == variableId) {
            setVideo((com.melvero.flavormakers.domain.model.Video) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.melvero.flavormakers.features.feed.components.video.VideoComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.melvero.flavormakers.domain.model.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.video.VideoComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit lies outside both masks in executeBindings. A rebind after only
            // setViewModel (flags 0x2; 0x2&0x5 and 0x2&0x4 are both 0) updates no view, and the
            // new model is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoThumbnail = null;
        // Defaults to false, so with a null video goneUnless receives false for the duration view.
        boolean videoShouldShowDuration = false;
        java.lang.String videoDuration = null;
        kotlin.Pair<java.lang.Long, java.lang.Integer> videoAge = null;
        java.lang.String videoTitle = null;
        com.melvero.flavormakers.domain.model.Video video = mVideo;

        if ((dirtyFlags & 0x5L) != 0) {



                if (video != null) {
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                    // read video.shouldShowDuration
                    videoShouldShowDuration = video.getShouldShowDuration();
                    // read video.duration
                    videoDuration = video.getDuration();
                    // read video.age
                    videoAge = video.getAge();
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass. For example, after setVideo the flags are 0x1, which
            // passes 0x5 but not 0x4, so the listener is not reattached.
            this.mboundView0.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.mboundView1, videoThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.item_video_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.item_video_icon_placeholder), null, null);
            // Visibility follows the video's shouldShowDuration value, not whether duration is
            // null, and the duration text is set either way.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView2, videoShouldShowDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoDuration);
            com.melvero.flavormakers.bindings.CustomBindingsKt.dateTime(this.tvVideoComponentAge, videoAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoComponentTitle, videoTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.feed.components.video.VideoComponentViewModel viewModel = mViewModel;
        // video
        com.melvero.flavormakers.domain.model.Video video = mVideo;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The video is passed even when it is null; only a null view model skips the call.
            viewModel.navigateToVideo(video);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.navigateToVideo(video) -> navigateToVideo
    flag mapping end*/
}
