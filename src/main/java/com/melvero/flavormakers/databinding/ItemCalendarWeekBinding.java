/*
 * Holds the seven IncludeCalendarDayBinding instances of the item_calendar_week layout in the
 * fields iDay1 to iDay7, and inflates that layout through ViewDataBinding.inflateInternal. It
 * declares no variables of its own, so each day is bound through its own included binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemCalendarWeekBinding extends ViewDataBinding {

    public final IncludeCalendarDayBinding iDay1;

    public final IncludeCalendarDayBinding iDay2;

    public final IncludeCalendarDayBinding iDay3;

    public final IncludeCalendarDayBinding iDay4;

    public final IncludeCalendarDayBinding iDay5;

    public final IncludeCalendarDayBinding iDay6;

    public final IncludeCalendarDayBinding iDay7;

    /**
     * Stores the seven day bindings in the order given and passes _localFieldCount to the base
     * class.
     */
    public ItemCalendarWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      IncludeCalendarDayBinding iDay1, IncludeCalendarDayBinding iDay2,
                                      IncludeCalendarDayBinding iDay3, IncludeCalendarDayBinding iDay4,
                                      IncludeCalendarDayBinding iDay5, IncludeCalendarDayBinding iDay6,
                                      IncludeCalendarDayBinding iDay7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iDay1 = iDay1;
        this.iDay2 = iDay2;
        this.iDay3 = iDay3;
        this.iDay4 = iDay4;
        this.iDay5 = iDay5;
        this.iDay6 = iDay6;
        this.iDay7 = iDay7;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload takes it explicitly.
     */
    public static ItemCalendarWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_calendar_week with the given component; the shorter overload passes
     * the default component.
     */
    @Deprecated
    public static ItemCalendarWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCalendarWeekBinding>inflateInternal(inflater, R.layout.item_calendar_week, root, attachToRoot, component);
    }

}
