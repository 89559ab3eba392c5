/*
 * Concrete spice carousel binding that writes the spice's color into the card background and its
 * image URL into the image view. It keeps a long of dirty bits: setSpice sets 0x1, and
 * invalidateAll sets 0x2, which also triggers a one-time clip-to-outline setup. Each setter
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and applies
 * only the groups whose bits were pending.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSpiceCarouselBindingImpl extends ItemSpiceCarouselBinding {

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
    public final androidx.cardview.widget.CardView mboundView1;

    public ItemSpiceCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the frame container, 1 the card view and 2 the
        // image view. The next constructor casts them by these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSpiceCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags the layout used to locate bound views; setRootTag then associates the
        // root view with this binding.
        this.container.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.spiceImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending spice bit. The spice fields are still rebound
                // because the 0x3 mask in executeBindings includes 0x2.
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
        // 45 is the binding id of "spice"
        if (45 == variableId) {
            setSpice((com.melvero.flavormakers.domain.model.Spice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpice(@Nullable com.melvero.flavormakers.domain.model.Spice Spice) {
        this.mSpice = Spice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Reading and clearing under the lock the setters also take means that a setSpice
            // during this pass sets a fresh bit and requests another rebind, so it is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String spiceColor = null;
        com.melvero.flavormakers.domain.model.Spice spice = mSpice;
        java.lang.String spiceImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null spice, both values stay null and the adapters below still run with
                // those nulls.
                if (spice != null) {
                    spiceColor = spice.getColor();
                    spiceImageUrl = spice.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.backgroundHexColor(this.mboundView1, spiceColor);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.spiceImageView, spiceImageUrl, null, null, com.melvero.flavormakers.common.bindings.GlideScaleType.CENTER_CROP, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the 0x2 bit from invalidateAll. For example, after setSpice alone the
            // flags are 0x1, so clipping is not set up again.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.spiceImageView, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spice
        flag 1 (0x2L): null
    flag mapping end*/
}
