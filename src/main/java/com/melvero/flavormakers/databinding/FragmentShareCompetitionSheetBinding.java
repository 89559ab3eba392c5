/*
 * Holds the typed view fields and the authorImage and viewModel variables of the share competition
 * sheet layout, leaving both setters to a concrete subclass; inflate builds the binding from that
 * layout resource.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.competition.ShareCompetitionViewModel;

/**
 * Each final view field is assigned once, in the constructor, from views the subclass passes in.
 */
public abstract class FragmentShareCompetitionSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final Button buttonExploringRecipes;

  @NonNull
  public final Button buttonShareNow;

  @NonNull
  public final Guideline gCompetitionEndMargin;

  @NonNull
  public final Guideline gCompetitionStartMargin;

  @NonNull
  public final ImageView imageViewRecipeAuthor;

  @NonNull
  public final TextView tvShareVoteText;

  @NonNull
  public final TextView tvShareVoteTitle;

  public String mAuthorImage;

  public ShareCompetitionViewModel mViewModel;

  public FragmentShareCompetitionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonCancel, Button buttonExploringRecipes,
      Button buttonShareNow, Guideline gCompetitionEndMargin, Guideline gCompetitionStartMargin,
      ImageView imageViewRecipeAuthor, TextView tvShareVoteText, TextView tvShareVoteTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonExploringRecipes = buttonExploringRecipes;
    this.buttonShareNow = buttonShareNow;
    this.gCompetitionEndMargin = gCompetitionEndMargin;
    this.gCompetitionStartMargin = gCompetitionStartMargin;
    this.imageViewRecipeAuthor = imageViewRecipeAuthor;
    this.tvShareVoteText = tvShareVoteText;
    this.tvShareVoteTitle = tvShareVoteTitle;
  }

  /**
   * Implemented by the subclass; null is accepted per the annotation.
   */
  public abstract void setAuthorImage(@Nullable String authorImage);

  public abstract void setViewModel(@Nullable ShareCompetitionViewModel viewModel);

  @NonNull
  public static FragmentShareCompetitionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareCompetitionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself; component may be null.
    return ViewDataBinding.<FragmentShareCompetitionSheetBinding>inflateInternal(inflater, R.layout.fragment_share_competition_sheet, null, false, component);
  }
}
