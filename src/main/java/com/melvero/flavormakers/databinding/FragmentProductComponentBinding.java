/*
 * Holds the product list and title views of the product component layout, plus the view model
 * bound to them, and inflates that layout without attaching it to a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.product.ProductComponentViewModel;

public abstract class FragmentProductComponentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final TextView tvProductsTitle;
    /**
     * Stays null until the subclass's setViewModel assigns it; its binding pass reads the state
     * from it.
     */
    public ProductComponentViewModel mViewModel;

    public FragmentProductComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvProducts, TextView tvProductsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProducts = rvProducts;
        this.tvProductsTitle = tvProductsTitle;
    }

    public abstract void setViewModel(@Nullable ProductComponentViewModel viewModel);

    @NonNull
    public static FragmentProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates fragment_product_component with a null parent and attachToParent false, so the
        // caller must add the root view itself.
        return (FragmentProductComponentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_product_component, null, false, component);
    }
}
