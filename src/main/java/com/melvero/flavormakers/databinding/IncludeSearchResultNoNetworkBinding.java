/*
 * Holds the title and description text views of the no-network search-result layout, which are
 * passed in at construction and never reassigned. It declares no bound variables, and the
 * constructor takes the description before the title.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSearchResultNoNetworkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSearchNoNetworkDescription;
    @NonNull
    public final android.widget.TextView tvSearchNoNetworkTitle;

    public IncludeSearchResultNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSearchNoNetworkDescription
        , android.widget.TextView tvSearchNoNetworkTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchNoNetworkDescription = tvSearchNoNetworkDescription;
        this.tvSearchNoNetworkTitle = tvSearchNoNetworkTitle;
    }

}
