/*
 * Shows a recipe as a card with an image and a title. The title goes to the text view and to the
 * image's content description, and the image URL is loaded with a placeholder and center-crop
 * scaling. setRecipe sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears the bits under the lock. Clipping the image to its outline depends on bit 0x2 alone, so
 * it runs on the constructor's full rebind and not on each new recipe.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;
import com.melvero.flavormakers.domain.model.DetailedRecipe;

@SuppressWarnings("unchecked")
public class ItemFlavorDetailRecipeBindingImpl extends ItemFlavorDetailRecipeBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Lists ids that have no binding expression, so that mapBindings still places those views in
	 * the array. The card gets index 3.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ConstraintLayout mboundView0;

	static {
		// views with an id but no binding expression
		sViewsWithIds.put(R.id.cv_spice_recipe, 3);
	}

	public ItemFlavorDetailRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Count 4: root 0, image 1, title 2, card 3, matching the casts in the next constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public ItemFlavorDetailRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (CardView) bindings[3]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]
		);
		this.ivSpiceRecipe.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvSpiceRecipeTitle.setTag(null);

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
	public void setRecipe(@androidx.annotation.Nullable DetailedRecipe Recipe) {
		this.mRecipe = Recipe;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(31);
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
		DetailedRecipe recipe = mRecipe;
		// field recipe.imageUrl
		java.lang.String recipeImageUrl = null;
		// field recipe.title
		java.lang.String recipeTitle = null;
		// Either bit of 0x3 counts. A null recipe leaves the URL and title null, so the title text
		// and content description are cleared and loadImage gets a null URL.
		if ((dirtyFlags & 0x3L) != 0 && recipe != null) {

			recipeImageUrl = recipe.getImageUrl();

			recipeTitle = recipe.getTitle();
		}

		// Only a full rebind reaches this. After setRecipe alone the flags are 0x1, and 0x1 & 0x2
		// is 0.
		if ((dirtyFlags & 0x2L) != 0) {

			CustomBindingsKt.setupClipToOutline(this.ivSpiceRecipe, true);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (getBuildSdkInt() >= 4) {

				this.ivSpiceRecipe.setContentDescription(recipeTitle);
			}

			// The placeholder comes from the image view's context through AppCompatResources, and
			// the same drawable fills both drawable parameters.
			CustomBindingsKt.loadImage(this.ivSpiceRecipe, recipeImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSpiceRecipe.getContext(), R.drawable.recipe_details_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSpiceRecipe.getContext(), R.drawable.recipe_details_icon_placeholder), GlideScaleType.CENTER_CROP, null);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpiceRecipeTitle, recipeTitle);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
