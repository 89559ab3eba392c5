/*
 * Keeps the recipe details screen's views in step with a RecipeDetailsViewModel. Each observed
 * LiveData value of the view model has its own bit in a dirty mask, and the view model itself and
 * a full refresh each have one more. executeBindings reads only the values whose bits are set and
 * passes them to views, mostly through CustomBindingsKt helpers. Four included layouts (share
 * button, vote button, quick facts, loading state) are child bindings: they are invalidated, given
 * the lifecycle owner and flushed together with this binding. Whether the loyalty section shows
 * depends on a chain of checks: logged in, then not club house, then the limit, then whether the
 * recipe is on the list. Extra bits in the local mask decide which of those values get read. Four
 * views send clicks through numbered listeners back to view-model methods.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;
import com.melvero.flavormakers.domain.model.DetailedRecipe;
import com.melvero.flavormakers.domain.model.NutritionInformation;
import com.melvero.flavormakers.domain.model.QuickFacts;
import com.melvero.flavormakers.features.competition.RecipeCandidate;
import com.melvero.flavormakers.features.recipedetails.RecipeDetailsViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ContextAwareButtonBehavior;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the four numbered listeners built in the constructor
 * can all call back into _internalCallbackOnClick. Its dirty mask is shared between the change
 * handlers and executeBindings and is guarded by synchronized(this).
 */
public class FragmentRecipeDetailsBindingImpl extends FragmentRecipeDetailsBinding implements OnClickListener.Listener {

