/*
 * Stand-in for the MPAndroidChart pie chart view (com.github.mikephil.charting), which no registry
 * serves. It draws the data set as a ring: one arc per entry in its colour, sized by its share of
 * the total, around a hole of holeRadius percent of the radius. Legend, description, touch and
 * the transparent circle are kept as settings only. The account investments layout inflates it;
 * only the members the app calls are added here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean touchEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        // With no data set, or one without entries, nothing is drawn; MPAndroidChart writes its
        // no-data text in the view when no data is set.
        if (set == null || set.getEntries().isEmpty()) {
            return;
        }
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float radius = size / 2f;
        float ring = radius * (1f - holeRadius / 100f);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float inset = ring / 2f;
        bounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        // Arcs are only stroked, so the hole stays unpainted; MPAndroidChart fills the hole, white
        // by default, and also draws value labels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        List<Integer> colors = set.getColors();
        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            // Slice space is taken off each sweep as degrees; MPAndroidChart takes it in dp,
            // clamped to 0 to 20, and converts it to pixels.
            canvas.drawArc(bounds, start, Math.max(0f, sweep - set.getSliceSpace()), false, paint);
            start += sweep;
        }
    }
}
