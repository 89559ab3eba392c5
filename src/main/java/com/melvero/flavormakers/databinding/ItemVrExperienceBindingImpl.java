/*
 * Binds one VR experience row, copying a view model's thumbnail URL, title, description and
 * duration into an image view and three text views, and sending row clicks back to that view
 * model. The two setters store their variable, set a dirty bit and request a rebind.
 * executeBindings later takes and clears all bits under the lock and updates only the views whose
 * inputs changed. Bit 0x1 stands for the image request listener, 0x2 for the view model and 0x4
 * for a full invalidation. mDirtyFlags is the only state shared between the setters and the
 * binding pass, and every access to it is synchronized on this.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the OnClickListener created with source id 1
 * forwards row clicks to _internalCallbackOnClick.
 */
public class ItemVrExperienceBindingImpl extends ItemVrExperienceBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, here the two guidelines, and the
     * binding-array slots (5 and 6) where mapBindings puts them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_item_vr_experience_start_margin, 5);
        sViewsWithIds.put(R.id.g_item_vr_experience_end_margin, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback114;

    public ItemVrExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 views. Slots 0 to 4 hold the bound views and slots 5 and
        // 6 hold the guidelines, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemVrExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are only needed while mapBindings locates the views, so they are cleared once
        // the views are held in fields.
        this.clItemVrExperience.setTag(null);
        this.ivItemVrExperience.setTag(null);
        this.tvItemVrExperienceDescription.setTag(null);
        this.tvItemVrExperienceDuration.setTag(null);
        this.tvItemVrExperienceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 1);
        // Only bit 0x4 is set, but every block in executeBindings masks with 0x4, 0x6 or 0x7, so
        // the first pass runs all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR; bits that were pending are dropped
                // because 0x4 already forces every block to run.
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
    public void setRequestListener(com.melvero.flavormakers.common.bindings.ImageRequestListener RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change observers of this variable's id before the rebind is
        // scheduled; setViewModel follows the same order.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.melvero.flavormakers.features.vr.experiences.VrExperienceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during the pass sets a
        // fresh bit that survives until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.common.bindings.ImageRequestListener RequestListener = mRequestListener;
        java.lang.String tvItemVrExperienceTitleTitleText = null;
        com.melvero.flavormakers.features.vr.experiences.VrExperienceItemViewModel ViewModel = mViewModel;
        java.lang.String ViewModelThumbnailUrl = null;
        boolean ViewModelHasTitle = false;
        boolean ViewModelHasDuration = false;
        java.lang.String ViewModelDuration = null;
        java.lang.String ViewModelTitle = null;
        boolean ViewModelHasDescription = false;
        java.lang.String ViewModelDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // When only the listener changed (bits = 0x1), this block is skipped and the text
                // values stay null, but the text views are not touched because their update block
                // uses the same 0x6 mask.
                if ((dirtyFlags & 0x6L) != 0) {
                        // With a null view model all three strings stay null, so every has-flag
                        // becomes false: description and duration are hidden and the title falls
                        // back to the string resource.
                        if (ViewModel != null) {
                            // read ViewModel.duration
                            ViewModelDuration = ViewModel.getDuration();
                            // read ViewModel.title
                            ViewModelTitle = ViewModel.getTitle();
                            // read ViewModel.description
                            ViewModelDescription = ViewModel.getDescription();
                        }


                        // read ViewModel.duration != null
                        ViewModelHasDuration = (ViewModelDuration) != (null);
                        // read ViewModel.title != null
                        ViewModelHasTitle = (ViewModelTitle) != (null);
                        // read ViewModel.description != null
                        ViewModelHasDescription = (ViewModelDescription) != (null);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(ViewModelHasTitle) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
                // The thumbnail is read on any change, including a listener-only one, because
                // loadImage receives the URL and the listener together.
                if (ViewModel != null) {
                    // read ViewModel.thumbnailUrl
                    ViewModelThumbnailUrl = ViewModel.getThumbnailUrl();
                }



                // Only null counts as missing. A title of "Forest" is shown as is, an empty title
                // shows as blank, and a null title shows the vr_experiences_title_text string.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read ViewModel.title != null ? ViewModel.title : @string/vr_experiences_title_text
                    tvItemVrExperienceTitleTitleText = ViewModelHasTitle ? ViewModelTitle : this.tvItemVrExperienceTitle.getResources().getString(R.string.vr_experiences_title_text);
                }
        }
        // Only invalidateAll sets bit 0x4, so the click listener and outline clipping are
        // installed once per full invalidation, not on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clItemVrExperience.setOnClickListener(mCallback114);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivItemVrExperience, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both drawable arguments are the same placeholder, looked up from the image view's
            // context on each pass.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivItemVrExperience, ViewModelThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemVrExperience.getContext(), R.drawable.item_vr_experience_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemVrExperience.getContext(), R.drawable.item_vr_experience_placeholder), null, RequestListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // goneUnless takes the has-flag, so a null description hides the view; an empty
            // description leaves it visible with no text.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvItemVrExperienceDescription, ViewModelHasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVrExperienceDescription, ViewModelDescription);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvItemVrExperienceDuration, ViewModelHasDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVrExperienceDuration, ViewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVrExperienceTitle, tvItemVrExperienceTitleTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.vr.experiences.VrExperienceItemViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, so a click that arrives while no view model
        // is set is ignored; sourceId is not consulted.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onVrExperienceClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): requestListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
