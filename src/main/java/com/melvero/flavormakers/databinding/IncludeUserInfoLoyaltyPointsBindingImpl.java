/*
 * Binds the loyalty-points section to a SettingsViewModel and drives three included layouts from
 * it. setViewModel marks a dirty bit and schedules a rebind. executeBindings then passes the
 * model, or its redeemPointsBehavior, to the nested bindings, and picks which of the points and
 * points-error views is visible from whether userLoyaltyPoints holds a value. It also sets the
 * description's clickable content on a full invalidation. Invalidation, pending checks, the
 * lifecycle owner and binding execution are each forwarded to all three nested bindings, so they
 * stay in step with this one.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

public class IncludeUserInfoLoyaltyPointsBindingImpl extends IncludeUserInfoLoyaltyPointsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots; the includes sit under root index 0 and their bindings
        // fill slots 2, 3 and 4, in the same order as the layout names and R.layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_user_points_error", "include_logged_in_user_points", "include_progress_redeem_button"},
            new int[] {2, 3, 4},
            new int[] {com.melvero.flavormakers.R.layout.include_user_points_error,
                com.melvero.flavormakers.R.layout.include_logged_in_user_points,
                com.melvero.flavormakers.R.layout.include_progress_redeem_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The Barrier has no expressions, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.b_points_bottom, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeUserInfoLoyaltyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the description text, 2 to 4 the nested bindings, 5 the
        // Barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeUserInfoLoyaltyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0, 1 and 3 for the nested bindings and 2 for the userLoyaltyPoints
        // LiveData, as mapped in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.melvero.flavormakers.databinding.IncludeProgressRedeemButtonBinding) bindings[4]
            , (com.melvero.flavormakers.databinding.IncludeLoggedInUserPointsBinding) bindings[3]
            , (com.melvero.flavormakers.databinding.IncludeUserPointsErrorBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Marks each nested binding as contained by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.iRedeemPoints);
        setContainedBinding(this.iUserPoints);
        setContainedBinding(this.iUserPointsError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRedeemPointsDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls within the 0x34, 0x30 and 0x20 masks, so a full invalidation redoes
                // every step of executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too; otherwise they would keep stale views after a full
        // refresh.
        iUserPointsError.invalidateAll();
        iUserPoints.invalidateAll();
        iRedeemPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in any nested binding counts as pending here, because this binding executes
        // them.
        if (iUserPointsError.hasPendingBindings()) {
            return true;
        }
        if (iUserPoints.hasPendingBindings()) {
            return true;
        }
        if (iRedeemPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a wrong type fails
        // the cast.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both the 0x34 and 0x30 masks, so a new model re-registers
            // userLoyaltyPoints and is handed to the nested bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding needs the same owner to observe its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.iUserPointsError.setLifecycleOwner(lifecycleOwner);
        this.iUserPoints.setLifecycleOwner(lifecycleOwner);
        this.iRedeemPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the nested bindings and slot 2 is the userLoyaltyPoints LiveData;
        // each sets its own bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeIUserPoints((com.melvero.flavormakers.databinding.IncludeLoggedInUserPointsBinding) object, fieldId);
            case 1 :
                return onChangeIUserPointsError((com.melvero.flavormakers.databinding.IncludeUserPointsErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserLoyaltyPoints((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIRedeemPoints((com.melvero.flavormakers.databinding.IncludeProgressRedeemButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIUserPoints(com.melvero.flavormakers.databinding.IncludeLoggedInUserPointsBinding IUserPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIUserPointsError(com.melvero.flavormakers.databinding.IncludeUserPointsErrorBinding IUserPointsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserLoyaltyPoints(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserLoyaltyPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is tested by the 0x34 mask, so a points change re-reads the value and
                    // recomputes both visibilities.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIRedeemPoints(com.melvero.flavormakers.databinding.IncludeProgressRedeemButtonBinding IRedeemPoints, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsGetValueNull = false;
        java.lang.String viewModelUserLoyaltyPointsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsGetValueNull1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserLoyaltyPoints = null;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelRedeemPointsBehavior = null;

        // 0x34 covers a points change, a model change and a full invalidation.
        if ((dirtyFlags & 0x34L) != 0) {


                // redeemPointsBehavior is read only on a model change or full invalidation, not
                // when just the points value changed.
                if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemPointsBehavior
                        viewModelRedeemPointsBehavior = viewModel.getRedeemPointsBehavior();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.userLoyaltyPoints
                    viewModelUserLoyaltyPoints = viewModel.getUserLoyaltyPoints();
                }
                // Registered even when null, so slot 2 leaves the LiveData of a previous model.
                updateLiveDataRegistration(2, viewModelUserLoyaltyPoints);


                // The two booleans are opposite: a value such as "250" makes the points view true
                // and the error view false, while a null value, or a missing model or LiveData,
                // makes only the error view true.
                if (viewModelUserLoyaltyPoints != null) {
                    // read viewModel.userLoyaltyPoints.getValue()
                    viewModelUserLoyaltyPointsGetValue = viewModelUserLoyaltyPoints.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userLoyaltyPoints.getValue() != null)
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsGetValueNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserLoyaltyPointsGetValue != null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userLoyaltyPoints.getValue() == null)
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsGetValueNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserLoyaltyPointsGetValue == null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The redeem binding gets the behavior object itself and binds its own buttons from
            // it.
            this.iRedeemPoints.setProgressButtonBehavior(viewModelRedeemPointsBehavior);
            this.iUserPoints.setViewModel(viewModel);
            this.iUserPointsError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iUserPoints.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsGetValueNull);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iUserPointsError.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsGetValueNull1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The description's content is built from two string arrays read from resources, only
            // on a full invalidation.
            com.melvero.flavormakers.bindings.CustomBindingsKt.setClickableContent(this.tvRedeemPointsDescription, this.tvRedeemPointsDescription.getResources().getStringArray(R.array.terms_and_conditions_loyalty_info_selectable_array), this.tvRedeemPointsDescription.getResources().getStringArray(R.array.terms_and_conditions_loyalty_info_url_array));
        }
        // The nested bindings run after this pass has set their variables, so they bind the new
        // values in the same frame.
        executeBindingsOn(iUserPointsError);
        executeBindingsOn(iUserPoints);
        executeBindingsOn(iRedeemPoints);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iUserPoints
        flag 1 (0x2L): iUserPointsError
        flag 2 (0x4L): viewModel.userLoyaltyPoints
        flag 3 (0x8L): iRedeemPoints
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
