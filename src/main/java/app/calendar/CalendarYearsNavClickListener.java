/*
 * Routes taps on a years view's navigation controls to the owner's callbacks. Mode 0 triggers
 * onHeaderClick; any other mode triggers onNextClick.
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
        // As in the days listener, every non-zero mode falls into the next branch, so onPrevClick
        // is never called here.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnHeaderClick().invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
                calendarBaseView.getOnNextClick().invoke();
                return;
        }
    }
}
