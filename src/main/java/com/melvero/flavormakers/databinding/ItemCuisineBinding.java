/*
 * Abstract data binding for the item_cuisine layout. It holds the cuisine-name TextView and two
 * bound variables: the Cuisine shown and the FlavorDetailViewModel that decides which cuisine is
 * selected. Subclasses implement the setters that store these variables and schedule a rebind. The
 * static inflate methods inflate R.layout.item_cuisine through ViewDataBinding.inflateInternal.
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
import com.melvero.flavormakers.domain.model.Cuisine;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailViewModel;

public abstract class ItemCuisineBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCuisineName;

    /**
     * Last value given to setCuisine; null until then.
     */
    public Cuisine mCuisine;

    /**
     * Last value given to setViewModel; its state LiveData decides selection and clickability.
     */
    public FlavorDetailViewModel mViewModel;

    public ItemCuisineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCuisineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCuisineName = tvCuisineName;
    }

    /**
     * Both setters accept null; the implementation stores the value, marks it dirty and requests a
     * rebind.
     */
    public abstract void setCuisine(@Nullable Cuisine cuisine);

    public abstract void setViewModel(@Nullable FlavorDetailViewModel viewModel);

    /**
     * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the component to the four-argument inflate.
     */
    @NonNull
    public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for R.layout.item_cuisine is a subtype of
        // this class.
        return (ItemCuisineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cuisine, root, attachToRoot, component);
    }

}
