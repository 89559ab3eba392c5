/*
 * Fills one text view with an ingredient line, built from a localized format string and the
 * ingredient's amount, unit of measurement and name. setIngredient stores the value, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits
 * under the lock and rebuilds the text when either bit is set. The root ConstraintLayout is taken
 * from bindings[0] only to clear its tag.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.DetailedRecipe;

@SuppressWarnings("unchecked")
public class ItemFlavorDetailIngredientBindingImpl extends ItemFlavorDetailIngredientBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public final ConstraintLayout mboundView0;

	public ItemFlavorDetailIngredientBindingImpl(DataBindingComponent bindingComponent, View root) {
		// A count of 2 covers the root at index 0 and the text view at index 1, which the next
		// constructor reads back.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public ItemFlavorDetailIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvItemRecipeDetailsIngredientContent.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Full-rebind bit. The constructor calls this so the text is set on the first pass
			// even before any ingredient is given.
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
	public void setIngredient(@androidx.annotation.Nullable DetailedRecipe.Ingredient Ingredient) {
		this.mIngredient = Ingredient;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(19);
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
		DetailedRecipe.Ingredient ingredient = mIngredient;
		java.lang.String ingredientContentText = null;

		// Mask 0x3 matches a new ingredient (0x1) or a full rebind (0x2). With a null ingredient
		// the three values stay null, and the format string is still resolved with them.
		if ((dirtyFlags & 0x3L) != 0) {
			// field ingredient.amount
			java.lang.String ingredientAmount = null;
			// field ingredient.unitOfMeasurement
			java.lang.String ingredientUnitOfMeasurement = null;
			// field ingredient.name
			java.lang.String ingredientName = null;
			if (ingredient != null) {

				ingredientAmount = ingredient.getAmount();

				ingredientUnitOfMeasurement = ingredient.getUnitOfMeasurement();

				ingredientName = ingredient.getName();
			}
			// Resources come from the text view itself, and the values fill the format in the
			// order amount, unit, name.
			ingredientContentText = this.tvItemRecipeDetailsIngredientContent.getResources().getString(R.string.item_recipe_details_ingredient_content_text, ingredientAmount, ingredientUnitOfMeasurement, ingredientName);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecipeDetailsIngredientContent, ingredientContentText);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): null
    flag mapping end*/
}
