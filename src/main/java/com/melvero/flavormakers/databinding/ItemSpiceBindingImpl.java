/*
 * Shows one Spice as an image tile with its title and passes taps on the image to the view model's
 * onSpiceClicked, along with the current spice. setSpice and setViewModel set bits 0x1 and 0x2 and
 * request a rebind. executeBindings copies and clears the bits under the lock, then reloads the
 * image, content description and title only when the spice bit or the full-rebind bit is set.
 * Nothing is observed, so onFieldChange always returns false and updates arrive only through the
 * setters.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemSpiceBindingImpl extends ItemSpiceBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback123;

    public ItemSpiceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root, the image and the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSpiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivSpice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both write masks (0x4 and 0x5), so the first pass attaches the click
                // listener and shows the spice.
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

    public void setSpice(@androidx.annotation.Nullable com.melvero.flavormakers.domain.model.Spice Spice) {
        this.mSpice = Spice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel ViewModel) {
        // Bit 0x2 is not in either mask that executeBindings tests, so no view is redrawn. The new
        // view model is seen only by the click path, which reads mViewModel at tap time.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.domain.model.Spice spice = mSpice;
        java.lang.String spiceImageUrl = null;
        java.lang.String spiceTitle = null;

        // 0x5 is the spice bit plus the full-rebind bit. A null spice leaves the image URL and
        // title null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (spice != null) {
                    // read spice.imageUrl
                    spiceImageUrl = spice.getImageUrl();
                    // read spice.title
                    spiceTitle = spice.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivSpice, true);
            this.ivSpice.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.ivSpice.setContentDescription(spiceTitle);
            }
            // Both drawable arguments are the same spice placeholder resource, resolved through
            // AppCompatResources against the image view's context. The image is loaded with
            // CENTER_CROP.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivSpice, spiceImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSpice.getContext(), com.melvero.flavormakers.R.drawable.icon_spice_placeholder),
                androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSpice.getContext(), com.melvero.flavormakers.R.drawable.icon_spice_placeholder), com.melvero.flavormakers.common.bindings.GlideScaleType.CENTER_CROP, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spiceTitle);
        }
    }
    /**
     * Both fields are read at tap time. The view model therefore receives the spice set most
     * recently, which can be null while the view model is not.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // spice
        com.melvero.flavormakers.domain.model.Spice spice = mSpice;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.discoverflavors.DiscoverNewFlavorsViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSpiceClicked(spice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): spice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
