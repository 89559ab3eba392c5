/*
 * Declares the binding for the fragment_header_component layout. It holds a TextComponentViewModel
 * for its subclass to bind and inflates the layout through DataBindingUtil.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.text.TextComponentViewModel;

public abstract class FragmentHeaderComponentBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and read there during each bind.
     */
    public TextComponentViewModel mViewModel;
    
    public FragmentHeaderComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );    }

    public abstract void setViewModel(com.melvero.flavormakers.features.feed.components.text.TextComponentViewModel ViewModel);

    public static FragmentHeaderComponentBinding inflate(LayoutInflater inflater) {
        return FragmentHeaderComponentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeaderComponentBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return (FragmentHeaderComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_header_component, null, false, component);
    }

}
