/*
 * Turns a DetailedRecipe into content for the recipe details screen. setRecipe stores the recipe
 * and sets a dirty bit. executeBindings then reads the ingredients, image URL, title and quick
 * facts and sets visibility flags for the ingredient list and the quick facts include. It also
 * loads the image and sets the title together with a string-resource alternative. The share-button
 * and quick-facts includes are contained children, and their invalidation, lifecycle owner and
 * pending state follow this binding. Dirty bits are copied and cleared under the instance lock, so
 * updates arriving mid-pass trigger another pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludeShareButtonBinding;

public class DialogRecipeDetailsContentBindingImpl extends DialogRecipeDetailsContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots. 0 is the CoordinatorLayout root, 1 a
        // CollapsingToolbarLayout holding the share include at 6, 2 the image, 3 a
        // ConstraintLayout holding the quick facts include at 7, 4 the title, 5 the ingredient
        // list and 8 the close button.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_share_button"},
            new int[] {6},
            new int[] {R.layout.include_share_button});
        sIncludes.setIncludes(3, 
            new String[] {"include_recipe_quick_facts"},
            new int[] {7},
            new int[] {R.layout.include_recipe_quick_facts});
        sViewsWithIds = new SparseIntArray();
        // The close button carries no binding expression, so it is found only by its id and stored
        // at index 8.
        sViewsWithIds.put(R.id.fab_recipe_details_close, 8);
    }
    
    public final CollapsingToolbarLayout mboundView1;

    public final ConstraintLayout mboundView3;

    public DialogRecipeDetailsContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    public DialogRecipeDetailsContentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 2 covers only the two includes (ids 0 and 1 in onFieldChange).
        // The recipe is a plain variable and is not observed.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.melvero.flavormakers.common.databinding.IncludeShareButtonBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.melvero.flavormakers.databinding.IncludeRecipeQuickFactsBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.clRecipeDetailsRoot.setTag(null);
        setContainedBinding(this.efabRecipeDetailsShareButton);
        setContainedBinding(this.iRecipeDetailsQuickFacts);
        this.ivRecipeDetails.setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvRecipeDetailsIngredients.setTag(null);
        this.tvRecipeDetailsTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass binds every
        // recipe-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask tested by executeBindings, so a full invalidation
                // rebinds every recipe-driven view.
                mDirtyFlags = 8L;
        }
        efabRecipeDetailsShareButton.invalidateAll();
        iRecipeDetailsQuickFacts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (efabRecipeDetailsShareButton.hasPendingBindings()) {
            return true;
        }
        if (iRecipeDetailsQuickFacts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setRecipe(com.melvero.flavormakers.domain.model.DetailedRecipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            // Example: 0x4 & 0xc = 0x4, so the next pass reads the new recipe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        efabRecipeDetailsShareButton.setLifecycleOwner(lifecycleOwner);
        iRecipeDetailsQuickFacts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 sets a bit and returns true; any other id returns false.
     */
    public final boolean onChangeEfabRecipeDetailsShareButton(IncludeShareButtonBinding EfabRecipeDetailsShareButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIRecipeDetailsQuickFacts(IncludeRecipeQuickFactsBinding IRecipeDetailsQuickFacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the share and quick facts includes. Their bits 0x1 and 0x2 are outside
        // the 0xc mask, so these changes only lead to the children rebinding through
        // executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeEfabRecipeDetailsShareButton((IncludeShareButtonBinding) object, fieldId);
            case 1 :
                return onChangeIRecipeDetailsQuickFacts((IncludeRecipeQuickFactsBinding) object, fieldId);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.domain.model.DetailedRecipe recipe = mRecipe;
        boolean recipeQuickFactsIsEmpty = false;
        Object recipeIngredients = null;
        boolean recipeShouldDisplayRecipeDetailsIngredientsView = false;
        java.lang.String recipeImageUrl = null;
        com.melvero.flavormakers.domain.model.QuickFacts recipeQuickFacts = null;
        java.lang.String recipeTitle = null;

        // Runs on a full invalidation (0x8) or a new recipe (0x4). The quick facts flag ends up as
        // the negation of isEmpty: non-empty quick facts give true and empty ones give false. A
        // null recipe or null quick facts takes false for isEmpty and so also ends up true.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null recipe leaves ingredients, image URL, title and quick facts all null. The
                // ingredient list flag is then false.
                if (recipe != null) {
                    // read recipe.ingredients
                    recipeIngredients = recipe.getIngredients();
                    // read recipe.imageUrl
                    recipeImageUrl = recipe.getImageUrl();
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.quickFacts
                    recipeQuickFacts = recipe.getQuickFacts();
                }


                // read recipe.ingredients != null
                recipeShouldDisplayRecipeDetailsIngredientsView = (recipeIngredients) != (null);
            // read recipe.quickFacts.isEmpty()
            recipeQuickFactsIsEmpty = recipeQuickFacts != null ? recipeQuickFacts.isEmpty() : false;
            // read !recipe.quickFacts.isEmpty()
            recipeQuickFactsIsEmpty = !recipeQuickFactsIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the negated flag to goneUnless for the quick facts root, then hands the quick
            // facts, possibly null, to the include.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iRecipeDetailsQuickFacts.getRoot(), recipeQuickFactsIsEmpty);
            this.iRecipeDetailsQuickFacts.setQuickFacts(recipeQuickFacts);
            // Resolves the same placeholder drawable twice for both drawable arguments, with the
            // CENTER_CROP scale type and a null last argument.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivRecipeDetails, recipeImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRecipeDetails.getContext(), R.drawable.recipe_details_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRecipeDetails.getContext(), R.drawable.recipe_details_icon_placeholder), com.melvero.flavormakers.common.bindings.GlideScaleType.CENTER_CROP, null);
            // The flag is only ingredients != null, so an empty but non-null ingredient list still
            // passes true.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.rvRecipeDetailsIngredients, recipeShouldDisplayRecipeDetailsIngredientsView);
            // Passes the recipe title together with the toolbar title string resource as the
            // alternative.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.preferredOrAlternativeText(this.tvRecipeDetailsTitle, recipeTitle, this.tvRecipeDetailsTitle.getResources().getString(R.string.recipe_details_toolbar_title_text));
            // The content description gets the raw title, null included, not the alternative text
            // used for the title view.
            if (getBuildSdkInt() >= 4) {
                this.ivRecipeDetails.setContentDescription(recipeTitle);
            }
        }
        // The includes execute after the quick facts were handed over, so they bind in this same
        // pass.
        executeBindingsOn(efabRecipeDetailsShareButton);
        executeBindingsOn(iRecipeDetailsQuickFacts);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): efabRecipeDetailsShareButton
        flag 1 (0x2L): iRecipeDetailsQuickFacts
        flag 2 (0x4L): recipe
        flag 3 (0x8L): null
    flag mapping end*/
}
