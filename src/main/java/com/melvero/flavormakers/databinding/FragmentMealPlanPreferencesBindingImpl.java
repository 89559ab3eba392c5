/*
 * Binds the meal plan preferences screen to a MealPlanPreferencesViewModel. Four LiveData values
 * (last-page flag, first-page flag, title and subtitle) set the action button text, the back
 * button visibility and two animated texts, and three button clicks are routed back to the view
 * model. Shared state lives in mDirtyFlags, where each LiveData owns one bit, a replaced view
 * model owns another and a full refresh a sixth. setViewModel, onFieldChange and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three callback objects can forward clicks, tagged
 * with their source id, to _internalCallbackOnClick.
 */
public class FragmentMealPlanPreferencesBindingImpl extends FragmentMealPlanPreferencesBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions are found by resource id, and the value is their slot
        // in the bindings array. Slot 6 must therefore be the Barrier and slot 7 the ViewPager2
        // that the constructor casts.
        sViewsWithIds.put(R.id.b_meal_plan_preferences_controls, 6);
        sViewsWithIds.put(R.id.vp_meal_plan_preferences, 7);
    }
    /**
     * The three callbacks carry source ids 2, 3 and 1 (mCallback74, 75 and 73). They are created
     * once in the constructor and attached whenever a full refresh runs.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback74;
    @Nullable
    public final android.view.View.OnClickListener mCallback75;
    @Nullable
    public final android.view.View.OnClickListener mCallback73;
    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x20. The bits are 0x1 lastPageIsSelected, 0x2
     * firstPageIsSelected, 0x4 title, 0x8 subtitle, 0x10 view model replaced and 0x20 full
     * refresh. Reads and writes hold this instance's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentMealPlanPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 views; slots 6 and 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMealPlanPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching LiveData slots 0 to 3 used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears each bound view's tag once mapping has placed the view in its field.
        this.bMealPlanPreferencesAction.setTag(null);
        this.bMealPlanPreferencesBack.setTag(null);
        this.bMealPlanPreferencesDoItLater.setTag(null);
        this.colMealPlanPreferencesRoot.setTag(null);
        this.tvMealPlanPreferencesSubtitle.setTag(null);
        this.tvMealPlanPreferencesTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback74 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings reads every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 alone is enough to enter every branch of executeBindings,
        // because each test mask (0x31, 0x32, 0x34, 0x38, 0x20) contains it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable exists in this layout; any other id returns false and
        // changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks. A new view model therefore makes
            // executeBindings fetch and re-register all four LiveData from it, and a null one
            // binds null or false values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 last
        // page, 1 first page, 2 title, 3 subtitle. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastPageIsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstPageIsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLastPageIsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLastPageIsSelected, int fieldId) {
        // Only field id 0 sets the bit. Returning true tells the caller a rebind is needed, while
        // false leaves the binding untouched; the three handlers below follow the same rule for
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstPageIsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFirstPageIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock. A change that arrives while
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLastPageIsSelectedGetValue = null;
        java.lang.Boolean viewModelFirstPageIsSelectedGetValue = null;
        com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String actionButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLastPageIsSelected = null;
        boolean lastPageIsSelected = false;
        boolean viewModelFirstPageIsSelectedGetValueNull = false;
        boolean backButtonVisible = false;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstPageIsSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;

        // 0x3f is the union of the six flag bits. Each inner mask pairs one LiveData bit with 0x10
        // and 0x20, for example 0x31 = 0x20 | 0x10 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastPageIsSelected
                    viewModelLastPageIsSelected = viewModel.getLastPageIsSelected();
                }
                // Points slot 0 at the current LiveData so its changes reach onFieldChange; with
                // no view model the slot is given null.
                updateLiveDataRegistration(0, viewModelLastPageIsSelected);

                if (viewModelLastPageIsSelected != null) {
                    // read viewModel.lastPageIsSelected.getValue()
                    viewModelLastPageIsSelectedGetValue = viewModelLastPageIsSelected.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData counts as not on the last page.
                lastPageIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastPageIsSelectedGetValue);
                if(lastPageIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // For example, getValue() returning true selects
                // meal_plan_preferences_save_button, while false or null selects
                // meal_plan_preferences_next_button.
                actionButtonText = this.bMealPlanPreferencesAction.getResources().getString(lastPageIsSelected
                        ? R.string.meal_plan_preferences_save_button
                        : R.string.meal_plan_preferences_next_button);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstPageIsSelected
                    viewModelFirstPageIsSelected = viewModel.getFirstPageIsSelected();
                }
                updateLiveDataRegistration(1, viewModelFirstPageIsSelected);

                if (viewModelFirstPageIsSelected != null) {
                    // read viewModel.firstPageIsSelected.getValue()
                    viewModelFirstPageIsSelectedGetValue = viewModelFirstPageIsSelected.getValue();
                }
                // A null first-page value is kept apart from false, because the visibility rule
                // below treats null as visible.
                viewModelFirstPageIsSelectedGetValueNull = viewModelFirstPageIsSelectedGetValue == null;
                if(viewModelFirstPageIsSelectedGetValueNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 2 follows the same registration rule as slot 0, and slot 3 does the same
                // for the subtitle below.
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        // The back button stays visible unless the first page is known to be selected
        if ((dirtyFlags & 0x32L) != 0) {
            backButtonVisible = viewModelFirstPageIsSelectedGetValueNull
                    || !androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstPageIsSelectedGetValue);
        }
        // Each view is written only when one of its input bits is set, so unchanged LiveData cause
        // no text or visibility update.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bMealPlanPreferencesAction, actionButtonText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null title is passed on unchanged to animatedDynamicText.
            CustomBindingsKt.animatedDynamicText(this.tvMealPlanPreferencesTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CustomBindingsKt.goneUnless(this.bMealPlanPreferencesBack, backButtonVisible, true);
        }
        // The listeners depend on no value, so they are attached only on a full refresh (0x20),
        // which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bMealPlanPreferencesAction.setOnClickListener(mCallback75);
            this.bMealPlanPreferencesBack.setOnClickListener(mCallback73);
            this.bMealPlanPreferencesDoItLater.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CustomBindingsKt.animatedDynamicText(this.tvMealPlanPreferencesSubtitle, viewModelSubtitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids match those given to the callbacks in the constructor: 1 back, 2 do it later,
        // 3 action. When no view model is bound the click is dropped.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoItLaterButtonClicked();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionButtonClicked();
                }
                break;
            }
        }
    }
}
