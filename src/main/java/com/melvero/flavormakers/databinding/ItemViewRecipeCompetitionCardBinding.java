/*
 * Holds the views of the competition recipe card layout and declares six nullable variables that
 * the concrete binding fills: the candidate, its position text, its vote count text and three
 * Boolean switches. The vote button comes from an included layout, so it is held as its own
 * IncludePrimarySelectableButtonBinding rather than as a plain view. The constructor stores views
 * the subclass has already found in final fields. Instances are obtained through inflate, which
 * resolves the layout resource and returns the matching binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimarySelectableButtonBinding;
import com.melvero.flavormakers.features.competition.RecipeCandidate;

public abstract class ItemViewRecipeCompetitionCardBinding extends ViewDataBinding {
  /**
   * Binding of the included button layout; its inner views are reached through this object.
   */
  @NonNull
  public final IncludePrimarySelectableButtonBinding btnCompetitionVote;

  /**
   * Typed as a CardView, not an ImageView, so only CardView operations apply to it.
   */
  @NonNull
  public final CardView ivAuthorPhoto;

  @NonNull
  public final ImageView ivRecipe;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCompetitionRecipeTitle;

  @NonNull
  public final TextView tvCompetitionRecipeVotedPlacement;

  @NonNull
  public final TextView tvVotesPercentage;

  /**
   * These Boolean and String variables are boxed and stay null until set, so code that reads them
   * must handle null.
   */
  public Boolean mFinishedCompetition;

  public RecipeCandidate mRecipeCandidate;

  public String mRecipePosition;

  public Boolean mShowAuthorImage;

  public Boolean mShowVotes;

  public String mVoteCount;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the included button binding
   * arrives already created.
   */
  public ItemViewRecipeCompetitionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludePrimarySelectableButtonBinding btnCompetitionVote,
      CardView ivAuthorPhoto, ImageView ivRecipe, TextView tvAuthorName,
      TextView tvCompetitionRecipeTitle, TextView tvCompetitionRecipeVotedPlacement,
      TextView tvVotesPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompetitionVote = btnCompetitionVote;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.ivRecipe = ivRecipe;
    this.tvAuthorName = tvAuthorName;
    this.tvCompetitionRecipeTitle = tvCompetitionRecipeTitle;
    this.tvCompetitionRecipeVotedPlacement = tvCompetitionRecipeVotedPlacement;
    this.tvVotesPercentage = tvVotesPercentage;
  }

  public abstract void setFinishedCompetition(@Nullable Boolean finishedCompetition);

  public abstract void setRecipeCandidate(@Nullable RecipeCandidate recipeCandidate);

  public abstract void setRecipePosition(@Nullable String recipePosition);

  public abstract void setShowAuthorImage(@Nullable Boolean showAuthorImage);

  public abstract void setShowVotes(@Nullable Boolean showVotes);

  public abstract void setVoteCount(@Nullable String voteCount);

  @NonNull
  public static ItemViewRecipeCompetitionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRecipeCompetitionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component, inflates the card layout and casts the result to this type.
    return ViewDataBinding.<ItemViewRecipeCompetitionCardBinding>inflateInternal(inflater, R.layout.item_view_recipe_competition_card, root, attachToRoot, component);
  }
}
