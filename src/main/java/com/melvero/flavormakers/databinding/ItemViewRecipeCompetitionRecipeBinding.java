/*
 * Declares the views and bound values of the item_view_recipe_competition_recipe layout, while a
 * subclass supplies the setters and the view updates. The inflate methods go through
 * ViewDataBinding.inflateInternal with that layout id and cast the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.competition.RecipeCandidate;

public abstract class ItemViewRecipeCompetitionRecipeBinding extends ViewDataBinding {
  public final ImageView imRecipePhoto;

  public final CardView tvAuthorPhoto;

  public final TextView tvCompetitionRecipeVotedPlacement;

  public final TextView tvRecipeName;

  public final TextView tvVotesPercentage;

  /**
   * These four fields hold the bound values; the abstract setters below are the way to change
   * them.
   */
  public Boolean mShowAuthorImage;

  public String mPosition;

  public String mVoteCount;

  public RecipeCandidate mRecipeCandidate;

  /**
   * Receives views already located in the inflated tree, plus the count of observed fields that is
   * passed on to ViewDataBinding.
   */
  public ItemViewRecipeCompetitionRecipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imRecipePhoto, CardView tvAuthorPhoto,
      TextView tvCompetitionRecipeVotedPlacement, TextView tvRecipeName,
      TextView tvVotesPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imRecipePhoto = imRecipePhoto;
    this.tvAuthorPhoto = tvAuthorPhoto;
    this.tvCompetitionRecipeVotedPlacement = tvCompetitionRecipeVotedPlacement;
    this.tvRecipeName = tvRecipeName;
    this.tvVotesPercentage = tvVotesPercentage;
  }

  public abstract void setShowAuthorImage(Boolean showAuthorImage);

  public abstract void setPosition(String position);

  public abstract void setVoteCount(String voteCount);

  public abstract void setRecipeCandidate(RecipeCandidate recipeCandidate);

  /**
   * With attachToRoot true, the inflated view is added to root as well as being returned.
   */
  public static ItemViewRecipeCompetitionRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewRecipeCompetitionRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout to be bound by a subclass of this type.
    return (ItemViewRecipeCompetitionRecipeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_recipe_competition_recipe, root, attachToRoot, component);
  }
}
