/*
 * Binds the meal-plan autofill dialog: a cancel button plus two included button layouts whose text
 * and behavior come from a MealPlanAutofillViewModel. State is a bit set in mDirtyFlags, where
 * bits 1 and 2 mark changes reported by the selected-day and next-seven includes, bit 4 marks a
 * new view model and bit 8 a full rebind. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, updates the views, then
 * runs the included bindings. Clicks on the cancel button come back through
 * _internalCallbackOnClick to the view model.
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

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior;
import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class DialogMealPlanAutofillBindingImpl extends DialogMealPlanAutofillBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can place each id-bearing view;
     * slots 4 to 8 hold the three guidelines and the two text views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Click listener created with id 1; it forwards clicks to _internalCallbackOnClick and is
     * attached to the cancel button only during a full rebind.
     */
    public final View.OnClickListener mCallback168;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        // Both includes sit in the root view (slot 0); the selected-day include lands in
        // bindings[2] and next-seven in bindings[3], the order the constructor casts them in.
        includes.setIncludes(0, new String[]{"include_meal_plan_dialog_button", "include_meal_plan_dialog_button"}, new int[]{2, 3}, new int[]{R.layout.include_meal_plan_dialog_button, R.layout.include_meal_plan_dialog_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.g_meal_plan_autofill_header_start_margin, 4);
        sparseIntArray.put(R.id.g_meal_plan_autofill_header_end_margin, 5);
        sparseIntArray.put(R.id.tv_meal_plan_autofill_title, 6);
        sparseIntArray.put(R.id.tv_meal_plan_autofill_description, 7);
        sparseIntArray.put(R.id.g_meal_plan_autofill_buttons_end_margin, 8);
    }

    public DialogMealPlanAutofillBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Walks the view tree into a 9-slot array whose slots match the indexes given in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public DialogMealPlanAutofillBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 reserves observed fields 0 and 1 for the two include bindings, the ids
        // onFieldChange switches on.
        super(bindingComponent, view, 2, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (Guideline) bindings[8], (Guideline) bindings[5], (Guideline) bindings[4], (IncludeMealPlanDialogButtonBinding) bindings[3], (IncludeMealPlanDialogButtonBinding) bindings[2], (TextView) bindings[7], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the tags data binding used to locate these views during mapBindings.
        this.bMealPlanAutofillCancel.setTag(null);
        this.clMealPlanAutofillRoot.setTag(null);
        // Making the includes contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.iMealPlanAutofillNextSeven);
        setContainedBinding(this.iMealPlanAutofillSelectedDay);
        setRootTag(view);
        this.mCallback168 = new OnClickListener(this, 1);
        // Replaces the -1 set above with bit 8 alone, so the first executeBindings is a full
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the selected-day include and field 1 the next-seven include; any other id
        // reports no change.
        if (i == 0) {
            return onChangeIMealPlanAutofillSelectedDay((IncludeMealPlanDialogButtonBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeIMealPlanAutofillNextSeven((IncludeMealPlanDialogButtonBinding) obj, i2);
    }

    public final boolean onChangeIMealPlanAutofillSelectedDay(IncludeMealPlanDialogButtonBinding includeMealPlanDialogButtonBinding, int i) {
        // Only a whole-object change (property id 0) marks the include dirty; other property ids
        // return false and set no bit.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIMealPlanAutofillNextSeven(IncludeMealPlanDialogButtonBinding includeMealPlanDialogButtonBinding, int i) {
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
        this.iMealPlanAutofillSelectedDay.setLifecycleOwner(lifecycleOwner);
        this.iMealPlanAutofillNextSeven.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MealPlanAutofillViewModel mealPlanAutofillViewModel) {
        this.mViewModel = mealPlanAutofillViewModel;
        synchronized (this) {
            // Bit 4 falls inside the 0xc mask, so the next executeBindings rereads both button
            // behaviors.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        MealPlanAutofillViewModel mealPlanAutofillViewModel = this.mViewModel;
        // A click before setViewModel, or after it was set to null, does nothing.
        if (mealPlanAutofillViewModel != null) {
            mealPlanAutofillViewModel.onCancelButtonClicked();
        }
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
        MealPlanAutofillViewModel mealPlanAutofillViewModel = this.mViewModel;
        // 0xc covers bit 4 (new view model) and bit 8 (full rebind); a change in the includes
        // alone, bit 1 or 2, leaves the behaviors untouched.
        long viewModelFlags = 0xcL & dirtyFlags;
        DialogButtonGroupBehavior nextSevenDaysButtonBehavior = null;
        DialogButtonGroupBehavior selectedDayButtonBehavior = null;
        // With a null view model both behaviors stay null and are still passed to the includes
        // below; for example dirty 4 with a null model gives both includes a null behavior.
        if (viewModelFlags != 0L && mealPlanAutofillViewModel != null) {
            selectedDayButtonBehavior = mealPlanAutofillViewModel.getSelectedDayButtonBehavior();
            nextSevenDaysButtonBehavior = mealPlanAutofillViewModel.getNextSevenDaysButtonBehavior();
        }
        // Flag 8 marks a full rebind: the click listener and static texts are set only then
        if ((dirtyFlags & 8L) != 0L) {
            this.bMealPlanAutofillCancel.setOnClickListener(this.mCallback168);
            this.iMealPlanAutofillNextSeven.setButtonText(getRoot().getResources().getString(R.string.meal_plan_autofill_next_seven_days_button));
            this.iMealPlanAutofillSelectedDay.setButtonText(getRoot().getResources().getString(R.string.meal_plan_autofill_selected_day_button));
        }
        if (viewModelFlags != 0L) {
            this.iMealPlanAutofillNextSeven.setButtonBehavior(nextSevenDaysButtonBehavior);
            this.iMealPlanAutofillSelectedDay.setButtonBehavior(selectedDayButtonBehavior);
        }
        // Runs the includes' own pending bindings after their text and behavior were set above, so
        // they apply the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.iMealPlanAutofillSelectedDay);
        ViewDataBinding.executeBindingsOn(this.iMealPlanAutofillNextSeven);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits 1, 2 and 4; bit 8 alone still rereads
            // everything because 0xc contains it.
            this.mDirtyFlags = 8;
        }
        this.iMealPlanAutofillSelectedDay.invalidateAll();
        this.iMealPlanAutofillNextSeven.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either include has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.iMealPlanAutofillSelectedDay.hasPendingBindings()) {
            return true;
        }
        if (this.iMealPlanAutofillNextSeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
