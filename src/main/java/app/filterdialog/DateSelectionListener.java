/*
 * Handles a day picked in a date filter's calendar: it stores the day in the item, shows it in the
 * row's text, and swaps the picker back for the date row.
 */
package app.filterdialog;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import app.common.DateFormats;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import app.extensions.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin one-argument function, so it can be passed to setOnDateSelection; super(1) declares that
 * arity.
 */
public final class DateSelectionListener extends Lambda implements Function1 {
    public final DateFilterViewHolder holder;
    public final DateItem<?> item;

    public DateSelectionListener(DateItem<?> dateItem, DateFilterViewHolder dateFilterViewHolder) {
        super(1);
        this.item = dateItem;
        this.holder = dateFilterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate calendarDate = (LocalDate) obj;
        // The day becomes a Date at midnight in the device's default zone, the form
        // DateFilterViewHolder reads back through its instanceof Date check.
        this.item.value = DateTimeUtils.toDate(calendarDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
        DateFilterViewHolder dateFilterViewHolder = this.holder;
        dateFilterViewHolder.dateText.setText(DateFormats.displayFormatter.format(calendarDate));
        DatePickerView datePickerView = dateFilterViewHolder.datePicker;
        AppExtensionsKt.hide(datePickerView);
        HorizontalLabeledContainerView horizontalLabeledContainerView = dateFilterViewHolder.dateContainer;
        AppExtensionsKt.show(horizontalLabeledContainerView);
        return Unit.INSTANCE;
    }
}
