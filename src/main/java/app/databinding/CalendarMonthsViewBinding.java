/*
 * Binds a calendar months layout that has no variables of its own but includes one calendar header
 * sub-binding. The static INCLUDES table puts calendar_header_view at slot 4 of a 5-slot map, so
 * the constructor gets the header as bindings[4] and hands it to the base. Dirty state is one
 * long: l() seeds bit 0x2 and forwards to the header, d() clears the flags and calls the header's
 * e(), and j() reports pending work when either this binding or the header has any.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public final class CalendarMonthsViewBinding extends CalendarMonthsViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        String[] includeLayouts = new String[]{"calendar_header_view"};
        int[] includeIds = new int[]{4};
        int[] includeLayoutResourceIds = new int[]{R.layout.calendar_header_view};
        INCLUDES.a(0, includeIds, includeLayoutResourceIds, includeLayouts);
    }
    /**
     * Starts with every bit set, so j() is true until the constructor's l() replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalendarMonthsViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, INCLUDES, null));
    }

    private CalendarMonthsViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (CalendarHeaderViewBinding) bindings[4]);
        ViewDataBinding header = this.calendarHeader;
        if (header != null) {
            header.q = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((TableRow) bindings[1]).setTag(null);
        ((TableRow) bindings[2]).setTag(null);
        ((TableRow) bindings[3]).setTag(null);
        v(roots);
        l();
    }
    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        this.calendarHeader.e();
    }
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Asked only after this binding's own flags are clear, so a clean parent still reports the
        // header's pending work.
        if (this.calendarHeader.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        this.calendarHeader.l();
        r();
    }
    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarHeader((CalendarHeaderViewBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarHeader(CalendarHeaderViewBinding header, int fieldId) {
        // Only field id 0 from the header sets bit 0x1; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
