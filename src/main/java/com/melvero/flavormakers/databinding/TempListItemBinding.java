/*
 * Abstract base that holds the spice filter variable for a list item; its constructor takes no
 * views, so subclasses keep their own view fields.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.domain.model.SpicesFilter;

public abstract class TempListItemBinding extends ViewDataBinding {
    public SpicesFilter mSpiceFilter;

    public TempListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
