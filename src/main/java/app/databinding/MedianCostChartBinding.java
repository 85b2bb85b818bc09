/*
 * Abstract base that holds the five chart views as final fields and offers the static inflate and
 * bind entry points. The concrete subclass maps the layout and passes the views in. Each entry
 * point returns whatever binding the generated mapper creates for median_cost_chart, typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * The median cost chart (median_cost_chart) as MedianCostChart, which inflates it into itself,
 * reads it: the bar, the median indicator and the low, median and high cost texts.
 */
public abstract class MedianCostChartBinding extends ViewDataBinding {

    public final TextView bar;
    public final ImageView indicator;
    public final TextView costLow;
    public final TextView costMedian;
    public final TextView costHigh;

    /**
     * Only stores the views the subclass has already mapped, so a null argument leaves a null
     * field.
     */
    protected MedianCostChartBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView bar,
            ImageView indicator,
            TextView costLow,
            TextView costMedian,
            TextView costHigh) {
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.indicator = indicator;
        this.costLow = costLow;
        this.costMedian = costMedian;
        this.costHigh = costHigh;
    }

    public static MedianCostChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.median_cost_chart, root, attachToRoot, null);
    }

    public static MedianCostChartBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.median_cost_chart, null, false, null);
    }

    /**
     * Returns the binding already attached to view, or creates one if the view was inflated from a
     * bound layout.
     */
    public static MedianCostChartBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
