/*
 * Binds the recipes-already-added dialog layout to a RecipesAlreadyAddedViewModel by wiring two
 * buttons to click callbacks. The constructor finds the views, makes one listener per button with
 * source ids 1 and 2, and calls invalidateAll to mark the listener bit and request a rebind.
 * executeBindings then attaches both listeners. Each click enters _internalCallbackOnClick, which
 * reads mViewModel at that moment and calls the matching view-model method. mDirtyFlags is shared
 * by the setters and executeBindings and is only touched under the object's lock.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class DialogRecipesAlreadyAddedDinnersForTheWeekBindingImpl extends DialogRecipesAlreadyAddedDinnersForTheWeekBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views in slots 3 to 5 of the bindings array are found by these ids; the buttons in slots
     * 1 and 2 and the root in slot 0 are found through their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recipes_already_added, 3);
        sViewsWithIds.put(R.id.tv_recipes_already_added_title, 4);
        sViewsWithIds.put(R.id.tv_recipes_already_added_subtitle, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.google.android.material.button.MaterialButton mboundView2;

    public final android.view.View.OnClickListener mCallback139;
    /**
     * Source id 2 sends clicks on the button in slot 2 to case 2, while mCallback139 uses id 1 for
     * the button in slot 1.
     */
    public final android.view.View.OnClickListener mCallback140;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DialogRecipesAlreadyAddedDinnersForTheWeekBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogRecipesAlreadyAddedDinnersForTheWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.bOnboardingSkip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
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

    public void setViewModel(com.melvero.flavormakers.features.dinnersweek.recipesalreadyadded.RecipesAlreadyAddedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, because the click handlers read mViewModel only
            // when clicked, so a new view model needs no view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as unhandled, so the view model reaches this binding only
        // through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that a bit set by a setter during
            // this pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        // This bit is set by invalidateAll, so the first pass attaches both listeners; a pass
        // caused only by setViewModel (dirty 0x1) attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                this.bOnboardingSkip.setOnClickListener(this.mCallback139);
                this.mboundView2.setOnClickListener(this.mCallback140);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.dinnersweek.recipesalreadyadded.RecipesAlreadyAddedViewModel viewModel = mViewModel;



                // A click that comes before setViewModel, or after it was given null, finds null
                // here and does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.dinnersweek.recipesalreadyadded.RecipesAlreadyAddedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGoToMealPlanClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
