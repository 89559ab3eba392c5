/*
 * Binds one preference option row to a MealPlanPreferencesOptionViewModel: the image view loads
 * the view model's image URL with a placeholder, the text view shows its title, and the checkbox
 * follows the selected LiveData. setViewModel and changes to selected only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, reloads the image and title
 * only on a view model change or full invalidation, and updates the checkbox on any of the three
 * bits.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class IncludeMealPlanPreferencesOptionContentBindingImpl extends com.melvero.flavormakers.databinding.IncludeMealPlanPreferencesOptionContentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so the four slots hold only views
        // that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final com.google.android.material.checkbox.MaterialCheckBox mboundView3;

    public IncludeMealPlanPreferencesOptionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeMealPlanPreferencesOptionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the image, 2 the title text and 3 the checkbox; the 1 counts the
        // single observed field, the selected LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clMealPlanPreferencesOptionRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which passes both the 0x7 and 0x6 checks, so every
                // view is set on the first pass.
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

    public void setViewModel(com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reloads the image and title and moves the selected registration to the new
            // view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only field id 0 marks 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id and stores nothing.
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
        boolean viewModelSelectedGetValue = false;
        com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The image URL and title are plain getters with no registration, so changes to them
            // on the same view model show only after setViewModel or invalidateAll. For example, a
            // selected change alone gives bits 0x1, and 0x1 & 0x6 is 0, so they are not read.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }

            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
            }

            // Registers selected as local field 0 on each pass through this block; with no view
            // model it registers null.
            updateLiveDataRegistration(0, viewModelSelected);

            // read viewModel.selected.getValue()
            viewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSelected != null) ? viewModelSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same placeholder drawable goes into both drawable arguments; with no view model,
            // the URL and title passed are null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.mboundView1, viewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.melvero.flavormakers.R.drawable.item_meal_plan_preferences_option_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.melvero.flavormakers.R.drawable.item_meal_plan_preferences_option_icon_placeholder), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so a selected change alone updates only the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSelectedGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
