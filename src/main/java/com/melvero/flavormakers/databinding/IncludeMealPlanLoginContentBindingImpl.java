/*
 * Wires the login content layout to a MealPlanViewModel with a single click: the authentication
 * button gets mCallback83, which leads to _internalCallbackOnClick and
 * onJoinFlavorMakerButtonClicked on the current view model. mapBindings fills seven slots: the
 * root and the button at 0 and 1, plus five views found through the id table at 2 to 6. Setting
 * the view model only marks a dirty bit. The click path reads mViewModel at click time, so a new
 * model takes effect for the next click without any rebinding.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

/**
 * Implements the click Listener interface so that mCallback83, built with this binding and id 1,
 * can call back here.
 */
public class IncludeMealPlanLoginContentBindingImpl extends IncludeMealPlanLoginContentBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slot indices 2 to 6, so mapBindings can place those views in the
        // array alongside slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g_meal_plan_login_start_margin, 2);
        sViewsWithIds.put(R.id.g_meal_plan_login_end_margin, 3);
        sViewsWithIds.put(R.id.tv_meal_plan_login_title, 4);
        sViewsWithIds.put(R.id.tv_meal_plan_login_description, 5);
        sViewsWithIds.put(R.id.iv_meal_plan_login_empty_image, 6);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback83;

    public IncludeMealPlanLoginContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the two bound views plus the five entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeMealPlanLoginContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are in field order, not slot order, so the end guideline takes
        // slot 3 and the start guideline takes slot 2, as sViewsWithIds assigns them.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the button and the root have their tags cleared, since they are the two slots that
        // did not come from the id table.
        this.bMealPlanUserAuthentication.setTag(null);
        this.mealPlanLoginContentRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x2 so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.mealplan.MealPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.MealPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model causes a pass that
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields (local field count 0).
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made later is left for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidate all (0x2) attaches the listener. It is attached once and keeps reading
        // mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bMealPlanUserAuthentication.setOnClickListener(mCallback83);
        }
    }
    /**
     * sourceId is not examined because this binding has one callback. mViewModel is read once into
     * a local, so the null check and the call use the same reference. A click with no view model
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.mealplan.MealPlanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onJoinFlavorMakerButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
