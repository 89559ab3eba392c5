/*
 * Concrete binding that keeps the notification switch in step with the view model. A bit mask
 * records what changed: setViewModel, invalidateAll and the LiveData change callback set bits and
 * ask for a rebind. executeBindings takes and clears the mask under the lock, re-reads the
 * availability LiveData to enable or disable the switch, and attaches the checked-change callback
 * only on a full rebind. Toggles flow back through that callback to the view model's
 * onSwitchChanged.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnCheckedChangeListener;
import com.melvero.flavormakers.pushnotification.SettingsNotificationViewModel;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding implements OnCheckedChangeListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array read by the three-argument constructor.
     * Indexes 0 (root ScrollView) and 1 (the switch) are not listed here; the constructor clears
     * the tags on those two views instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView mboundView0;
    /**
     * Built once in the constructor from this binding and source id 1. This class implements the
     * callback's Listener interface, and the toggle reaches the view model through
     * _internalCallbackOnCheckedChanged.
     */
    public final CompoundButton.OnCheckedChangeListener mCallback56;
    // Bit 0: availability LiveData, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.t_notification_settings, 2);
        sViewsWithIds.put(R.id.tv_settings_notifications_text, 3);
        sViewsWithIds.put(R.id.t_settings_notification_description, 4);
        sViewsWithIds.put(R.id.v_settings_mfa_divider, 5);
        sViewsWithIds.put(R.id.image_view_notification_setting, 6);
        sViewsWithIds.put(R.id.t_settings_notification_disable_description, 7);
        sViewsWithIds.put(R.id.t_settings_go_to_settings, 8);
        sViewsWithIds.put(R.id.notification_settings_enable_group, 9);
    }

    public FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 10 is the number of slots collected, matching indexes 0 through 9 that the other
        // constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        long dirtyFlags;
        boolean z;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsNotificationViewModel settingsNotificationViewModel = this.mViewModel;
        // Mask 7 covers bits 0 to 2, so the enabled state is recomputed on any change. Example:
        // after setViewModel, dirtyFlags is 2; 7 & 2 = 2 re-reads availability, while 4 & 2 = 0
        // leaves the listener alone.
        long availabilityDirty = 7 & dirtyFlags;
        if (availabilityDirty != 0) {
            LiveData<Boolean> isToggleNewCookingInspirationAvailable = settingsNotificationViewModel != null ? settingsNotificationViewModel.isToggleNewCookingInspirationAvailable() : null;
            // Observes the LiveData as local field 0, so its changes return through onFieldChange
            // with localFieldId 0. With a new view model, the new LiveData takes that slot.
            updateLiveDataRegistration(0, isToggleNewCookingInspirationAvailable);
            // safeUnbox turns null into false, so a missing view model, a missing LiveData or an
            // unset value all leave the switch disabled.
            z = ViewDataBinding.safeUnbox(isToggleNewCookingInspirationAvailable != null ? isToggleNewCookingInspirationAvailable.getValue() : null);
        } else {
            z = false;
        }
        if (availabilityDirty != 0) {
            this.sSettingsNotificationSwitch.setEnabled(z);
        }
        // Only bit 2, set by invalidateAll, attaches the listener, so in practice this runs on the
        // first pass that the constructor triggers.
        if ((dirtyFlags & 4) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSettingsNotificationSwitch, this.mCallback56, null);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 2 alone still refreshes everything because
            // executeBindings tests it under both masks.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean onChangeViewModelIsToggleNewCookingInspirationAvailable(LiveData<Boolean> liveData, int fieldId) {
        // Only field id 0 marks the availability bit dirty; any other id returns false and changes
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsToggleNewCookingInspirationAvailable((LiveData) obj, fieldId);
    }

    public void setViewModel(SettingsNotificationViewModel settingsNotificationViewModel) {
        this.mViewModel = settingsNotificationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property id 55, then requests a rebind so the bit set above is applied.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[6], (Group) bindings[9], (SwitchMaterial) bindings[1], (MaterialToolbar) bindings[2], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (View) bindings[5]);
        // Every bit is set first; invalidateAll below overwrites the mask with 4.
        this.mDirtyFlags = -1;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        this.sSettingsNotificationSwitch.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the full-rebind pass has a non-null callback to hand to
        // the switch.
        this.mCallback56 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton compoundButton, boolean z) {
        SettingsNotificationViewModel settingsNotificationViewModel = this.mViewModel;
        // With no view model set, a toggle is silently dropped.
        if (settingsNotificationViewModel != null) {
            settingsNotificationViewModel.onSwitchChanged(z);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns false, so no variable is accepted by id here; the view model can only
        // arrive through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
