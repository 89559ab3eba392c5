/*
 * Binds a Featured item into a card built from several root views. The title, tag, description and
 * the action button's text and visibility come from the item, and button clicks go to the view
 * model's navigateToAction with the current item. Dirty bits are 0x1 view model, 0x2 item and 0x4
 * full pass. The item's views refresh on 0x2 or 0x4, and the listener is attached only on 0x4. A
 * view model change needs no refresh, because the click callback reads mViewModel and mFeatured
 * when it runs.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class IncludeItemFeaturedCommonBindingImpl extends IncludeItemFeaturedCommonBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.view.View mboundView0;
    /**
     * Holds the tag's CardView, which is passed to goneUnless with hasTag so the whole card
     * follows whether the item has a tag.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Created in the constructor with source id 1 and attached to bFeaturedAction only on a full
     * pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback163;

    /**
     * The layout has several top-level views, so mapping works on the roots array and fills 6
     * slots.
     */
    public IncludeItemFeaturedCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public IncludeItemFeaturedCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. Local field count is 0 because nothing is observed,
        // so onFieldChange always returns false.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bFeaturedAction.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFeaturedDescription.setTag(null);
        this.tvFeaturedTag.setTag(null);
        this.tvFeaturedTitle.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback163 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x4 checks in executeBindings, so the first pass
                // sets every view and attaches the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than featured and viewModel.
        if (com.melvero.flavormakers.BR.featured == variableId) {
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


    public void setFeatured(@Nullable com.melvero.flavormakers.domain.model.Featured Featured) {
        this.mFeatured = Featured;
        synchronized(this) {
            // 0x2 is part of 0x6, so a new item re-reads all of its fields on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings; the new view model takes effect at the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featuredActionEmptyJavaLangStringBFeaturedActionGetResourcesGetStringRStringFeaturedComponentAlternativeActionButtonTextFeaturedActionGetTitle = null;
        boolean featuredHasDescription = false;
        java.lang.String featuredSmallDescription = null;
        boolean featuredHasTag = false;
        // featured.hasAction
        boolean featuredHasAction = false;
        // featured != null
        boolean featuredJavaLangObjectNull = false;
        // featured
        com.melvero.flavormakers.domain.model.Featured featured = mFeatured;
        // featured.action
        com.melvero.flavormakers.domain.model.Featured.Action featuredAction = null;
        // featured.title
        java.lang.String featuredTitle = null;
        // featured.tag
        java.lang.String featuredTag = null;
        // featured.action.title
        java.lang.String featuredActionTitle = null;
        // featured.action != null
        boolean featuredActionTitleJavaLangObjectNull = false;

        // 0x6 means an item change or a full pass. With a null item every boolean stays false and
        // every string null, so goneUnless receives false for the action, tag and description.
        if ((dirtyFlags & 0x6L) != 0) {

            // read featured != null
            featuredJavaLangObjectNull = (featured) != (null);
            if (featuredJavaLangObjectNull) {


                featuredHasDescription = featured.getHasDescription();
                featuredSmallDescription = featured.getSmallDescription();
                featuredHasTag = featured.getHasTag();
                // read featured.action
                featuredAction = featured.getAction();
                // read featured.hasAction
                featuredHasAction = featured.getHasAction();
                featuredTitle = featured.getTitle();
                featuredTag = featured.getTag();
            }
            // read featured.action != null
            featuredActionTitleJavaLangObjectNull = (featuredAction) != (null);
            // An item whose action is null leaves the title null. preferredOrAlternativeText still
            // receives the fallback string alongside it.
            if (featuredActionTitleJavaLangObjectNull) {




                featuredActionTitle = featuredAction.getTitle();
            }


            // fallback text for the action button
            featuredActionEmptyJavaLangStringBFeaturedActionGetResourcesGetStringRStringFeaturedComponentAlternativeActionButtonTextFeaturedActionGetTitle = bFeaturedAction.getResources().getString(R.string.featured_component_alternative_action_button_text);
        }
        // Same 0x6 condition as the reads above, so only values read in this pass are applied.
        if ((dirtyFlags & 0x6L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bFeaturedAction, featuredHasAction);
            // Passes both the preferred title and the fallback resource string; the choice between
            // them happens inside preferredOrAlternativeText.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.preferredOrAlternativeText(this.bFeaturedAction, featuredActionTitle, featuredActionEmptyJavaLangStringBFeaturedActionGetResourcesGetStringRStringFeaturedComponentAlternativeActionButtonTextFeaturedActionGetTitle);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView1, featuredHasTag);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvFeaturedDescription, featuredHasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeaturedDescription, featuredSmallDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeaturedTag, featuredTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeaturedTitle, featuredTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full pass, since the callback reads the current view model and
            // item when it runs.
            this.bFeaturedAction.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // featured
        com.melvero.flavormakers.domain.model.Featured featured = mFeatured;



        // navigateToAction receives mFeatured as it is at click time, which is null if no item was
        // set. A null view model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToAction(featured);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
