/*
 * Binding of calendar_days_view, the merge layout of CalendarDaysView in days mode (a
 * TableLayout): the header row holding calendar_header_view, then the weekday row and six rows of
 * seven day cells (CalendarItemView). The calendar view looks up the header's views by id and
 * fills the cells itself, so this binding holds no views and executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarDaysViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags = -1L;

    public CalendarDaysViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, null));
    }

    private CalendarDaysViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        ((FrameLayout) bindings[0]).setTag(null);
        for (int i = 1; i < 8; i++) {
            ((TableRow) bindings[i]).setTag(null);
        }
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
