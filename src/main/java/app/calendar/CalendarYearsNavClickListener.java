/*
 * Routes taps on a years view's navigation controls to the owner's callbacks. Mode 0 triggers
 * onHeaderClick, mode 1 (the previous-page control) onPrevClick; any other mode triggers
 * onNextClick.
 */
package app.calendar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarYearsNavClickListener implements View.OnClickListener {
    public final int mode;
    public final CalendarYearsView owner;

    public CalendarYearsNavClickListener(CalendarYearsView calendarYearsView, int mode) {
        this.mode = mode;
        this.owner = calendarYearsView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CalendarBaseView calendarBaseView = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnHeaderClick().invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnPrevClick().invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnNextClick().invoke();
                return;
        }
    }
}
