package app.filterdialog;

import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flex.fismobile.R;

import java.util.Date;

import p2.DateFormats;
import p2.DateUtils;

/**
 * Row for a DateItem: a labeled text row that an arrow click replaces with an inline date picker.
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
        ik.g_2 calendarDate;
        DateItem dateItem = (DateItem) filterItem;
        this.dateContainer.setLabel(dateItem.label);
        Object value = dateItem.value;
        Date date2 = null;
        // Only a Date value is shown. A null or non-Date value leaves dateText as it was.
        if (value instanceof Date) {
            date = (Date) value;
        } else {
            date = null;
        }
        if (date != null) {
            ik.g_2 localDate = DateUtils.toLocalDate(date);
            TextView textView = this.dateText;
            String b = DateFormats.displayFormatter.b(localDate);
            textView.setText(b);
        }
        // The arrow hides the row and shows the picker (ClickDispatcher kind 0).
        this.dateArrow.setOnClickListener(new ClickDispatcher(0, this));
        Object obj2 = dateItem.value;
        if (obj2 instanceof Date) {
            date2 = (Date) obj2;
        }
        if (date2 != null) {
            calendarDate = DateUtils.toLocalDate(date2);
        } else {
            // With no Date value, the picker opens on ik.g_2.O(), the same fallback used for
            // missing range bounds.
            calendarDate = ik.g_2.O();
        }
        this.datePicker.setSelectedDate(calendarDate);
        DatePickerView datePickerView = this.datePicker;
        // Missing range bounds fall back to today
        ik.g_2 minDate = dateItem.minDate;
        ik.g_2 rangeStart = minDate == null ? ik.g_2.O() : minDate;
        ik.g_2 maxDate = dateItem.maxDate;
        ik.g_2 rangeEnd = maxDate == null ? ik.g_2.O() : maxDate;
        datePickerView.setActiveDateRange(new wf.e_2<>(rangeStart, rangeEnd));
        // The listener is replaced on every bind, so a recycled holder writes to the item it now
        // shows.
        datePickerView.setOnDateSelection(new DateSelectionListener(dateItem, this));
    }
}
