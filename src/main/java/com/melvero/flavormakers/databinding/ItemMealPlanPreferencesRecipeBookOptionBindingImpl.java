/*
 * Binds the recipe-book option row: a root ConstraintLayout around a CardView that holds the
 * shared option-content include, driven by one MealPlanPreferencesOptionViewModel. Pending updates
 * are bits in mDirtyFlags, changed only under a lock on this. setViewModel and invalidateAll mark
 * bits and schedule a rebind, and executeBindings consumes the mask and forwards the model to the
 * include. A tap on the root enters _internalCallbackOnClick through the generated OnClickListener
 * with source id 1 and calls onOptionClicked.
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

public class ItemMealPlanPreferencesRecipeBookOptionBindingImpl extends ItemMealPlanPreferencesRecipeBookOptionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The content layout is included inside the card at index 1, and its binding takes index
        // 2, which gives three slots in total.
        sIncludes.setIncludes(1, new String[]{"include_meal_plan_preferences_option_content"}, new int[]{2}, new int[]{R.layout.include_meal_plan_preferences_option_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final android.view.View.OnClickListener mCallback33;

    public ItemMealPlanPreferencesRecipeBookOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array filled by mapBindings is handed to the second constructor, which
        // casts slot 0 to the root and slot 2 to the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMealPlanPreferencesRecipeBookOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the included binding, field id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (IncludeMealPlanPreferencesOptionContentBinding) bindings[2]
            );
        this.clMealPlanPreferencesRecipeBookOptionRoot.setTag(null);
        // Registering the include as a contained binding lets this binding drive its lifecycle and
        // rebinds.
        setContainedBinding(this.iItemMealPlanPreferencesRecipeBookOption);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // Sets the mask to just the full-refresh bit 0x4 in place of the all-ones initial value
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full refresh also rewrites the content views.
        iItemMealPlanPreferencesRecipeBookOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending when only the included binding has unapplied changes.
        if (iItemMealPlanPreferencesRecipeBookOption.hasPendingBindings()) {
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
        // Passes the owner down so that any LiveData used in the include is observed with the same
        // lifecycle.
        iItemMealPlanPreferencesRecipeBookOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIItemMealPlanPreferencesRecipeBookOption((IncludeMealPlanPreferencesOptionContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIItemMealPlanPreferencesRecipeBookOption(IncludeMealPlanPreferencesOptionContentBinding IItemMealPlanPreferencesRecipeBookOption, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids from the include are reported as unhandled.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared atomically, so flags raised during this pass
            // survive until the next one.
            mDirtyFlags = 0;
        }
        MealPlanPreferencesOptionViewModel viewModel = mViewModel;
        // Only a full refresh carries 0x4, so the click listener is set once rather than on each
        // model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clMealPlanPreferencesRecipeBookOptionRoot.setOnClickListener(mCallback33);
        }
        // Either a new model (0x2) or a full refresh (0x4) forwards the current model, for example
        // a mask of 0x4 after invalidateAll gives 0x4 & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iItemMealPlanPreferencesRecipeBookOption.setViewModel(viewModel);
        }
        // Always lets the include apply its own pending bindings, which covers the case where only
        // bit 0x1 was set.
        executeBindingsOn(iItemMealPlanPreferencesRecipeBookOption);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MealPlanPreferencesOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local so that the check and the call use the same object;
        // with no model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOptionClicked();
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iItemMealPlanPreferencesRecipeBookOption
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
