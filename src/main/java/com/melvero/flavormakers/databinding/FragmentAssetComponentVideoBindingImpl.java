/*
 * Binds the video view model's showInitialLoading LiveData to the visibility of the loading image,
 * inside a ConstraintLayout that also holds a player view. Setting the model or a change to that
 * LiveData raises a dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * reads the value again and applies it. The player view is only mapped here; no value is bound to
 * it.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;

public class FragmentAssetComponentVideoBindingImpl extends FragmentAssetComponentVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player view is found by its id and placed in slot 2, so its tag is not cleared in
        // the constructor, unlike those of the other two views.
        sViewsWithIds.put(com.melvero.flavormakers.R.id.pv_asset_component_video, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentAssetComponentVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAssetComponentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root layout, 1 the loading image, 2 the player view. Local field
        // count 1 gives one observer slot, for showInitialLoading.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (PlayerView) bindings[2]
            );
        this.ivInitialVideoLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x4. With no model yet, the loading image gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with 0x4, which every 0x7 test in executeBindings accepts.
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
        // Returns false for ids this layout does not declare. A wrongly typed value fails at the
        // cast.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.feed.components.asset.AssetComponentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.asset.AssetComponentVideoViewModel ViewModel) {
        // The model is stored before 0x2 is raised, so the next pass reads it.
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
                return onChangeViewModelShowInitialLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowInitialLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowInitialLoading, int fieldId) {
        // Only fieldId 0 marks the LiveData slot dirty. Returning true tells the caller a rebind
        // is needed.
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
            // The flags are snapshotted and reset under the lock, so a change arriving mid-pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowInitialLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInitialLoading = null;
        java.lang.Boolean viewModelShowInitialLoadingValue = null;
        com.melvero.flavormakers.features.feed.components.asset.AssetComponentVideoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showInitialLoading
                    viewModelShowInitialLoading = viewModel.getShowInitialLoading();
                }
            // Re-registering on each pass moves slot 0 to the current model's LiveData and drops
            // the previous one.
            updateLiveDataRegistration(0, viewModelShowInitialLoading);


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModelShowInitialLoading != null) {
                        // read viewModel.showInitialLoading.getValue()
                        viewModelShowInitialLoadingValue = viewModelShowInitialLoading.getValue();
                    }


                // read safeUnbox(viewModel.showInitialLoading.getValue())
                viewModelShowInitialLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInitialLoadingValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CustomBindingsKt.goneUnless(this.ivInitialVideoLoading, viewModelShowInitialLoadingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInitialLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
