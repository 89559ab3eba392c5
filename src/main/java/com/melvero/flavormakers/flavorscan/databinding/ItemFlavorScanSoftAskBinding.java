/*
 * Declares the binding for the soft-ask item layout, holding its header image, title and upper and
 * lower body texts as final fields. The static inflate methods load item_flavor_scan_soft_ask
 * through ViewDataBinding. No binding variables are declared, so callers only read the view
 * fields.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.flavorscan.R;

/**
 * This class is abstract; ItemFlavorScanSoftAskBindingImpl constructs it and supplies the views
 * from its mapped array.
 */
public abstract class ItemFlavorScanSoftAskBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivItemFlavorScanSoftAskHeader;
    @NonNull
    public final android.widget.TextView tvItemFlavorScanSoftAskBodyBottom;
    @NonNull
    public final android.widget.TextView tvItemFlavorScanSoftAskBodyTop;
    @NonNull
    public final android.widget.TextView tvItemFlavorScanSoftAskTitle;
    /**
     * The views are stored as given; _localFieldCount is the number of observed slots the subclass
     * needs.
     */
    public ItemFlavorScanSoftAskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemFlavorScanSoftAskHeader
        , android.widget.TextView tvItemFlavorScanSoftAskBodyBottom
        , android.widget.TextView tvItemFlavorScanSoftAskBodyTop
        , android.widget.TextView tvItemFlavorScanSoftAskTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemFlavorScanSoftAskHeader = ivItemFlavorScanSoftAskHeader;
        this.tvItemFlavorScanSoftAskBodyBottom = tvItemFlavorScanSoftAskBodyBottom;
        this.tvItemFlavorScanSoftAskBodyTop = tvItemFlavorScanSoftAskBodyTop;
        this.tvItemFlavorScanSoftAskTitle = tvItemFlavorScanSoftAskTitle;
    }

    //static binding inflate methods

    @NonNull
    public static ItemFlavorScanSoftAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFlavorScanSoftAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes an explicit component. attachToRoot is forwarded, so with true the
        // inflated item is added to root.
        return ViewDataBinding.<ItemFlavorScanSoftAskBinding>inflateInternal(inflater, R.layout.item_flavor_scan_soft_ask, root, attachToRoot, component);
    }
}
