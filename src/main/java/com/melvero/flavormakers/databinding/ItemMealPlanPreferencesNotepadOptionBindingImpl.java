/*
 * Binds one meal-plan preference option to a single Chip. The chip's checked state comes from the
 * view model's selected LiveData and its text from the title, and clicks are forwarded to
 * onOptionClicked. The dirty mask uses three bits: 0x1 when the selected LiveData changes, 0x2
 * when the view model is replaced and 0x4 on a full invalidate. executeBindings recomputes only
 * what the set bits require. It also moves the LiveData observer to whichever selected instance
 * the current view model exposes.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemMealPlanPreferencesNotepadOptionBindingImpl extends ItemMealPlanPreferencesNotepadOptionBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final android.view.View.OnClickListener mCallback162;

    static {
        final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
        // No id table is needed, because the chip is the root and lives in slot 0.
        final SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ItemMealPlanPreferencesNotepadOptionBindingImpl(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // One slot, holding the root chip.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 1, sIncludes, sViewsWithIds));
    }

    public ItemMealPlanPreferencesNotepadOptionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // One observed local field, which is the selected LiveData registered as field 0 in
        // executeBindings.
        super(component, view, 1
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.chipMealPreferencesItem.setTag(null);
        setRootTag(view);
        // listeners
        this.mCallback162 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes every test in executeBindings (0x7, 0x4 and 0x6).
                // A full invalidate therefore rebinds the checked state, the listener and the
                // text.
                this.mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Field 0 is the selected LiveData, so the cast matches what was registered.
                return onChangeViewModelSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        // Only field id 0 marks the selected bit. Other ids return false.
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
        boolean variableSet = true;
        // Only the viewModel variable id is accepted, and other ids return false.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit. It causes the selected and title values to be reread, but
            // the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change that arrives mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel viewModel = mViewModel;
        boolean viewModelGetSelectedAndroidxLifecycleCLiveDataJavaLangBooleanGetValue = false;
        java.lang.String viewModelGetTitleJavaLangString = null;
        LiveData<java.lang.Boolean> viewModelGetSelected = null;
        java.lang.Boolean viewModelGetSelectedAndroidxLifecycleCLiveDataJavaLangBooleanGetValueJavaLangBoolean = null;

        // Any of the three bits rereads selected. For example, a LiveData change alone gives 0x1:
        // 0x1 & 0x7 is nonzero, so the checked state is recomputed, but 0x1 & 0x6 is 0, so the
        // title is neither reread nor set.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.selected
                viewModelGetSelected = viewModel.getSelected();
            }
            // Moves the field-0 observer to the current selected LiveData, or drops it when the
            // view model is null.
            updateLiveDataRegistration(0, viewModelGetSelected);
            // The title is read only when the view model changed or on a full invalidate.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelGetTitleJavaLangString = viewModel.getTitle();
            }

            // read viewModel.selected.getValue()
            viewModelGetSelectedAndroidxLifecycleCLiveDataJavaLangBooleanGetValueJavaLangBoolean = (viewModelGetSelected != null) ? viewModelGetSelected.getValue() : null;

            // read safeUnbox(viewModel.selected.getValue())
            viewModelGetSelectedAndroidxLifecycleCLiveDataJavaLangBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSelectedAndroidxLifecycleCLiveDataJavaLangBooleanGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipMealPreferencesItem, viewModelGetSelectedAndroidxLifecycleCLiveDataJavaLangBooleanGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate. The view model is resolved at click time, so
            // swapping it does not require reattaching.
            this.chipMealPreferencesItem.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is null when the view model is null, so the chip text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipMealPreferencesItem, viewModelGetTitleJavaLangString);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MealPlanPreferencesOptionViewModel viewModel = mViewModel;

        // A click with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onOptionClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
