/*
 * Binds one row of the dinners-for-the-week list: a checkbox and two text views take their values
 * from five LiveData properties of a section view model, and checkbox toggles go back to that view
 * model. A change in any watched LiveData reaches onFieldChange, which sets that property's bit in
 * mDirtyFlags. A later rebind runs executeBindings, which takes and clears the flags under the
 * lock. It then re-reads and re-applies only the views whose masks match. Setting the view model,
 * or calling invalidateAll, sets a bit that every mask includes, so the next pass refreshes the
 * whole row.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnCheckedChangeListener;

/**
 * Implements the checked-change Listener so that the checkbox callback created in the constructor
 * lands in _internalCallbackOnCheckedChanged.
 */
public class ItemDinnersForTheWeekSectionBindingImpl extends ItemDinnersForTheWeekSectionBinding implements OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts and no views located by id alone, so mapBindings finds the
     * four views only through the binding tags that the constructor then clears.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final CompoundButton.OnCheckedChangeListener mCallback133;

    public ItemDinnersForTheWeekSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four binding slots: slot 0 is the root ConstraintLayout, slot 1 the checkbox, and slots
        // 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDinnersForTheWeekSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding watches, matching local field ids 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left on the views by layout mapping, while setRootTag ties the
        // root view to this binding instance.
        this.cbItemDinnersForTheWeekSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemDinnersForTheWeekSectionDate.setTag(null);
        this.tvItemDinnersForTheWeekSectionWeekDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings and is the only bit that
                // attaches the checkbox listener, so this value alone forces a full first pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the lock because setters and LiveData callbacks write mDirtyFlags
        // from other calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Unknown slots return false, and false means no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShortMonth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWeekDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed, and no other id marks anything. Bit 0x1
     * falls inside mask 0x63, so a new month rebuilds the date text.
     */
    public final boolean onChangeViewModelShortMonth(androidx.lifecycle.LiveData<java.lang.String> ViewModelShortMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is also inside mask 0x63, so a day change re-reads both month and day and formats
     * the whole date string again.
     */
    public final boolean onChangeViewModelDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is inside mask 0x64, which sets the enabled look of all three views.
     */
    public final boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is inside mask 0x68, which only rewrites the week day text.
     */
    public final boolean onChangeViewModelWeekDay(androidx.lifecycle.LiveData<java.lang.String> ViewModelWeekDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is inside mask 0x70, which only updates the checkbox checked state.
     */
    public final boolean onChangeViewModelIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekSectionViewModel ViewModel) {
        // Bit 0x20 appears in all four property masks. A new view model therefore re-reads and
        // re-registers all five LiveData slots, and a null view model clears them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns false, so no variable id is accepted here, and the view model can only be
        // supplied through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.LiveData<java.lang.String> viewModelShortMonth = null;
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelDay = null;
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
            boolean viewModelIsEnabledUnbox = false;
            java.lang.String viewModelWeekDayGetValue = null;
            androidx.lifecycle.LiveData<java.lang.String> viewModelWeekDay = null;
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChecked = null;
            java.lang.Integer viewModelDayGetValue = null;
            java.lang.String viewModelShortMonthGetValue = null;
            boolean viewModelIsCheckedUnbox = false;
            com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekSectionViewModel viewModel = mViewModel;
            java.lang.String tvItemDinnersForTheWeekSectionDateJavaLangStringViewModelShortMonthTvItemDinnersForTheWeekSectionDateAndroidStringItemDinnersForTheWeekDateViewModelShortMonthViewModelDay = null;


        // Mask 0x63 covers the view model, month, day and full refresh. Month and day are read
        // together because the date string needs both.
        if ((dirtyFlags & 0x63L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shortMonth
                    viewModelShortMonth = viewModel.getShortMonth();
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                }
            // With a null view model these slots receive null, which drops whatever LiveData each
            // slot observed before.
            updateLiveDataRegistration(0, viewModelShortMonth);
            updateLiveDataRegistration(1, viewModelDay);


                // A missing LiveData or an unset value leaves its argument null. For example,
                // month "Mar" and day 14 are passed as the two format arguments of the
                // item_dinners_for_the_week_date string.
                if (viewModelShortMonth != null) {
                    // read viewModel.shortMonth.getValue()
                    viewModelShortMonthGetValue = viewModelShortMonth.getValue();
                }
                if (viewModelDay != null) {
                    // read viewModel.day.getValue()
                    viewModelDayGetValue = viewModelDay.getValue();
                }


                // read tvItemDinnersForTheWeekSectionDate.getResources().getString(R.string.item_dinners_for_the_week_date, viewModel.shortMonth.getValue(), viewModel.day.getValue())
                tvItemDinnersForTheWeekSectionDateJavaLangStringViewModelShortMonthTvItemDinnersForTheWeekSectionDateAndroidStringItemDinnersForTheWeekDateViewModelShortMonthViewModelDay = tvItemDinnersForTheWeekSectionDate.getResources().getString(R.string.item_dinners_for_the_week_date, viewModelShortMonthGetValue, viewModelDayGetValue);
        }
        // Mask 0x64 covers the view model, isEnabled and full refresh.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                }
            updateLiveDataRegistration(2, viewModelIsEnabled);


                // The unboxing helper turns a null Boolean into false, so an unset isEnabled shows
                // the row as disabled.
                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled.getValue()
                    viewModelIsEnabledUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weekDay
                    viewModelWeekDay = viewModel.getWeekDay();
                }
            updateLiveDataRegistration(3, viewModelWeekDay);


                if (viewModelWeekDay != null) {
                    // read viewModel.weekDay.getValue()
                    viewModelWeekDayGetValue = viewModelWeekDay.getValue();
                }
        }
        // Mask 0x70 covers the view model, isChecked and full refresh. A null value unboxes to
        // false, which leaves the checkbox unchecked.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                }
            updateLiveDataRegistration(4, viewModelIsChecked);


                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.getValue()
                    viewModelIsCheckedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // View updates run only after every read above, each guarded by the same mask that
            // computed its value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemDinnersForTheWeekSection, viewModelIsCheckedUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One enabled flag drives the checkbox and both text views; the extra optional
            // arguments are all passed as null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.cbItemDinnersForTheWeekSection, viewModelIsEnabledUnbox, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tvItemDinnersForTheWeekSectionDate, viewModelIsEnabledUnbox, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tvItemDinnersForTheWeekSectionWeekDay, viewModelIsEnabledUnbox, null);
        }
        // Only the full-refresh bit attaches the listener, so it is attached once. The callback
        // reads mViewModel at toggle time, so a later view model still receives the events.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbItemDinnersForTheWeekSection, mCallback133, null);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Sets the date string formatted in the 0x63 block, which is null only when that block
            // did not run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDinnersForTheWeekSectionDate, tvItemDinnersForTheWeekSectionDateJavaLangStringViewModelShortMonthTvItemDinnersForTheWeekSectionDateAndroidStringItemDinnersForTheWeekDateViewModelShortMonthViewModelDay);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDinnersForTheWeekSectionWeekDay, viewModelWeekDayGetValue);
        }
    }
    /**
     * Runs when the checkbox toggles. sourceId is ignored, callbackArg_1 is the new checked state,
     * and nothing happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekSectionViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the new checked state straight to the view model; the checkbox view reflects
            // the stored value again only when isChecked changes and triggers a rebind.
            viewModel.onCheckBoxClicked(callbackArg_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shortMonth
        flag 1 (0x2L): viewModel.day
        flag 2 (0x4L): viewModel.isEnabled
        flag 3 (0x8L): viewModel.weekDay
        flag 4 (0x10L): viewModel.isChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
