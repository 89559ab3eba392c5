/*
 * Holds the two text views of the generic search-error layout, a title and a description, which
 * are fixed at construction. It declares no bound variables, and the constructor takes the
 * description before the title.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSearchResultGenericErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSearchGenericErrorDescription;
    @NonNull
    public final android.widget.TextView tvSearchGenericErrorTitle;

    public IncludeSearchResultGenericErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSearchGenericErrorDescription
        , android.widget.TextView tvSearchGenericErrorTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchGenericErrorDescription = tvSearchGenericErrorDescription;
        this.tvSearchGenericErrorTitle = tvSearchGenericErrorTitle;
    }

}
