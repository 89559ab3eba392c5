/*
 * Declares the abstract data-binding base for the fragment_notification_setting layout. It holds
 * final references to nine views that a subclass constructor passes in, plus a view model field
 * that the abstract setViewModel is left to fill. Callers get an instance through inflate, which
 * hands the layout id to ViewDataBinding.inflateInternal with no parent and attachToParent false.
 * They read the view model back through getViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.pushnotification.SettingsNotificationViewModel;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
    /**
     * Public and not final. getViewModel returns this field as it stands, so it is null until an
     * implementation of setViewModel assigns it.
     */
    public SettingsNotificationViewModel mViewModel;
    public final ImageView imageViewNotificationSetting;
    public final Group notificationSettingsEnableGroup;
    public final SwitchMaterial sSettingsNotificationSwitch;
    public final MaterialToolbar tNotificationSettings;
    public final TextView tSettingsGoToSettings;
    public final TextView tSettingsNotificationDescription;
    public final TextView tSettingsNotificationDisableDescription;
    public final TextView tvSettingsNotificationsText;
    public final View vSettingsMfaDivider;

    /**
     * The int is passed to the ViewDataBinding constructor unchanged; the shown subclass passes 1,
     * matching its single observed LiveData slot. Views are stored in parameter order, so a
     * subclass that swaps two TextView arguments still compiles but points the fields at the wrong
     * views.
     */
    public FragmentNotificationSettingBinding(Object obj, View view, int i, ImageView imageViewNotificationSetting, Group notificationSettingsEnableGroup, SwitchMaterial sSettingsNotificationSwitch, MaterialToolbar tNotificationSettings, TextView tSettingsGoToSettings, TextView tSettingsNotificationDescription, TextView tSettingsNotificationDisableDescription, TextView tvSettingsNotificationsText, View vSettingsMfaDivider) {
        super(obj, view, i);
        this.imageViewNotificationSetting = imageViewNotificationSetting;
        this.notificationSettingsEnableGroup = notificationSettingsEnableGroup;
        this.sSettingsNotificationSwitch = sSettingsNotificationSwitch;
        this.tNotificationSettings = tNotificationSettings;
        this.tSettingsGoToSettings = tSettingsGoToSettings;
        this.tSettingsNotificationDescription = tSettingsNotificationDescription;
        this.tSettingsNotificationDisableDescription = tSettingsNotificationDisableDescription;
        this.tvSettingsNotificationsText = tvSettingsNotificationsText;
        this.vSettingsMfaDivider = vSettingsMfaDivider;
    }

    public static FragmentNotificationSettingBinding inflate(LayoutInflater layoutInflater) {
        // Forwards DataBindingUtil.getDefaultComponent() as the binding component to the two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationSettingBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Because the parent is null and attachToParent is false, the returned root is detached
        // and the caller must add it to a hierarchy. The cast holds only if the binding registered
        // for this layout id is a subclass of this type.
        return (FragmentNotificationSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_notification_setting, null, false, obj);
    }

    /**
     * Implementations must store the argument in mViewModel, since getViewModel reads nothing
     * else.
     */
    public abstract void setViewModel(SettingsNotificationViewModel settingsNotificationViewModel);

    @Nullable
    public SettingsNotificationViewModel getViewModel() {
        return mViewModel;
    }
}
