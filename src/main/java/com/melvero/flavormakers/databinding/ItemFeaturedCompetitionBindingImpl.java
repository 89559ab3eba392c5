/*
 * Binds a featured competition card. A ContestState supplies the title, description, button text
 * and background image, a Featured value drives the action button's visibility, and a
 * FeaturedComponentViewModel receives clicks. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * refreshes only the views whose bits are set, with bit 0x10 standing for a full refresh that also
 * attaches the click listeners. The included ViewGlowChronometerBinding, viewClock, is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both click listeners funnel into
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class ItemFeaturedCompetitionBindingImpl extends ItemFeaturedCompetitionBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, 0 to 7; the view_glow_chronometer layout included inside the view
        // at slot 1 has its binding stored at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_glow_chronometer"},
            new int[] {6},
            new int[] {R.layout.view_glow_chronometer});
        sViewsWithIds = new SparseIntArray();
        // The card view is located by its id and stored at slot 7.
        sViewsWithIds.put(R.id.cv_competition_item, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback65;
    @Nullable
    public final android.view.View.OnClickListener mCallback64;

    public ItemFeaturedCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views and included bindings,
        // indexed as in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemFeaturedCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for the viewClock binding, whose changes come back
        // through onFieldChange; slots 5, 0, 7, 4, 3 and 6 become the button, root, card,
        // description, title and clock fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.melvero.flavormakers.databinding.ViewGlowChronometerBinding) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, before
        // setRootTag attaches this binding to the root.
        this.bFeaturedAction.setTag(null);
        this.clCompetitionItem.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFeaturedDescription.setTag(null);
        this.tvFeaturedTitle.setTag(null);
        // Registers viewClock as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.viewClock);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 2);
        // Source ids 2 and 1 pick the matching case in _internalCallbackOnClick; executeBindings
        // puts mCallback65 on the action button and mCallback64 on the card root.
        mCallback64 = new OnClickListener(this, 1);
        // Must come last: it replaces the all-ones start value of mDirtyFlags with 0x10 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings (0x12, 0x18,
                // 0x10) includes it, so the next pass rebinds every view and reattaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        viewClock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included chronometer counts too, even when this binding's own flags
        // are clear.
        if (viewClock.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than contestState, featured or viewModel, telling the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.contestState == variableId) {
            setContestState((com.melvero.flavormakers.domain.model.ContestState) variable);
        }
        else if (com.melvero.flavormakers.BR.featured == variableId) {
            setFeatured((com.melvero.flavormakers.domain.model.Featured) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setContestState(@Nullable com.melvero.flavormakers.domain.model.ContestState ContestState) {
        this.mContestState = ContestState;
        synchronized(this) {
            // Bit 0x2 falls only under the 0x12 mask, so just the contest texts, the image and the
            // description visibility are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setFeatured(@Nullable com.melvero.flavormakers.domain.model.Featured Featured) {
        this.mFeatured = Featured;
        synchronized(this) {
            // Bit 0x8 falls only under the 0x18 mask: after setFeatured alone, 0x8 & 0x12 is 0 and
            // 0x8 & 0x18 is 0x8, so only the action button's visibility is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings; the view model is read only when a click
            // arrives, so this rebind changes no view of this layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included chronometer binding uses the same lifecycle owner as this one.
        viewClock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewClock child registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewClock((com.melvero.flavormakers.databinding.ViewGlowChronometerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewClock(com.melvero.flavormakers.databinding.ViewGlowChronometerBinding ViewClock, int fieldId) {
        // Only property id 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind; 0x1 is in no mask below, so that pass only re-executes the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock the setters use, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featuredCtaContestStateFeaturedCTA = null;
        java.lang.String featuredDescriptionContestStateFeaturedDescription = null;
        // Fields are read once into locals; when contestState or featured is null, the strings
        // stay null and the booleans false, and those defaults are what gets bound.
        com.melvero.flavormakers.domain.model.ContestState contestState = mContestState;
        java.lang.String featuredTitleContestStateFeaturedTitle = null;
        boolean hasDescriptionContestStateHasDescription = false;
        java.lang.String featuredBackgroundImageContestStateFeaturedBackgroundImage = null;
        boolean featuredHasAction = false;
        com.melvero.flavormakers.domain.model.Featured featured = mFeatured;

        // Mask 0x12 means contestState was set (0x2) or a full refresh (0x10) is due.
        if ((dirtyFlags & 0x12L) != 0) {



                if (contestState != null) {
                    // read contestState.featuredCTA
                    featuredCtaContestStateFeaturedCTA = contestState.getFeaturedCTA();
                    // read contestState.featuredDescription
                    featuredDescriptionContestStateFeaturedDescription = contestState.getFeaturedDescription();
                    // read contestState.featuredTitle
                    featuredTitleContestStateFeaturedTitle = contestState.getFeaturedTitle();
                    // read contestState.featuredBackgroundImage
                    featuredBackgroundImageContestStateFeaturedBackgroundImage = contestState.getFeaturedBackgroundImage();
                    // read contestState.hasDescription()
                    hasDescriptionContestStateHasDescription = contestState.hasDescription();
                }
        }
        // Mask 0x18 means featured was set (0x8) or a full refresh is due; with featured null,
        // featuredHasAction stays false.
        if ((dirtyFlags & 0x18L) != 0) {



                if (featured != null) {
                    // read featured.hasAction
                    featuredHasAction = featured.getHasAction();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bFeaturedAction, featuredHasAction);
        }
        // Listeners are attached only on a full refresh; they read the view model and featured at
        // click time, so later setters need not touch them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bFeaturedAction.setOnClickListener(mCallback65);
            this.clCompetitionItem.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.preferredOrAlternativeText(this.bFeaturedAction, featuredCtaContestStateFeaturedCTA, this.bFeaturedAction.getResources().getString(R.string.featured_component_alternative_action_button_text));
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.mboundView2, featuredBackgroundImageContestStateFeaturedBackgroundImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.feed_asset_component_image_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.feed_asset_component_image_placeholder), null, null);
            // Description visibility follows contestState.hasDescription(), not whether the
            // description string is null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvFeaturedDescription, hasDescriptionContestStateHasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeaturedDescription, featuredDescriptionContestStateFeaturedDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeaturedTitle, featuredTitleContestStateFeaturedTitle);
        }
        // Runs the chronometer's pending bindings after this layout's views are set, on every pass
        // whatever the mask.
        executeBindingsOn(viewClock);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel viewModel = mViewModel;
        // featured
        com.melvero.flavormakers.domain.model.Featured featured = mFeatured;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 is the card root and source 2 the action button; both pass the current
            // featured value, which may be null, to navigateToAction.
            case 1: {

                // With no view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToAction(featured);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToAction(featured);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewClock
        flag 1 (0x2L): contestState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): featured
        flag 4 (0x10L): null
    flag mapping end*/
}
