/*
 * Sends taps on a days view's navigation controls to the owner's callbacks. The stored mode picks
 * the callback: 0 fires onHeaderClick, 1 (the previous-page control) onPrevClick, and every other
 * value fires onNextClick.
 */
package app.calendar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarHeaderNavClickListener implements View.OnClickListener {
    public final int mode;
    public final CalendarDaysView owner;

    public CalendarHeaderNavClickListener(CalendarDaysView calendarDaysView, int mode) {
        this.mode = mode;
        this.owner = calendarDaysView;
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
