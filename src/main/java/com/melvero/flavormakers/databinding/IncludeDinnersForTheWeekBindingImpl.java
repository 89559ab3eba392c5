/*
 * Binds the dinners-for-the-week layout to a MealPlanComponentViewModel. Three events each set a
 * bit in mDirtyFlags and request a rebind: setViewModel, a change to the button-enabled LiveData,
 * and invalidateAll. executeBindings reads and clears the bits and updates only what they cover:
 * the root's enabled state, the nested button's behavior and label, and the root's click listener.
 * A click on the root reaches _internalCallbackOnClick, which passes it to the view model's
 * progress button behavior. Every pass ends by running the nested button binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public class IncludeDinnersForTheWeekBindingImpl extends IncludeDinnersForTheWeekBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback1;
    /**
     * Bit 1 means the button-enabled LiveData changed; bit 2, the nested button binding changed;
     * bit 4, a view model was set; bit 8, a full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // The include sits inside the root view at index 0. Its binding is stored at index 1 of
        // the five-slot array, which the constructor casts to the nested button binding.
        includes.setIncludes(0, new String[]{"include_white_progress_button"}, new int[]{1}, new int[]{R.layout.include_white_progress_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids map to slots 2 to 4, the indexes the constructor reads for the title, the
        // description and the image.
        sparseIntArray.put(R.id.tv_inspiration_dinners_for_the_week_title, 2);
        sparseIntArray.put(R.id.tv_inspiration_dinners_for_the_week_description, 3);
        sparseIntArray.put(R.id.imageView, 4);
    }

    public IncludeDinnersForTheWeekBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // com.melvero.flavormakers.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time. A click after setViewModel(null), or when there is
        // no behavior, does nothing.
        MealPlanComponentViewModel mealPlanComponentViewModel = this.mViewModel;
        if (mealPlanComponentViewModel != null) {
            ProgressButtonBehavior progressButtonBehavior = mealPlanComponentViewModel.getDinnersForTheWeekProgressButtonBehavior();
            if (progressButtonBehavior != null) {
                progressButtonBehavior.onButtonClicked();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean enabled;
        ProgressButtonBehavior progressButtonBehavior;
        long dirtyFlags;
        Boolean enabledValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MealPlanComponentViewModel mealPlanComponentViewModel = this.mViewModel;
        LiveData<Boolean> liveData = null;
        // Mask 13 covers bits 1, 4 and 8. Example: a LiveData change alone gives 1 & 13 = 1, so
        // the enabled state is re-read. Because 1 & 12 = 0, the button behavior is left untouched.
        long changedFlags = dirtyFlags & 13;
        if (changedFlags != 0) {
            if (mealPlanComponentViewModel != null) {
                progressButtonBehavior = mealPlanComponentViewModel.getDinnersForTheWeekProgressButtonBehavior();
            } else {
                progressButtonBehavior = null;
            }
            if (progressButtonBehavior != null) {
                liveData = progressButtonBehavior.getButtonIsEnabled();
            }
            // Observes the LiveData as local field 0, replacing any earlier observation. Passing
            // null drops the observation when there is no view model or no behavior.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                enabledValue = liveData.getValue();
            } else {
                enabledValue = null;
            }
            // safeUnbox maps a null Boolean to false, so the root stays disabled until the
            // LiveData holds true.
            enabled = ViewDataBinding.safeUnbox(enabledValue);
        } else {
            // These defaults are never used: every branch below that reads them requires a bit
            // from mask 13.
            enabled = false;
            progressButtonBehavior = null;
        }
        // Bit 8 is set only by invalidateAll, so the button text and the root click listener are
        // bound once per full invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.iDinnersForTheWeek.setButtonText(getRoot().getResources().getString(R.string.inspiration_dinners_for_the_week_button));
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((12 & dirtyFlags) != 0) {
            this.iDinnersForTheWeek.setProgressButtonBehavior(progressButtonBehavior);
        }
        if (changedFlags != 0) {
            this.mboundView0.setEnabled(enabled);
        }
        // Runs the nested binding in this same pass, so the text and behavior just set on it reach
        // its views now.
        ViewDataBinding.executeBindingsOn(this.iDinnersForTheWeek);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested button also counts, even when this binding's own flags are
        // clear.
        return this.iDinnersForTheWeek.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 8. Bit 8 lies in masks
            // 13, 12 and 8, so the next pass rebinds everything.
            this.mDirtyFlags = 8L;
        }
        this.iDinnersForTheWeek.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the button-enabled LiveData and local field 1 is the nested button
        // binding; any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeIDinnersForTheWeek((IncludeWhiteProgressButtonBinding) object, fieldId);
        }
        return onChangeViewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled((LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same lifecycle owner, so its own LiveData observation
        // follows the same lifecycle.
        this.iDinnersForTheWeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.melvero.flavormakers.databinding.IncludeDinnersForTheWeekBinding
    public void setViewModel(MealPlanComponentViewModel mealPlanComponentViewModel) {
        this.mViewModel = mealPlanComponentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public IncludeDinnersForTheWeekBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed local fields. Slot 3 is passed as the description and slot 2 as the title,
        // matching the ids placed in sViewsWithIds.
        super(bindingComponent, view, 2, (IncludeWhiteProgressButtonBinding) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set here until invalidateAll below narrows them to 8.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.iDinnersForTheWeek);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that mapBindings used to find this view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Source id 1. _internalCallbackOnClick ignores the id because this is the only click
        // callback.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public final boolean onChangeIDinnersForTheWeek(IncludeWhiteProgressButtonBinding includeWhiteProgressButtonBinding, int fieldId) {
        // Only fieldId 0 sets bit 2. Bit 2 is in none of the masks in executeBindings, so its only
        // effect here is that hasPendingBindings reports true until the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled(LiveData<Boolean> liveData, int fieldId) {
        // Setting bit 1 makes the next pass re-read the LiveData value and update the root's
        // enabled state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
