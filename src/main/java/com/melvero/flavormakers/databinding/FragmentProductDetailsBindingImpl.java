/*
 * Keeps the product details screen in step with a ProductDetailsViewModel. It observes twelve
 * slots, eleven view-model LiveData values plus an included loading-state binding, and records
 * each change as a bit in mDirtyFlags. executeBindings then re-reads only the changed values and
 * pushes them into the views. Construction maps the inflated view tree into a 34-entry array,
 * keeps the bound views, wires five click listeners and calls invalidateAll so that the first pass
 * binds everything. setViewModel and the onChange handlers only set bits and request a rebind,
 * while clicks come back through _internalCallbackOnClick to whatever model is current.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.NutritionInformation;
import com.melvero.flavormakers.domain.model.Recipe;
import com.melvero.flavormakers.features.productdetails.ProductDetailsViewModel;

import java.util.List;

/**
 * Binds the product details layout and also acts as the listener behind each click callback, so a
 * click reaches _internalCallbackOnClick with the id given when its OnClickListener was built.
 */
public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root at index 0 contains include_loading_state, whose
     * binding sits at slot 17 of the 34-entry view array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings places them at slots 18 to 33
     * so the superclass constructor can hand them out as fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_state"},
            new int[] {17},
            new int[] {com.melvero.flavormakers.R.layout.include_loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.abl_product_details, 18);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.cil_product_details_animation, 19);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.iv_product_details_animation_background, 20);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.iv_product_details_stub, 21);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.t_product_details, 22);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.nsv_product_details, 23);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_product_details_start_margin, 24);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_product_details_end_margin, 25);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_product_details_where_to_buy_and_smartlabel_buttons, 26);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.v_product_details_header_divider, 27);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_product_details_featured_recipe, 28);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_product_details_related_recipes, 29);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_product_details_related_recipes_header, 30);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.rv_product_details_related_recipes, 31);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_product_details_ingredients, 32);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_product_details_nutrition_information, 33);
    }
    /**
     * Group at slot 11 with no id of its own, kept here because executeBindings toggles it
     * together with the featured recipe.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView11;
    /**
     * Click listeners are built once in the constructor, and each carries a fixed source id that
     * _internalCallbackOnClick switches on: 28→1, 29→2, 30→3, 31→4, 32→5.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    /**
     * Entry point for a freshly inflated root: mapBindings walks it and fills a 34-slot array,
     * using sIncludes and sViewsWithIds to place the included binding and the id-only views.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type for the superclass; the 12 passed first matches the
     * observable slots 0 to 11 that onFieldChange handles.
     */
    public FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.melvero.flavormakers.features.productdetails.ProductDetailsCollapsingHeaderLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) bindings[17]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[27]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the root
        // gets its own tag afterwards through setRootTag.
        this.bProductDetailsSmartLabel.setTag(null);
        this.bProductDetailsViewAllRelatedRecipes.setTag(null);
        this.bProductDetailsWhereToBuy.setTag(null);
        this.cProductDetailsFeaturedRecipe.setTag(null);
        this.clProductDetailsRoot.setTag(null);
        this.gProductDetailsRelatedRecipes.setTag(null);
        // Registers the loading-state binding as a child, so its changes reach this binding
        // through slot 8 of onFieldChange.
        setContainedBinding(this.iProductDetailsLoadingState);
        this.ibProductDetailsFeaturedRecipeSave.setTag(null);
        this.ivProductDetails.setTag(null);
        this.ivProductDetailsFeaturedRecipe.setTag(null);
        // mboundView11 is only reachable through the array, unlike the views the superclass
        // stores.
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.rvProductDetailsNutritionInformation.setTag(null);
        this.tvProductDetailsBrand.setTag(null);
        this.tvProductDetailsDescription.setTag(null);
        this.tvProductDetailsEmptyInformation.setTag(null);
        this.tvProductDetailsFeatureRecipeTitle.setTag(null);
        this.tvProductDetailsFullIngredientsBody.setTag(null);
        this.tvProductDetailsTitle.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x2000.
        mCallback30 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass fills every view and registers every LiveData
        // observer.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, yet every mask in executeBindings contains it (0x3001, 0x3800 and the
     * rest), so each section reruns. Assigning instead of OR-ing drops other pending bits, which
     * costs nothing because 0x2000 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The child is invalidated separately because its dirty bits live in its own binding, not
        // in this mDirtyFlags.
        iProductDetailsLoadingState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included loading-state binding
     * still wait for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iProductDetailsLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only the viewModel variable is recognised; any other id returns false, so the caller can
     * tell the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.productdetails.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iProductDetailsLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model and sets bit 0x1000, which every value mask contains, so the next pass
     * re-fetches every LiveData from the new model and moves the observers to it. A null model is
     * accepted: each section then unregisters its slot and binds default values (null text, false
     * flags).
     */
    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.productdetails.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration or to the child binding.
     * Each case casts the object to the type held in that slot and returns whether a rebind is
     * needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts are unchecked, so each slot must keep the type it was registered
                // with in executeBindings.
                return onChangeViewModelRelatedRecipes((androidx.lifecycle.LiveData<java.util.List<com.melvero.flavormakers.domain.model.Recipe>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewAllRecipesButtonShouldBeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFeaturedRecipe((androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.Recipe>) object, fieldId);
            case 3 :
                return onChangeViewModelRecipeIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSmartLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPreviewImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIProductDetailsLoadingState((com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) object, fieldId);
            case 9 :
                return onChangeViewModelFullIngredients((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBrand((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNutritionInformation((androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.NutritionInformation>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change a LiveData reports, and ORs in
     * its own bit. The bits are: related recipes 0x1, view-all flag 0x2, featured recipe 0x4,
     * saved state 0x8, smart label 0x10, title 0x20, description 0x40, image URL 0x80, loading
     * state 0x100, ingredients 0x200, brand 0x400, nutrition 0x800. Returning true makes the base
     * class schedule executeBindings.
     */
    public final boolean onChangeViewModelRelatedRecipes(androidx.lifecycle.LiveData<java.util.List<com.melvero.flavormakers.domain.model.Recipe>> ViewModelRelatedRecipes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelViewAllRecipesButtonShouldBeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewAllRecipesButtonShouldBeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFeaturedRecipe(androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.Recipe> ViewModelFeaturedRecipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecipeIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSmartLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelSmartLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPreviewImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelPreviewImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears in no mask in executeBindings; the child is refreshed instead by
     * executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeIProductDetailsLoadingState(com.melvero.flavormakers.databinding.IncludeLoadingStateBinding IProductDetailsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFullIngredients(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullIngredients, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBrand(androidx.lifecycle.LiveData<java.lang.String> ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNutritionInformation(androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.NutritionInformation> ViewModelNutritionInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section is guarded by a mask made of its own bit plus 0x1000 and 0x2000. A section
     * therefore runs when its value changed, when the model was replaced, or when everything was
     * invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while views are being updated
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every section in this pass works from the same
        // instance, even if setViewModel runs meanwhile.
        ProductDetailsViewModel viewModel = mViewModel;
        // Defaults used when a section is skipped or its data is missing: false flags and null
        // strings.
        boolean viewModelRelatedRecipesGetValueNotEmpty = false;
        boolean viewModelViewAllRecipesButtonShouldBeVisibleGetValue = false;
        String viewModelFeaturedRecipeGetValueImageUrl = null;
        String viewModelFeaturedRecipeGetValueTitle = null;
        boolean viewModelFeaturedRecipeGetValueNotNull = false;
        boolean viewModelRecipeIsSavedGetValue = false;
        boolean viewModelSmartLabelGetValueNotNull = false;
        String viewModelTitleGetValue = null;
        String viewModelDescriptionGetValue = null;
        boolean viewModelDescriptionGetValueNotNull = false;
        String viewModelPreviewImageUrlGetValue = null;
        String viewModelFullIngredientsGetValue = null;
        String viewModelBrandGetValue = null;
        boolean viewModelNutritionInformationGetValueNull = false;
        boolean viewModelNutritionInformationGetValueNotNull = false;

        // 0x3eff covers bits 0 to 7 and 9 to 13; if none is set, no LiveData is re-read and the
        // update blocks below find nothing to do.
        if ((dirtyFlags & 0x3effL) != 0) {
            // Example: a changed list sets only 0x1. Then 0x1 & 0x3001 is non-zero while 0x1 &
            // 0x3002 is zero, so only this block re-reads its data.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<List<Recipe>> viewModelRelatedRecipes = null;
                if (viewModel != null) {
                    viewModelRelatedRecipes = viewModel.getRelatedRecipes();
                }
                // Moves the slot-0 observer to whatever LiveData the model now returns, or drops
                // it when there is none, so later changes come back through onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelRelatedRecipes);
                List<Recipe> viewModelRelatedRecipesGetValue = null;
                if (viewModelRelatedRecipes != null) {
                    viewModelRelatedRecipesGetValue = viewModelRelatedRecipes.getValue();
                }
                // a missing list counts as not empty
                viewModelRelatedRecipesGetValueNotEmpty = !(viewModelRelatedRecipesGetValue != null ? viewModelRelatedRecipesGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Boolean> viewModelViewAllRecipesButtonShouldBeVisible = null;
                if (viewModel != null) {
                    viewModelViewAllRecipesButtonShouldBeVisible = viewModel.getViewAllRecipesButtonShouldBeVisible();
                }
                updateLiveDataRegistration(1, viewModelViewAllRecipesButtonShouldBeVisible);
                // safeUnbox turns a null Boolean, whether from a missing model, LiveData or value,
                // into false, which is then the flag handed to goneUnless.
                viewModelViewAllRecipesButtonShouldBeVisibleGetValue = ViewDataBinding.safeUnbox(viewModelViewAllRecipesButtonShouldBeVisible != null ? viewModelViewAllRecipesButtonShouldBeVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<Recipe> viewModelFeaturedRecipe = null;
                if (viewModel != null) {
                    viewModelFeaturedRecipe = viewModel.getFeaturedRecipe();
                }
                updateLiveDataRegistration(2, viewModelFeaturedRecipe);
                Recipe viewModelFeaturedRecipeGetValue = null;
                if (viewModelFeaturedRecipe != null) {
                    viewModelFeaturedRecipeGetValue = viewModelFeaturedRecipe.getValue();
                }
                // Title and image URL stay null when there is no featured recipe; the separate
                // non-null flag drives the group's visibility.
                if (viewModelFeaturedRecipeGetValue != null) {
                    viewModelFeaturedRecipeGetValueImageUrl = viewModelFeaturedRecipeGetValue.getImageUrl();
                    viewModelFeaturedRecipeGetValueTitle = viewModelFeaturedRecipeGetValue.getTitle();
                }
                viewModelFeaturedRecipeGetValueNotNull = viewModelFeaturedRecipeGetValue != null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<Boolean> viewModelRecipeIsSaved = null;
                if (viewModel != null) {
                    viewModelRecipeIsSaved = viewModel.getRecipeIsSaved();
                }
                updateLiveDataRegistration(3, viewModelRecipeIsSaved);
                // A missing saved state reads as false through safeUnbox.
                viewModelRecipeIsSavedGetValue = ViewDataBinding.safeUnbox(viewModelRecipeIsSaved != null ? viewModelRecipeIsSaved.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<String> viewModelSmartLabel = null;
                if (viewModel != null) {
                    viewModelSmartLabel = viewModel.getSmartLabel();
                }
                updateLiveDataRegistration(4, viewModelSmartLabel);
                // Only presence matters for the smart label: the string itself is never bound,
                // just whether it is non-null.
                viewModelSmartLabelGetValueNotNull = (viewModelSmartLabel != null ? viewModelSmartLabel.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
                // One read of the description feeds two bindings: its text and the flag for
                // whether the view is shown.
                viewModelDescriptionGetValueNotNull = viewModelDescriptionGetValue != null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<String> viewModelPreviewImageUrl = null;
                if (viewModel != null) {
                    viewModelPreviewImageUrl = viewModel.getPreviewImageUrl();
                }
                updateLiveDataRegistration(7, viewModelPreviewImageUrl);
                if (viewModelPreviewImageUrl != null) {
                    viewModelPreviewImageUrlGetValue = viewModelPreviewImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<String> viewModelFullIngredients = null;
                if (viewModel != null) {
                    viewModelFullIngredients = viewModel.getFullIngredients();
                }
                updateLiveDataRegistration(9, viewModelFullIngredients);
                if (viewModelFullIngredients != null) {
                    viewModelFullIngredientsGetValue = viewModelFullIngredients.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<String> viewModelBrand = null;
                if (viewModel != null) {
                    viewModelBrand = viewModel.getBrand();
                }
                updateLiveDataRegistration(10, viewModelBrand);
                if (viewModelBrand != null) {
                    viewModelBrandGetValue = viewModelBrand.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<NutritionInformation> viewModelNutritionInformation = null;
                if (viewModel != null) {
                    viewModelNutritionInformation = viewModel.getNutritionInformation();
                }
                updateLiveDataRegistration(11, viewModelNutritionInformation);
                NutritionInformation viewModelNutritionInformationGetValue = null;
                if (viewModelNutritionInformation != null) {
                    viewModelNutritionInformationGetValue = viewModelNutritionInformation.getValue();
                }
                // Two complementary flags come from one value, so exactly one of the nutrition
                // list and the empty-information text receives true.
                viewModelNutritionInformationGetValueNull = viewModelNutritionInformationGetValue == null;
                viewModelNutritionInformationGetValueNotNull = viewModelNutritionInformationGetValue != null;
            }
        }

        // Each update block reuses the mask of the read block that filled its values, so no value
        // is pushed to a view without being re-read in the same pass.
        if ((dirtyFlags & 0x3010L) != 0) {
            CustomBindingsKt.goneUnless(this.bProductDetailsSmartLabel, viewModelSmartLabelGetValueNotNull);
        }
        // Listeners are attached only on a full invalidation; they reach the model through
        // mViewModel at click time, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.bProductDetailsSmartLabel.setOnClickListener(mCallback29);
            this.bProductDetailsViewAllRelatedRecipes.setOnClickListener(mCallback32);
            this.bProductDetailsWhereToBuy.setOnClickListener(mCallback28);
            this.cProductDetailsFeaturedRecipe.setOnClickListener(mCallback30);
            this.ibProductDetailsFeaturedRecipeSave.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            CustomBindingsKt.goneUnless(this.bProductDetailsViewAllRelatedRecipes, viewModelViewAllRecipesButtonShouldBeVisibleGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            CustomBindingsKt.goneUnless(this.gProductDetailsRelatedRecipes, viewModelRelatedRecipesGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // setupAsToggleButton receives the current boolean and both descriptions, with the
            // unsave text passed before the save text.
            CustomBindingsKt.setupAsToggleButton(this.ibProductDetailsFeaturedRecipeSave, viewModelRecipeIsSavedGetValue, this.ibProductDetailsFeaturedRecipeSave.getResources().getString(R.string.product_details_featured_recipe_unsave_button_description), this.ibProductDetailsFeaturedRecipeSave.getResources().getString(R.string.product_details_featured_recipe_save_button_description));
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Drawables are resolved from each view's own context on every image update. The
            // product image gets product_icon_loading_placeholder and
            // product_icon_error_placeholder, while the featured recipe passes one drawable for
            // both.
            CustomBindingsKt.loadImage(this.ivProductDetails, viewModelPreviewImageUrlGetValue, AppCompatResources.getDrawable(this.ivProductDetails.getContext(), R.drawable.product_icon_loading_placeholder), AppCompatResources.getDrawable(this.ivProductDetails.getContext(), R.drawable.product_icon_error_placeholder), null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            CustomBindingsKt.loadImage(this.ivProductDetailsFeaturedRecipe, viewModelFeaturedRecipeGetValueImageUrl, AppCompatResources.getDrawable(this.ivProductDetailsFeaturedRecipe.getContext(), R.drawable.recipe_icon_large_placeholder), AppCompatResources.getDrawable(this.ivProductDetailsFeaturedRecipe.getContext(), R.drawable.recipe_icon_large_placeholder), null, null);
            // mboundView11 shares the featured-recipe mask, so it toggles in the same pass as the
            // recipe image and title.
            CustomBindingsKt.goneUnless(this.mboundView11, viewModelFeaturedRecipeGetValueNotNull);
            TextViewBindingAdapter.setText(this.tvProductDetailsFeatureRecipeTitle, viewModelFeaturedRecipeGetValueTitle);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            CustomBindingsKt.goneUnless(this.rvProductDetailsNutritionInformation, viewModelNutritionInformationGetValueNotNull);
            CustomBindingsKt.goneUnless(this.tvProductDetailsEmptyInformation, viewModelNutritionInformationGetValueNull);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // A null brand, whether from a missing model, LiveData or value, is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.tvProductDetailsBrand, viewModelBrandGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            CustomBindingsKt.goneUnless(this.tvProductDetailsDescription, viewModelDescriptionGetValueNotNull);
            TextViewBindingAdapter.setText(this.tvProductDetailsDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // product_details_no_data_text goes along with the ingredients string, which is null
            // whenever the model, LiveData or value is missing.
            CustomBindingsKt.preferredOrAlternativeText(this.tvProductDetailsFullIngredientsBody, viewModelFullIngredientsGetValue, this.tvProductDetailsFullIngredientsBody.getResources().getString(R.string.product_details_no_data_text));
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductDetailsTitle, viewModelTitleGetValue);
        }
        // The included loading-state binding gets a chance to apply its own pending changes on
        // every pass, whatever this binding's flags were.
        executeBindingsOn(iProductDetailsLoadingState);
    }

    // sourceId identifies which of the five click callbacks fired
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click after setViewModel(null) does nothing, and a
        // click after a model swap goes to the new model.
        com.melvero.flavormakers.features.productdetails.ProductDetailsViewModel viewModel = mViewModel;
        switch (sourceId) {
            // Example: tapping the where-to-buy button fires mCallback28, which was built with id
            // 1 and so lands here.
            case 1:
                if (viewModel != null) {
                    viewModel.onViewWhereToBuyClicked();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onViewSmartLabelClicked();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onFeaturedRecipeClicked();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onFeaturedRecipeSaveButtonClicked();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.onViewAllButtonClicked();
                }
                break;
        }
    }
    // bits 0-11 track the observed fields, bit 12 the view model, bit 13 the click listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
