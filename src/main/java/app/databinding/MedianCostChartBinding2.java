/*
 * Concrete binding for the median cost chart. A class-wide id table places the bar, the indicator
 * and the three cost texts in slots 1 to 5, and mapBindings fills a six-slot array from the root.
 * The constructor hands those slots to MedianCostChartBinding in that order, with the root, slot
 * 0, a LinearLayout. No observable fields are tracked, so binding passes only clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of median_cost_chart, the cost range bar of the find-care details. MedianCostChart
 * writes the three costs and sizes the bar itself; the binding writes nothing.
 */
public class MedianCostChartBinding2 extends MedianCostChartBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the argument order of the super call: bar at 1 as a
        // TextView, indicator at 2 as an ImageView, then the low, median and high costs.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.cost_low, 3);
        sViewsWithIds.put(R.id.cost_median, 4);
        sViewsWithIds.put(R.id.cost_high, 5);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public MedianCostChartBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MedianCostChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock that hasPendingBindings takes keeps the two consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
}
