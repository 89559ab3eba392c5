/*
 * Binds a share-competition sheet to a ShareCompetitionViewModel and an author image string, with
 * mDirtyFlags as the state shared between the setters and executeBindings. Each setter stores its
 * value, sets one bit under the object lock and requests a rebind. executeBindings then copies and
 * clears the bits and refreshes only the views whose mask matches. A full invalidation (bit 4)
 * also attaches the two button click listeners, which route clicks through
 * _internalCallbackOnClick to the view model's share or explore actions.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;
import com.melvero.flavormakers.features.competition.ShareCompetitionViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentShareCompetitionSheetBindingImpl
        extends FragmentShareCompetitionSheetBinding
        implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for the includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; slots 6 to 8 hold the cancel button and the
     * two guidelines, which executeBindings never updates.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_cancel, 6);
        sViewsWithIds.put(R.id.g_competition_start_margin, 7);
        sViewsWithIds.put(R.id.g_competition_end_margin, 8);
    }

    // views
    public final ScrollView mboundView0;

    // OnClickListener
    public final View.OnClickListener mCallback63;
    public final View.OnClickListener mCallback62;

    /**
     * Bit 1 marks the author image, bit 2 the view model and bit 4 a full invalidation; the
     * initial -1 has every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Nine slots cover indices 0 to 8, which the other constructor casts one by one.
     */
    public FragmentShareCompetitionSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentShareCompetitionSheetBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[6], // buttonCancel
                (Button) bindings[4], // buttonExploringRecipes
                (Button) bindings[5], // buttonShareNow
                (Guideline) bindings[8], // gCompetitionEndMargin
                (Guideline) bindings[7], // gCompetitionStartMargin
                (ImageView) bindings[1], // imageViewRecipeAuthor
                (TextView) bindings[3], // tvShareVoteText
                (TextView) bindings[2] // tvShareVoteTitle
        );

        // Each view that executeBindings updates has its tag cleared, and setRootTag then attaches
        // this binding to the root view.
        this.buttonExploringRecipes.setTag(null);
        this.buttonShareNow.setTag(null);
        this.imageViewRecipeAuthor.setTag(null);
        this.mboundView0 = ((ScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvShareVoteText.setTag(null);
        this.tvShareVoteTitle.setTag(null);

        setRootTag(root);

        // OnClickListener
        mCallback63 = new OnClickListener(this, 2);
        // Source ids must match the switch in _internalCallbackOnClick: 2 goes to the share button
        // and 1 to the explore-recipes button.
        mCallback62 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings sets up listeners, texts and
        // the image together.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirty flags
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone selects every block in executeBindings, because
            // the masks 6, 5 and 4 all include it.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields in this layout
        return false;
    }

    @Override
    public void setAuthorImage(String authorImage) {
        // store variables
        mAuthorImage = authorImage;
        synchronized (this) {
            // Bit 1 is only in mask 5, so a new image string reloads the image without resetting
            // the texts or listeners.
            mDirtyFlags |= 1L;
        }

        // notify property changed
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ShareCompetitionViewModel viewModel) {
        // store variables
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is only in mask 6: after the first bind, flags of 2 give 2 & 6 = 2, which
            // refreshes the texts, while 2 & 5 = 0 and 2 & 4 = 0 leave the image and listeners
            // alone.
            mDirtyFlags |= 2L;
        }

        // notify property changed
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // bind variables
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the view updates
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // store variables
        String authorImage = mAuthorImage;
        ShareCompetitionViewModel viewModel = mViewModel;

        // local variables
        String exploreMoreTitle = null;
        String description = null;
        String title = null;

        // read viewModel texts
        if ((dirtyFlags & 6L) != 0 && viewModel != null) {
            title = viewModel.getTitle();
            description = viewModel.getDescription();
            exploreMoreTitle = viewModel.getExploreMoreTitle();
        }

        // one-time setup after invalidateAll()
        if ((dirtyFlags & 4L) != 0) {
            // set button explore recipes click listener
            this.buttonExploringRecipes.setOnClickListener(mCallback62);
            // set button share now click listener
            this.buttonShareNow.setOnClickListener(mCallback63);

            // Applied only on full invalidation, together with the listeners.
            CustomBindingsKt.setupClipToOutline(this.imageViewRecipeAuthor, true);
        }

        // update view texts
        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonExploringRecipes, exploreMoreTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareVoteText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareVoteTitle, title);
        }

        // update image view recipe author image load
        if ((dirtyFlags & 5L) != 0) {
            // Runs when bit 1 or bit 4 is set; the view model plays no part in this image.
            ImageView imageViewRecipeAuthor = this.imageViewRecipeAuthor;
            CustomBindingsKt.loadImage(imageViewRecipeAuthor,
                    authorImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewRecipeAuthor.getContext(),
                            R.drawable.icon_spice_placeholder),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewRecipeAuthor.getContext(),
                            R.drawable.icon_spice_placeholder),
                    GlideScaleType.CENTER_CROP,
                    null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // local fields
        ShareCompetitionViewModel viewModel;
        boolean viewModelIsNotNull;

        // Clicks do nothing while mViewModel is null, so a listener attached before setViewModel
        // has no effect.
        switch (sourceId) {
            case 2: {
                viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.share();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.exploreTrendingRecipes();
                }
                break;
            }

            default: {
                break;
            }
        }
    }
}
