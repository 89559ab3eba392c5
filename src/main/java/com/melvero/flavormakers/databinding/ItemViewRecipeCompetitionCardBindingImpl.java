/*
 * Fills the views of a recipe competition card from six bound values and keeps an included
 * vote-button binding in step. The six values are a finished-competition flag, a show-votes flag,
 * a vote count, a position label, an author-image flag and a RecipeCandidate. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks match. Bit 0x80 is set by
 * invalidateAll, which the constructor calls, and it is part of every mask, so the first pass
 * fills every view. The included button binding is invalidated together with this one, gets the
 * same lifecycle owner and is executed at the end of each pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;
import com.melvero.flavormakers.domain.model.Recipe;

public class ItemViewRecipeCompetitionCardBindingImpl extends ItemViewRecipeCompetitionCardBinding  {

    /**
     * Layout description for mapBindings, with 11 binding slots: the view in slot 4 includes
     * include_primary_selectable_button, and that layout's binding is placed in slot 10.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(   4,
            new String[] {"include_primary_selectable_button"},
            new int[] {10},
            new int[] {R.layout.include_primary_selectable_button});
        // Null because every view kept here is found through its binding tag, so none has to be
        // looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views with bound values but no field in the base class, taken from the bindings array by
     * slot: 0 is the root, 4 holds the included button, 6 is the author image and 9 is a spacer.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    public final android.widget.ImageView mboundView6;
    public final android.widget.Space mboundView9;

    /**
     * Local field 0 is the included vote-button binding, the only observed field (the super call
     * passes a count of 1); any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnCompetitionVote((com.melvero.flavormakers.common.databinding.IncludePrimarySelectableButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which makes the base class request a rebind;
     * any other id returns false and changes nothing.
     */
    public final boolean onChangeBtnCompetitionVote(com.melvero.flavormakers.common.databinding.IncludePrimarySelectableButtonBinding BtnCompetitionVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array using sIncludes, then hands
     * that array to the main constructor.
     */
    public ItemViewRecipeCompetitionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemViewRecipeCompetitionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: the button binding comes from
        // slot 10, a CardView from 5, an ImageView from 1 and four TextViews from 7, 3, 2 and 8.
        super(bindingComponent, root, 1
            , (com.melvero.flavormakers.common.databinding.IncludePrimarySelectableButtonBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.btnCompetitionVote);
        // Clears the layout tags that mapBindings read to locate each view.
        this.ivAuthorPhoto.setTag(null);
        this.ivRecipe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvCompetitionRecipeTitle.setTag(null);
        this.tvCompetitionRecipeVotedPlacement.setTag(null);
        this.tvVotesPercentage.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone already selects every apply block, so any
                // per-variable bits are dropped.
                mDirtyFlags = 0x80L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        btnCompetitionVote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or if the included button still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnCompetitionVote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFinishedCompetition(java.lang.Boolean FinishedCompetition) {
        // Every setter takes the same steps: store the value, set its own bit under the lock that
        // executeBindings uses, notify by property id, then request a rebind. Here the bit is 0x2,
        // which masks 0xc2 and 0x82 test.
        this.mFinishedCompetition = FinishedCompetition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVoteCount(java.lang.String VoteCount) {
        // Bit 0x4 feeds the button text (mask 0xc4) and the percentage text (mask 0x84).
        this.mVoteCount = VoteCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setRecipeCandidate(com.melvero.flavormakers.features.competition.RecipeCandidate RecipeCandidate) {
        // Bit 0x8 reloads the images, names and title and updates the pressed state (mask 0x88).
        this.mRecipeCandidate = RecipeCandidate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRecipePosition(java.lang.String RecipePosition) {
        // Bit 0x10 refreshes only the placement text (mask 0x90).
        this.mRecipePosition = RecipePosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setShowAuthorImage(java.lang.Boolean ShowAuthorImage) {
        // Bit 0x20 refreshes only the author photo visibility (mask 0xa0).
        this.mShowAuthorImage = ShowAuthorImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowVotes(java.lang.Boolean ShowVotes) {
        // Bit 0x40 affects the button text (mask 0xc4) and the placement visibility (mask 0xc2).
        this.mShowVotes = ShowVotes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included button gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.btnCompetitionVote.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so values reach this binding only through the typed setters
        // above.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one set of values.
        java.lang.Boolean finishedCompetition = mFinishedCompetition;
        java.lang.String voteCount = mVoteCount;
        com.melvero.flavormakers.features.competition.RecipeCandidate recipeCandidate = mRecipeCandidate;
        java.lang.String recipePosition = mRecipePosition;
        java.lang.Boolean showAuthorImage = mShowAuthorImage;
        java.lang.Boolean showVotes = mShowVotes;

        boolean finishedCompetitionBoolean;
        float votedPlacementTextSize;
        boolean showVoteButton;

        // Mask 0xc2 covers full refresh, showVotes and finishedCompetition, which are the inputs
        // of placement visibility, and that result needs finishedCompetition.
        long dirtyFlagsAndFinishedCompetitionOrShowVotes = dirtyFlags & 0xc2L;
        if (dirtyFlagsAndFinishedCompetitionOrShowVotes != 0) {
            // read safeUnbox(finishedCompetition)
            finishedCompetitionBoolean = ViewDataBinding.safeUnbox(finishedCompetition);
            if((dirtyFlagsAndFinishedCompetitionOrShowVotes) != 0) {
                // Records which branch was taken: 0x800 when the competition is finished and 0x400
                // when it is not. The 0x400 bit is checked later to decide whether showVotes must
                // be read.
                if(finishedCompetitionBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                dirtyFlags |= finishedCompetitionBoolean ? 0x2000L : 0x1000L;
            }
            // Text size and button visibility depend only on finishedCompetition. The zeros in the
            // else branches are never applied, because the apply block tests the same mask 0x82.
            if ((dirtyFlags & 0x82L) != 0) {
                // read !finishedCompetition
                boolean notFinishedCompetition = !finishedCompetitionBoolean;
                // read finishedCompetition ? @dimen/competition_results_top_one_size : @dimen/text_size_meal_plan_autofill_title
                votedPlacementTextSize = finishedCompetitionBoolean
                    ? tvCompetitionRecipeVotedPlacement.getResources().getDimension(R.dimen.competition_results_top_one_size)
                    : tvCompetitionRecipeVotedPlacement.getResources().getDimension(R.dimen.text_size_meal_plan_autofill_title);
                // The vote button shows only while the competition is not finished. A null
                // finishedCompetition unboxes to false, so in that case the button counts as
                // shown.
                showVoteButton = ViewDataBinding.safeUnbox(Boolean.valueOf(notFinishedCompetition));
            } else {
                votedPlacementTextSize = 0.0F;
                showVoteButton = false;
            }
        } else {
            votedPlacementTextSize = 0.0F;
            finishedCompetitionBoolean = false;
            showVoteButton = false;
        }

        boolean recipeCandidateUserVoted;
        java.lang.String recipeCandidateRecipeTitle;
        java.lang.String recipeCandidateAuthorName;
        java.lang.String recipeCandidateAuthorImage;
        java.lang.String recipeCandidateRecipeImageUrl;
        // A null candidate, or a candidate without a recipe, yields nulls and false, so the texts
        // and images are cleared and the button is not pressed.
        if ((dirtyFlags & 0x88L) != 0) {
            Recipe recipeCandidateRecipe;
            if (recipeCandidate != null) {
                recipeCandidateRecipe = recipeCandidate.getRecipe();
                recipeCandidateAuthorName = recipeCandidate.getAuthorName();
                recipeCandidateAuthorImage = recipeCandidate.getAuthorImage();
                recipeCandidateUserVoted = recipeCandidate.getUserVoted();
            } else {
                recipeCandidateUserVoted = false;
                recipeCandidateRecipe = null;
                recipeCandidateAuthorName = null;
                recipeCandidateAuthorImage = null;
            }
            if (recipeCandidateRecipe != null) {
                recipeCandidateRecipeImageUrl = recipeCandidateRecipe.getImageUrl();
                recipeCandidateRecipeTitle = recipeCandidateRecipe.getTitle();
            } else {
                recipeCandidateRecipeTitle = null;
                recipeCandidateRecipeImageUrl = null;
            }
        } else {
            recipeCandidateUserVoted = false;
            recipeCandidateRecipeTitle = null;
            recipeCandidateAuthorName = null;
            recipeCandidateAuthorImage = null;
            recipeCandidateRecipeImageUrl = null;
        }

        // read safeUnbox(showAuthorImage)
        boolean showAuthorImageBoolean = (dirtyFlags & 0xa0L) != 0 ? ViewDataBinding.safeUnbox(showAuthorImage) : false;

        boolean showVotesBoolean;
        // Mask 0xc4: showVotes is also needed when only voteCount changes, because the button text
        // chooses between the count and a fixed label.
        long dirtyFlagsAndShowVotes = dirtyFlags & 0xc4L;
        if (dirtyFlagsAndShowVotes != 0) {
                // read safeUnbox(showVotes)
                showVotesBoolean = ViewDataBinding.safeUnbox(showVotes);
                if((dirtyFlagsAndShowVotes) != 0) {
                    if(showVotesBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        } else {
            showVotesBoolean = false;
        }

        // If only finishedCompetition changed to false, the 0xc4 block was skipped, yet placement
        // visibility now depends on showVotes. Example: setFinishedCompetition(false) alone gives
        // flags 0x2 and sets 0x400, so showVotes is read here and the placement is shown exactly
        // when showVotes is true.
        if ((dirtyFlags & 0x400L) != 0) {
            // read safeUnbox(showVotes)
            showVotesBoolean = ViewDataBinding.safeUnbox(showVotes);
            if((dirtyFlags & 0xc4L) != 0) {
                if(showVotesBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The placement shows when the competition is finished or when votes are shown; when the
        // mask is clear, the false value is not applied.
        long dirtyFlagsAndPlacementVisibility = dirtyFlags & 0xc2L;
        // read finishedCompetition ? true : showVotes
        boolean finishedCompetitionOrShowVotes = dirtyFlagsAndPlacementVisibility != 0
            ? finishedCompetitionBoolean ? true : showVotesBoolean
            : false;

        // Example: showVotes true with voteCount "12" gives "12"; showVotes false gives the
        // competition_vote string whatever voteCount holds.
        long dirtyFlagsAndVoteButtonText = dirtyFlags & 0xc4L;
        // read safeUnbox(showVotes) ? voteCount : @string/competition_vote
        java.lang.String voteButtonText = dirtyFlagsAndVoteButtonText != 0
            ? showVotesBoolean ? voteCount : getRoot().getResources().getString(R.string.competition_vote)
            : null;

        // Button visibility is the opposite of finishedCompetition, while the spacer and the
        // percentage text follow it directly. Once finished, the placement text uses
        // competition_results_top_one_size.
        if ((dirtyFlags & 0x82L) != 0) {
            CustomBindingsKt.goneUnless(this.btnCompetitionVote.getRoot(), showVoteButton);
            CustomBindingsKt.goneUnless(this.mboundView9, finishedCompetitionBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvCompetitionRecipeVotedPlacement, votedPlacementTextSize);
            CustomBindingsKt.goneUnless(this.tvVotesPercentage, finishedCompetitionBoolean);
        }
        if (dirtyFlagsAndVoteButtonText != 0) {
            // This value goes into the child binding and reaches the screen when executeBindingsOn
            // runs at the end of this pass.
            this.btnCompetitionVote.setButtonText(voteButtonText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The pressed state mirrors whether the user voted for this candidate.
            this.btnCompetitionVote.setPressed(recipeCandidateUserVoted);

            ImageView recipeImageView = this.ivRecipe;
            // The recipe image passes recipe_icon_placeholder only in the third argument and no
            // scale type. The author image passes competition_logged_out in both drawable slots,
            // with CENTER_CROP.
            CustomBindingsKt.loadImage(recipeImageView, recipeCandidateRecipeImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(recipeImageView.getContext(), R.drawable.recipe_icon_placeholder), null, null);
            ImageView authorImageView = this.mboundView6;
            CustomBindingsKt.loadImage(authorImageView, recipeCandidateAuthorImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(authorImageView.getContext(), R.drawable.competition_logged_out), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.competition_logged_out), GlideScaleType.CENTER_CROP, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, recipeCandidateAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompetitionRecipeTitle, recipeCandidateRecipeTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            CustomBindingsKt.goneUnless(this.ivAuthorPhoto, showAuthorImageBoolean);
        }
        // Clip-to-outline depends on no variable, so it runs only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.mboundView6, true);
        }
        if (dirtyFlagsAndPlacementVisibility != 0) {
            // The placement text uses invisibleUnless, unlike the goneUnless calls above.
            CustomBindingsKt.invisibleUnless(this.tvCompetitionRecipeVotedPlacement, finishedCompetitionOrShowVotes);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompetitionRecipeVotedPlacement, recipePosition);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The percentage text is the raw voteCount, refreshed on a full refresh or when
            // voteCount changes (mask 0x84).
            this.tvVotesPercentage.setText(voteCount);
        }
        // Runs the child's pending bindings within this same pass, including the button text and
        // pressed state set above.
        executeBindingsOn(btnCompetitionVote);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
