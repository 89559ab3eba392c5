/*
 * Binds a featured feed card: the card view, an image, and a nested common-item binding included
 * inside the inner layout. setViewModel and setFeatured each set their own dirty bit.
 * executeBindings then pushes both values into the nested binding, loads the featured image asset
 * with a placeholder, and attaches a click listener on the card. The click hands the current
 * featured item to the view model. No LiveData is watched. The nested binding shares this
 * binding's invalidation, pending check, lifecycle owner and execution pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemFeaturedBindingImpl extends ItemFeaturedBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots match the mapBindings count. The include sits inside the view at slot 2, and
        // its binding is stored in slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[] {"include_item_featured_common"}, new int[] {4}, new int[] {R.layout.include_item_featured_common});
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.cardview.widget.CardView mboundView1;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final com.melvero.flavormakers.databinding.IncludeItemFeaturedCommonBinding mboundView21;
    public final android.widget.ImageView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback127;

    public ItemFeaturedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.melvero.flavormakers.databinding.IncludeItemFeaturedCommonBinding) bindings[4];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6 and alone attaches the click listener. The
                // nested binding is invalidated too, so its views refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5 only, so a new view model is handed to the nested binding
            // without reloading the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setFeatured(com.melvero.flavormakers.domain.model.Featured Featured) {
        this.mFeatured = Featured;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, which passes the item to the nested binding and reloads the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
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
        // The flags are copied and cleared in one locked step so that updates arriving mid-pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel viewModel = mViewModel;
            com.melvero.flavormakers.domain.model.Featured featured = mFeatured;
            java.lang.String ImageAssetImageAsset = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null featured item leaves the asset null, so loadImage receives null along
                // with the placeholder drawables.
                if (featured != null) {
                    // read featured.imageAsset
                    ImageAssetImageAsset = featured.getImageAsset();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. The callback reads mViewModel and mFeatured at
            // click time, so later changes still apply.
            this.mboundView1.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView21.setFeatured(featured);
            // The same placeholder drawable is passed twice and the two remaining optional
            // arguments are null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.mboundView3, ImageAssetImageAsset, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.feed_asset_component_image_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.feed_asset_component_image_placeholder), null, null);
        }
        // Runs the nested binding after both variables were pushed into it, so it binds the values
        // from this pass.
        executeBindingsOn(mboundView21);
    }
    /**
     * Runs on a card click. sourceId is ignored and the click does nothing while no view model is
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel viewModel = mViewModel;
        // featured
        com.melvero.flavormakers.domain.model.Featured featured = mFeatured;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // featured is read at click time and passed even when it is null.
            viewModel.navigateToAction(featured);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): featured
        flag 2 (0x4L): null
    flag mapping end*/
}
