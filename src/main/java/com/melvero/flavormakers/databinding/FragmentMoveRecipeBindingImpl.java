/*
 * Binds a MoveRecipeViewModel to the move-recipe screen. The static tables say which views and
 * included layouts to find by index in the inflated tree. Changes are tracked as bits in
 * mDirtyFlags: setters and observer callbacks only set bits and request a rebind. executeBindings
 * takes the flags under the lock and updates only the parts whose bits are set, then runs each
 * child's pending bindings. invalidateAll sets bit 0x80, which also forces the fixed titles and
 * selectors to be applied.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;

public class FragmentMoveRecipeBindingImpl extends FragmentMoveRecipeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover every indexed view: 0 to 3 are located by tag, 4 to 8 are included
        // layouts and 9 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Includes inside the view at index 1 (clMoveRecipeRoot): the calendar fills slot 4 and
        // the done button fills slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"include_calendar", "include_meal_plan_done_button"},
            new int[] {4, 8},
            new int[] {R.layout.include_calendar,
                R.layout.include_meal_plan_done_button});
        // The three meal buttons share one layout inside index 2
        // (clMoveRecipeMealsButtonContainer); the constructor reads slots 5, 6 and 7 as breakfast,
        // lunch and dinner.
        sIncludes.setIncludes(2, 
            new String[] {"include_meal_button", "include_meal_button", "include_meal_button"},
            new int[] {5, 6, 7},
            new int[] {R.layout.include_meal_button,
                R.layout.include_meal_button,
                R.layout.include_meal_button});
        // Views with ids but no bound expressions are still mapped so the base constructor
        // receives them; these slot numbers must match the indices read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_move_recipe_start_margin, 9);
        sViewsWithIds.put(R.id.g_move_recipe_end_margin, 10);
        sViewsWithIds.put(R.id.tv_move_recipe_title, 11);
        sViewsWithIds.put(R.id.cl_move_recipe_meals_button_container_root, 12);
    }
    /**
     * FrameLayout at index 3 whose visibility follows viewModel.progressIsVisible.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 alone.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): iMoveRecipeBreakfast
        flag 1 (0x2L): viewModel.progressIsVisible
        flag 2 (0x4L): iMoveRecipeDinner
        flag 3 (0x8L): iMoveRecipeLunch
        flag 4 (0x10L): iMoveRecipeDone
        flag 5 (0x20L): iMoveRecipeCalendar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    public FragmentMoveRecipeBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-element array from sIncludes and
        // sViewsWithIds; the three-argument constructor then reads that array by index.
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMoveRecipeBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        super(bindings, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingComponent[0]
            , (androidx.constraintlayout.widget.Guideline) bindingComponent[10]
            , (androidx.constraintlayout.widget.Guideline) bindingComponent[9]
            , (com.melvero.flavormakers.databinding.IncludeMealButtonBinding) bindingComponent[5]
            , (com.melvero.flavormakers.databinding.IncludeCalendarBinding) bindingComponent[4]
            , (com.melvero.flavormakers.databinding.IncludeMealButtonBinding) bindingComponent[7]
            , (com.melvero.flavormakers.databinding.IncludeMealPlanDoneButtonBinding) bindingComponent[8]
            , (com.melvero.flavormakers.databinding.IncludeMealButtonBinding) bindingComponent[6]
            , (android.widget.TextView) bindingComponent[11]
            );
        // Removes the tags that were used to locate these views by index.
        this.clMoveRecipeMealsButtonContainer.setTag(null);
        this.clMoveRecipeRoot.setTag(null);
        this.colMoveRecipeRoot.setTag(null);
        // Marks each include binding as contained in this one, so their rebinds are driven from
        // this binding's passes.
        setContainedBinding(this.iMoveRecipeBreakfast);
        setContainedBinding(this.iMoveRecipeCalendar);
        setContainedBinding(this.iMoveRecipeDinner);
        setContainedBinding(this.iMoveRecipeDone);
        setContainedBinding(this.iMoveRecipeLunch);
        this.mboundView3 = (android.widget.FrameLayout) bindingComponent[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the titles and selectors are set even before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x80 alone passes every mask in
                // executeBindings (0xc6, 0xc2, 0xc0, 0x80), so a full pass follows.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so each reapplies its own state when executeBindingsOn
        // runs.
        iMoveRecipeCalendar.invalidateAll();
        iMoveRecipeBreakfast.invalidateAll();
        iMoveRecipeLunch.invalidateAll();
        iMoveRecipeDinner.invalidateAll();
        iMoveRecipeDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then returns true as soon as any child
            // reports unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iMoveRecipeCalendar.hasPendingBindings()) {
            return true;
        }
        if (iMoveRecipeBreakfast.hasPendingBindings()) {
            return true;
        }
        if (iMoveRecipeLunch.hasPendingBindings()) {
            return true;
        }
        if (iMoveRecipeDinner.hasPendingBindings()) {
            return true;
        }
        if (iMoveRecipeDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Stores the reference before setting bit 0x40 under the lock, so a pass that sees the bit
     * also reads the new view model.
     */
    public void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        // requestRebind schedules executeBindings instead of running it, so several changes before
        // the next pass are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include, so any LiveData they observe follows the same
        // lifecycle as this screen's progress LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        iMoveRecipeCalendar.setLifecycleOwner(lifecycleOwner);
        iMoveRecipeBreakfast.setLifecycleOwner(lifecycleOwner);
        iMoveRecipeLunch.setLifecycleOwner(lifecycleOwner);
        iMoveRecipeDinner.setLifecycleOwner(lifecycleOwner);
        iMoveRecipeDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is cast to that slot's type and handed to its handler; ids outside 0
        // to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIMoveRecipeBreakfast((com.melvero.flavormakers.databinding.IncludeMealButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIMoveRecipeDinner((com.melvero.flavormakers.databinding.IncludeMealButtonBinding) object, fieldId);
            case 3 :
                return onChangeIMoveRecipeLunch((com.melvero.flavormakers.databinding.IncludeMealButtonBinding) object, fieldId);
            case 4 :
                return onChangeIMoveRecipeDone((com.melvero.flavormakers.databinding.IncludeMealPlanDoneButtonBinding) object, fieldId);
            case 5 :
                return onChangeIMoveRecipeCalendar((com.melvero.flavormakers.databinding.IncludeCalendarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIMoveRecipeBreakfast(com.melvero.flavormakers.databinding.IncludeMealButtonBinding iMoveRecipeBreakfast, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1; other field ids return false, so the
        // caller does not request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressIsVisible, int fieldId) {
        // Setting only 0x2 makes the next pass re-read progressIsVisible while skipping the 0xc0
        // block, so the behaviors are not read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIMoveRecipeDinner(com.melvero.flavormakers.databinding.IncludeMealButtonBinding iMoveRecipeDinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIMoveRecipeLunch(com.melvero.flavormakers.databinding.IncludeMealButtonBinding iMoveRecipeLunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIMoveRecipeDone(com.melvero.flavormakers.databinding.IncludeMealPlanDoneButtonBinding iMoveRecipeDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIMoveRecipeCalendar(com.melvero.flavormakers.databinding.IncludeCalendarBinding iMoveRecipeCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock; a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or its LiveData is null: progress false and
        // every behavior null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue = false;
        com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior viewModelBreakfastButtonBehavior = null;
        com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressIsVisible = null;
        com.melvero.flavormakers.tools.ProgressDoneButtonBehavior viewModelDoneBehavior = null;
        com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior viewModelDinnerButtonBehavior = null;
        com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior viewModelLunchButtonBehavior = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue1 = false;

        if ((dirtyFlags & 0xc6L) != 0) {


            // 0xc2 covers the progress LiveData, the view model and a full invalidate; for
            // example, an emission sets only 0x2, so this block runs but the 0xc0 block does not.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressIsVisible
                        viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                    }
                    // This is called even when the LiveData is null, so the observer on a previous
                    // view model's LiveData is replaced or dropped. Slot 1 routes emissions to
                    // onChangeViewModelProgressIsVisible.
                    updateLiveDataRegistration(1, viewModelProgressIsVisible);


                    // A null LiveData and a null value both end as false after safeUnbox.
                    if (viewModelProgressIsVisible != null) {
                        // read viewModel.progressIsVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue1 = viewModelProgressIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue1);
            }
            // Behaviors are read only when the view model reference changes or everything is
            // invalidated, not on progress emissions.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dinnerButtonBehavior
                        viewModelDinnerButtonBehavior = viewModel.getDinnerButtonBehavior();
                        // read viewModel.doneBehavior
                        viewModelDoneBehavior = viewModel.getDoneBehavior();
                        // read viewModel.breakfastButtonBehavior
                        viewModelBreakfastButtonBehavior = viewModel.getBreakfastButtonBehavior();
                        // read viewModel.lunchButtonBehavior
                        viewModelLunchButtonBehavior = viewModel.getLunchButtonBehavior();
                    }
            }
        }
        // With a null view model, all four child behaviors are set to null here.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.iMoveRecipeBreakfast.setBehavior(viewModelBreakfastButtonBehavior);
            this.iMoveRecipeDinner.setBehavior(viewModelDinnerButtonBehavior);
            this.iMoveRecipeDone.setProgressDoneButtonBehavior(viewModelDoneBehavior);
            this.iMoveRecipeLunch.setBehavior(viewModelLunchButtonBehavior);
        }
        // Bit 0x80 is set only by invalidateAll, so titles, selectors, button text and done
        // visibility are applied on the first bind and after explicit invalidation, and not when
        // the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // Drawables are loaded through AppCompatResources using the root view's context, so
            // selectors resolve against that context's theme.
            this.iMoveRecipeBreakfast.setSelector(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_meal_selection_breakfast));
            this.iMoveRecipeBreakfast.setTitle(getRoot().getResources().getString(R.string.meal_plan_content_breakfast_text));
            this.iMoveRecipeDinner.setSelector(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_meal_selection_dinner));
            this.iMoveRecipeDinner.setTitle(getRoot().getResources().getString(R.string.meal_plan_content_dinner_text));
            this.iMoveRecipeDone.setButtonText(getRoot().getResources().getString(R.string.meal_selection_done_button));
            // The done button is always made visible here; only its behavior comes from the view
            // model.
            this.iMoveRecipeDone.setIsVisible(true);
            this.iMoveRecipeLunch.setSelector(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_meal_selection_lunch));
            this.iMoveRecipeLunch.setTitle(getRoot().getResources().getString(R.string.meal_plan_content_lunch_text));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue);
        }
        // Children run their pending bindings after the values above were pushed into them, so
        // they apply those values in the same pass.
        executeBindingsOn(iMoveRecipeCalendar);
        executeBindingsOn(iMoveRecipeBreakfast);
        executeBindingsOn(iMoveRecipeLunch);
        executeBindingsOn(iMoveRecipeDinner);
        executeBindingsOn(iMoveRecipeDone);
    }
}
