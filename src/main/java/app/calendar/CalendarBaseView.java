/*
 * Provides the shared base for calendar table views: four replaceable callbacks and a bindItem
 * routine that fills in one cell. Each callback starts as a no-op singleton, and the setters
 * reject null, so click handlers can always invoke them without checks. bindItem sets a cell's
 * value, text, colour and selection, and attaches a click listener only to enabled cells; that
 * listener calls the subclass's clearSelection before marking its own cell. This is how single
 * selection is kept across the table.
 */
package app.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class CalendarBaseView extends TableLayout {
    /**
     * These hold non-null no-op defaults from construction until a setter replaces them.
     */
    public Function0<Unit> onHeaderClick;
    public Function0<Unit> onNextClick;
    public Function0<Unit> onPrevClick;
    public Function1<? super Integer, Unit> onValueSelected;

    public CalendarBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.onHeaderClick = EmptyHeaderClick.INSTANCE;
        this.onNextClick = EmptyNextClick.INSTANCE;
        this.onPrevClick = EmptyPrevClick.INSTANCE;
        this.onValueSelected = EmptyValueSelected.INSTANCE;
    }

    /**
     * Subclasses must deselect every item cell, skipping whatever header rows their layout puts
     * first.
     */
    public abstract void clearSelection();

    /**
     * The item view must contain a TextView with id value; valueText is null-checked but
     * calendarItemView is not.
     */
    public final void bindItem(int value, String valueText, CalendarItemView calendarItemView, boolean selected, boolean enabled) {
        Intrinsics.checkNotNullParameter(valueText, "valueText");
        calendarItemView.value = value;
        TextView textView = (TextView) calendarItemView.findViewById(R.id.value);
        textView.setText(valueText);
        Resources resources = calendarItemView.getResources();
        // Enabled cells are drawn black and disabled ones inactive gray.
        int colorRes = R.color.inactive_gray;
        if (enabled) {
            colorRes = R.color.black;
        }
        textView.setTextColor(ResourcesCompat.getColor(resources, colorRes, null));
        calendarItemView.setItemSelected(selected);
        // Disabled cells get their listener set to null, so rebinding a cell that was once enabled
        // cannot leave a stale tap handler that still reports a value.
        if (enabled) {
            calendarItemView.setOnClickListener(new CalendarItemClickListener(this, calendarItemView, value));
        } else {
            calendarItemView.setOnClickListener(null);
        }
    }

    public final Function0<Unit> getOnHeaderClick() {
        return this.onHeaderClick;
    }

    public final Function0<Unit> getOnNextClick() {
        return this.onNextClick;
    }

    public final Function0<Unit> getOnPrevClick() {
        return this.onPrevClick;
    }

    public final Function1<Integer, Unit> getOnValueSelected() {
        // The cast from the wildcard type is unchecked and only narrows how callers see the stored
        // function.
        return (Function1<Integer, Unit>) this.onValueSelected;
    }

    public final void setOnHeaderClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onHeaderClick = callback;
    }

    public final void setOnNextClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onNextClick = callback;
    }

    public final void setOnPrevClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onPrevClick = callback;
    }

    public final void setOnValueSelected(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onValueSelected = listener;
    }

    /**
     * Serves as the default header callback, returning Unit and doing nothing.
     */
    public static final class EmptyHeaderClick extends Lambda implements Function0 {
        public static final EmptyHeaderClick INSTANCE = new EmptyHeaderClick();
        public EmptyHeaderClick() {
            super(0);
        }
        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class EmptyNextClick extends Lambda implements Function0 {
        public static final EmptyNextClick INSTANCE = new EmptyNextClick();
        public EmptyNextClick() {
            super(0);
        }
        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class EmptyPrevClick extends Lambda implements Function0 {
        public static final EmptyPrevClick INSTANCE = new EmptyPrevClick();
        public EmptyPrevClick() {
            super(0);
        }
        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Acts as the default selection callback; it unboxes its argument, so a non-Number argument
     * would throw ClassCastException.
     */
    public static final class EmptyValueSelected extends Lambda implements Function1 {
        public static final EmptyValueSelected INSTANCE = new EmptyValueSelected();
        public EmptyValueSelected() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Number) obj).intValue();
            return Unit.INSTANCE;
        }
    }
}
