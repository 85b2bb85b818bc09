/*
 * Base of the binding of calendar_months_view (CalendarMonthsViewBinding): holds the binding of the
 * included calendar header.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarMonthsViewBindingBase extends ViewDataBinding {

    public final CalendarHeaderViewBinding calendarHeader;

    protected CalendarMonthsViewBindingBase(Object bindingComponent, View root,
            CalendarHeaderViewBinding calendarHeader) {
        super(bindingComponent, root, 0);
        this.calendarHeader = calendarHeader;
    }
}
