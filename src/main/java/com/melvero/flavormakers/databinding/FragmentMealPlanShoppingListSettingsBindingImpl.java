/*
 * Binds the meal-plan shopping-list settings layout to a MealPlanShoppingListSettingsViewModel. It
 * observes two LiveData<Boolean> values: one sets the visibility of the progress bar against the
 * switch, and the other sets the switch's checked state. Switch toggles go back to the view
 * model's onSwitchChanged. Each change source sets its own bit in mDirtyFlags and requests a
 * rebind: setViewModel, the two LiveData observers and invalidateAll. executeBindings later
 * snapshots those bits and refreshes only the views they cover. The switch listener is attached
 * only under the full-invalidate bit, which the constructor sets.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListSettingsViewModel;

/**
 * Implements the callback Listener so the switch's checked-change wrapper, created with id 1,
 * routes toggles into _internalCallbackOnCheckedChanged.
 */
public class FragmentMealPlanShoppingListSettingsBindingImpl extends FragmentMealPlanShoppingListSettingsBinding implements com.melvero.flavormakers.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar and the two text views have no expressions and are found by id into slots 3,
        // 4 and 5. Slots 0 to 2 hold the root, the switch and the progress bar.
        sViewsWithIds.put(R.id.t_meal_plan_shopping_list_preference_settings, 3);
        sViewsWithIds.put(R.id.t_settings_meal_plan_preferences_shopping_list_switch_text, 4);
        sViewsWithIds.put(R.id.t_settings_meal_plan_preferences_shopping_list_description, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback91;

    public FragmentMealPlanShoppingListSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots, 0 to 5, one for each view this binding reaches, then delegates to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMealPlanShoppingListSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, which are ids 0 and 1 in
        // updateLiveDataRegistration. The casts fix which array slot feeds each base-class view
        // field.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the expression-bound views are cleared once the lookup has found them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.sSettingsMealPlanPreferencesShoppingListSwitch.setTag(null);
        setRootTag(root);
        // The listener is built once here and reused, and setListeners attaches it during the
        // first executeBindings.
        mCallback91 = new com.melvero.flavormakers.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets the full-invalidate bit 0x8, overwriting the all-ones field initializer, so the
        // first pass refreshes everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x8 alone matches every mask in
                // executeBindings (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false with nothing
        // changed, and a value of the wrong type fails the cast with ClassCastException.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanShoppingListSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable MealPlanShoppingListSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x4 matches both 0xd and 0xe, so the next pass re-reads and re-registers
                // both LiveData fields of the new view model. It does not match 0x8, so the
                // listener is not reattached.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for progressIsVisible
        // and 1 for mealPlanGenerateShoppingList. Returning true marks the change as one that
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMealPlanGenerateShoppingList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressIsVisible, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which re-runs just the visibility
        // part under mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMealPlanGenerateShoppingList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMealPlanGenerateShoppingList, int fieldId) {
        // Sets bit 0x2, which re-runs only the checked-state part under mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        MealPlanShoppingListSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The null check and the call use the same local instance, and with no view model the
        // toggle is dropped. sourceId is not checked because only one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSwitchChanged(callbackArg_1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set by observers while views are being
        // updated survive into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MealPlanShoppingListSettingsViewModel viewModel = mViewModel;
        // viewModel.mealPlanGenerateShoppingList
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMealPlanGenerateShoppingList = null;
        // viewModel.progressIsVisible.getValue()
        java.lang.Boolean viewModelProgressIsVisibleGetValue = null;
        // viewModel.progressIsVisible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressIsVisible = null;
        // viewModel.mealPlanGenerateShoppingList.getValue()
        java.lang.Boolean viewModelMealPlanGenerateShoppingListGetValue = null;
        boolean viewModelMealPlanGenerateShoppingListGetValueBoolean = false;
        // safeUnbox(viewModel.progressIsVisible.getValue())
        boolean viewModelProgressIsVisibleGetValueBoolean = false;
        // !safeUnbox(viewModel.progressIsVisible.getValue())
        boolean viewModelProgressIsVisibleGetValueBooleanFalse = false;

        // 0xf covers every bit, so when no bit is set the method changes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a progressIsVisible change sets 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // zero, so only this block and the visibility updates run.
            if ((dirtyFlags & 0xdL) != 0) {

                    viewModelProgressIsVisible = null;
                    if (viewModel != null) {
                        viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                    }

                    // Moves the slot-0 observer onto the current view model's LiveData, or clears
                    // it when the view model is null.
                    updateLiveDataRegistration(0, viewModelProgressIsVisible);


                    if (viewModelProgressIsVisible != null) {
                        viewModelProgressIsVisibleGetValue = viewModelProgressIsVisible.getValue();
                    }


                    // safeUnbox turns a null value into false, so with no view model or no value
                    // the progress bar is passed false and the switch is passed true.
                    viewModelProgressIsVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisibleGetValue);
                    viewModelProgressIsVisibleGetValueBooleanFalse = !viewModelProgressIsVisibleGetValueBoolean;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    viewModelMealPlanGenerateShoppingList = null;
                    if (viewModel != null) {
                        viewModelMealPlanGenerateShoppingList = viewModel.getMealPlanGenerateShoppingList();
                    }

                    updateLiveDataRegistration(1, viewModelMealPlanGenerateShoppingList);


                    if (viewModelMealPlanGenerateShoppingList != null) {
                        viewModelMealPlanGenerateShoppingListGetValue = viewModelMealPlanGenerateShoppingList.getValue();
                    }


                    viewModelMealPlanGenerateShoppingListGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMealPlanGenerateShoppingListGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView2, viewModelProgressIsVisibleGetValueBoolean);
            // The switch gets the negation, so exactly one of the progress bar and the switch is
            // passed true.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.sSettingsMealPlanPreferencesShoppingListSwitch, viewModelProgressIsVisibleGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter changes the switch only when the value differs. Such a change fires the
            // attached listener, so onSwitchChanged also sees values pushed from the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSettingsMealPlanPreferencesShoppingListSwitch, viewModelMealPlanGenerateShoppingListGetValueBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass
            // and again only after another invalidateAll. The null inverse listener leaves the
            // switch without two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSettingsMealPlanPreferencesShoppingListSwitch, mCallback91, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressIsVisible
        flag 1 (0x2L): viewModel.mealPlanGenerateShoppingList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
