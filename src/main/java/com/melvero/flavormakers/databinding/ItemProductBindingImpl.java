/*
 * Binds a product card to a Product and sends taps to a ProductComponentViewModel. setProduct and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the
 * bits and refreshes the image and title from the product. The view model is never read during
 * binding; the click callback reads both fields when the tap happens and passes the product to
 * navigateToDetails.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.Product;
import com.melvero.flavormakers.features.feed.components.product.ProductComponentViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemProductBindingImpl extends ItemProductBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider line is the only view with an id and no binding; it uses slot 3 of the four
        // slots.
        sViewsWithIds.put(R.id.v_item_product_line, 3);
    }
    public final CardView mboundView0;
    public final View.OnClickListener mCallback68;
    /**
     * Bit 0x1 marks a new product, 0x2 a new view model and 0x4 a full invalidation; invalidateAll
     * in the constructor replaces the initial all-ones value.
     */
    public long mDirtyFlags = -1L;

    public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.ivItemProduct.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemProductTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is needed for a full pass, because both masks used in executeBindings, 0x5
            // and 0x4, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2, so a view model change alone leaves the
            // views unchanged; the new view model still applies from the next click.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        android.graphics.drawable.Drawable androidxAppcompatContentResResA2DContextIvItemProductContextDrawableProductIconLoadingPlaceholder = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResA2DContextIvItemProductContextDrawableProductIconErrorPlaceholder = null;
        java.lang.String productGetImageUrl = null;
        java.lang.String productGetTitle = null;

        // With a null product both strings stay null but are still passed on, so the title is
        // cleared and loadImage receives a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (product != null) {
                        // read product.getImageUrl()
                        productGetImageUrl = product.getImageUrl();
                        // read product.getTitle()
                        productGetTitle = product.getTitle();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder and error drawables come from the image view's context on every pass
            // that reloads the image. The last two loadImage arguments are null, so no request
            // listener is given here.
            androidxAppcompatContentResResA2DContextIvItemProductContextDrawableProductIconLoadingPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemProduct.getContext(), R.drawable.product_icon_loading_placeholder);
            androidxAppcompatContentResResA2DContextIvItemProductContextDrawableProductIconErrorPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemProduct.getContext(), R.drawable.product_icon_error_placeholder);

            CustomBindingsKt.loadImage(this.ivItemProduct, productGetImageUrl, androidxAppcompatContentResResA2DContextIvItemProductContextDrawableProductIconLoadingPlaceholder, androidxAppcompatContentResResA2DContextIvItemProductContextDrawableProductIconErrorPlaceholder, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProductTitle, productGetTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is a fixed object, so it is set once on a full invalidation and the
            // root card handles the tap.
            this.mboundView0.setOnClickListener(this.mCallback68);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The product is read when the tap happens and may be null when passed on; without a view
        // model the tap is ignored.
        Product product = mProduct;
        ProductComponentViewModel viewModel = mViewModel;
        boolean viewModelIsNotNull = viewModel != null;

        if (viewModelIsNotNull) {
            viewModel.navigateToDetails(product);
        }
    }
}
