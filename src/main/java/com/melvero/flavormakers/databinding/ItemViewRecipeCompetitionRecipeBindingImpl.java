/*
 * Fills a compact recipe competition row from four bound values: an author-image flag, a position
 * label, a vote count and a RecipeCandidate. Each setter stores its value, sets one bit in
 * mDirtyFlags (0x1 to 0x8) and requests a rebind. executeBindings copies and clears the bits under
 * a lock and refreshes only the views tied to the set bits. Bit 0x10 is set by invalidateAll,
 * which the constructor calls, and it is in every mask, so the first pass fills every view. No
 * field is observed, so changes arrive only through the setters.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;
import com.melvero.flavormakers.domain.model.Recipe;

public class ItemViewRecipeCompetitionRecipeBindingImpl extends ItemViewRecipeCompetitionRecipeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_author_photo has an id but no bound value, so mapBindings finds it by id and puts it
        // in slot 7 of the 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_author_photo, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views with bound values but no field in the base class: slot 0 is the root, 4 the author
     * image and 6 the author name.
     */
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView6;

    public ItemViewRecipeCompetitionRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemViewRecipeCompetitionRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 1, 7, 2, 3 and 5 go to the base class in the order of its
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imRecipePhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCompetitionRecipeVotedPlacement.setTag(null);
        this.tvRecipeName.setTag(null);
        this.tvVotesPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit that appears in every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowAuthorImage(java.lang.Boolean ShowAuthorImage) {
        // Every setter stores its value, sets its bit under the lock that executeBindings uses,
        // notifies by property id and requests a rebind. Bit 0x1 drives only the author image
        // visibility.
        this.mShowAuthorImage = ShowAuthorImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.String Position) {
        // Example: setPosition("2") alone leaves flags 0x2, so of the four masks only 0x12
        // matches; the placement text changes and no image is reloaded.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVoteCount(java.lang.String VoteCount) {
        // Bit 0x4 refreshes only the vote text.
        this.mVoteCount = VoteCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setRecipeCandidate(com.melvero.flavormakers.features.competition.RecipeCandidate RecipeCandidate) {
        // Bit 0x8 reloads both images and sets both text views.
        this.mRecipeCandidate = RecipeCandidate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so values are set only through the typed setters.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAuthorImage = mShowAuthorImage;
        java.lang.String position = mPosition;
        java.lang.String voteCount = mVoteCount;
        com.melvero.flavormakers.features.competition.RecipeCandidate recipeCandidate = mRecipeCandidate;

        boolean showAuthorImageBoolean = false;
        long dirtyFlagsAndShowAuthorImage = dirtyFlags & 0x11L;
        // A null showAuthorImage unboxes to false.
        if (dirtyFlagsAndShowAuthorImage != 0) {
            // read safeUnbox(showAuthorImage)
            showAuthorImageBoolean = ViewDataBinding.safeUnbox(showAuthorImage);
        }
        long dirtyFlagsAndPosition = dirtyFlags & 0x12L;
        long dirtyFlagsAndVoteCount = dirtyFlags & 0x14L;
        long dirtyFlagsAndRecipeCandidate = dirtyFlags & 0x18L;

        java.lang.String recipeCandidateAuthorName = null;
        java.lang.String recipeCandidateAuthorImage;
        java.lang.String recipeCandidateRecipeImageUrl;
        java.lang.String recipeCandidateRecipeTitle;
        // A null candidate, or a candidate without a recipe, yields nulls, so the texts are
        // cleared and both images are loaded with null urls.
        if (dirtyFlagsAndRecipeCandidate != 0) {
            Recipe recipeCandidateRecipe;
            if (recipeCandidate != null) {
                recipeCandidateRecipe = recipeCandidate.getRecipe();
                recipeCandidateAuthorName = recipeCandidate.getAuthorName();
                recipeCandidateAuthorImage = recipeCandidate.getAuthorImage();
            } else {
                recipeCandidateAuthorImage = null;
                recipeCandidateRecipe = null;
                recipeCandidateAuthorName = null;
            }
            if (recipeCandidateRecipe != null) {
                recipeCandidateRecipeTitle = recipeCandidateRecipe.getTitle();
                recipeCandidateRecipeImageUrl = recipeCandidateRecipe.getImageUrl();
            } else {
                recipeCandidateRecipeTitle = null;
                recipeCandidateRecipeImageUrl = null;
            }
        } else {
            recipeCandidateAuthorImage = null;
            recipeCandidateRecipeTitle = null;
            recipeCandidateRecipeImageUrl = null;
        }
        // Clipping depends on no value, so it runs only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.imRecipePhoto, true);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.mboundView4, true);
        }
        if (dirtyFlagsAndRecipeCandidate != 0) {
            // The recipe image passes recipe_icon_placeholder in both drawable slots, with the
            // same CENTER_CROP scale type used for the author image.
            ImageView recipeImageView = this.imRecipePhoto;
            Drawable recipePlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(recipeImageView.getContext(), R.drawable.recipe_icon_placeholder);
            Drawable recipeErrorPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imRecipePhoto.getContext(), R.drawable.recipe_icon_placeholder);
            GlideScaleType scaleType = GlideScaleType.CENTER_CROP;
            CustomBindingsKt.loadImage(recipeImageView, recipeCandidateRecipeImageUrl, recipePlaceholder, recipeErrorPlaceholder, scaleType, null);
            ImageView authorImageView = this.mboundView4;
            CustomBindingsKt.loadImage(authorImageView, recipeCandidateAuthorImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(authorImageView.getContext(), R.drawable.competition_logged_out), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.competition_logged_out), scaleType, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recipeCandidateAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeName, recipeCandidateRecipeTitle);
        }
        if (dirtyFlagsAndShowAuthorImage != 0) {
            // The author image's visibility follows showAuthorImage through invisibleUnless.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView4, showAuthorImageBoolean);
        }
        if (dirtyFlagsAndPosition != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompetitionRecipeVotedPlacement, position);
        }
        if (dirtyFlagsAndVoteCount != 0) {
            this.tvVotesPercentage.setText(voteCount);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so a field change never causes a rebind here.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
