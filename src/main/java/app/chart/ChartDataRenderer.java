/*
 * A base for renderers that draw chart data against a ChartViewPort. It prepares shared fill, text
 * and highlight paints and declares four drawing passes that subclasses must supply: grid lines,
 * axis labels, value labels and highlights. Unlike ChartRendererBase, it creates its paints
 * regardless of the viewport, so they are never null after construction.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chartdata.ChartDataProvider;
import app.chartutil.ChartUtils;
import app.chartutil.ChartViewPort;
import app.highlight.HighlightEntry;
import app.render.ViewPortRenderer;

public abstract class ChartDataRenderer extends ViewPortRenderer {
    public final ChartDataProvider dataProvider;
    public final Paint fillPaint;
    public final Paint textPaint;

    /**
     * highlightPaint is the only paint that is not final, so subclasses or callers can replace it
     * after construction.
     */
    public Paint highlightPaint;

    public ChartDataRenderer(ChartDataProvider dataProvider, ChartViewPort viewPortHandler) {
        super(viewPortHandler);
        this.dataProvider = dataProvider;

        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);

        // Created but not kept.
        new Paint(4);

        this.textPaint = new Paint(1);
        this.textPaint.setColor(Color.rgb(63, 63, 63));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is 9 converted by ChartUtils.toPixels, not 9 raw pixels.
        this.textPaint.setTextSize(ChartUtils.toPixels(9.0F));

        this.highlightPaint = new Paint(1);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(2.0F);
        this.highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public abstract void drawGridLines(Canvas canvas);

    public abstract void drawAxisLabels(Canvas canvas);

    public abstract void drawValueLabels(Canvas canvas);

    /**
     * Receives the entries to mark; the default stroke for marking them is the 2-wide
     * highlightPaint set up in the constructor.
     */
    public abstract void drawHighlights(Canvas canvas, HighlightEntry[] highlights);
}
