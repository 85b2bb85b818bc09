/*
 * Binds a calendar months layout that has no variables of its own but includes one calendar header
 * sub-binding. The static INCLUDES table puts calendar_header_view at slot 4 of a 5-slot map, so
 * the constructor gets the header as bindings[4] and hands it to the base. Dirty state is one
 * long: invalidateAll() seeds bit 0x2 and forwards to the header, executeBindings() clears the flags and runs the header's
 * pending bindings, and hasPendingBindings() reports pending work when either this binding or the header has any.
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
        INCLUDES.setIncludes(0, includeLayouts, includeIds, includeLayoutResourceIds);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's invalidateAll() replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalendarMonthsViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, INCLUDES, null));
    }

    private CalendarMonthsViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (CalendarHeaderViewBinding) bindings[4]);
        setContainedBinding(this.calendarHeader);
        ((FrameLayout) bindings[0]).setTag(null);
        ((TableRow) bindings[1]).setTag(null);
        ((TableRow) bindings[2]).setTag(null);
        ((TableRow) bindings[3]).setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.calendarHeader);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Asked only after this binding's own flags are clear, so a clean parent still reports the
        // header's pending work.
        if (this.calendarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        this.calendarHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
