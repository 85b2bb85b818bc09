/*
 * Stand-in for the MPAndroidChart pie chart view (com.github.mikephil.charting), which no registry
 * serves. It is a plain View: it draws nothing. The account investments layout inflates it; only
 * the members the app calls are added here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
