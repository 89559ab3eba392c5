/*
 * Binds the meal plan preferences card to a MealPlanComponentViewModel. The state LiveData decides
 * the explanation text and the included progress button's text: fixed string resources when the
 * user is logged in, the state's own texts otherwise. The behavior's buttonIsEnabled LiveData
 * enables the card, and card clicks go to that behavior's onButtonClicked. Changes to the view
 * model, the observed LiveData or the included button binding set bits in mDirtyFlags and request
 * a rebind; executeBindings clears them, updates only the views whose bits are set, and then runs
 * the included binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class IncludeMealPlanPreferencesBindingImpl extends com.melvero.flavormakers.databinding.IncludeMealPlanPreferencesBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots; the include_primary_progress_button layout inside slot 1 is bound into
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_primary_progress_button"},
            new int[] {3},
            new int[] {com.melvero.flavormakers.R.layout.include_primary_progress_button});
        // The title text view has an id but no binding expression, so it is mapped to slot 4 and
        // never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_inspiration_meal_plan_preferences_title, 4);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Listener with source id 1, attached to the card root rather than to the included button.
     */
    public final android.view.View.OnClickListener mCallback36;

    public IncludeMealPlanPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeMealPlanPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 for the root CardView, 1 for the inner ConstraintLayout, 2 for the
        // explanation text, 3 for the included button binding and 4 for the title text. The 3
        // counts the observed local fields: the included binding, buttonIsEnabled and state.
        super(bindingComponent, root, 3
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.iInspirationMealPlanPreferencesAction);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInspirationMealPlanPreferencesExplanation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Starts with the invalidate-all bit, so the first pass binds every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which passes each outer mask (0x1e, 0x1a, 0x1c,
                // 0x18 and 0x10), so every view is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included button binding is invalidated too, so hasPendingBindings reports it until
        // executeBindingsOn runs.
        iInspirationMealPlanPreferencesAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iInspirationMealPlanPreferencesAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads both the behavior and the state and re-registers their LiveData.
            // The click listener is left alone, because the callback reads mViewModel when
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button binding observes its LiveData with the same owner.
        iInspirationMealPlanPreferencesAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included button binding; fields 1 and 2 are the LiveData registered
        // in executeBindings. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIInspirationMealPlanPreferencesAction((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIInspirationMealPlanPreferencesAction(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding IInspirationMealPlanPreferencesAction, int fieldId) {
        // Only field id 0 marks bit 0x1. No mask in executeBindings tests 0x1, so this change
        // alone updates none of this binding's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id and stores nothing.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled = false;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelMealPlanPreferencesProgressButtonBehavior = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateIsUserLoggedIn = false;
        com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState viewModelStateGetValue = null;
        com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel viewModel = mViewModel;
        java.lang.String strUserLoggedInTvInspirationMealPlanPreferencesExplanationAndroidStringInspiration = null;
        java.lang.String viewModelStateButtonText = null;
        java.lang.String viewModelStateText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1 = null;
        // Mask 0x1e is any of buttonIsEnabled, state, view model or invalidate-all, so a change
        // only in the included binding (0x1) skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Mask 0x1a covers buttonIsEnabled, the view model and invalidate-all, so a state
            // change alone leaves the enabled value untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.getMealPlanPreferencesProgressButtonBehavior()
                viewModelMealPlanPreferencesProgressButtonBehavior = ((viewModel != null) ? viewModel.getMealPlanPreferencesProgressButtonBehavior() : null);
                // read viewModel.getMealPlanPreferencesProgressButtonBehavior().getButtonIsEnabled()
                viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1 = ((viewModelMealPlanPreferencesProgressButtonBehavior != null) ? viewModelMealPlanPreferencesProgressButtonBehavior.getButtonIsEnabled() : null);
                // Registered as local field 1. A null view model or behavior registers null, and
                // safeUnbox then yields false, which leaves the card disabled.
                updateLiveDataRegistration(1, viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1);
                viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1 != null) ? viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1.getValue() : null);
            }

            // Mask 0x1c covers state, the view model and invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.getState()
                androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentState> viewModelState = ((viewModel != null) ? viewModel.getState() : null);
                // Registered as local field 2. A missing state value counts as not logged in,
                // since isUserLoggedIn falls back to false.
                updateLiveDataRegistration(2, viewModelState);
                viewModelStateGetValue = ((viewModelState != null) ? viewModelState.getValue() : null);
                viewModelStateIsUserLoggedIn = ((viewModelStateGetValue != null) ? viewModelStateGetValue.isUserLoggedIn() : false);

                // The branch bits go only into the local dirtyFlags, never into mDirtyFlags. For
                // example, a state with isUserLoggedIn true adds 0x40 and 0x100, so the 0x80 and
                // 0x20 reads below are skipped; false adds 0x20 and 0x80, so getText and
                // getButtonText are read.
                if ((viewModelStateIsUserLoggedIn)) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // the state's own texts are only read when the user is not logged in
        if ((dirtyFlags & 0x80L) != 0) {
            // With no state value both texts stay null, and null is what reaches the button and
            // the explanation view.
            viewModelStateText = ((viewModelStateGetValue != null) ? viewModelStateGetValue.getText() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            viewModelStateButtonText = ((viewModelStateGetValue != null) ? viewModelStateGetValue.getButtonText() : null);
        }
        // Picks the final texts: resource strings when logged in, otherwise the values read just
        // above. This must run after those reads, because the not-logged-in branch uses them.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModelStateIsUserLoggedIn ? @string/inspiration_meal_plan_preferences_logged_in_action_button : viewModelStateButtonText
            viewModelStateButtonText = ((viewModelStateIsUserLoggedIn) ? (getRoot().getResources().getString(com.melvero.flavormakers.R.string.inspiration_meal_plan_preferences_logged_in_action_button)) : (viewModelStateButtonText));
            // read viewModelStateIsUserLoggedIn ? @string/inspiration_meal_plan_preferences_logged_in_explanation_text : viewModelStateText
            strUserLoggedInTvInspirationMealPlanPreferencesExplanationAndroidStringInspiration = ((viewModelStateIsUserLoggedIn) ? (tvInspirationMealPlanPreferencesExplanation.getResources().getString(com.melvero.flavormakers.R.string.inspiration_meal_plan_preferences_logged_in_explanation_text)) : (viewModelStateText));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Text and behavior are pushed into the included binding before executeBindingsOn runs
            // it at the end, so it binds them in this same pass.
            this.iInspirationMealPlanPreferencesAction.setButtonText(viewModelStateButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspirationMealPlanPreferencesExplanation, strUserLoggedInTvInspirationMealPlanPreferencesExplanationAndroidStringInspiration);
        }
        // Only the view model and invalidate-all bits replace the behavior object in the included
        // binding; a buttonIsEnabled change does not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.iInspirationMealPlanPreferencesAction.setProgressButtonBehavior(viewModelMealPlanPreferencesProgressButtonBehavior);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The enabled state goes on the card root, which also carries the click listener.
            this.mboundView0.setEnabled(viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on invalidate-all, so the listener is not reattached when the view model
            // changes.
            this.mboundView0.setOnClickListener(mCallback36);
        }
        executeBindingsOn(iInspirationMealPlanPreferencesAction);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the behavior at click time and calls onButtonClicked only when both the view model
        // and its behavior are non-null; otherwise the click is ignored. sourceId is not checked.
        com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel viewModel = mViewModel;
        // viewModel.mealPlanPreferencesProgressButtonBehavior
        com.melvero.flavormakers.tools.BaseButtonBehavior viewModelMealPlanPreferencesProgressButtonBehavior = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mealPlanPreferencesProgressButtonBehavior != null
        boolean viewModelMealPlanPreferencesProgressButtonBehaviorJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelMealPlanPreferencesProgressButtonBehavior = viewModel.getMealPlanPreferencesProgressButtonBehavior();

            viewModelMealPlanPreferencesProgressButtonBehaviorJavaLangObjectNull = (viewModelMealPlanPreferencesProgressButtonBehavior) != (null);
            if (viewModelMealPlanPreferencesProgressButtonBehaviorJavaLangObjectNull) {

                viewModelMealPlanPreferencesProgressButtonBehavior.onButtonClicked();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iInspirationMealPlanPreferencesAction
        flag 1 (0x2L): viewModel.mealPlanPreferencesProgressButtonBehavior.buttonIsEnabled
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.state.userLoggedIn is false, button text from viewModel.state.buttonText
        flag 6 (0x40L): viewModel.state.userLoggedIn is true, button text from @string/inspiration_meal_plan_preferences_logged_in_action_button
        flag 7 (0x80L): viewModel.state.userLoggedIn is false, explanation from viewModel.state.text
        flag 8 (0x100L): viewModel.state.userLoggedIn is true, explanation from @string/inspiration_meal_plan_preferences_logged_in_explanation_text
    flag mapping end*/
}
