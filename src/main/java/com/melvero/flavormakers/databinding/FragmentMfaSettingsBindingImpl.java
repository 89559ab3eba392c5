/*
 * Binds the MFA settings layout to MfaSettingsViewModel through a single
 * LiveData<MfaSettingsState>. Each read of the state drives several views: the visibility of the
 * progress bar and the switch, the switch's checked state, and the description's visibility and
 * text. Switch toggles go back to onSwitchChanged. Every state-driven view sits under one mask,
 * 0x7, so any change to the state or the view model refreshes all of them together. The
 * checked-change listener is attached only when the full-invalidate bit 0x4 is set, which the
 * constructor's invalidateAll does.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel;

public class FragmentMfaSettingsBindingImpl extends FragmentMfaSettingsBinding implements com.melvero.flavormakers.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar, switch text and divider have no expressions and are found by id into slots
        // 4 to 6. Slots 0 to 3 hold the root, the switch, the progress bar and the description.
        sViewsWithIds.put(R.id.t_mfa_settings, 4);
        sViewsWithIds.put(R.id.tv_settings_mfa_switch_text, 5);
        sViewsWithIds.put(R.id.v_settings_mfa_divider, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback94;

    public FragmentMfaSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each view this binding reaches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMfaSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the state LiveData. The description comes from slot 3 and
        // the toolbar from slot 4, so the argument order is not the slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.sSettingsMfaSwitch.setTag(null);
        // The description has expressions, so its lookup tag is cleared like the other bound
        // views.
        this.tSettingsMfaDescription.setTag(null);
        setRootTag(root);
        mCallback94 = new com.melvero.flavormakers.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x7 and 0x4), so one pass
                // refreshes every view and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((MfaSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable MfaSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x2 falls inside 0x7, so the new view model's state is re-read and
                // re-observed. It falls outside 0x4, so the listener stays as it was.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState> ViewModelState, int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData and sets bit 0x1. The state object
        // carries every bound value, so all five view updates run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // One read of mViewModel into a local keeps the check and the call on the same instance.
        // With no view model set, the toggle is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSwitchChanged(callbackArg_1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a state change arriving during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateSwitchProgressIsVisible = false;
        com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState stateGetValue = null;
        com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel = mViewModel;
        boolean stateIsLoadingMfaState = false;
        // description text chosen by state.mfaEnabled
        java.lang.CharSequence descriptionText = null;
        boolean stateMfaEnabled = false;
        // safeUnbox(state.switchProgressIsVisible)
        boolean stateSwitchProgressIsVisibleBoolean = false;
        // !safeUnbox(state.switchProgressIsVisible)
        boolean stateSwitchProgressIsVisibleBooleanFalse = false;
        // !safeUnbox(state.isLoadingMfaState)
        boolean stateIsLoadingMfaStateBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.state
                androidx.lifecycle.LiveData<com.melvero.flavormakers.features.authentication.mfa.MfaSettingsState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }

                // Moves the slot-0 observer onto the current view model's state LiveData, or
                // clears it when there is none.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    stateGetValue = viewModelState.getValue();
                }
                // With no state value, all three booleans stay false. The progress bar is passed
                // false, the switch is passed true and left unchecked, and the description is
                // passed true and shows the disabled text.
                if (stateGetValue != null) {
                    stateSwitchProgressIsVisible = stateGetValue.getSwitchProgressIsVisible();
                    stateMfaEnabled = stateGetValue.getMfaEnabled();
                    stateIsLoadingMfaState = stateGetValue.isLoadingMfaState();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    // Records the description branch taken in the local flag copy, following the
                    // mapping at the end of the class.
                    if (stateMfaEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                stateSwitchProgressIsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(stateSwitchProgressIsVisible));

                // The string is resolved through the description view's resources. Example:
                // mfaEnabled true picks settings_mfa_enabled_text, false picks
                // settings_mfa_disabled_text.
                descriptionText = this.tSettingsMfaDescription.getResources().getText(stateMfaEnabled ? R.string.settings_mfa_enabled_text : R.string.settings_mfa_disabled_text);

                stateSwitchProgressIsVisibleBooleanFalse = !stateSwitchProgressIsVisibleBoolean;
                // Description visibility follows not-loading, so while isLoadingMfaState is true
                // goneUnless receives false.
                stateIsLoadingMfaStateBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(stateIsLoadingMfaState));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView2, stateSwitchProgressIsVisibleBoolean);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.sSettingsMfaSwitch, stateSwitchProgressIsVisibleBooleanFalse);
            // A real change of checked state here fires the attached listener, so onSwitchChanged
            // also sees values pushed from the state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSettingsMfaSwitch, stateMfaEnabled);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tSettingsMfaDescription, stateIsLoadingMfaStateBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tSettingsMfaDescription, descriptionText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation. The null inverse listener leaves the switch bound in
            // one direction only.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSettingsMfaSwitch, mCallback94, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): state.mfaEnabled is false
        flag 4 (0x10L): state.mfaEnabled is true
    flag mapping end*/
}
