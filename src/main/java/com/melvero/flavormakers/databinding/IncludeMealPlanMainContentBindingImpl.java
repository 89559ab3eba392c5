/*
 * Binds the meal plan main screen content to a MealPlanViewModel. The autofill button's visibility
 * follows the view model's autofill LiveData, and its clicks go to onAutofillButtonClicked. An
 * included calendar binding is carried along and rebound in the same pass. Setters and observed
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. LiveData changes
 * reach onFieldChange only once a lifecycle owner has been set.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class IncludeMealPlanMainContentBindingImpl extends com.melvero.flavormakers.databinding.IncludeMealPlanMainContentBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the seven view slots: the include_calendar layout inside slot 1 is bound
     * into slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_calendar"},
            new int[] {3},
            new int[] {com.melvero.flavormakers.R.layout.include_calendar});
        // Views that have ids but no binding expressions, mapped to slots 4 to 6 so mapBindings
        // can put them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.hafl_screen_guideline, 4);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_meal_plan_main_content_buttons, 5);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.rv_meal_plan_main_content_sections, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Single listener for the autofill button, created with source id 1 and routed to
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback145;

    public IncludeMealPlanMainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a seven-slot array, which the other
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeMealPlanMainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the tables above: 0 is the root SwipeRefreshLayout, 1 the
        // inner ConstraintLayout, 2 the autofill button, 3 the calendar binding, and 4 to 6 the
        // id-mapped views. The 2 counts the observed local fields, the autofill LiveData and the
        // calendar.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.melvero.flavormakers.databinding.IncludeCalendarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.bMealPlanMainContentAutofill.setTag(null);
        setContainedBinding(this.iMealPlanMainContentCalendar);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srlMealPlanMainContentRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets visibility and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced. The invalidate-all
                // bit alone still passes both checks in executeBindings, because 0x8 & 0xd and 0x8
                // & 0x8 are both nonzero.
                mDirtyFlags = 0x8L;
        }
        // The calendar is invalidated too, so hasPendingBindings stays true until
        // executeBindingsOn has run it.
        iMealPlanMainContentCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iMealPlanMainContentCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, so the next pass re-reads getAutofillIsVisible and moves the LiveData
     * registration to the new view model. The click listener is not reattached, because the
     * callback reads mViewModel at click time.
     */
    public void setViewModel(com.melvero.flavormakers.features.mealplan.MealPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iMealPlanMainContentCalendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutofillIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIMealPlanMainContentCalendar((com.melvero.flavormakers.databinding.IncludeCalendarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAutofillIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAutofillIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIMealPlanMainContentCalendar(com.melvero.flavormakers.databinding.IncludeCalendarBinding IMealPlanMainContentCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is settable by variable id: every input gives false and the view model is left
        // untouched.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive while views
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.mealplan.MealPlanViewModel viewModel = mViewModel;
        // Mask 0xd covers the autofill LiveData, the view model and invalidate-all, so a calendar
        // change alone (0x2) skips this block. For example, after setViewModel the bits are 0x4,
        // and 0x4 & 0xd is 4, so visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.getAutofillIsVisible()
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAutofillIsVisible = ((viewModel != null) ? viewModel.getAutofillIsVisible() : null);

            // Registering the current LiveData as local field 0 makes its changes come back
            // through onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, viewModelAutofillIsVisible);

            // read viewModel.getAutofillIsVisible().getValue()
            java.lang.Boolean viewModelAutofillIsVisibleGetValue = ((viewModelAutofillIsVisible != null) ? viewModelAutofillIsVisible.getValue() : null);
            // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
            // value passes false to goneUnless.
            boolean viewModelAutofillIsVisibleGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutofillIsVisibleGetValue);

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bMealPlanMainContentAutofill, viewModelAutofillIsVisibleGetValueUnbox);
        }
        // Only the invalidate-all bit attaches the listener; that bit is set after construction
        // and again on each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bMealPlanMainContentAutofill.setOnClickListener(mCallback145);
        }
        executeBindingsOn(iMealPlanMainContentCalendar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a click with no view model set does
        // nothing; sourceId goes unchecked because there is one callback.
        com.melvero.flavormakers.features.mealplan.MealPlanViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onAutofillButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autofillIsVisible
        flag 1 (0x2L): iMealPlanMainContentCalendar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
