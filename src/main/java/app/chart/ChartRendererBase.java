/*
 * A base for renderers that draw against a ChartViewPort and an AxisProvider, setting up paints
 * for subclasses. The paints are created only when a viewport is given, so with a null viewport
 * both paint and linePaint stay null.
 */
package app.chart;

import android.graphics.Paint;

import app.axis.AxisProvider;
import app.chartutil.ChartViewPort;
import app.render.ViewPortRenderer;

public abstract class ChartRendererBase extends ViewPortRenderer {
    public final AxisProvider dataProvider;

    public Paint paint;
    public Paint linePaint;

    public ChartRendererBase(ChartViewPort viewPortHandler, AxisProvider dataProvider) {
        super(viewPortHandler);
        this.dataProvider = dataProvider;

        if (viewPortHandler != null) {
            this.paint = new Paint(1);

            // Configured here but not kept.
            Paint gridPaint = new Paint();
            gridPaint.setColor(-7829368);
            gridPaint.setStrokeWidth(1.0F);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);

            Paint axisLinePaint = new Paint();
            axisLinePaint.setColor(-16777216);
            axisLinePaint.setStrokeWidth(1.0F);
            axisLinePaint.setStyle(Paint.Style.STROKE);

            // Only the stroke style is set on linePaint here; its color and width are left to the
            // code that draws with it.
            this.linePaint = new Paint(1);
            this.linePaint.setStyle(Paint.Style.STROKE);
        }
    }
}
