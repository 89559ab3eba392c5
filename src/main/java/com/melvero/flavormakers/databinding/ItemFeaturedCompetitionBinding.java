/*
 * Declares the binding type for the item_featured_competition layout. The constructor stores its
 * action button, inner layout, card, title and description text views, and the nested chronometer
 * binding as final fields. It also holds three variables, a view model, a featured item and a
 * contest state, each with an abstract setter for a subclass to implement. The static inflate
 * methods inflate that layout and cast the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.ContestState;
import com.melvero.flavormakers.domain.model.Featured;
import com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel;

public abstract class ItemFeaturedCompetitionBinding extends ViewDataBinding {
  public final MaterialButton bFeaturedAction;

  public final ConstraintLayout clCompetitionItem;

  public final MaterialCardView cvCompetitionItem;

  public final TextView tvFeaturedDescription;

  public final TextView tvFeaturedTitle;

  public final ViewGlowChronometerBinding viewClock;

  public FeaturedComponentViewModel mViewModel;

  public Featured mFeatured;

  public ContestState mContestState;

  /**
   * Only stores the view references; _localFieldCount is passed to the base as the number of
   * observable slots.
   */
  public ItemFeaturedCompetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bFeaturedAction, ConstraintLayout clCompetitionItem,
      MaterialCardView cvCompetitionItem, TextView tvFeaturedDescription, TextView tvFeaturedTitle,
      ViewGlowChronometerBinding viewClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFeaturedAction = bFeaturedAction;
    this.clCompetitionItem = clCompetitionItem;
    this.cvCompetitionItem = cvCompetitionItem;
    this.tvFeaturedDescription = tvFeaturedDescription;
    this.tvFeaturedTitle = tvFeaturedTitle;
    this.viewClock = viewClock;
  }

  /**
   * Uses the default binding component.
   */
  public static ItemFeaturedCompetitionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedCompetitionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout must bind to this class or the cast fails.
    return (ItemFeaturedCompetitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_featured_competition, root, attachToRoot, component);
  }

  public abstract void setViewModel(FeaturedComponentViewModel viewModel);

  public abstract void setFeatured(Featured featured);

  /**
   * The contest state is a separate variable from the featured item, so the two can change
   * independently.
   */
  public abstract void setContestState(ContestState contestState);
}
