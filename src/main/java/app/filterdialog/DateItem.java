/*
 * Filter item holding a date value plus start and end bounds. Its title shows the label and the
 * chosen date in display format.
 */
package app.filterdialog;

import app.formatting.DateFormats;
import app.formatting.DateFormatter;
import app.predicates.DatePredicate;

import java.util.Date;

public final class DateItem<T> extends FilterItem {

    public final ik.g_2 startDate;
    public final ik.g_2 endDate;

    public DateItem(final String titleRes, final DatePredicate validator,
        final ik.g_2 startDate, final ik.g_2 endDate) {
        super(titleRes, validator);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String getTitle() {
        kk.b_2 formatter = DateFormatter.displayFormat;
        ik.g_2 dateAt;
        Object value = this.value;
        // Only a java.util.Date value is formatted: DateFormats.fromDate converts it, then
        // DateFormatter.displayFormat renders it. Any other value leaves dateFmt null.
        Date temp = value instanceof Date ? (Date) value : null;
        if (temp != null) {
            dateAt = DateFormats.fromDate(temp);
        } else {
            dateAt = null;
        }

        String dateFmt = dateAt != null ? DateFormatter.displayFormat.b(dateAt) : null;
        return this.title + ": " + dateFmt;
    }
}
