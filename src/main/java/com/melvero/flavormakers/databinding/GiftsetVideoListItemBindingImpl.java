/*
 * Fills a video card from a Video. setVideoContent stores the video, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings copies and clears the flags under the lock, reads the thumbnail,
 * exclusive flag, duration and title, then writes the four bound views in one block. invalidateAll
 * sets bit 0x2 as a full-rebind marker, so the first pass after construction also runs. The inner
 * card is found only by id and gets no bound value.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.Video;

public class GiftsetVideoListItemBindingImpl extends GiftsetVideoListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card has no expression, so it is found by id and put in slot 5, after the four bound
        // views in slots 1 to 4.
        sViewsWithIds.put(R.id.cv_video_card, 5);
    }
        // views
        @NonNull
        public final ConstraintLayout mboundView0;
        @NonNull
        public final ImageView mboundView1;
        @NonNull
        public final TextView mboundView2;
        @NonNull
        public final TextView mboundView3;
        @NonNull
        public final TextView mboundView4;

    public GiftsetVideoListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four bound views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GiftsetVideoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the id-mapped card goes to the base class; the bound views are kept in the fields
        // of this class.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit stays set, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only videoContent is accepted; other ids return false.
        if (com.melvero.flavormakers.BR.videoContent == variableId) {
            setVideoContent((Video) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setVideoContent(@Nullable Video videoContent) {
        this.mVideoContent = videoContent;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // The flags are copied and cleared in one locked step, so a change made while views
            // are being written causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video videoContent = mVideoContent;
        String videoContentThumbnail = null;
        Boolean videoContentExclusiveContent = null;
        String videoContentDuration = null;
        String videoContentTitle = null;

        // Either bit inside the 0x3 mask triggers the reads. After invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null video every local stays null, and safeUnbox turns the null exclusive
                // flag into false.
                if (videoContent != null) {
                    // read videoContent.thumbnail
                    videoContentThumbnail = videoContent.getThumbnail();
                    // read videoContent.exclusiveContent
                    videoContentExclusiveContent = videoContent.isExclusiveContent();
                    // read videoContent.duration
                    videoContentDuration = videoContent.getDuration();
                    // read videoContent.title
                    videoContentTitle = videoContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail uses the recipe placeholder for both drawable parameters and passes
            // null for the scale type, unlike the recipe card, which uses CENTER_CROP.
            CustomBindingsKt.loadImage(this.mboundView1, videoContentThumbnail, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.recipe_icon_placeholder), AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.recipe_icon_placeholder), null, null);
            // The exclusive badge is the TextView in slot 2, and goneUnless receives the unboxed
            // flag.
            CustomBindingsKt.goneUnless(this.mboundView2, safeUnbox(videoContentExclusiveContent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoContentDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoContentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoContent
        flag 1 (0x2L): null
    flag mapping end*/
}
