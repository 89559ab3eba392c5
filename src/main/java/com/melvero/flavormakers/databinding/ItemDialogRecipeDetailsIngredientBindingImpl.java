/*
 * Fills one ingredient row. When the ingredient bit or the invalidate bit is set, executeBindings
 * reads the amount, unit of measurement and name and formats them with the
 * item_recipe_details_ingredient_content_text string resource. It then writes the result to the
 * text view. setIngredient sets bit 0x1 and invalidateAll sets 0x2. Nothing is observed, so
 * changes inside an ingredient object show only after another setIngredient or invalidateAll.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.DetailedRecipe;

public class ItemDialogRecipeDetailsIngredientBindingImpl extends ItemDialogRecipeDetailsIngredientBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1L, so the 0x3 mask matches on the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemDialogRecipeDetailsIngredientBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 2 is the bindings array length: the ConstraintLayout root and the content text view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDialogRecipeDetailsIngredientBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero local fields, because the ingredient is read on each pass, not observed.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemRecipeDetailsIngredientContent.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the text is rebuilt on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.ingredient == variableId) {
            setIngredient((DetailedRecipe.Ingredient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setIngredient(@Nullable DetailedRecipe.Ingredient Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            // OR keeps a pending invalidate bit alongside the ingredient bit.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailedRecipe.Ingredient ingredient = mIngredient;
        String tvItemRecipeDetailsIngredientContentText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String amount = null;
            String unitOfMeasurement = null;
            String name = null;

            // With a null ingredient, the string is still formatted with null for all three
            // arguments rather than the text being cleared.
            if (ingredient != null) {
                amount = ingredient.getAmount();
                unitOfMeasurement = ingredient.getUnitOfMeasurement();
                name = ingredient.getName();
            }

            // Formatting uses the text view's own Resources, so the string variant for the current
            // configuration is used.
            tvItemRecipeDetailsIngredientContentText = tvItemRecipeDetailsIngredientContent.getResources().getString(R.string.item_recipe_details_ingredient_content_text, amount, unitOfMeasurement, name);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only after the text has been built, under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecipeDetailsIngredientContent, tvItemRecipeDetailsIngredientContentText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): null
    flag mapping end*/
}
