/*
 * Binds a date filter item to a row that shows either a labelled date text or a calendar picker.
 * Bind fills the text from the item's value and wires the arrow to swap the text row for the
 * picker. It also primes the picker with a selected day, an allowed range and a
 * DateSelectionListener, which writes the picked day back and swaps the views again.
 */
package app.filterdialog;

import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flex.fismobile.R;

import java.util.Date;

import app.common.DateFormats;
import app.extensions.AppExtensionsKt;
import kotlin.ranges.RangesKt;
import org.threeten.bp.LocalDate;

/**
 * Holder for a date filter row; bind expects a DateItem and throws ClassCastException on any other
 * item.
 */
public final class DateFilterViewHolder extends FilterItemViewHolder {
    public final HorizontalLabeledContainerView dateContainer;
    public final ArrowedContainerView dateArrow;
    public final TextView dateText;
    public final DatePickerView datePicker;

    public DateFilterViewHolder(View view) {
        super(view);
        this.dateContainer = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_date_text_container);
        this.dateArrow = (ArrowedContainerView) view.findViewById(R.id.filter_dialog_item_date_text_arrow);
        this.dateText = (TextView) view.findViewById(R.id.filter_dialog_item_date_text);
        this.datePicker = (DatePickerView) view.findViewById(R.id.filter_dialog_item_date_picker);
    }

    @Override
    public final void bind(FilterItem filterItem, boolean z) {
        Date date;
        LocalDate calendarDate;
        DateItem dateItem = (DateItem) filterItem;
        this.dateContainer.setLabel(dateItem.title);
        Object value = dateItem.value;
        Date date2 = null;
        // Only a Date value is shown. A null or non-Date value clears dateText.
        if (value instanceof Date) {
            date = (Date) value;
        } else {
            date = null;
        }
        if (date != null) {
            // The Date is converted to LocalDate first, the form displayFormatter is given here
            // and in DateSelectionListener.
            LocalDate localDate = DateFormats.toLocalDate(date);
            TextView textView = this.dateText;
            String b = DateFormats.displayFormatter.format(localDate);
            textView.setText(b);
        } else {
            this.dateText.setText("");
        }
        // The arrow hides the row and shows the picker (ClickDispatcher kind 0).
        // Tapping the date opens the calendar in place of the date row.
        this.dateArrow.setOnClickListener(v -> {
            AppExtensionsKt.hide(dateContainer);
            AppExtensionsKt.show(datePicker);
        });
        // The value is read again for the picker: with no Date, the calendar opens on today
        // instead of having no selection.
        Object obj2 = dateItem.value;
        if (obj2 instanceof Date) {
            date2 = (Date) obj2;
        }
        if (date2 != null) {
            calendarDate = DateFormats.toLocalDate(date2);
        } else {
            calendarDate = LocalDate.now();
        }
        this.datePicker.setSelectedDate(calendarDate);
        DatePickerView datePickerView = this.datePicker;
        // Missing range bounds fall back to today
        LocalDate minDate = dateItem.startDate;
        LocalDate rangeStart = minDate == null ? LocalDate.now() : minDate;
        LocalDate maxDate = dateItem.endDate;
        LocalDate rangeEnd = maxDate == null ? LocalDate.now() : maxDate;
        // Example: startDate null and endDate set gives a range from today to endDate; both null
        // gives a one-day range of today only.
        datePickerView.setActiveDateRange(RangesKt.rangeTo(rangeStart, rangeEnd));
        // A new listener on each bind ties selections to this item and holder, so a recycled row
        // never writes into the item it showed before.
        datePickerView.setOnDateSelection(new DateSelectionListener(dateItem, this));
    }
}
