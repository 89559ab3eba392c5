/*
 * Fills a recipe card from a Recipe. setContent stores the recipe, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings later copies and clears the flags under the lock, reads the title,
 * image URL and exclusive flag, then loads the image, sets the title text and toggles the
 * exclusive pill. invalidateAll sets bit 0x2, which marks a full rebind, so the constructor's
 * first pass writes the views even before any recipe is given.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;
import com.melvero.flavormakers.domain.model.Recipe;

public class GiftsetRecipeListItemBindingImpl extends GiftsetRecipeListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
        // views
        @NonNull
        public final CardView mboundView0;
        @NonNull
        public final ImageView mboundView1;
        @NonNull
        public final TextView mboundView3;

    public GiftsetRecipeListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root, the image, the pill and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GiftsetRecipeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the pill, which the base class exposes as tvExclusivePill.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clearing the tag stops the binding tag from lingering on a view that is now held
        // directly.
        this.tvExclusivePill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the full-rebind bit alone.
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
        // Only the content variable is accepted. Any other id returns false, so the caller can
        // tell the variable was not set.
        if (com.melvero.flavormakers.BR.content == variableId) {
            setContent((Recipe) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setContent(@Nullable Recipe content) {
        this.mContent = content;
        synchronized(this) {
            // Bits are ORed in so that a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // The flags are copied and cleared inside the lock, so a setContent that runs during
            // the view writes schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Recipe content = mContent;
        String contentTitle = null;
        Boolean contentExclusiveContent = null;
        String contentImageUrl = null;

        // The 0x3 mask matches either bit. After setContent alone the flags are 0x1 and 0x1 & 0x3
        // = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // When content is null, all three locals stay null: the image gets a null URL, the
                // title is set to null, and goneUnless gets false because safeUnbox turns a null
                // Boolean into false.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.exclusiveContent
                    contentExclusiveContent = content.isExclusiveContent();
                    // read content.imageUrl
                    contentImageUrl = content.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same placeholder drawable is passed for two parameters, and the image is drawn
            // with CENTER_CROP.
            CustomBindingsKt.loadImage(this.mboundView1, contentImageUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.recipe_icon_placeholder), AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.recipe_icon_placeholder), GlideScaleType.CENTER_CROP, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contentTitle);
            CustomBindingsKt.goneUnless(this.tvExclusivePill, safeUnbox(contentExclusiveContent));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
