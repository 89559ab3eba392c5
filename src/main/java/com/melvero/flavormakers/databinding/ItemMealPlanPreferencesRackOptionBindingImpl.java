/*
 * Binds a clickable row whose root ConstraintLayout wraps a CardView holding an included
 * option-content layout, and passes one MealPlanPreferencesOptionViewModel down to that included
 * binding. All pending work lives in the mDirtyFlags bit mask, guarded by synchronizing on this.
 * Setters and invalidateAll set bits and request a rebind, and executeBindings takes a snapshot of
 * the mask, clears it and applies only the affected updates. A tap on the root goes through the
 * generated OnClickListener with source id 1 into _internalCallbackOnClick.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemMealPlanPreferencesRackOptionBindingImpl extends ItemMealPlanPreferencesRackOptionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at binding index 1 and is stored at index 2, so the
        // three slots are 0 for the root, 1 for the card and 2 for the included binding.
        sIncludes.setIncludes(1, new String[]{"include_meal_plan_preferences_option_content"}, new int[]{2}, new int[]{R.layout.include_meal_plan_preferences_option_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final android.view.View.OnClickListener mCallback155;

    public ItemMealPlanPreferencesRackOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a three-element array in the slot
        // order registered above; the second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMealPlanPreferencesRackOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which onFieldChange tracks as field
        // id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (IncludeMealPlanPreferencesOptionContentBinding) bindings[2]
            );
        this.clMealPlanPreferencesRackOptionRoot.setTag(null);
        setContainedBinding(this.iItemMealPlanPreferencesRackOption);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with only the full-refresh bit, so the first
        // executeBindings installs the click listener and pushes the current view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, otherwise its views would keep stale values after a
        // full refresh.
        iItemMealPlanPreferencesRackOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iItemMealPlanPreferencesRackOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MealPlanPreferencesOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iItemMealPlanPreferencesRackOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIItemMealPlanPreferencesRackOption((IncludeMealPlanPreferencesOptionContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIItemMealPlanPreferencesRackOption(IncludeMealPlanPreferencesOptionContentBinding IItemMealPlanPreferencesRackOption, int fieldId) {
        // Field id 0 marks the whole included binding as changed; returning true tells the
        // framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MealPlanPreferencesOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any flag set while bindings run for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealPlanPreferencesOptionViewModel viewModel = mViewModel;
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on a full refresh and
        // not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clMealPlanPreferencesRackOptionRoot.setOnClickListener(mCallback155);
        }
        // 0x6 is the view-model bit 0x2 plus the full-refresh bit 0x4; after setViewModel the mask
        // is 0x2, and 0x2 & 0x6 is nonzero, so the new model reaches the include. Bit 0x1 alone
        // triggers neither branch.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iItemMealPlanPreferencesRackOption.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in the same pass, even when only bit 0x1 was set.
        executeBindingsOn(iItemMealPlanPreferencesRackOption);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MealPlanPreferencesOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding registers a single callback; a tap while no
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOptionClicked();
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iItemMealPlanPreferencesRackOption
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
