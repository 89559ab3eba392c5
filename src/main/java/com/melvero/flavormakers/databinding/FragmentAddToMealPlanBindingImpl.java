/*
 * Binds the add-to-meal-plan screen's views to an AddToMealPlanViewModel. The view model's
 * LiveData flags drive the favorite and add-to-collection toggle buttons, their progress bars and
 * a loading overlay, and its meal and done behaviors go to the included child bindings. All
 * changes go through the shared bit set mDirtyFlags: setViewModel, invalidateAll and the onChange
 * handlers set bits under the lock on this binding. executeBindings then takes and clears those
 * bits, rereads only the values whose bits are set, and updates only the matching views before
 * rebinding the children. Clicks on the two toggle buttons come back through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

/**
 * Implements the click Listener so that both OnClickListener instances created in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentAddToMealPlanBindingImpl extends FragmentAddToMealPlanBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings which slots hold included layouts: the container in slot 1 holds the
        // calendar in slot 9, slot 2 holds the done button in slot 13, and slot 3 holds three meal
        // buttons in slots 10 to 12. The size 20 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
            1, new String[] {"include_calendar"}, new int[] {9}, new int[] {R.layout.include_calendar});
        sIncludes.setIncludes(
            2, new String[] {"include_meal_plan_done_button"}, new int[] {13}, new int[] {R.layout.include_meal_plan_done_button});
        sIncludes.setIncludes(
            3, new String[] {"include_meal_button", "include_meal_button", "include_meal_button"}, new int[] {10, 11, 12}, new int[] {R.layout.include_meal_button, R.layout.include_meal_button, R.layout.include_meal_button});
        // Views found by plain id, with no expressions bound to them, go in slots 14 to 19. The
        // constructor casts these slots to the two guidelines, the title and divisor text, and the
        // two divisor views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g_add_to_meal_plan_start_margin, 14);
        sViewsWithIds.put(R.id.g_add_to_meal_plan_end_margin, 15);
        sViewsWithIds.put(R.id.tv_add_to_meal_plan_title, 16);
        sViewsWithIds.put(R.id.tv_add_to_meal_plan_divisor, 17);
        sViewsWithIds.put(R.id.v_add_to_meal_plan_start_divisor, 18);
        sViewsWithIds.put(R.id.v_add_to_meal_plan_end_divisor, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback34 carries source id 1 and is attached to the favorite button; mCallback35 carries
     * id 2 and is attached to the add-to-collection button. _internalCallbackOnClick switches on
     * these ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback34;

    public FragmentAddToMealPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 20-slot array from the inflated root using the include and id tables above, then
        // hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentAddToMealPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, ids 0 to 9 in onFieldChange. The casts
        // must follow the base constructor's parameter order, and each slot index must match where
        // mapBindings placed that view.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (IncludeMealButtonBinding) bindings[10]
            , (IncludeCalendarBinding) bindings[9]
            , (IncludeMealButtonBinding) bindings[12]
            , (IncludeMealPlanDoneButtonBinding) bindings[13]
            , (IncludeMealButtonBinding) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // mapBindings found slots 0 to 8 through their view tags; once the fields hold the views,
        // those tags are cleared.
        this.bAddToMealPlanAddToCollection.setTag(null);
        this.bAddToMealPlanToggleFavoriteStatus.setTag(null);
        this.clAddToMealPlanMealsButtonContainer.setTag(null);
        this.clAddToMealPlanMealsButtonContainerRoot.setTag(null);
        this.clAddToMealPlanRoot.setTag(null);
        this.colAddToMealPlanRoot.setTag(null);
        // Registers each included binding with this one as its containing binding.
        setContainedBinding(this.iAddToMealPlanBreakfast);
        setContainedBinding(this.iAddToMealPlanCalendar);
        setContainedBinding(this.iAddToMealPlanDinner);
        setContainedBinding(this.iAddToMealPlanDone);
        setContainedBinding(this.iAddToMealPlanLunch);
        // Slot 4 has no field in the base class, so it is kept here; it is the overlay that
        // follows progressIsVisible.
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pbAddToMealPlanToggleCollectionStatusProgress.setTag(null);
        this.pbAddToMealPlanToggleFavoriteProgress.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the full rebind it requests is what installs
        // them as click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x800. Every mask tested in
                // executeBindings includes 0x800, so the next pass rereads every view-model value
                // and also sets the fixed listeners, titles and selectors.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, so their own values refresh when executeBindingsOn reaches
        // them at the end of executeBindings.
        iAddToMealPlanCalendar.invalidateAll();
        iAddToMealPlanBreakfast.invalidateAll();
        iAddToMealPlanLunch.invalidateAll();
        iAddToMealPlanDinner.invalidateAll();
        iAddToMealPlanDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so a bit being set on another thread
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding counts, even when this binding's own flags are
        // zero.
        if (iAddToMealPlanCalendar.hasPendingBindings()) {
            return true;
        }
        if (iAddToMealPlanBreakfast.hasPendingBindings()) {
            return true;
        }
        if (iAddToMealPlanLunch.hasPendingBindings()) {
            return true;
        }
        if (iAddToMealPlanDinner.hasPendingBindings()) {
            return true;
        }
        if (iAddToMealPlanDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler. Ids 0, 2, 3, 4 and 9 are the LiveData sources
        // registered in executeBindings, and ids 1 and 5 to 8 are the included bindings. Any other
        // id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipeIsFavorited((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIAddToMealPlanBreakfast((IncludeMealButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCollectionsProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRecipeIsInCollection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIAddToMealPlanLunch((IncludeMealButtonBinding) object, fieldId);
            case 6 :
                return onChangeIAddToMealPlanCalendar((IncludeCalendarBinding) object, fieldId);
            case 7 :
                return onChangeIAddToMealPlanDone((IncludeMealPlanDoneButtonBinding) object, fieldId);
            case 8 :
                return onChangeIAddToMealPlanDinner((IncludeMealButtonBinding) object, fieldId);
            case 9 :
                return onChangeViewModelFavoritesProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: recipeIsFavorited emits, arrives as local id 0 and sets 0x1. In the next pass 0x1 &
     * 0xe1d is nonzero, but of the read blocks only 0xc01 matches, so only the favorite toggle is
     * updated. Only fieldId 0, meaning the whole value changed, is handled.
     */
    public final boolean onChangeViewModelRecipeIsFavorited(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the masks in executeBindings, and the same holds for 0x20, 0x40,
     * 0x80 and 0x100 set by the lunch, calendar, done and dinner handlers. These bits only keep
     * mDirtyFlags nonzero until the next pass clears them; the include itself rebinds through
     * executeBindingsOn.
     */
    public final boolean onChangeIAddToMealPlanBreakfast(IncludeMealButtonBinding IAddToMealPlanBreakfast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCollectionsProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCollectionsProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeIsInCollection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsInCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIAddToMealPlanLunch(IncludeMealButtonBinding IAddToMealPlanLunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIAddToMealPlanCalendar(IncludeCalendarBinding IAddToMealPlanCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIAddToMealPlanDone(IncludeMealPlanDoneButtonBinding IAddToMealPlanDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIAddToMealPlanDinner(IncludeMealButtonBinding IAddToMealPlanDinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFavoritesProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavoritesProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iAddToMealPlanCalendar.setLifecycleOwner(lifecycleOwner);
        iAddToMealPlanBreakfast.setLifecycleOwner(lifecycleOwner);
        iAddToMealPlanLunch.setLifecycleOwner(lifecycleOwner);
        iAddToMealPlanDinner.setLifecycleOwner(lifecycleOwner);
        iAddToMealPlanDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass that follows reads the new model.
        // Bit 0x400 is in every view-model mask but not in the 0x800-only block, so listeners and
        // titles are left as they are. With a null model, every LiveData registration is dropped
        // and the values fall back to false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or its LiveData is null. Example: with
        // no view model, collectionsProgressIsVisible stays false, so its negation is true and the
        // collection button is set up as enabled.
        boolean viewModelRecipeIsFavorited = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsFavorited = null;
        boolean viewModelProgressIsVisible = false;
        com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanViewModel viewModel = mViewModel;
        com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior viewModelBreakfastButtonBehavior = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressIsVisible = null;
        com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior viewModelLunchButtonBehavior = null;
        boolean viewModelCollectionsProgressIsVisible = false;
        boolean viewModelCollectionsProgressIsVisibleNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCollectionsProgressIsVisible = null;
        boolean viewModelRecipeIsInCollection = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsInCollection = null;
        boolean viewModelFavoritesProgressIsVisible = false;
        boolean viewModelFavoritesProgressIsVisibleNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavoritesProgressIsVisible = null;
        com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior viewModelDinnerButtonBehavior = null;
        com.melvero.flavormakers.tools.ProgressDoneButtonBehavior viewModelDoneBehavior = null;

        // 0xe1d covers bits 0, 2, 3, 4, 9, 10 and 11: any watched LiveData, a new view model, or a
        // full rebind. Included-binding bits alone skip all reads.
        if ((dirtyFlags & 0xe1dL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeIsFavorited
                        ViewModelRecipeIsFavorited = viewModel.getRecipeIsFavorited();
                    }
                    // Points observer slot 0 at the current LiveData, replacing any earlier one;
                    // null removes it. Later emissions return through onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelRecipeIsFavorited);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // counts as false.
                    if (ViewModelRecipeIsFavorited != null) {
                        // read viewModel.recipeIsFavorited.getValue()
                        viewModelRecipeIsFavorited = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRecipeIsFavorited.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressIsVisible
                        ViewModelProgressIsVisible = viewModel.getProgressIsVisible();
                    }
                    updateLiveDataRegistration(2, ViewModelProgressIsVisible);


                    if (ViewModelProgressIsVisible != null) {
                        // read viewModel.progressIsVisible.getValue()
                        viewModelProgressIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressIsVisible.getValue());
                    }
            }
            // The behaviors are plain getters, not LiveData, so they are reread only when the view
            // model is replaced or a full rebind runs.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.breakfastButtonBehavior
                        viewModelBreakfastButtonBehavior = viewModel.getBreakfastButtonBehavior();
                        // read viewModel.lunchButtonBehavior
                        viewModelLunchButtonBehavior = viewModel.getLunchButtonBehavior();
                        // read viewModel.dinnerButtonBehavior
                        viewModelDinnerButtonBehavior = viewModel.getDinnerButtonBehavior();
                        // read viewModel.doneBehavior
                        viewModelDoneBehavior = viewModel.getDoneBehavior();
                    }
            }
            // The negation is computed after the read, so the collection button is enabled exactly
            // while its progress flag is false.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionsProgressIsVisible
                        ViewModelCollectionsProgressIsVisible = viewModel.getCollectionsProgressIsVisible();
                    }
                    updateLiveDataRegistration(3, ViewModelCollectionsProgressIsVisible);


                    if (ViewModelCollectionsProgressIsVisible != null) {
                        // read viewModel.collectionsProgressIsVisible.getValue()
                        viewModelCollectionsProgressIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCollectionsProgressIsVisible.getValue());
                    }


                    // read !viewModel.collectionsProgressIsVisible.getValue()
                    viewModelCollectionsProgressIsVisibleNot = !viewModelCollectionsProgressIsVisible;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeIsInCollection
                        ViewModelRecipeIsInCollection = viewModel.getRecipeIsInCollection();
                    }
                    updateLiveDataRegistration(4, ViewModelRecipeIsInCollection);


                    if (ViewModelRecipeIsInCollection != null) {
                        // read viewModel.recipeIsInCollection.getValue()
                        viewModelRecipeIsInCollection = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRecipeIsInCollection.getValue());
                    }
            }
            // Same pattern for favorites, but the bit is 0x200 because local field 9 is the
            // favorites progress LiveData.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoritesProgressIsVisible
                        ViewModelFavoritesProgressIsVisible = viewModel.getFavoritesProgressIsVisible();
                    }
                    updateLiveDataRegistration(9, ViewModelFavoritesProgressIsVisible);


                    if (ViewModelFavoritesProgressIsVisible != null) {
                        // read viewModel.favoritesProgressIsVisible.getValue()
                        viewModelFavoritesProgressIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFavoritesProgressIsVisible.getValue());
                    }


                    // read !viewModel.favoritesProgressIsVisible.getValue()
                    viewModelFavoritesProgressIsVisibleNot = !viewModelFavoritesProgressIsVisible;
            }
        }
        // batch finished
        if ((0x800L & dirtyFlags) != 0) {

            // Listeners, selectors, titles and the done button's text and visibility never change, so
            // they are set only under the 0x800 bit from invalidateAll.
            this.bAddToMealPlanAddToCollection.setOnClickListener(mCallback35);
            this.bAddToMealPlanToggleFavoriteStatus.setOnClickListener(mCallback34);
            this.iAddToMealPlanBreakfast.setSelector(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_meal_selection_breakfast));
            this.iAddToMealPlanBreakfast.setTitle(getRoot().getResources().getString(R.string.meal_plan_content_breakfast_text));
            this.iAddToMealPlanDinner.setSelector(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_meal_selection_dinner));
            this.iAddToMealPlanDinner.setTitle(getRoot().getResources().getString(R.string.meal_plan_content_dinner_text));
            this.iAddToMealPlanDone.setButtonText(getRoot().getResources().getString(R.string.meal_selection_done_button));
            this.iAddToMealPlanDone.setIsVisible(true);
            this.iAddToMealPlanLunch.setSelector(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_meal_selection_lunch));
            this.iAddToMealPlanLunch.setTitle(getRoot().getResources().getString(R.string.meal_plan_content_lunch_text));
        }
        // The enabled state of the collection button and the visibility of its progress bar both
        // follow bit 0x8, so they always change together.
        if ((0xc08L & dirtyFlags) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bAddToMealPlanAddToCollection, viewModelCollectionsProgressIsVisibleNot, null, null, null, null, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.pbAddToMealPlanToggleCollectionStatusProgress, viewModelCollectionsProgressIsVisible);
        }
        if ((0xc10L & dirtyFlags) != 0) {

            // Passes null for both texts, unlike the favorite toggle below, which gets the remove
            // and add strings as its third and fourth arguments.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.bAddToMealPlanAddToCollection, viewModelRecipeIsInCollection, null, null);
        }
        if ((0xc01L & dirtyFlags) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.bAddToMealPlanToggleFavoriteStatus, viewModelRecipeIsFavorited, this.bAddToMealPlanToggleFavoriteStatus.getResources().getString(R.string.toggle_favorites_button_remove), this.bAddToMealPlanToggleFavoriteStatus.getResources().getString(R.string.toggle_favorites_button_add));
        }
        if ((0xe00L & dirtyFlags) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bAddToMealPlanToggleFavoriteStatus, viewModelFavoritesProgressIsVisibleNot, null, null, null, null, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.pbAddToMealPlanToggleFavoriteProgress, viewModelFavoritesProgressIsVisible);
        }
        // With a null view model, null behaviors are passed to the includes.
        if ((0xc00L & dirtyFlags) != 0) {

            this.iAddToMealPlanBreakfast.setBehavior(viewModelBreakfastButtonBehavior);
            this.iAddToMealPlanDinner.setBehavior(viewModelDinnerButtonBehavior);
            this.iAddToMealPlanDone.setProgressDoneButtonBehavior(viewModelDoneBehavior);
            this.iAddToMealPlanLunch.setBehavior(viewModelLunchButtonBehavior);
        }
        if ((0xc04L & dirtyFlags) != 0) {

            // The overlay in slot 4 follows progressIsVisible through invisibleUnless.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView4, viewModelProgressIsVisible);
        }
        // The children bind last, after their behaviors, titles and selectors were set above, so
        // they render those values in this same pass.
        executeBindingsOn(iAddToMealPlanCalendar);
        executeBindingsOn(iAddToMealPlanBreakfast);
        executeBindingsOn(iAddToMealPlanLunch);
        executeBindingsOn(iAddToMealPlanDinner);
        executeBindingsOn(iAddToMealPlanDone);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 comes from the add-to-collection button and 1 from the favorite button; any
        // other id does nothing.
        boolean viewModelAddSelectedRecipeToCollectionJavaLangObjectNull = false;
        boolean viewModelToggleSelectedRecipeFavoriteStatusJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.melvero.flavormakers.features.saverecipe.SaveRecipeViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelAddSelectedRecipeToCollectionJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read once into a local and checked for null, so a click that
                // arrives with no view model set is ignored.
                if (viewModelAddSelectedRecipeToCollectionJavaLangObjectNull) {




                    viewModel.onAddToMyCollectionsButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelToggleSelectedRecipeFavoriteStatusJavaLangObjectNull = (viewModel) != (null);
                if (viewModelToggleSelectedRecipeFavoriteStatusJavaLangObjectNull) {




                    viewModel.onToggleFavoriteStatusButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recipeIsFavorited
        flag 1 (0x2L): iAddToMealPlanBreakfast
        flag 2 (0x4L): viewModel.progressIsVisible
        flag 3 (0x8L): viewModel.collectionsProgressIsVisible
        flag 4 (0x10L): viewModel.recipeIsInCollection
        flag 5 (0x20L): iAddToMealPlanLunch
        flag 6 (0x40L): iAddToMealPlanCalendar
        flag 7 (0x80L): iAddToMealPlanDone
        flag 8 (0x100L): iAddToMealPlanDinner
        flag 9 (0x200L): viewModel.favoritesProgressIsVisible
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
