/*
 * Holds the views of one calendar day cell, assigned once in the constructor: an outer frame, an
 * inner container, two text labels and a meal indicator view. No variables are declared, so code
 * that uses it sets the text and the indicator directly.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single day cell of the calendar.
 */
public abstract class IncludeCalendarDayBinding extends ViewDataBinding {
  public final ConstraintLayout clCalendarDayContainer;

  public final FrameLayout flCalendarDayContainer;

  public final TextView tvCalendarDay;

  public final TextView tvCalendarDayNumber;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View vCalendarDayMealIndicator;

  public IncludeCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCalendarDayContainer, FrameLayout flCalendarDayContainer,
      TextView tvCalendarDay, TextView tvCalendarDayNumber, View vCalendarDayMealIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalendarDayContainer = clCalendarDayContainer;
    this.flCalendarDayContainer = flCalendarDayContainer;
    this.tvCalendarDay = tvCalendarDay;
    this.tvCalendarDayNumber = tvCalendarDayNumber;
    this.vCalendarDayMealIndicator = vCalendarDayMealIndicator;
  }
}
