/*
 * Abstract data binding for the item_custom_item_category layout, whose root view is a Material
 * Chip. It holds that chip and the CustomItemCategoryViewModel variable. A subclass supplies
 * setViewModel, and getViewModel returns whatever was last stored. The static inflate methods
 * inflate R.layout.item_custom_item_category through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.customitem.CustomItemCategoryViewModel;

public abstract class ItemCustomItemCategoryBinding extends ViewDataBinding {

    @NonNull
    public final Chip cItemCustomItemCategory;

    /**
     * Last value given to setViewModel; null until then.
     */
    public CustomItemCategoryViewModel mViewModel;

    public ItemCustomItemCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Chip cItemCustomItemCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cItemCustomItemCategory = cItemCustomItemCategory;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CustomItemCategoryViewModel viewModel);

    @Nullable
    public CustomItemCategoryViewModel getViewModel() {
        // Returns null until a view model has been set, and returns null again if null is set
        // later.
        return mViewModel;
    }

    /**
     * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the component to the four-argument inflate.
     */
    @NonNull
    public static ItemCustomItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout is a subtype of this class.
        return (ItemCustomItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_item_category, root, attachToRoot, component);
    }

}
