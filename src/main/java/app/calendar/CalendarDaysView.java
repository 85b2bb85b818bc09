/*
 * Builds a calendar table that shows either days or months. The mode chooses the inflated layout
 * and how many leading header rows clearSelection skips. The constructor fetches the title, prev
 * and next views from whichever layout was inflated. Item cells below the header rows are
 * deselected through the base class's clearSelection contract.
 */
package app.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.flex.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDaysView extends CalendarBaseView {
    /**
     * Matches mode 0, which the convenience constructor gives for any input other than 1.
     */
    public static final int MODE_DAYS = 0;
    public int mode;
    public final TextView title;
    public final View nextButton;
    public final View prevButton;

    public CalendarDaysView(Context context, AttributeSet attributeSet, int mode) {
        super(context, attributeSet);
        this.mode = mode;
        // Only mode 1 inflates the months layout; every other mode inflates the days layout.
        if (mode != 1) {
            LayoutInflater.from(context).inflate(R.layout.calendar_days_view, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.calendar_months_view, this);
        }
        // Both layouts must define title, prev and next, since the null checks throw when any is
        // missing.
        View titleView = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.title)");
        this.title = (TextView) titleView;
        View prevView = findViewById(R.id.prev);
        Intrinsics.checkNotNullExpressionValue(prevView, "findViewById(R.id.prev)");
        this.prevButton = prevView;
        View nextView = findViewById(R.id.next);
        Intrinsics.checkNotNullExpressionValue(nextView, "findViewById(R.id.next)");
        this.nextButton = nextView;
    }

    @Override
    public final void clearSelection() {
        // The leading rows are headers; item rows follow them.
        switch (this.mode) {
            // The days layout has two leading rows, so item rows start at index 2; every child of
            // those rows must be a CalendarItemView, or the cast throws.
            case 0: {
                int childCount = getChildCount();
                for (int i = 2; i < childCount; i++) {
                    ViewGroup row = (ViewGroup) ViewGroupKt.get(this, i);
                    int rowChildCount = row.getChildCount();
                    for (int j = 0; j < rowChildCount; j++) {
                        ((CalendarItemView) ViewGroupKt.get(row, j)).setItemSelected(false);
                    }
                }
                break;
            }
            // Any non-zero mode is treated as having one header row, so rows are scanned from
            // index 1.
            default: {
                int childCount = getChildCount();
                for (int i = 1; i < childCount; i++) {
                    ViewGroup row = (ViewGroup) ViewGroupKt.get(this, i);
                    int rowChildCount = row.getChildCount();
                    for (int j = 0; j < rowChildCount; j++) {
                        ((CalendarItemView) ViewGroupKt.get(row, j)).setItemSelected(false);
                    }
                }
                break;
            }
        }
    }

    public CalendarDaysView(int mode, Context context) {
        // Normalises the mode, so 1 stays 1 and anything else, such as 5, becomes 0.
        this(context, null, mode != 1 ? 0 : 1);
    }
}
