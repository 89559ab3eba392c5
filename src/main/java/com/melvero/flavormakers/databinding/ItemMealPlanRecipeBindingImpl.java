/*
 * Binds one recipe row. On each rebind it reads the name, ingredient count and image URL from a
 * MealPlanRecipeViewModel, turns the count into a plural string, and writes these into the title,
 * counter and image views, reusing the texts as content descriptions. Bits in mDirtyFlags choose
 * which steps run: 0x1 marks a new view model and 0x2 a full refresh that also sets up one-time
 * view state. A tap on the row root calls onRecipeClicked on the current view model.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemMealPlanRecipeBindingImpl extends ItemMealPlanRecipeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings needs no extra lookup
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View.OnClickListener mCallback122;

    public ItemMealPlanRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, as read by the next constructor: 0 for the root, 1 for the image,
        // 2 for the title and 3 for the counter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMealPlanRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivItemMealPlanRecipe.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemMealPlanRecipeIngredientsCounter.setTag(null);
        this.tvItemMealPlanRecipeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but because executeBindings tests 0x3 it also
                // refreshes the texts and the image.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable MealPlanRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0, so a missing view model still gives a defined value to
        // every setter below.
        java.lang.String viewModelGetRecipeNameViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals11110javaLangObjectViewModelGetRecipeName221 = null;
        java.lang.String tvItemMealPlanRecipeIngredientsCounterAndroidStringPluralsItemMealPlanRecipeIngredientsCounterViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals111 = null;
        java.lang.String viewModelGetImageUrl4 = null;
        int viewModelIngredientCountMealPlan0 = 0;
        int viewModelIngredientCountMealPlan1 = 0;
        com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeViewModel viewModel = mViewModel;

        // 0x3 covers both a new view model (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the name and URL stay null and the count stays 0.
                if (viewModel != null) {
                    // read viewModel.getRecipeName()
                    viewModelGetRecipeNameViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals11110javaLangObjectViewModelGetRecipeName221 = viewModel.getRecipeName();
                    // read viewModel.getIngredientsNeeded()
                    viewModelIngredientCountMealPlan0 = viewModel.getIngredientsNeeded();
                    // read viewModel.getImageUrl()
                    viewModelGetImageUrl4 = viewModel.getImageUrl();
                }


                // plural text for the number of ingredients needed
                viewModelIngredientCountMealPlan1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIngredientCountMealPlan0);
                // The count is passed twice: once to pick the plural form for the current locale
                // and once as the format argument. A count of 3 therefore selects the form for 3
                // and formats 3 into it.
                tvItemMealPlanRecipeIngredientsCounterAndroidStringPluralsItemMealPlanRecipeIngredientsCounterViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals111 = tvItemMealPlanRecipeIngredientsCounter.getResources().getQuantityString(R.plurals.item_meal_plan_recipe_ingredients_counter, viewModelIngredientCountMealPlan1, viewModelIngredientCountMealPlan1);
        }
        // Only a full refresh reaches here, so outline clipping and the root click listener are
        // set once, not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivItemMealPlanRecipe, true);
            this.mboundView0.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same placeholder drawable is passed for both drawable arguments, and a null URL
            // from a missing view model is passed through as is.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivItemMealPlanRecipe, viewModelGetImageUrl4, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemMealPlanRecipe.getContext(), R.drawable.recipe_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemMealPlanRecipe.getContext(), R.drawable.recipe_icon_placeholder), null, null);



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMealPlanRecipeIngredientsCounter, tvItemMealPlanRecipeIngredientsCounterAndroidStringPluralsItemMealPlanRecipeIngredientsCounterViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals111);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMealPlanRecipeTitle, viewModelGetRecipeNameViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals11110javaLangObjectViewModelGetRecipeName221);

            // setContentDescription exists from API level 4, so the check guards older platforms;
            // the descriptions repeat the displayed texts.
            if (getBuildSdkInt() >= 4) {
                this.tvItemMealPlanRecipeIngredientsCounter.setContentDescription(tvItemMealPlanRecipeIngredientsCounterAndroidStringPluralsItemMealPlanRecipeIngredientsCounterViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals111);
                this.tvItemMealPlanRecipeTitle.setContentDescription(viewModelGetRecipeNameViewModelIngredientCountMealPlanViewModelTvItemMealPlanRecipeIngredientsCounterAndroidStringPlurals11110javaLangObjectViewModelGetRecipeName221);
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MealPlanRecipeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. With no view model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRecipeClicked();
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
