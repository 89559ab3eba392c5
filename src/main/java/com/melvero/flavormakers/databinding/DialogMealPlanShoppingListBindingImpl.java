/*
 * Binds the meal-plan shopping-list dialog, filling two included button layouts from a
 * MealPlanShoppingListDialogViewModel and from fixed resources. mDirtyFlags is a bit set, where 1
 * and 2 mark changes in the add and cancel includes, 4 a new view model and 8 a full rebind.
 * setViewModel and the include callbacks only set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, pushes behaviors, text and color into the includes, then
 * runs the includes' bindings.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior;
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogViewModel;

public class DialogMealPlanShoppingListBindingImpl extends DialogMealPlanShoppingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to bit 8.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        // Both includes sit in the root (slot 0): add at bindings[1], cancel at bindings[2].
        includes.setIncludes(0, new String[]{"include_meal_plan_dialog_button", "include_meal_plan_dialog_button"}, new int[]{1, 2}, new int[]{R.layout.include_meal_plan_dialog_button, R.layout.include_meal_plan_dialog_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Guidelines and text views take slots 3 to 6 of the 7-slot bindings array.
        sparseIntArray.put(R.id.g_meal_plan_shopping_list_start_margin, 3);
        sparseIntArray.put(R.id.g_meal_plan_shopping_list_end_margin, 4);
        sparseIntArray.put(R.id.tv_meal_plan_shopping_list_title, 5);
        sparseIntArray.put(R.id.tv_meal_plan_autofill_description, 6);
    }

    public DialogMealPlanShoppingListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public DialogMealPlanShoppingListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 gives observed field 0 to the add include and field 1 to the cancel
        // include, matching onFieldChange.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[0], (Guideline) bindings[4], (Guideline) bindings[3], (IncludeMealPlanDialogButtonBinding) bindings[1], (IncludeMealPlanDialogButtonBinding) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.clMealPlanShoppingListRoot.setTag(null);
        // Making the includes contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.iMealPlanShoppingListAdd);
        setContainedBinding(this.iMealPlanShoppingListCancel);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MealPlanShoppingListDialogViewModel mealPlanShoppingListDialogViewModel = this.mViewModel;
        // Only bit 4 (new view model) or bit 8 (full rebind) rereads the behaviors; for example
        // dirty 1 from the add include gives 0xc & 1 = 0, so the behaviors are left alone.
        long viewModelFlags = 0xcL & dirtyFlags;
        DialogButtonGroupBehavior addButtonBehavior = null;
        DialogButtonGroupBehavior cancelButtonBehavior = null;
        // A null view model leaves both behaviors null, and null is then passed to both includes.
        if (viewModelFlags != 0L && mealPlanShoppingListDialogViewModel != null) {
            addButtonBehavior = mealPlanShoppingListDialogViewModel.getAddButtonBehavior();
            cancelButtonBehavior = mealPlanShoppingListDialogViewModel.getCancelButtonBehavior();
        }
        if (viewModelFlags != 0L) {
            this.iMealPlanShoppingListAdd.setButtonBehavior(addButtonBehavior);
            this.iMealPlanShoppingListCancel.setButtonBehavior(cancelButtonBehavior);
        }
        // Flag 8 marks a full rebind: the static texts and colors are set only then
        if ((dirtyFlags & 8L) != 0L) {
            this.iMealPlanShoppingListAdd.setButtonText(getRoot().getResources().getString(R.string.meal_plan_shopping_list_add_button));
            // Only the cancel button gets a color, read from R.color.charcoal through the root
            // view.
            this.iMealPlanShoppingListCancel.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.charcoal));
            this.iMealPlanShoppingListCancel.setButtonText(getRoot().getResources().getString(R.string.meal_plan_shopping_list_cancel_button));
        }
        // Runs after the setters above so the includes apply this pass's values; it runs even when
        // no bit was set.
        ViewDataBinding.executeBindingsOn(this.iMealPlanShoppingListAdd);
        ViewDataBinding.executeBindingsOn(this.iMealPlanShoppingListCancel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8, which matches both 0xc and the full-rebind test,
            // so the pass rereads behaviors and resources.
            this.mDirtyFlags = 8;
        }
        this.iMealPlanShoppingListAdd.invalidateAll();
        this.iMealPlanShoppingListCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the cancel include is only asked when the add include has nothing
        // pending.
        return this.iMealPlanShoppingListAdd.hasPendingBindings() || this.iMealPlanShoppingListCancel.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeIMealPlanShoppingListAdd((IncludeMealPlanDialogButtonBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeIMealPlanShoppingListCancel((IncludeMealPlanDialogButtonBinding) obj, i2);
    }

    public final boolean onChangeIMealPlanShoppingListAdd(IncludeMealPlanDialogButtonBinding includeMealPlanDialogButtonBinding, int i) {
        // Only property id 0 (the whole include object) marks it dirty; other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIMealPlanShoppingListCancel(IncludeMealPlanDialogButtonBinding includeMealPlanDialogButtonBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iMealPlanShoppingListAdd.setLifecycleOwner(lifecycleOwner);
        this.iMealPlanShoppingListCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MealPlanShoppingListDialogViewModel mealPlanShoppingListDialogViewModel) {
        this.mViewModel = mealPlanShoppingListDialogViewModel;
        synchronized (this) {
            // Bit 4 lies inside 0xc, so the next pass rereads both behaviors from the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
