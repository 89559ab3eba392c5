/*
 * Binds the dinners-for-the-week block to an InspirationViewModel. It passes the view model's
 * dinnersForTheWeekProgressButtonBehavior to the included progress button and enables or disables
 * the root layout from that behavior's buttonIsEnabled LiveData. Clicks on the root go to the
 * behavior's onButtonClicked. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings consumes those bits, updates just the views whose inputs
 * changed, then runs the nested button binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

import androidx.lifecycle.LifecycleOwner;

public class IncludeInspirationDinnersForTheWeekBindingImpl extends IncludeInspirationDinnersForTheWeekBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root at slot 0 contains the include_white_progress_button layout,
        // which fills slot 1, while the title and description are found by id into slots 3 and 2
        // as cast below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_white_progress_button"}, new int[]{1}, new int[]{R.layout.include_white_progress_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_inspiration_dinners_for_the_week_title, 2);
        sViewsWithIds.put(R.id.tv_inspiration_dinners_for_the_week_description, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;

    public IncludeInspirationDinnersForTheWeekBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeInspirationDinnersForTheWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the included button binding and slot 1 the
        // buttonIsEnabled LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.melvero.flavormakers.databinding.IncludeWhiteProgressButtonBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback43 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass because every mask tested in executeBindings (0xe,
                // 0x8, 0xc) contains it; the nested button binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        iInspirationDinnersForTheWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iInspirationDinnersForTheWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other variable id is refused and reported as
        // false.
        boolean variableSet = true;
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
            // 0x4 falls inside masks 0xe and 0xc, so a new view model reloads the behavior,
            // re-registers its LiveData and resets the enabled state, but leaves the button text
            // and click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iInspirationDinnersForTheWeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each helper marks its bit only for fieldId 0, the whole-value change a LiveData reports,
        // and returns false otherwise so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIInspirationDinnersForTheWeek(fieldId);
            case 1 :
                return onChangeViewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled(fieldId);
        }
        return false;
    }
    public final boolean onChangeIInspirationDinnersForTheWeek(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled = false;
        com.melvero.flavormakers.features.inspiration.InspirationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled1 = null;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelDinnersForTheWeekProgressButtonBehavior = null;

        // Example: buttonIsEnabled emits, onFieldChange sets 0x2, and 0x2 & 0xe is non-zero so
        // this block rereads the value, while 0x2 & 0x8 and 0x2 & 0xc are zero, so only setEnabled
        // runs below. Bit 0x1 from the included binding is in none of these masks.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dinnersForTheWeekProgressButtonBehavior
                    viewModelDinnersForTheWeekProgressButtonBehavior = viewModel.dinnersForTheWeekProgressButtonBehavior;
                }


                if (viewModelDinnersForTheWeekProgressButtonBehavior != null) {
                    // read viewModel.dinnersForTheWeekProgressButtonBehavior.buttonIsEnabled
                    viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled1 = viewModelDinnersForTheWeekProgressButtonBehavior.getButtonIsEnabled();
                }
            // Moves the slot 1 observer onto the LiveData just read, or drops it when the view
            // model or behavior is null, so later emissions reach onFieldChange.
            updateLiveDataRegistration(1, viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled1);


                // safeUnbox turns a null value into false, so the root stays disabled until the
                // LiveData holds true.
                if (viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled1 != null) {
                    // read viewModel.dinnersForTheWeekProgressButtonBehavior.buttonIsEnabled.getValue()
                    viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled1.getValue());
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass (0x8), since the label is a fixed string resource and the
            // listener object never changes.
            this.iInspirationDinnersForTheWeek.setButtonText(mRoot.getResources().getString(R.string.inspiration_dinners_for_the_week_button));
            this.mboundView0.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iInspirationDinnersForTheWeek.setProgressButtonBehavior(viewModelDinnersForTheWeekProgressButtonBehavior);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setEnabled(viewModelDinnersForTheWeekProgressButtonBehaviorButtonIsEnabled);
        }
        // Runs the nested button binding after its text and behavior have been pushed in above.
        iInspirationDinnersForTheWeek.executeBindingsInternal();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.inspiration.InspirationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.dinnersForTheWeekProgressButtonBehavior != null
        boolean viewModelDinnersForTheWeekProgressButtonBehaviorJavaLangObjectNull = false;
        // viewModel.dinnersForTheWeekProgressButtonBehavior
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelDinnersForTheWeekProgressButtonBehavior = null;



        // mViewModel is read into a local once, so it cannot change between the null check and the
        // call; with no view model or no behavior the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.dinnersForTheWeekProgressButtonBehavior
            viewModelDinnersForTheWeekProgressButtonBehavior = viewModel.dinnersForTheWeekProgressButtonBehavior;

            viewModelDinnersForTheWeekProgressButtonBehaviorJavaLangObjectNull = (viewModelDinnersForTheWeekProgressButtonBehavior) != (null);
            if (viewModelDinnersForTheWeekProgressButtonBehaviorJavaLangObjectNull) {




                viewModelDinnersForTheWeekProgressButtonBehavior.onButtonClicked();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iInspirationDinnersForTheWeek
        flag 1 (0x2L): viewModel.dinnersForTheWeekProgressButtonBehavior.buttonIsEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
