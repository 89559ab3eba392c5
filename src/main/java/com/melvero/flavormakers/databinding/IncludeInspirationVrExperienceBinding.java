/*
 * Declares the abstract binding for the VR-experience inspiration card. It holds the view model
 * variable and the nested white progress button binding, and leaves setViewModel to the concrete
 * subclass.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.inspiration.InspirationViewModel;

@SuppressWarnings("all")
public abstract class IncludeInspirationVrExperienceBinding extends ViewDataBinding {

  public InspirationViewModel mViewModel;

  public final IncludeWhiteProgressButtonBinding iInspirationVrExperience;

  public IncludeInspirationVrExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWhiteProgressButtonBinding iInspirationVrExperience,
      TextView tvInspirationVrExperienceDescription, TextView tvInspirationVrExperienceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iInspirationVrExperience = iInspirationVrExperience;
    // Links the nested button binding back to this one as its containing binding. A null include
    // is skipped.
    if (iInspirationVrExperience != null) {
      iInspirationVrExperience.mContainingBinding = this;
    }
  }

  public abstract void setViewModel(InspirationViewModel viewModel);
}
