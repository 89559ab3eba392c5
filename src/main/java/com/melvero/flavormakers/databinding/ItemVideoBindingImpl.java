/*
 * Concrete video item binding that copies the image URL, title, age and duration from the
 * VideoViewModel into the item views, and routes clicks on the root layout to the model. Bit 0x1
 * tracks the model. Bit 0x2, set by invalidateAll, covers the one-time thumbnail clipping and
 * click-listener setup. executeBindings reads all model values in one pass, then applies each
 * group whose bits were pending. Clicks go through a click callback object that holds this binding
 * and source id 1 and calls back into _internalCallbackOnClick.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class ItemVideoBindingImpl extends ItemVideoBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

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
    // listeners
    public final android.view.View.OnClickListener mCallback93;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root constraint layout, 1 the thumbnail, 2 the duration, 3 the
        // title and 4 the age. These match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivItemVideoThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemVideoAge.setTag(null);
        this.tvItemVideoDuration.setTag(null);
        this.tvItemVideoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Because 0x2 on its own still passes the 0x3 mask, the
                // model fields are reread together with the one-time setup.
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
        // 55 is the binding id of "viewModel"
        if (55 == variableId) {
            setViewModel((com.melvero.flavormakers.features.video.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvero.flavormakers.features.video.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelImageUrl = null;
        com.melvero.flavormakers.features.video.VideoViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        kotlin.Pair<java.lang.Long, java.lang.Integer> viewModelAge = null;
        java.lang.String viewModelDuration = null;
        // Computed even when the model is null, in which case it is false and goneUnless receives
        // false for the duration view.
        boolean viewModelDurationNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }


                // read viewModel.duration != null
                viewModelDurationNotNull = (viewModelDuration) != (null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivItemVideoThumbnail, true);
            // Attached only on the 0x2 pass. The callback reads mViewModel at click time, so
            // replacing the model later needs no reattachment.
            this.mboundView0.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same placeholder drawable is looked up twice and passed as both drawable
            // arguments. With a null model, the URL passed is null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivItemVideoThumbnail, viewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemVideoThumbnail.getContext(), R.drawable.item_video_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemVideoThumbnail.getContext(), R.drawable.item_video_icon_placeholder), null, null);
            com.melvero.flavormakers.bindings.CustomBindingsKt.dateTime(this.tvItemVideoAge, viewModelAge);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvItemVideoDuration, viewModelDurationNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVideoDuration, viewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVideoTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.video.VideoViewModel viewModel = mViewModel;



        // The model was copied to a local first, so the null check and the call use the same
        // reference. With no model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onVideoClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onVideoClicked() -> onVideoClicked
    flag mapping end*/
}
