/*
 * Abstract data binding for the item_dialog_recipe_details_ingredient layout. It holds the
 * TextView that shows one ingredient line and the DetailedRecipe.Ingredient variable that line is
 * built from, with setIngredient left to the subclass. The static inflate methods inflate
 * R.layout.item_dialog_recipe_details_ingredient through ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.DetailedRecipe;

public abstract class ItemDialogRecipeDetailsIngredientBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvItemRecipeDetailsIngredientContent;

    /**
     * Last value given to setIngredient; null until then.
     */
    public DetailedRecipe.Ingredient mIngredient;

    public ItemDialogRecipeDetailsIngredientBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvItemRecipeDetailsIngredientContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemRecipeDetailsIngredientContent = tvItemRecipeDetailsIngredientContent;
    }

    /**
     * Null is accepted; the implementation marks the ingredient dirty and requests a rebind.
     */
    public abstract void setIngredient(@Nullable DetailedRecipe.Ingredient ingredient);

    /**
     * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the component to the four-argument inflate.
     */
    @NonNull
    public static ItemDialogRecipeDetailsIngredientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogRecipeDetailsIngredientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout is a subtype of this class.
        return (ItemDialogRecipeDetailsIngredientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_recipe_details_ingredient, root, attachToRoot, component);
    }

}
