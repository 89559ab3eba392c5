/*
 * Declares the views of the item_vr_experience layout, including two guidelines, and two bound
 * values: an image request listener and a VrExperienceItemViewModel. The setters for these values
 * are abstract. Construction only stores the views it is given. The inflate methods go through
 * ViewDataBinding.inflateInternal with that layout id and cast the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.vr.experiences.VrExperienceItemViewModel;

public abstract class ItemVrExperienceBinding extends ViewDataBinding {
  public final ConstraintLayout clItemVrExperience;

  public final Guideline gItemVrExperienceEndMargin;

  public final Guideline gItemVrExperienceStartMargin;

  public final ImageView ivItemVrExperience;

  public final TextView tvItemVrExperienceDescription;

  public final TextView tvItemVrExperienceDuration;

  public final TextView tvItemVrExperienceTitle;

  public ImageRequestListener mRequestListener;

  public VrExperienceItemViewModel mViewModel;

  /**
   * Takes views already located in the inflated tree, in the parameter order shown, plus the count
   * of observed fields that is passed to ViewDataBinding.
   */
  public ItemVrExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemVrExperience, Guideline gItemVrExperienceEndMargin,
      Guideline gItemVrExperienceStartMargin, ImageView ivItemVrExperience,
      TextView tvItemVrExperienceDescription, TextView tvItemVrExperienceDuration,
      TextView tvItemVrExperienceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemVrExperience = clItemVrExperience;
    this.gItemVrExperienceEndMargin = gItemVrExperienceEndMargin;
    this.gItemVrExperienceStartMargin = gItemVrExperienceStartMargin;
    this.ivItemVrExperience = ivItemVrExperience;
    this.tvItemVrExperienceDescription = tvItemVrExperienceDescription;
    this.tvItemVrExperienceDuration = tvItemVrExperienceDuration;
    this.tvItemVrExperienceTitle = tvItemVrExperienceTitle;
  }

  /**
   * Abstract, so how the listener and the view model reach the views is left to the implementing
   * class.
   */
  public abstract void setRequestListener(ImageRequestListener requestListener);

  public abstract void setViewModel(VrExperienceItemViewModel viewModel);

  /**
   * With attachToRoot true, the inflated item is added to root as well as being returned.
   */
  public static ItemVrExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVrExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires item_vr_experience to be bound by a subclass of this type; any other
    // binding type makes the cast throw ClassCastException.
    return (ItemVrExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vr_experience, root, attachToRoot, component);
  }
}
