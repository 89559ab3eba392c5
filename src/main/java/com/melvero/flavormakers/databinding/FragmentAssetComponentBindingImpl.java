/*
 * Binds an asset view model to a frame that holds a video container and an image view. The model's
 * current state decides which of the two is shown and supplies the source loaded into the image
 * view. Setting the model, or a change to its state LiveData, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads the state again and
 * pushes it to the views. The state LiveData is observed through local field slot 0, which routes
 * its changes to onFieldChange.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;

public class FragmentAssetComponentBindingImpl extends FragmentAssetComponentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views looked up by id, so
        // mapBindings fills all three slots from the layout itself.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAssetComponentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns three views in the slot order the next constructor
        // casts: 0 is the frame, 1 the image view, 2 the video container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAssetComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, which is used for the state
        // LiveData.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[2]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tag on each mapped view once the view is held in a field.
        this.fcvAssetComponentVideo.setTag(null);
        this.flAssetComponent.setTag(null);
        this.ivAssetComponentImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty (0x4) so the first pass binds all views even if no view model is
        // set yet. With no model, both visibility values are false and imageUrl is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already makes executeBindings take every
            // branch: each test there masks with 0x7 (0x4 & 0x7 = 4, which is non-zero).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.feed.components.asset.AssetComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.asset.AssetComponentViewModel ViewModel) {
        // The model is stored before the flag is raised, so a pass that sees 0x2 reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state LiveData registered in executeBindings.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.asset.AssetComponentState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.asset.AssetComponentState> ViewModelState, int fieldId) {
        // Any other fieldId returns false and leaves the flags untouched. Returning true reports
        // the binding as dirty so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set by a change arriving
            // during this pass stay set and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.asset.AssetComponentState> viewModelState = null;
        java.lang.String imageUrl = null;
        boolean isVideo = false;
        boolean viewModelStateIsImage = false;
        com.melvero.flavormakers.features.feed.components.asset.AssetComponentState viewModelStateValue = null;
        com.melvero.flavormakers.features.feed.components.asset.AssetComponentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // The registration is renewed on every pass so slot 0 follows the current model's
            // LiveData. After setViewModel swaps models, changes from the old model's state no
            // longer reach onFieldChange.
            updateLiveDataRegistration(0, viewModelState);


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }


                // A null state value, for example before the LiveData holds anything, leaves
                // imageUrl null and both booleans false.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getSource()
                    imageUrl = viewModelStateValue.getSource();
                    // read viewModel.state.getValue().isVideo()
                    isVideo = viewModelStateValue.isVideo();
                    // read viewModel.state.getValue().isImage()
                    viewModelStateIsImage = viewModelStateValue.isImage();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CustomBindingsKt.goneUnless(this.fcvAssetComponentVideo, isVideo);
            CustomBindingsKt.goneUnless(this.ivAssetComponentImage, viewModelStateIsImage);
            // The same placeholder drawable fills both drawable arguments and is looked up again
            // on each pass.
            CustomBindingsKt.loadImage(this.ivAssetComponentImage, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAssetComponentImage.getContext(), R.drawable.feed_asset_component_image_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAssetComponentImage.getContext(), R.drawable.feed_asset_component_image_placeholder), GlideScaleType.FIT_CENTER, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
