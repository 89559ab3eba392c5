/*
 * Turns a Product into a single image. The root ImageView gets the product title as its content
 * description, and the image URL is loaded through CustomBindingsKt.loadImage with a placeholder
 * drawable. setProduct sets dirty bit 0x1 and invalidateAll sets 0x2, each requesting a rebind.
 * executeBindings clears the bits under the lock and redoes both steps when either bit is set.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.Product;

@SuppressWarnings("unchecked")
public class ItemFlavorDetailProductBindingImpl extends ItemFlavorDetailProductBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * Kept here because the abstract class declares no view fields for this layout.
	 */
	public final ImageView mboundView0;

	public ItemFlavorDetailProductBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The root is itself the image view, so mapBindings is asked for one view, found at index
		// 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public ItemFlavorDetailProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.mboundView0 = (ImageView) bindings[0];
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
	public void setProduct(@androidx.annotation.Nullable Product Product) {
		this.mProduct = Product;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(27);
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
		Product product = mProduct;
		// field product.imageUrl
		java.lang.String productImageUrl = null;
		// field product.title
		java.lang.String productTitle = null;

		// With a null product, the URL and title both stay null and are still used below. The
		// content description is cleared and loadImage gets a null URL.
		if ((dirtyFlags & 0x3L) != 0) {

				if (product != null) {
					productImageUrl = product.getImageUrl();
					productTitle = product.getTitle();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (getBuildSdkInt() >= 4) {

				this.mboundView0.setContentDescription(productTitle);
			}

			// The drawables are looked up from the root's context on every pass. The same
			// placeholder fills both drawable parameters, and the last two arguments are null.
			CustomBindingsKt.loadImage(this.mboundView0, productImageUrl, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.product_icon_loading_placeholder), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.product_icon_loading_placeholder), null, null);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
