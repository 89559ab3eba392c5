/*
 * Declares the binding type for the VR component layout. It exposes an included white progress
 * button binding, a title and a description TextView, and a VrComponentViewModel held in
 * mViewModel. A subclass must implement setViewModel to store the view model and schedule binding.
 * The inflate methods build the layout from R.layout.fragment_vr_component without a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.vr.VrComponentViewModel;

public abstract class FragmentVrComponentBinding extends ViewDataBinding {
    public final IncludeWhiteProgressButtonBinding iVrExperience;
    public final TextView tvVrExperienceDescription;
    public final TextView tvVrExperienceTitle;
    /**
     * Holds the view model for the subclass's binding expressions; it is meant to be assigned
     * through setViewModel, not written directly.
     */
    public VrComponentViewModel mViewModel;

    public FragmentVrComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeWhiteProgressButtonBinding iVrExperience
        , TextView tvVrExperienceDescription
        , TextView tvVrExperienceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iVrExperience = iVrExperience;
        this.tvVrExperienceDescription = tvVrExperienceDescription;
        this.tvVrExperienceTitle = tvVrExperienceTitle;
    }

    public abstract void setViewModel(VrComponentViewModel viewModel);

    public static FragmentVrComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVrComponentBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // The inflated view is not attached to any parent; the caller places it in a container.
        return (FragmentVrComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vr_component, null, false, bindingComponent);
    }
}
