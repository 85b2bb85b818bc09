/*
 * Builds the year-picker calendar table. It inflates a fixed years layout, keeps its title, prev
 * and next views, and clears selection on every row after the single header. It also holds a
 * yearsPerPage setting that starts at 25.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.flex.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarYearsView extends CalendarBaseView {
    public static final int MODE_YEARS = 0;
    public final TextView title;
    public final View nextButton;
    public final View prevButton;
    /**
     * Set to 25 in the constructor; the setter accepts any int, including zero or negatives,
     * without checks.
     */
    public int yearsPerPage;

    /**
     * There is no AttributeSet constructor, so this view is built only from code with a null
     * attribute set.
     */
    public CalendarYearsView(Context context) {
        super(context, null);
        this.yearsPerPage = 25;
        LayoutInflater.from(context).inflate(R.layout.calendar_years_view, this);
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
        // The first row is the header; item rows follow it.
        int childCount = getChildCount();
        // Row 0 is skipped, and every child of each remaining row is cast to CalendarItemView.
        for (int i = 1; i < childCount; i++) {
            ViewGroup row = (ViewGroup) ViewGroupKt.get(this, i);
            int rowChildCount = row.getChildCount();
            for (int j = 0; j < rowChildCount; j++) {
                ((CalendarItemView) ViewGroupKt.get(row, j)).setItemSelected(false);
            }
        }
    }

    public final int getYearsPerPage() {
        return this.yearsPerPage;
    }

    public final void setYearsPerPage(int yearsPerPage) {
        this.yearsPerPage = yearsPerPage;
    }
}
