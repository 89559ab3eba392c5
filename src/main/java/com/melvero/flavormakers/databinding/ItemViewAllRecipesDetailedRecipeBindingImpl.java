/*
 * Binds a RecipeViewModel and an ImageRequestListener to the detailed-recipe card and records what
 * changed as bits in mDirtyFlags. Setters and LiveData change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits, reads the view model, and updates only
 * the views whose mask overlaps the bits it took. The image URL and the saved state are LiveData
 * observed through slots 0 and 1, so their changes arrive through onFieldChange. Clicks on the
 * card and on the save button go through two callback objects that route to
 * _internalCallbackOnClick by source id.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ItemViewAllRecipesDetailedRecipeBindingImpl extends ItemViewAllRecipesDetailedRecipeBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views found only by id; all six views
     * come from the bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final View.OnClickListener mCallback118;
    /**
     * mCallback118 (source id 1) handles card clicks and this one (source id 2) handles the save
     * button; the constructor creates both once.
     */
    public final View.OnClickListener mCallback119;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10. The flag mapping at
     * the end of the class names each bit.
     */
    public long mDirtyFlags = -1L;

    public ItemViewAllRecipesDetailedRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root CardView, 1 the image, 2 the exclusive pill, 3 the save button,
        // 4 the title and 5 the description, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemViewAllRecipesDetailedRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed: slot 0 for imageUrl and slot 1 for
        // recipeIsSaved.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each view, so the views keep no leftover tag
        // values.
        this.ibItemViewAllRecipesDetailedRecipeSave.setTag(null);
        this.ivItemViewAllRecipesDetailedRecipe.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExclusivePill.setTag(null);
        this.tvItemViewAllRecipesDetailedRecipeDescription.setTag(null);
        this.tvItemViewAllRecipesDetailedRecipeTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback118 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets the click listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses no work, because every mask in
                // executeBindings (0x1f, 0x1d, 0x18, 0x1a) contains 0x10, so this bit alone runs
                // every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that only records a listener change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller that the variable does not belong to this
        // layout.
        if (com.melvero.flavormakers.BR.listener == variableId) {
            setListener((com.melvero.flavormakers.common.bindings.ImageRequestListener) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.recipe.RecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setListener(@Nullable com.melvero.flavormakers.common.bindings.ImageRequestListener Listener) {
        // 0x4 appears only in the image mask 0x1d. A new listener therefore reloads the image but
        // leaves the texts and the save toggle alone.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.recipe.RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x1d, 0x18 and 0x1a masks, so a new view model refreshes the image,
            // texts and toggle. It does not reset the click listeners, which read mViewModel at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true schedules a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipeIsSaved((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0 sets the image bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeIsSaved(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsSaved, int fieldId) {
        // Same rule, setting 0x2, which appears only in the 0x1a (and all-bits 0x1f) masks, so
        // only the save toggle is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change made while binding sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGetValue = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelExclusive = false;
        java.lang.Boolean viewModelRecipeIsSavedGetValue = null;
        // Fields are copied to locals once, so the whole pass sees one listener and one view model
        // even if a setter runs meanwhile.
        com.melvero.flavormakers.common.bindings.ImageRequestListener listener = mListener;
        boolean viewModelRecipeIsSaved = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecipeIsSavedGetVa_1 = null;
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
        boolean viewModelDescriptionIsNullOrEmpty = false;

        // All reads happen before any view is updated. 0x1f covers every bit, so any dirty state
        // reads something.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Called even when the view model is null. Passing null drops the observation
                    // of the previous LiveData, so an old view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelImageUrl);


                    // With no LiveData the URL stays null, and loadImage receives null.
                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            // Example: a null description skips isEmpty, giving false, which is negated to true,
            // so the view is shown. For "", isEmpty gives true, negated to false, so the view is
            // hidden.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exclusive
                        viewModelExclusive = viewModel.getExclusive();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }


                    // description view stays visible unless the description is empty
                    viewModelDescriptionIsNullOrEmpty = !(viewModelDescription != null ? viewModelDescription.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeIsSaved
                        viewModelRecipeIsSavedGetVa_1 = viewModel.getRecipeIsSaved();
                    }
                    // Re-registers slot 1 on every view-model or saved-state change, so the
                    // current recipeIsSaved LiveData is the one observed.
                    updateLiveDataRegistration(1, viewModelRecipeIsSavedGetVa_1);


                    // A null LiveData or a null value ends up false through safeUnbox, so the
                    // toggle receives false.
                    if (viewModelRecipeIsSavedGetVa_1 != null) {
                        // read viewModel.recipeIsSaved.getValue()
                        viewModelRecipeIsSavedGetValue = viewModelRecipeIsSavedGetVa_1.getValue();
                    }


                    // read safeUnbox(viewModel.recipeIsSaved.getValue())
                    viewModelRecipeIsSaved = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecipeIsSavedGetValue);
            }
        }

        // Click listeners are set only on full invalidation (0x10). Each callback reads mViewModel
        // when clicked, so they never need resetting.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ibItemViewAllRecipesDetailedRecipeSave.setOnClickListener(mCallback119);
            this.mboundView0.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both content descriptions are read from resources on each pass; the unsave text is
            // passed before the save text.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.ibItemViewAllRecipesDetailedRecipeSave, viewModelRecipeIsSaved, this.ibItemViewAllRecipesDetailedRecipeSave.getResources().getString(R.string.item_view_all_recipes_detailed_recipe_unsave_button_description), this.ibItemViewAllRecipesDetailedRecipeSave.getResources().getString(R.string.item_view_all_recipes_detailed_recipe_save_button_description));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The same placeholder drawable is passed for both drawable arguments, and the current
            // listener, possibly null, goes with each request.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivItemViewAllRecipesDetailedRecipe, viewModelImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemViewAllRecipesDetailedRecipe.getContext(), R.drawable.recipe_icon_large_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemViewAllRecipesDetailedRecipe.getContext(), R.drawable.recipe_icon_large_placeholder), com.melvero.flavormakers.common.bindings.GlideScaleType.CENTER_CROP, listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The exclusive flag defaults to false when no view model is bound.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvExclusivePill, viewModelExclusive);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvItemViewAllRecipesDetailedRecipeDescription, viewModelDescriptionIsNullOrEmpty);
            // With a null view model both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemViewAllRecipesDetailedRecipeDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemViewAllRecipesDetailedRecipeTitle, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the save button (mCallback119) and 1 is the whole card (mCallback118);
        // any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model bound is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecipeClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.recipeIsSaved
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
