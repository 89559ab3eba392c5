/*
 * Abstract data binding for the item_dialog_recipe_details_ingredient_section layout. It holds the
 * section heading TextView and the String variable shown in it, with setSection left to the
 * subclass. The static inflate methods inflate
 * R.layout.item_dialog_recipe_details_ingredient_section through ViewDataBinding.inflateInternal
 * and cast the result to this type.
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

public abstract class ItemDialogRecipeDetailsIngredientSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvIngredientSectionText;

    /**
     * Last heading given to setSection; null until then.
     */
    public String mSection;

    public ItemDialogRecipeDetailsIngredientSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvIngredientSectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIngredientSectionText = tvIngredientSectionText;
    }

    /**
     * Null is accepted; the implementation marks the section dirty and requests a rebind.
     */
    public abstract void setSection(@Nullable String section);

    /**
     * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the component to the four-argument inflate.
     */
    @NonNull
    public static ItemDialogRecipeDetailsIngredientSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogRecipeDetailsIngredientSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only if the binding created for this layout is a subtype of this class.
        return (ItemDialogRecipeDetailsIngredientSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_recipe_details_ingredient_section, root, attachToRoot, component);
    }

}
