/*
 * Handles a tap on one calendar cell by making it the only selected item and passing its bound
 * integer value to the owning calendar's onValueSelected callback.
 */
package app.calendar;

import android.view.View;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarItemClickListener implements View.OnClickListener {
    public final CalendarBaseView owner;
    public final CalendarItemView itemView;
    public final int value;

    public CalendarItemClickListener(
            CalendarBaseView calendarBaseView, CalendarItemView calendarItemView, int value) {
        this.owner = calendarBaseView;
        this.itemView = calendarItemView;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        CalendarBaseView calendarBaseView = this.owner;
        Intrinsics.checkNotNullParameter(calendarBaseView, "this$0");
        CalendarItemView calendarItemView = this.itemView;
        Intrinsics.checkNotNullParameter(calendarItemView, "$itemView");
        // Clearing must happen before selecting this item; done the other way round,
        // clearSelection would also deselect the item just chosen.
        calendarBaseView.clearSelection();
        calendarItemView.setItemSelected(true);
        // The value is the one captured when bindItem attached this listener, not read back from
        // the item view.
        calendarBaseView.getOnValueSelected().invoke(this.value);
    }
}
