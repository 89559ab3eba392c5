/*
 * Holds the calendar header's views as fields assigned once in the constructor: a button, a
 * switcher for the month label, previous-month and next-month labels, and the RecyclerView of
 * days. No variables are declared, so code that uses this binding fills and wires these views
 * itself.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the calendar header with month navigation and the list of days.
 */
public abstract class IncludeCalendarBinding extends ViewDataBinding {
  public final ImageButton ibCalendar;

  public final RecyclerView rvCalendarDays;

  public final TextView tvCalendarNextMonth;

  public final TextView tvCalendarPreviousMonth;

  public final ViewSwitcher vsCalendarMonth;

  public IncludeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCalendar, RecyclerView rvCalendarDays, TextView tvCalendarNextMonth,
      TextView tvCalendarPreviousMonth, ViewSwitcher vsCalendarMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCalendar = ibCalendar;
    this.rvCalendarDays = rvCalendarDays;
    this.tvCalendarNextMonth = tvCalendarNextMonth;
    this.tvCalendarPreviousMonth = tvCalendarPreviousMonth;
    this.vsCalendarMonth = vsCalendarMonth;
  }
}