    /**
     * Describes which parent slot in the 52-slot bindings array hosts each included layout, and
     * which slot the included binding itself occupies.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 52 is the size of the bindings array, so the slot indexes used below run from 0 to 51.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // Parent slot 0 is the root CoordinatorLayout (clRecipeDetailsRoot). The loading state
        // layout included there is placed in slot 34 and becomes iRecipeDetailsLoadingState.
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_state"},
            new int[] {34},
            new int[] {com.melvero.flavormakers.R.layout.include_loading_state});
        // Parent slot 1 is the CollapsingToolbarLayout held in mboundView1. The card selectable
        // button included there fills slot 32 and becomes btnCompetitionVote.
        sIncludes.setIncludes(1, 
            new String[] {"include_card_selectable_button"},
            new int[] {32},
            new int[] {com.melvero.flavormakers.R.layout.include_card_selectable_button});
        // Parent slot 5 is the LinearLayout in mboundView5. The share button included there fills
        // slot 31 and becomes efabRecipeDetailsShareButton.
        sIncludes.setIncludes(5, 
            new String[] {"include_share_button"},
            new int[] {31},
            new int[] {com.melvero.flavormakers.R.layout.include_share_button});
        // Parent slot 8 is the ConstraintLayout in mboundView8. The quick facts layout included
        // there fills slot 33 and becomes iRecipeDetailsQuickFacts.
        sIncludes.setIncludes(8, 
            new String[] {"include_recipe_quick_facts"},
            new int[] {33},
            new int[] {com.melvero.flavormakers.R.layout.include_recipe_quick_facts});
        // Maps the resource ids of views that have an id but no binding expression to slots 35
        // through 51, so that mapBindings can place them in the array by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.abl_recipe_details, 35);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.nsv_recipe_details, 36);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_recipe_details_start_margin, 37);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_recipe_details_end_margin, 38);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.v_recipe_details_divider, 39);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.separator_1, 40);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_recipe_details_ingredients, 41);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_recipe_details_ingredients_header_bottom, 42);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.fl_recipe_details_ingredients, 43);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.cl_recipe_ingredients_add_all, 44);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.separator_2, 45);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_recipe_details_ingredients_bottom, 46);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_recipe_details_nutrition_information, 47);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.fl_recipe_information, 48);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.separator_3, 49);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_recipe_details_nutrition_information_bottom, 50);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_recipe_details_preparation, 51);
    }
    /**
     * Bits 0-21 mark the observed fields listed in the flag mapping, bit 22 marks a new view model
     * and bit 23 marks a full refresh. The -1 start value is replaced by 0x800000 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    /**
     * These bound views, together with mboundView1 above, are not fields of the base class and are
     * kept here instead. The constructor takes each one from its slot, so mboundView3 comes from
     * slot 3.
     */
    public final android.widget.LinearLayout mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.LinearLayout mboundView5;
    public final android.widget.Space mboundView6;
    public final android.widget.TextView mboundView12;
    public final android.widget.ImageView mboundView11;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    public final android.view.View.OnClickListener mCallback58;
    /**
     * Together with mCallback58 these are the four listeners. Source ids 1-4 given in the
     * constructor pick the branch in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback59;
    public final android.view.View.OnClickListener mCallback60;
    public final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the view tree under root and fills a 52-slot array, using the includes
     * table and the id table. The other constructor then casts each slot to its view type.
     */
    public FragmentRecipeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public FragmentRecipeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the count of observed local fields, ids 0 to 21, which are the same ids
        // handled by onFieldChange and passed to updateLiveDataRegistration. Each later argument
        // is cast from the slot that mapBindings filled; slot 35 is the AppBarLayout registered in
        // sViewsWithIds.
        super(bindingComponent, root, 22
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.melvero.flavormakers.common.databinding.IncludeCardSelectableButtonBinding) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.melvero.flavormakers.common.databinding.IncludeShareButtonBinding) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) bindings[34]
            , (com.melvero.flavormakers.databinding.IncludeRecipeQuickFactsBinding) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.melvero.flavormakers.common.customviews.FlavorMakerNestedScrollView) bindings[36]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[39]
            );
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free once
        // binding is set up.
        this.bRecipeDetailsAddToMealPlan.setTag(null);
        this.bRecipeDetailsToggleIMadeIt.setTag(null);
        this.bRecipeDetailsToggleShoppingListStatusForAll.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding, and its changes reach onFieldChange as local field 16.
        setContainedBinding(this.btnCompetitionVote);
        this.clRecipeDetailsRoot.setTag(null);
        this.clRecipeIMadeButton.setTag(null);
        setContainedBinding(this.efabRecipeDetailsShareButton);
        setContainedBinding(this.iRecipeDetailsLoadingState);
        setContainedBinding(this.iRecipeDetailsQuickFacts);
        this.ivRecipeImage.setTag(null);
        this.llRecipeDetailsComeptitionAuthor.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pbRecipeDetailsToggleIMadeIt.setTag(null);
        this.pbRecipeDetailsToggleShoppingListStatusForAll.setTag(null);
        this.rvRecipeDetailsIngredients.setTag(null);
        this.rvRecipeDetailsNutritionInformation.setTag(null);
        this.rvRecipeDetailsPreparation.setTag(null);
        this.separator4.setTag(null);
        this.tRecipeDetails.setTag(null);
        this.tvRecipeDetailsDescription.setTag(null);
        this.tvRecipeDetailsDidYouMakeThisRecipe.setTag(null);
        this.tvRecipeDetailsEmptyIngredientsMessage.setTag(null);
        this.tvRecipeDetailsEmptyNutritionInformationMessage.setTag(null);
        this.tvRecipeDetailsEmptyPreparationMessage.setTag(null);
        this.tvRecipeDetailsKeepTrack.setTag(null);
        this.tvRecipeDetailsServings.setTag(null);
        this.tvRecipeDetailsThanksForSharing.setTag(null);
        this.tvRecipeDetailsTitle.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 4);
        // Schedules the first full bind. The listeners are created before this call because the
        // full-refresh branch of executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 23. Every read and write section in executeBindings tests a mask
                // that contains 0x800000, so this one bit makes all of them run.
                mDirtyFlags = 0x800000L;
        }
        // The child bindings keep their own dirty state, so each one is invalidated separately
        // before the rebind is requested.
        efabRecipeDetailsShareButton.invalidateAll();
        btnCompetitionVote.invalidateAll();
        iRecipeDetailsQuickFacts.invalidateAll();
        iRecipeDetailsLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each child, so that a
            // pending change anywhere in the tree reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (efabRecipeDetailsShareButton.hasPendingBindings()) {
            return true;
        }
        if (btnCompetitionVote.hasPendingBindings()) {
            return true;
        }
        if (iRecipeDetailsQuickFacts.hasPendingBindings()) {
            return true;
        }
        if (iRecipeDetailsLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.recipedetails.RecipeDetailsViewModel ViewModel) {
        // Sets the field before raising bit 22, so the next executeBindings reads the new view
        // model. Bit 22 sits in every section mask except the full-refresh-only one, so listeners
        // and static text are not set up again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding that property id 55 changed, then schedules a rebind.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child so that LiveData inside the included layouts is
        // observed under the same lifecycle as this binding's LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        efabRecipeDetailsShareButton.setLifecycleOwner(lifecycleOwner);
        btnCompetitionVote.setLifecycleOwner(lifecycleOwner);
        iRecipeDetailsQuickFacts.setLifecycleOwner(lifecycleOwner);
        iRecipeDetailsLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuickFacts((androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.QuickFacts>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecipeOnList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelServings((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIRecipeDetailsLoadingState((com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingVoteButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelUserLoggedInLoyalty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNutritionInformation((androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.NutritionInformation>) object, fieldId);
            case 9 :
                return onChangeViewModelIMadeItProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHideMealPlan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelInstructions((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 12 :
                return onChangeViewModelEnabledVoteButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeIRecipeDetailsQuickFacts((com.melvero.flavormakers.databinding.IncludeRecipeQuickFactsBinding) object, fieldId);
            case 14 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHasReachedLimit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeBtnCompetitionVote((com.melvero.flavormakers.common.databinding.IncludeCardSelectableButtonBinding) object, fieldId);
            case 17 :
                return onChangeViewModelAddAllItemsIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeEfabRecipeDetailsShareButton((com.melvero.flavormakers.common.databinding.IncludeShareButtonBinding) object, fieldId);
            case 19 :
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelShoppingListProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelIngredients((androidx.lifecycle.LiveData<java.util.List<com.melvero.flavormakers.domain.model.DetailedRecipe.Ingredient>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0. Any other field id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuickFacts(androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.QuickFacts> ViewModelQuickFacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsRecipeOnList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecipeOnList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelServings(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelServings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIRecipeDetailsLoadingState(com.melvero.flavormakers.databinding.IncludeLoadingStateBinding IRecipeDetailsLoadingState, int fieldId) {
        // Bit 0x20 is left out of every mask executeBindings tests for reading values. A
        // loading-state change therefore only triggers a pass in which executeBindingsOn flushes
        // that child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingVoteButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingVoteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserLoggedInLoyalty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserLoggedInLoyalty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNutritionInformation(androidx.lifecycle.LiveData<com.melvero.flavormakers.domain.model.NutritionInformation> ViewModelNutritionInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIMadeItProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIMadeItProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHideMealPlan(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideMealPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInstructions(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledVoteButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabledVoteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIRecipeDetailsQuickFacts(com.melvero.flavormakers.databinding.IncludeRecipeQuickFactsBinding IRecipeDetailsQuickFacts, int fieldId) {
        // Like the other included-binding bits, 0x2000 starts a pass that refreshes nothing here
        // except the child binding itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasReachedLimit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasReachedLimit, int fieldId) {
        // Bit 0x8000 belongs to the loyalty mask 0xc08084 and not to 0xc00084. A change in the
        // limit therefore re-derives the keep-track message but not the I-made-it views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtnCompetitionVote(com.melvero.flavormakers.common.databinding.IncludeCardSelectableButtonBinding BtnCompetitionVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddAllItemsIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddAllItemsIsEnabled, int fieldId) {
        // Shares the block under mask 0xd20000 with shopping list progress, so a change in either
        // one re-reads both values for the button setup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEfabRecipeDetailsShareButton(com.melvero.flavormakers.common.databinding.IncludeShareButtonBinding EfabRecipeDetailsShareButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShoppingListProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShoppingListProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIngredients(androidx.lifecycle.LiveData<java.util.List<com.melvero.flavormakers.domain.model.DetailedRecipe.Ingredient>> ViewModelIngredients, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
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
        // Copies and clears the mask under the lock. A change that arrives during this pass sets a
        // new bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so that a concurrent setViewModel cannot swap the view model part
        // way through the pass.
        RecipeDetailsViewModel viewModel = mViewModel;
        boolean notComingFromMealPlan = false;
        boolean servingsIsNotNull = false;
        boolean nutritionInformationIsNotNull = false;
        boolean nutritionInformationIsNull = false;
        ContextAwareButtonBehavior viewModelVoteButtonBehavior = null;
        boolean viewModelCompetitionOn = false;
        boolean notCompetitionOn = false;
        boolean instructionsIsNotNull = false;
        QuickFacts viewModelQuickFactsValue = null;
        boolean shoppingListProgressIsNotVisible = false;
        boolean iMadeItProgressIsNotVisible = false;
        Boolean viewModelLoadingVoteButtonValue = null;
        boolean iMadeItProgressIsVisible = false;
        boolean ingredientsIsNotNull = false;
        boolean ingredientsIsNull = false;
        boolean authorNameIsNotEmpty = false;
        String viewModelDescriptionValue = null;
        String viewModelCompetitionName = null;
        boolean buttonTextValueIsEmpty = false;
        String viewModelImageUrlValue = null;
        ContextAwareButtonBehavior viewModelShareButtonBehavior = null;
        boolean userLoggedInLoyalty = false;
        boolean addAllItemsIsEnabled = false;
        Boolean viewModelEnabledVoteButtonValue = null;
        String viewModelAuthorImage = null;
        String viewModelAuthorName = null;
        String viewModelTitleValue = null;
        String buttonTextValue = null;
        boolean descriptionIsNotNull = false;
        boolean instructionsIsNull = false;
        boolean shoppingListProgressIsVisible = false;
        String servingsText = null;
        boolean viewModelShowCompetition = false;

        // 0xfadfdf leaves out bits 5, 13, 16 and 18, which belong to the included bindings. When
        // only a child changed, no view-model values are read again.
        if ((dirtyFlags & 0xfadfdfL) != 0) {
            // Each section mask is 0xc00000 (new view model or full refresh) plus that value's own
            // bit. Here the own bit is 0x1, the button text.
            if ((dirtyFlags & 0xc00001L) != 0) {
                LiveData<String> viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Re-registers local field 0 on the current LiveData, which replaces any earlier
                // observed instance. A null view model passes null here, so nothing is observed
                // for that field.
                updateLiveDataRegistration(0, viewModelButtonText);
                if (viewModelButtonText != null) {
                    buttonTextValue = viewModelButtonText.getValue();
                }
                // A null text leaves buttonTextValueIsEmpty false, so null is later passed on
                // unchanged. Only an empty string is replaced by the competition_vote string.
                if (buttonTextValue != null) {
                    buttonTextValueIsEmpty = buttonTextValue.isEmpty();
                }
                if (buttonTextValueIsEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData<QuickFacts> viewModelQuickFacts = null;
                if (viewModel != null) {
                    viewModelQuickFacts = viewModel.getQuickFacts();
                }
                updateLiveDataRegistration(1, viewModelQuickFacts);
                if (viewModelQuickFacts != null) {
                    viewModelQuickFactsValue = viewModelQuickFacts.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<Integer> viewModelServings = null;
                if (viewModel != null) {
                    viewModelServings = viewModel.getServings();
                }
                updateLiveDataRegistration(3, viewModelServings);
                Integer viewModelServingsValue = null;
                if (viewModelServings != null) {
                    viewModelServingsValue = viewModelServings.getValue();
                }
                // safeUnbox turns a missing value into 0, so the plural string is still built. In
                // that case servingsIsNotNull is false and the text view is hidden. Example: 4
                // servings calls getQuantityString with quantity 4 and format argument 4.
                int viewModelServingsValueUnboxed = ViewDataBinding.safeUnbox(viewModelServingsValue);
                servingsIsNotNull = viewModelServingsValue != null;
                servingsText = tvRecipeDetailsServings.getResources()
                        .getQuantityString(R.plurals.recipe_details_servings_text, viewModelServingsValueUnboxed,
                        viewModelServingsValueUnboxed);
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                LiveData<Boolean> viewModelLoadingVoteButton = null;
                if (viewModel != null) {
                    viewModelLoadingVoteButton = viewModel.getLoadingVoteButton();
                }
                updateLiveDataRegistration(6, viewModelLoadingVoteButton);
                if (viewModelLoadingVoteButton != null) {
                    viewModelLoadingVoteButtonValue = viewModelLoadingVoteButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc08084L) != 0) {
                LiveData<Boolean> viewModelUserLoggedInLoyalty = null;
                if (viewModel != null) {
                    viewModelUserLoggedInLoyalty = viewModel.getUserLoggedInLoyalty();
                }
                updateLiveDataRegistration(7, viewModelUserLoggedInLoyalty);
                // safeUnbox maps a null LiveData or a missing value to false, which treats the
                // user as logged out and skips the club house read.
                userLoggedInLoyalty = ViewDataBinding.safeUnbox(viewModelUserLoggedInLoyalty != null
                        ? viewModelUserLoggedInLoyalty.getValue() : null);
                // a logged-in loyalty user makes the club house check below run
                if (userLoggedInLoyalty) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // These values come from plain getters with no LiveData registration. They are read
            // again only when a new view model is set or a full refresh runs.
            if ((dirtyFlags & 0xc00000L) != 0) {
                RecipeCandidate viewModelContestRecipe = null;
                if (viewModel != null) {
                    viewModelContestRecipe = viewModel.getContestRecipe();
                    viewModelVoteButtonBehavior = viewModel.getVoteButtonBehavior();
                    viewModelShareButtonBehavior = viewModel.getShareButtonBehavior();
                    viewModelCompetitionOn = viewModel.isCompetitionOn();
                    viewModelAuthorImage = viewModel.getAuthorImage();
                    viewModelShowCompetition = viewModel.getShowCompetition();
                    viewModelCompetitionName = viewModel.getCompetitionName();
                    viewModelAuthorName = viewModel.getAuthorName();
                }
                String contestRecipeAuthorName = null;
                if (viewModelContestRecipe != null) {
                    contestRecipeAuthorName = viewModelContestRecipe.getAuthorName();
                }
                // competitionOn and notCompetitionOn are opposites, so exactly one of the vote
                // button and the share button is made visible further down.
                notCompetitionOn = !viewModelCompetitionOn;
                // Only an empty author name gives false. A null name, including when there is no
                // contest recipe, gives true, which leaves showCompetition alone to decide whether
                // the author row shows.
                authorNameIsNotEmpty = !(contestRecipeAuthorName != null ? contestRecipeAuthorName.isEmpty() : false);
                if (authorNameIsNotEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<NutritionInformation> viewModelNutritionInformation = null;
                if (viewModel != null) {
                    viewModelNutritionInformation = viewModel.getNutritionInformation();
                }
                updateLiveDataRegistration(8, viewModelNutritionInformation);
                NutritionInformation viewModelNutritionInformationValue = null;
                if (viewModelNutritionInformation != null) {
                    viewModelNutritionInformationValue = viewModelNutritionInformation.getValue();
                }
                // A value of null shows the empty-nutrition message. Any non-null value shows the
                // RecyclerView, so the two views are never visible together.
                nutritionInformationIsNull = viewModelNutritionInformationValue == null;
                nutritionInformationIsNotNull = viewModelNutritionInformationValue != null;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<Boolean> viewModelIMadeItProgressIsVisible = null;
                if (viewModel != null) {
                    viewModelIMadeItProgressIsVisible = viewModel.getIMadeItProgressIsVisible();
                }
                updateLiveDataRegistration(9, viewModelIMadeItProgressIsVisible);
                // A missing value counts as not in progress: the spinner is hidden and the button
                // receives true as its not-in-progress argument.
                iMadeItProgressIsVisible = ViewDataBinding.safeUnbox(viewModelIMadeItProgressIsVisible != null
                        ? viewModelIMadeItProgressIsVisible.getValue() : null);
                iMadeItProgressIsNotVisible = !iMadeItProgressIsVisible;
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData<List<String>> viewModelInstructions = null;
                if (viewModel != null) {
                    viewModelInstructions = viewModel.getInstructions();
                }
                updateLiveDataRegistration(11, viewModelInstructions);
                List<String> viewModelInstructionsValue = null;
                if (viewModelInstructions != null) {
                    viewModelInstructionsValue = viewModelInstructions.getValue();
                }
                // The same null rule applies as for nutrition: an empty but non-null list still
                // shows the preparation RecyclerView.
                instructionsIsNull = viewModelInstructionsValue == null;
                instructionsIsNotNull = viewModelInstructionsValue != null;
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<Boolean> viewModelEnabledVoteButton = null;
                if (viewModel != null) {
                    viewModelEnabledVoteButton = viewModel.getEnabledVoteButton();
                }
                updateLiveDataRegistration(12, viewModelEnabledVoteButton);
                if (viewModelEnabledVoteButton != null) {
                    viewModelEnabledVoteButtonValue = viewModelEnabledVoteButton.getValue();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(14, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
                descriptionIsNotNull = viewModelDescriptionValue != null;
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                // Read through a plain getter, and treated as not coming from the meal plan when
                // the view model is null. Example: getComingFromMealPlan() true sets only
                // 0x10000000, so hideMealPlan is neither read nor registered.
                notComingFromMealPlan = !(viewModel != null ? viewModel.getComingFromMealPlan() : false);
                // only when not coming from the meal plan is hideMealPlan read below
                if (notComingFromMealPlan) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // 0xd20000 is 0xc00000 plus the addAllItemsIsEnabled bit 0x20000 and the progress bit
            // 0x100000, because the shopping-list button uses both values.
            if ((dirtyFlags & 0xd20000L) != 0) {
                LiveData<Boolean> viewModelAddAllItemsIsEnabled = null;
                LiveData<Boolean> viewModelShoppingListProgressIsVisible = null;
                if (viewModel != null) {
                    viewModelAddAllItemsIsEnabled = viewModel.getAddAllItemsIsEnabled();
                    viewModelShoppingListProgressIsVisible = viewModel.getShoppingListProgressIsVisible();
                }
                updateLiveDataRegistration(17, viewModelAddAllItemsIsEnabled);
                updateLiveDataRegistration(20, viewModelShoppingListProgressIsVisible);
                Boolean viewModelAddAllItemsIsEnabledValue = viewModelAddAllItemsIsEnabled != null
                        ? viewModelAddAllItemsIsEnabled.getValue() : null;
                Boolean viewModelShoppingListProgressIsVisibleValue = viewModelShoppingListProgressIsVisible != null
                        ? viewModelShoppingListProgressIsVisible.getValue() : null;
                addAllItemsIsEnabled = ViewDataBinding.safeUnbox(viewModelAddAllItemsIsEnabledValue);
                shoppingListProgressIsVisible = ViewDataBinding.safeUnbox(viewModelShoppingListProgressIsVisibleValue);
                shoppingListProgressIsNotVisible = !shoppingListProgressIsVisible;
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                LiveData<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(19, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlValue = viewModelImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xe00000L) != 0) {
                LiveData<List<DetailedRecipe.Ingredient>> viewModelIngredients = null;
                if (viewModel != null) {
                    viewModelIngredients = viewModel.getIngredients();
                }
                updateLiveDataRegistration(21, viewModelIngredients);
                List<DetailedRecipe.Ingredient> viewModelIngredientsValue = null;
                if (viewModelIngredients != null) {
                    viewModelIngredientsValue = viewModelIngredients.getValue();
                }
                // As with instructions, only a null list shows the empty-ingredients message. An
                // empty list keeps the RecyclerView visible.
                ingredientsIsNull = viewModelIngredientsValue == null;
                ingredientsIsNotNull = viewModelIngredientsValue != null;
            }
        }
        boolean showCompetitionAuthor = false;
        if ((dirtyFlags & 0xc00000L) != 0) {
            // The author row shows only when showCompetition is true and the author name is not
            // empty.
            showCompetitionAuthor = authorNameIsNotEmpty ? viewModelShowCompetition : false;
        }
        // When the section is dirty and the text is empty, the competition_vote string replaces
        // it. Otherwise the value is nulled, but it is not written, because the write uses the
        // same mask.
        if ((dirtyFlags & 0xc00001L) != 0) {
            if (buttonTextValueIsEmpty) {
                buttonTextValue = getRoot().getResources().getString(R.string.competition_vote);
            }
        } else {
            buttonTextValue = null;
        }
        boolean loyaltyUserNotClubHouse = false;
        // 0x800000000 is set only when the user is a logged-in loyalty user, so isClubHouse is
        // consulted only for such users.
        if ((dirtyFlags & 0x800000000L) != 0) {
            loyaltyUserNotClubHouse = !(viewModel != null ? viewModel.isClubHouse() : false);
        }
        boolean showAddToMealPlan = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            LiveData<Boolean> viewModelHideMealPlan = null;
            if (viewModel != null) {
                viewModelHideMealPlan = viewModel.getHideMealPlan();
            }
            updateLiveDataRegistration(10, viewModelHideMealPlan);
            // A missing hideMealPlan value unboxes to false, so the button shows unless the
            // LiveData holds true.
            showAddToMealPlan = !ViewDataBinding.safeUnbox(viewModelHideMealPlan != null
                    ? viewModelHideMealPlan.getValue() : null);
        }
        // Forces the value to false when this section is not dirty, where it goes unused, or when
        // the screen was opened from the meal plan. Example: comingFromMealPlan false and
        // hideMealPlan false give true, so the button is visible.
        if ((dirtyFlags & 0xc00400L) == 0 || !notComingFromMealPlan) {
            showAddToMealPlan = false;
        }
        if ((dirtyFlags & 0xc08084L) != 0) {
            // A user who is not logged in never counts as a loyalty user outside the club house,
            // even if loyaltyUserNotClubHouse was left set by an earlier branch.
            if (!userLoggedInLoyalty) {
                loyaltyUserNotClubHouse = false;
            }
            // The 0x80000000 branch reads hasReachedLimit, but only for loyalty users outside the
            // club house.
            if (loyaltyUserNotClubHouse) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
            // 0xc00084 leaves out the limit bit. The recipe-on-list reads for the I-made-it views
            // are therefore requested only when the view model, the loyalty value or the list
            // state changed.
            if ((dirtyFlags & 0xc00084L) != 0) {
                if (loyaltyUserNotClubHouse) {
                    dirtyFlags |= 0x200000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x100000000L | 0x1000000000L;
                }
            }
        } else {
            loyaltyUserNotClubHouse = false;
        }
        LiveData<Boolean> viewModelIsRecipeOnList = null;
        Boolean viewModelIsRecipeOnListValue = null;
        boolean recipeOnList = false;
        boolean recipeNotOnList = false;
        // Either high bit here is set only when loyaltyUserNotClubHouse is true, so isRecipeOnList
        // is registered and read only for those users. Otherwise recipeOnList and recipeNotOnList
        // stay false.
        if ((dirtyFlags & 0x2200000000L) != 0) {
            if (viewModel != null) {
                viewModelIsRecipeOnList = viewModel.isRecipeOnList();
            }
            updateLiveDataRegistration(2, viewModelIsRecipeOnList);
            if (viewModelIsRecipeOnList != null) {
                viewModelIsRecipeOnListValue = viewModelIsRecipeOnList.getValue();
            }
            recipeOnList = ViewDataBinding.safeUnbox(viewModelIsRecipeOnListValue);
            if ((dirtyFlags & 0x2000000000L) != 0) {
                recipeNotOnList = !recipeOnList;
            }
        }
        boolean hasNotReachedLimit = false;
        // safeUnbox maps a missing limit value to false, which counts as not reached.
        if ((dirtyFlags & 0x80000000L) != 0) {
            LiveData<Boolean> viewModelHasReachedLimit = null;
            if (viewModel != null) {
                viewModelHasReachedLimit = viewModel.getHasReachedLimit();
            }
            updateLiveDataRegistration(15, viewModelHasReachedLimit);
            hasNotReachedLimit = !ViewDataBinding.safeUnbox(viewModelHasReachedLimit != null
                    ? viewModelHasReachedLimit.getValue() : null);
        }
        if ((dirtyFlags & 0xc08084L) != 0) {
            // The limit matters only for loyalty users outside the club house. For anyone else
            // hasNotReachedLimit is false and the keep-track message stays hidden.
            if (!loyaltyUserNotClubHouse) {
                hasNotReachedLimit = false;
            }
            // below the limit, the recipe list state is needed for the keep track message
            if (hasNotReachedLimit) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
        } else {
            hasNotReachedLimit = false;
        }
        long iMadeItFlags = dirtyFlags & 0xc00084L;
        boolean showIMadeItButton = false;
        // Example: loyalty true, club house false and recipe not on the list give
        // showIMadeItButton true and recipeOnList false. The I-made-it card shows and the thanks
        // text is hidden, and once the recipe is on the list the two swap.
        if (iMadeItFlags != 0) {
            if (!loyaltyUserNotClubHouse) {
                recipeOnList = false;
            }
            showIMadeItButton = loyaltyUserNotClubHouse ? recipeNotOnList : false;
        } else {
            recipeOnList = false;
        }
        // The list state is read again here because the earlier read is skipped when only
        // hasReachedLimit changed. The earlier unboxed value serves as the fallback if the
        // LiveData is null.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsRecipeOnList = viewModel.isRecipeOnList();
            }
            updateLiveDataRegistration(2, viewModelIsRecipeOnList);
            recipeNotOnList = !ViewDataBinding.safeUnbox(viewModelIsRecipeOnList != null
                    ? viewModelIsRecipeOnList.getValue() : viewModelIsRecipeOnListValue);
        }
        long keepTrackFlags = dirtyFlags & 0xc08084L;
        boolean showKeepTrack = false;
        // Example: loyalty true, not club house, limit not reached and recipe not on the list give
        // showKeepTrack true. Reaching the limit or adding the recipe hides the message.
        if (keepTrackFlags != 0) {
            showKeepTrack = hasNotReachedLimit ? recipeNotOnList : false;
        }
        // The same mask as the meal-plan read, so the button's visibility is written whenever
        // showAddToMealPlan was derived.
        if ((dirtyFlags & 0xc00400L) != 0) {
            CustomBindingsKt.goneUnless(this.bRecipeDetailsAddToMealPlan, showAddToMealPlan);
        }
        // Bit 23 is set only by invalidateAll. Listeners, the fixed button text, padding, clipping
        // and the toolbar gradient are therefore applied once per full refresh and not when the
        // view model changes.
        if ((dirtyFlags & 0x800000L) != 0) {
            // The callbacks read mViewModel when clicked, so they work with whatever view model is
            // set later without being attached again.
            this.bRecipeDetailsAddToMealPlan.setOnClickListener(mCallback59);
            this.bRecipeDetailsToggleIMadeIt.setOnClickListener(mCallback60);
            this.bRecipeDetailsToggleShoppingListStatusForAll.setOnClickListener(mCallback61);
            Button bRecipeDetailsToggleShoppingListStatusForAll = this.bRecipeDetailsToggleShoppingListStatusForAll;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bRecipeDetailsToggleShoppingListStatusForAll,
                    bRecipeDetailsToggleShoppingListStatusForAll.getResources()
                    .getString(R.string.recipe_details_add_all_to_shopping_list));
            this.btnCompetitionVote.setHorizontalPadding(getRoot().getResources().getDimension(R.dimen.margin_default));
            CustomBindingsKt.setupClipToOutline(this.mboundView11, true);
            this.mboundView4.setOnClickListener(mCallback58);
            MaterialToolbar tRecipeDetails = this.tRecipeDetails;
            CustomBindingsKt.expandedHighlight(tRecipeDetails,
                    AppCompatResources.getDrawable(tRecipeDetails.getContext(), R.drawable.shape_toolbar_background_gradient));
        }
        // The I-made-it button is passed true as its enabled flag, the inverse of the progress
        // value and the red color. The spinner beside it is shown only while the progress value is
        // true.
        if ((dirtyFlags & 0xc00200L) != 0) {
            MaterialButton bRecipeDetailsToggleIMadeIt = this.bRecipeDetailsToggleIMadeIt;
            CustomBindingsKt.setupButtonAsEnabled(bRecipeDetailsToggleIMadeIt, true, Boolean.TRUE,
                    iMadeItProgressIsNotVisible,
                    getColorFromResource(bRecipeDetailsToggleIMadeIt, R.color.red), Boolean.TRUE);
            CustomBindingsKt.goneUnless(this.pbRecipeDetailsToggleIMadeIt, iMadeItProgressIsVisible);
        }
        // Unlike the I-made-it button, the enabled flag here comes from addAllItemsIsEnabled, so
        // the shopping-list button can be disabled independently of its progress state.
        if ((dirtyFlags & 0xd20000L) != 0) {
            MaterialButton bRecipeDetailsToggleShoppingListStatusForAll = this.bRecipeDetailsToggleShoppingListStatusForAll;
            CustomBindingsKt.setupButtonAsEnabled(bRecipeDetailsToggleShoppingListStatusForAll, addAllItemsIsEnabled,
                    Boolean.TRUE, shoppingListProgressIsNotVisible,
                    getColorFromResource(bRecipeDetailsToggleShoppingListStatusForAll, R.color.red), Boolean.TRUE);
        }
        // Runs only when the view model changes or a full refresh happens, because these values
        // have no LiveData behind them.
        if ((dirtyFlags & 0xc00000L) != 0) {
            CustomBindingsKt.goneUnless(this.btnCompetitionVote.getRoot(), viewModelCompetitionOn);
            this.btnCompetitionVote.setButtonBehavior(viewModelVoteButtonBehavior);
            CustomBindingsKt.goneUnless(this.efabRecipeDetailsShareButton.getRoot(), notCompetitionOn);
            this.efabRecipeDetailsShareButton.setButtonBehavior(viewModelShareButtonBehavior);
            CustomBindingsKt.goneUnless(this.llRecipeDetailsComeptitionAuthor, showCompetitionAuthor);
            ImageView mboundView11 = this.mboundView11;
            // The same competition_logged_out drawable is passed for both drawable arguments when
            // the author image loads with center crop.
            CustomBindingsKt.loadImage(mboundView11, viewModelAuthorImage,
                    AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.competition_logged_out),
                    AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.competition_logged_out),
                    GlideScaleType.CENTER_CROP, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAuthorName);
            // mboundView3 goes through invisibleUnless but mboundView6 through goneUnless, with
            // the same showCompetition value for both.
            CustomBindingsKt.invisibleUnless(this.mboundView3, viewModelShowCompetition);
            CustomBindingsKt.underlineText(this.mboundView4, viewModelCompetitionName);
            CustomBindingsKt.goneUnless(this.mboundView6, viewModelShowCompetition);
        }
        // These vote-button properties are set on the child binding, and its own executeBindingsOn
        // call at the end applies them in this same pass. The Boolean values may be null when the
        // LiveData holds no value yet.
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.btnCompetitionVote.setButtonText(buttonTextValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.btnCompetitionVote.setIsLoading(viewModelLoadingVoteButtonValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.btnCompetitionVote.setPressed(viewModelEnabledVoteButtonValue);
        }
        // iMadeItFlags gates both views, so the card and the thanks text are always written
        // together from the same derived values.
        if (iMadeItFlags != 0) {
            CustomBindingsKt.goneUnless(this.clRecipeIMadeButton, showIMadeItButton);
            CustomBindingsKt.goneUnless(this.tvRecipeDetailsThanksForSharing, recipeOnList);
        }
        // The quick facts value is handed to the child binding, which applies it when it is
        // flushed at the end of this method.
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.iRecipeDetailsQuickFacts.setQuickFacts(viewModelQuickFactsValue);
        }
        // A null URL is passed through unchanged, along with the recipe_details_icon_placeholder
        // drawable for both drawable arguments.
        if ((dirtyFlags & 0xc80000L) != 0) {
            ImageView ivRecipeImage = this.ivRecipeImage;
            CustomBindingsKt.loadImage(ivRecipeImage, viewModelImageUrlValue,
                    AppCompatResources.getDrawable(ivRecipeImage.getContext(), R.drawable.recipe_details_icon_placeholder),
                    AppCompatResources.getDrawable(ivRecipeImage.getContext(), R.drawable.recipe_details_icon_placeholder),
                    GlideScaleType.CENTER_CROP, null);
        }
        // 0xd00000 leaves out the addAllItemsIsEnabled bit, so a change in that value alone does
        // not touch the spinner.
        if ((dirtyFlags & 0xd00000L) != 0) {
            CustomBindingsKt.goneUnless(this.pbRecipeDetailsToggleShoppingListStatusForAll, shoppingListProgressIsVisible);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            CustomBindingsKt.goneUnless(this.rvRecipeDetailsIngredients, ingredientsIsNotNull);
            CustomBindingsKt.goneUnless(this.tvRecipeDetailsEmptyIngredientsMessage, ingredientsIsNull);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            CustomBindingsKt.goneUnless(this.rvRecipeDetailsNutritionInformation, nutritionInformationIsNotNull);
            CustomBindingsKt.goneUnless(this.tvRecipeDetailsEmptyNutritionInformationMessage, nutritionInformationIsNull);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            CustomBindingsKt.goneUnless(this.rvRecipeDetailsPreparation, instructionsIsNotNull);
            CustomBindingsKt.goneUnless(this.tvRecipeDetailsEmptyPreparationMessage, instructionsIsNull);
        }
        // The separator and the "did you make this" prompt depend only on loyaltyUserNotClubHouse,
        // so their mask needs only the loyalty bit 0x80 on top of 0xc00000.
        if ((dirtyFlags & 0xc00080L) != 0) {
            CustomBindingsKt.goneUnless(this.separator4, loyaltyUserNotClubHouse);
            CustomBindingsKt.goneUnless(this.tvRecipeDetailsDidYouMakeThisRecipe, loyaltyUserNotClubHouse);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // The text is set even when the description is null, and the view is hidden in that
            // case.
            CustomBindingsKt.goneUnless(this.tvRecipeDetailsDescription, descriptionIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeDetailsDescription, viewModelDescriptionValue);
        }
        // Uses the loyalty mask 0xc08084, which includes the limit bit, so a change in the limit
        // updates this message.
        if (keepTrackFlags != 0) {
            CustomBindingsKt.goneUnless(this.tvRecipeDetailsKeepTrack, showKeepTrack);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            // invisibleUnless takes the null check, while the text is set from the plural computed
            // earlier, including the quantity-0 form built for a missing value.
            CustomBindingsKt.invisibleUnless(this.tvRecipeDetailsServings, servingsIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeDetailsServings, servingsText);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextView tvRecipeDetailsTitle = this.tvRecipeDetailsTitle;
            // The toolbar title string is passed as the alternative to the title LiveData value.
            CustomBindingsKt.preferredOrAlternativeText(tvRecipeDetailsTitle, viewModelTitleValue,
                    tvRecipeDetailsTitle.getResources().getString(R.string.recipe_details_toolbar_title_text));
        }
        // The children are flushed after this binding's writes, so values just set on them, such
        // as the vote button text and the quick facts, take effect in the same pass.
        executeBindingsOn(efabRecipeDetailsShareButton);
        executeBindingsOn(btnCompetitionVote);
        executeBindingsOn(iRecipeDetailsQuickFacts);
        executeBindingsOn(iRecipeDetailsLoadingState);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is bRecipeDetailsAddToMealPlan.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.recipedetails.RecipeDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAddToMealPlanButtonClicked()
                    viewModel.onAddToMealPlanButtonClicked();
                }
                break;
            }
            // Source 3 is bRecipeDetailsToggleIMadeIt.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.recipedetails.RecipeDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIMadeItButtonClicked();
                }
                break;
            }
            // Source 1 is the competition name text in mboundView4.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.recipedetails.RecipeDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContestLinkPressed();
                }
                break;
            }
            // Source 4 is bRecipeDetailsToggleShoppingListStatusForAll.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.recipedetails.RecipeDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleShoppingListStatusForAllButtonClicked();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.quickFacts
        flag 2 (0x4L): viewModel.isRecipeOnList
        flag 3 (0x8L): viewModel.servings
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): iRecipeDetailsLoadingState
        flag 6 (0x40L): viewModel.loadingVoteButton
        flag 7 (0x80L): viewModel.userLoggedInLoyalty
        flag 8 (0x100L): viewModel.nutritionInformation
        flag 9 (0x200L): viewModel.iMadeItProgressIsVisible
        flag 10 (0x400L): viewModel.hideMealPlan
        flag 11 (0x800L): viewModel.instructions
        flag 12 (0x1000L): viewModel.enabledVoteButton
        flag 13 (0x2000L): iRecipeDetailsQuickFacts
        flag 14 (0x4000L): viewModel.description
        flag 15 (0x8000L): viewModel.hasReachedLimit
        flag 16 (0x10000L): btnCompetitionVote
        flag 17 (0x20000L): viewModel.addAllItemsIsEnabled
        flag 18 (0x40000L): efabRecipeDetailsShareButton
        flag 19 (0x80000L): viewModel.imageUrl
        flag 20 (0x100000L): viewModel.shoppingListProgressIsVisible
        flag 21 (0x200000L): viewModel.ingredients
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
