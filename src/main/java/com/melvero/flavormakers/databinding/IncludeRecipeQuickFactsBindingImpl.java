/*
 * Binds a QuickFacts value to the four value text views of the quick-facts panel. setQuickFacts
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, reads calories, ingredient count, prep
 * time and cook time from the stored value, and hands each to its own adapter function. No
 * LiveData is observed, so a QuickFacts whose contents change in place is redrawn only after
 * setQuickFacts or invalidateAll.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

public class IncludeRecipeQuickFactsBindingImpl extends IncludeRecipeQuickFactsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier and the labels are found by id and get slots 5 to 9. The value views take
        // slots 1 to 4 (1 prep, 2 cook, 3 calories, 4 ingredients) and the root takes slot 0, ten
        // slots in all.
        sViewsWithIds.put(R.id.b_quick_facts_values_bottom, 5);
        sViewsWithIds.put(R.id.tv_quick_facts_prep_time_label, 6);
        sViewsWithIds.put(R.id.tv_quick_facts_cook_time_label, 7);
        sViewsWithIds.put(R.id.tv_quick_facts_calories_label, 8);
        sViewsWithIds.put(R.id.tv_quick_facts_number_of_ingredient_count_label, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeRecipeQuickFactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IncludeRecipeQuickFactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // calories label comes from slot 8 and its value from slot 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four value views carry bound expressions, so only their tags are cleared.
        this.tvQuickFactsCaloriesValue.setTag(null);
        this.tvQuickFactsCookTimeValue.setTag(null);
        this.tvQuickFactsNumberOfIngredientsValue.setTag(null);
        this.tvQuickFactsPrepTimeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh. Together with 0x1 for quickFacts, the only mask in use is
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // quickFacts is the only accepted id. A value that is not a QuickFacts fails at the cast.
        if (com.melvero.flavormakers.BR.quickFacts == variableId) {
            setQuickFacts((com.melvero.flavormakers.domain.model.QuickFacts) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setQuickFacts(@Nullable com.melvero.flavormakers.domain.model.QuickFacts QuickFacts) {
        this.mQuickFacts = QuickFacts;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so every view in this pass reads the same QuickFacts.
        com.melvero.flavormakers.domain.model.QuickFacts quickFacts = mQuickFacts;
        java.lang.String quickFactsCalories = null;
        java.lang.Integer quickFactsNumberOfIngredients = null;
        java.lang.Integer quickFactsPreparationTime = null;
        java.lang.Integer quickFactsCookTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null QuickFacts, all four locals stay null and are still passed to the
                // adapters, so the views are refreshed with null rather than skipped.
                if (quickFacts != null) {
                    // read quickFacts.calories
                    quickFactsCalories = quickFacts.getCalories();
                    // read quickFacts.numberOfIngredients
                    quickFactsNumberOfIngredients = quickFacts.getNumberOfIngredients();
                    // read quickFacts.preparationTime
                    quickFactsPreparationTime = quickFacts.getPreparationTime();
                    // read quickFacts.cookTime
                    quickFactsCookTime = quickFacts.getCookTime();
                }
        }
        // Uses the same mask as the read block, so all four views are written on any pass with
        // either bit set. Calories is passed as a String, and the other three as Integer values
        // that may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melvero.flavormakers.bindings.QuickFactsBindingKt.calories(this.tvQuickFactsCaloriesValue, quickFactsCalories);
            com.melvero.flavormakers.bindings.QuickFactsBindingKt.cookTime(this.tvQuickFactsCookTimeValue, quickFactsCookTime);
            com.melvero.flavormakers.bindings.QuickFactsBindingKt.numberOfIngredients(this.tvQuickFactsNumberOfIngredientsValue, quickFactsNumberOfIngredients);
            com.melvero.flavormakers.bindings.QuickFactsBindingKt.preparationTime(this.tvQuickFactsPrepTimeValue, quickFactsPreparationTime);
        }
    }

}
