/*
 * Filter item holding a date value plus start and end bounds. Its title shows the label and the
 * chosen date in display format.
 */
package app.filterdialog;

import app.formatting.DateFormats;
import app.formatting.DateFormatter;
import app.predicates.DatePredicate;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Date;

public final class DateItem<T> extends FilterItem {

    public final LocalDate startDate;
    public final LocalDate endDate;

    public DateItem(final String titleRes, final DatePredicate validator,
        final LocalDate startDate, final LocalDate endDate) {
        super(titleRes, validator);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String getTitle() {
        DateTimeFormatter formatter = DateFormatter.displayFormat;
        LocalDate dateAt;
        Object value = this.value;
        // Only a java.util.Date value is formatted: DateFormats.fromDate converts it, then
        // DateFormatter.displayFormat renders it. Any other value leaves dateFmt null.
        Date temp = value instanceof Date ? (Date) value : null;
        if (temp != null) {
            dateAt = DateFormats.fromDate(temp);
        } else {
            dateAt = null;
        }

        String dateFmt = dateAt != null ? DateFormatter.displayFormat.format(dateAt) : null;
        return this.title + ": " + dateFmt;
    }
}
