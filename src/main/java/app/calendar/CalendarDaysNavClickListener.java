/*
 * Routes taps on a days view's navigation controls to the owner's callbacks by stored mode. Mode 0
 * invokes onHeaderClick, mode 1 (the previous-page control) onPrevClick and any other mode
 * onNextClick.
 */
package app.calendar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDaysNavClickListener implements View.OnClickListener {
    public final int mode;
    public final CalendarDaysView owner;

    public CalendarDaysNavClickListener(CalendarDaysView calendarDaysView, int mode) {
        this.mode = mode;
        this.owner = calendarDaysView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CalendarBaseView calendarBaseView = this.owner;
        // The owner is read as CalendarBaseView because the callbacks live there.
        switch (mode) {
            case 0: {
                int modeDays = CalendarDaysView.MODE_DAYS;
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnHeaderClick().invoke();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnPrevClick().invoke();
                return;
            }
            default: {
                int modeDays = CalendarDaysView.MODE_DAYS;
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnNextClick().invoke();
                return;
            }
        }
    }
}
