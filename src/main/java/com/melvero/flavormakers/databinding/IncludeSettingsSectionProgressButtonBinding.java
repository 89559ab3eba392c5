/*
 * Declares the two buttons of a settings-section progress layout, one general and one for the
 * club-house case, and the variables that drive them: a ProgressButtonBehavior and an isClubHouse
 * flag. The constructor stores the two buttons passed in. Subclasses implement the setters to
 * store the values and apply them to the views.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

public abstract class IncludeSettingsSectionProgressButtonBinding extends ViewDataBinding {
  public final MaterialButton bSettingsSectionProgressButton;

  public final MaterialButton bSettingsSectionProgressButtonClubHouse;

  public ProgressButtonBehavior mProgressButtonBehavior;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mIsClubHouse;

  public IncludeSettingsSectionProgressButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bSettingsSectionProgressButton,
      MaterialButton bSettingsSectionProgressButtonClubHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSettingsSectionProgressButton = bSettingsSectionProgressButton;
    this.bSettingsSectionProgressButtonClubHouse = bSettingsSectionProgressButtonClubHouse;
  }

  public abstract void setProgressButtonBehavior(ProgressButtonBehavior behavior);

  public abstract void setIsClubHouse(Boolean isClubHouse);
}
