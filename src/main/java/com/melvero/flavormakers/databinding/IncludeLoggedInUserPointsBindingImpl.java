/*
 * Binds the loyalty-points row to a SettingsViewModel. The points text follows one LiveData, and a
 * loading LiveData feeds goneUnless for both the reload button and a progress bar. A click on the
 * reload button asks the model to load the points. Observers and the setter set bits in
 * mDirtyFlags and request a rebind; executeBindings clears the bits and updates only the views
 * whose bits, or the full-refresh bit 0x8, are set.
 */
package com.melvero.flavormakers.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeLoggedInUserPointsBindingImpl extends IncludeLoggedInUserPointsBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts.
        sIncludes = null;
        // Slots 4 and 5 are found only by id; the container and the suffix text get no bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.cl_reload_button_container, 4);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_user_points_suffix, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback71;

  public IncludeLoggedInUserPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots from the inflated root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
    public IncludeLoggedInUserPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the loading LiveData and 1 for the points LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ibReloadUserPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbReloadUserPoints.setTag(null);
        this.tvUserPoints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // First pass under bit 0x8 fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-refresh bit; masks 0xd and 0xe both contain
                // 0x8, so both values are reread.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so only this binding's flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots used in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserLoyaltyPointsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserLoyaltyPoints((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserLoyaltyPointsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserLoyaltyPointsLoading, int fieldId) {
        // Only fieldId 0 sets the loading bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserLoyaltyPoints(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserLoyaltyPoints, int fieldId) {
        // Only fieldId 0 sets the points bit 0x2.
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel ViewModel) {
        // Stored before bit 0x4 is set, so the scheduled pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by observers mid-pass survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserLoyaltyPointsGetValue = null;
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelUserLoyaltyPointsLoadingUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserLoyaltyPoints = null;
        java.lang.Boolean viewModelUserLoyaltyPointsLoadingGetValue = null;
        boolean viewModelUserLoyaltyPointsLoadingNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserLoyaltyPointsLoading = null;

        // 0xd covers loading (0x1), a new model (0x4) and full refresh (0x8). For example, if the
        // loading LiveData turns true, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero, so loading
        // reads true and its negation false, while 0x1 & 0xe is 0 and the points text is left
        // alone.
        if ((dirtyFlags & 0xd) != 0) {



                if (viewModel != null) {
                    // read viewModel.userLoyaltyPointsLoading
                    viewModelUserLoyaltyPointsLoading = viewModel.getUserLoyaltyPointsLoading();
                }
                // Moves observer slot 0 onto the current loading LiveData, dropping any previous
                // one.
                updateLiveDataRegistration(0, viewModelUserLoyaltyPointsLoading);


                // A null LiveData or null value leaves the Boolean null, which safeUnbox turns
                // into false, so the row is treated as not loading.
                if (viewModelUserLoyaltyPointsLoading != null) {
                    // read viewModel.userLoyaltyPointsLoading.getValue()
                    viewModelUserLoyaltyPointsLoadingGetValue = viewModelUserLoyaltyPointsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userLoyaltyPointsLoading.getValue())
                viewModelUserLoyaltyPointsLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserLoyaltyPointsLoadingGetValue);


                // read !viewModel.userLoyaltyPointsLoading
                viewModelUserLoyaltyPointsLoadingNot = !viewModelUserLoyaltyPointsLoadingUnboxed;
        }
        // 0xe covers a points change (0x2), a new model and full refresh.
        if ((dirtyFlags & 0xe) != 0) {



                if (viewModel != null) {
                    // read viewModel.userLoyaltyPoints
                    viewModelUserLoyaltyPoints = viewModel.getUserLoyaltyPoints();
                }
                // Moves observer slot 1 onto the current points LiveData.
                updateLiveDataRegistration(1, viewModelUserLoyaltyPoints);


                if (viewModelUserLoyaltyPoints != null) {
                    // read viewModel.userLoyaltyPoints.getValue()
                    viewModelUserLoyaltyPointsGetValue = viewModelUserLoyaltyPoints.getValue();
                }
        }
        if ((dirtyFlags & 0x8) != 0) {

            // Attached only on full refresh, since the handler reads mViewModel at click time.
            this.ibReloadUserPoints.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // The button gets the negated flag and the progress bar the flag itself, so both come
            // from one read with opposite values.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.ibReloadUserPoints, viewModelUserLoyaltyPointsLoadingNot);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.pbReloadUserPoints, viewModelUserLoyaltyPointsLoadingUnboxed);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // A null LiveData or value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPoints, viewModelUserLoyaltyPointsGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Click handler for mCallback71. One read of mViewModel serves both the null check and the
        // call; without a model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadUserLoyaltyPoints();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLoyaltyPointsLoading
        flag 1 (0x2L): viewModel.userLoyaltyPoints
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
