/*
 * Declares the view holder for a featured card's shared views: an action button and text views for
 * tag, description and title. It also holds the Featured item and FeaturedComponentViewModel that
 * a subclass stores through the two abstract setters. The item feeds the texts and visibility
 * flags; the view model receives action clicks.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.domain.model.Featured;
import com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeItemFeaturedCommonBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton bFeaturedAction;

  @NonNull
  public final TextView tvFeaturedDescription;

  @NonNull
  public final TextView tvFeaturedTag;

  @NonNull
  public final TextView tvFeaturedTitle;

  /**
   * May be null; the subclass then binds null texts and false visibility flags.
   */
  public Featured mFeatured;

  /**
   * Read when the action button is clicked rather than during binding.
   */
  public FeaturedComponentViewModel mViewModel;

  public IncludeItemFeaturedCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bFeaturedAction, TextView tvFeaturedDescription,
      TextView tvFeaturedTag, TextView tvFeaturedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFeaturedAction = bFeaturedAction;
    this.tvFeaturedDescription = tvFeaturedDescription;
    this.tvFeaturedTag = tvFeaturedTag;
    this.tvFeaturedTitle = tvFeaturedTitle;
  }

  public abstract void setFeatured(@Nullable Featured featured);

  public abstract void setViewModel(@Nullable FeaturedComponentViewModel viewModel);
}
