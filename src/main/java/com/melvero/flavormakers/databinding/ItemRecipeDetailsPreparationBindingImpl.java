/*
 * Binds a preparation step's number and description to two text views. setStepNumber and
 * setStepDescription store the value, raise bit 0x1 or 0x2 and request a rebind; executeBindings
 * then takes those bits and updates only the matching view, while bit 0x4 from invalidateAll
 * refreshes both. The step number is formatted through a string resource.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ItemRecipeDetailsPreparationBindingImpl extends ItemRecipeDetailsPreparationBinding {

    /**
     * No id table: the three slots come straight from mapBindings, with bindings[2] the
     * explanation view and bindings[1] the step-number view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRecipeDetailsPreparationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecipeDetailsPreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since both values are plain fields and not observed LiveData.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecipeDetailsPreparationStepExplanation.setTag(null);
        this.tvRecipeDetailsPreparationStepNumber.setTag(null);
        setRootTag(root);
        // Raises 0x4 so the first pass fills both text views.
        invalidateAll();
    }

    /**
     * 0x4 belongs to both masks 0x5 and 0x6, so this one bit refreshes both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Dispatches on the two variable ids; any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.stepDescription == variableId) {
            setStepDescription((String) variable);
        }
        else if (com.melvero.flavormakers.BR.stepNumber == variableId) {
            setStepNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Raises 0x2 only, so the next pass rewrites the explanation and leaves the step number alone.
     */
    @Override
    public void setStepDescription(@Nullable String StepDescription) {
        this.mStepDescription = StepDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Example: setStepNumber(3) leaves mDirtyFlags at 0x1; 0x1 & 0x5 is non-zero and 0x1 & 0x6 is
     * zero, so only the step-number text is reformatted.
     */
    @Override
    public void setStepNumber(@Nullable Integer StepNumber) {
        this.mStepNumber = StepNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before the fields are read, so a setter called
     * during the pass schedules another one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer stepNumber = mStepNumber;
        String stepDescription = mStepDescription;
        String tvRecipeDetailsPreparationStepNumberAndroidStringRecipeDetailsPreparationStepNumberTextTvRecipeDetailsPreparationStepNumberAndroidStringRecipeDetailsPreparationStepNumberTextJavaLangObjectStepNumber = null;

        // Formatted from recipe_details_preparation_step_number_text with the boxed number, which
        // may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            tvRecipeDetailsPreparationStepNumberAndroidStringRecipeDetailsPreparationStepNumberTextTvRecipeDetailsPreparationStepNumberAndroidStringRecipeDetailsPreparationStepNumberTextJavaLangObjectStepNumber = tvRecipeDetailsPreparationStepNumber.getResources().getString(R.string.recipe_details_preparation_step_number_text, stepNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The description is set as given, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeDetailsPreparationStepExplanation, stepDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeDetailsPreparationStepNumber, tvRecipeDetailsPreparationStepNumberAndroidStringRecipeDetailsPreparationStepNumberTextTvRecipeDetailsPreparationStepNumberAndroidStringRecipeDetailsPreparationStepNumberTextJavaLangObjectStepNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepNumber
        flag 1 (0x2L): stepDescription
        flag 2 (0x4L): null
    flag mapping end*/
}
