/*
 * Binds the meal-plan preferences card to an InspirationViewModel. The view model's
 * mealPlanPreferencesProgressButtonBehavior goes to the included primary button, and its
 * buttonIsEnabled LiveData enables or disables the card. The userIsLoggedIn LiveData picks between
 * logged-in and logged-out string resources for the button label and the explanation text, and
 * clicks on the card go to the behavior's onButtonClicked. Setters and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind; executeBindings consumes the bits, rereads only flagged
 * inputs, updates the matching views, then runs the included button binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

import androidx.lifecycle.LifecycleOwner;

public class IncludeInspirationMealPlanPreferencesBindingImpl extends IncludeInspirationMealPlanPreferencesBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include_primary_progress_button layout sits inside the ConstraintLayout
        // at slot 1 and fills slot 3. The title is found by id into slot 4, and the explanation at
        // slot 2 is a bound view located by its layout tag rather than by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"include_primary_progress_button"}, new int[]{3}, new int[]{R.layout.include_primary_progress_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_inspiration_meal_plan_preferences_title, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback108;

    public IncludeInspirationMealPlanPreferencesBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeInspirationMealPlanPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the included binding, 1 buttonIsEnabled and 2
        // userIsLoggedIn, matching the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.melvero.flavormakers.databinding.IncludePrimaryProgressButtonBinding) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags that mapBindings used to find bound views are cleared once the array is filled,
        // here for the card, the inner layout and the explanation.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInspirationMealPlanPreferencesExplanation.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback108 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass: every mask tested in executeBindings (0x1e, 0x1a,
                // 0x1c, 0x18, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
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
        // The included button's pending work counts too, since it only runs from this binding's
        // executeBindings.
        if (iInspirationMealPlanPreferencesAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; other ids return false.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.inspiration.InspirationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.inspiration.InspirationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x1e, 0x1a, 0x1c and 0x18, so a new view model rereads both
            // LiveData, both strings and the behavior; only the click listener, under 0x10, is not
            // set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iInspirationMealPlanPreferencesAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each helper marks its bit only for fieldId 0, the whole-value change a LiveData reports,
        // and otherwise returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIInspirationMealPlanPreferencesAction(fieldId);
            case 1 :
                return onChangeViewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled(fieldId);
            case 2 :
                return onChangeViewModelUserIsLoggedIn(fieldId);
        }
        return false;
    }
    public final boolean onChangeIInspirationMealPlanPreferencesAction(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserIsLoggedIn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled = false;
        java.lang.String viewModelAndroidxLifecycleLiveDataExplanation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserIsLoggedIn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1 = null;
        com.melvero.flavormakers.features.inspiration.InspirationViewModel viewModel = mViewModel;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelMealPlanPreferencesProgressButtonBehavior = null;
        boolean viewModelUserIsLoggedInGetValue = false;
        java.lang.String viewModelAndroidxLifecycleLiveDataAction = null;

        // Bit 0x1 from the included binding matches none of the masks in this method, so such a
        // change only reaches the nested executeBindingsInternal at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


                // Example: buttonIsEnabled emits, setting 0x2; 0x2 & 0x1a is non-zero and 0x2 &
                // 0x1c is zero, so only the enabled value is reread, and below only setEnabled on
                // the card runs.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mealPlanPreferencesProgressButtonBehavior
                            viewModelMealPlanPreferencesProgressButtonBehavior = viewModel.mealPlanPreferencesProgressButtonBehavior;
                        }

                        if (viewModelMealPlanPreferencesProgressButtonBehavior != null) {
                            // read viewModel.mealPlanPreferencesProgressButtonBehavior.buttonIsEnabled
                            viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1 = viewModelMealPlanPreferencesProgressButtonBehavior.getButtonIsEnabled();
                        }
                    // Re-points the slot 1 observer at the behavior's current LiveData, or removes
                    // it when the view model or behavior is null.
                    updateLiveDataRegistration(1, viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1);


                        // safeUnbox maps a missing value to false, leaving the card disabled.
                        if (viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1 != null) {
                            // read viewModel.mealPlanPreferencesProgressButtonBehavior.buttonIsEnabled.getValue()
                            viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled1.getValue());
                        }
                }


                // Example: userIsLoggedIn turns true, setting 0x4; only this block runs, selecting
                // the logged-in action and explanation strings, and below only setButtonText and
                // setText are called.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userIsLoggedIn
                            viewModelUserIsLoggedIn = viewModel.userIsLoggedIn;
                        }
                    // Same observer handover for slot 2, the userIsLoggedIn LiveData.
                    updateLiveDataRegistration(2, viewModelUserIsLoggedIn);

                        if (viewModelUserIsLoggedIn != null) {
                            // read viewModel.userIsLoggedIn.getValue()
                            viewModelUserIsLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserIsLoggedIn.getValue());
                        }
                    // Marks on the local copy which string branch is taken: 0x40 and 0x100 for
                    // logged in, 0x20 and 0x80 for logged out; mDirtyFlags itself is not touched.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelUserIsLoggedInGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // A null LiveData or null value unboxes to false, so the logged-out label and
                    // explanation are shown until the user is known to be logged in.
                    if (viewModelUserIsLoggedInGetValue) {
                        {
                            // Strings are resolved through the card's and the explanation's own
                            // Resources, so each view's context decides configuration such as
                            // locale.
                            viewModelAndroidxLifecycleLiveDataAction = mboundView0.getResources().getString(R.string.inspiration_meal_plan_preferences_logged_in_action_button);
                        }
                    }
                    else {
                        {
                            viewModelAndroidxLifecycleLiveDataAction = mboundView0.getResources().getString(R.string.inspiration_meal_plan_preferences_logged_out_action_button);
                        }
                    }
                    if (viewModelUserIsLoggedInGetValue) {
                        {
                            viewModelAndroidxLifecycleLiveDataExplanation = tvInspirationMealPlanPreferencesExplanation.getResources().getString(R.string.inspiration_meal_plan_preferences_logged_in_explanation_text);
                        }
                    }
                    else {
                        {
                            viewModelAndroidxLifecycleLiveDataExplanation = tvInspirationMealPlanPreferencesExplanation.getResources().getString(R.string.inspiration_meal_plan_preferences_logged_out_explanation_text);
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both texts share mask 0x1c, so label and explanation are updated in the same pass.
            this.iInspirationMealPlanPreferencesAction.setButtonText(viewModelAndroidxLifecycleLiveDataAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspirationMealPlanPreferencesExplanation, viewModelAndroidxLifecycleLiveDataExplanation);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Set only on a view-model change or a full pass; the behavior object itself is not
            // observed, only its buttonIsEnabled LiveData.
            this.iInspirationMealPlanPreferencesAction.setProgressButtonBehavior(viewModelMealPlanPreferencesProgressButtonBehavior);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The enabled state goes on the card, the same view that receives the click listener
            // below.
            this.mboundView0.setEnabled(viewModelMealPlanPreferencesProgressButtonBehaviorButtonIsEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback108);
        }
        // Runs the included button binding after its text and behavior have been pushed in above.
        iInspirationMealPlanPreferencesAction.executeBindingsInternal();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.inspiration.InspirationViewModel viewModel = mViewModel;
        // viewModel.mealPlanPreferencesProgressButtonBehavior != null
        boolean viewModelMealPlanPreferencesProgressButtonBehaviorJavaLangObjectNull = false;
        // viewModel.mealPlanPreferencesProgressButtonBehavior
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelMealPlanPreferencesProgressButtonBehavior = null;



        // mViewModel is read once into a local so it cannot change between the null check and use;
        // with no view model or no behavior the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.mealPlanPreferencesProgressButtonBehavior
            viewModelMealPlanPreferencesProgressButtonBehavior = viewModel.mealPlanPreferencesProgressButtonBehavior;

            viewModelMealPlanPreferencesProgressButtonBehaviorJavaLangObjectNull = (viewModelMealPlanPreferencesProgressButtonBehavior) != (null);
            if (viewModelMealPlanPreferencesProgressButtonBehaviorJavaLangObjectNull) {




                viewModelMealPlanPreferencesProgressButtonBehavior.onButtonClicked();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iInspirationMealPlanPreferencesAction
        flag 1 (0x2L): viewModel.mealPlanPreferencesProgressButtonBehavior.buttonIsEnabled
        flag 2 (0x4L): viewModel.userIsLoggedIn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.userIsLoggedIn.getValue() is false (action text)
        flag 6 (0x40L): viewModel.userIsLoggedIn.getValue() is true (action text)
        flag 7 (0x80L): viewModel.userIsLoggedIn.getValue() is false (explanation text)
        flag 8 (0x100L): viewModel.userIsLoggedIn.getValue() is true (explanation text)
    flag mapping end*/
}
