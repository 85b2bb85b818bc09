/*
 * Stand-in for MPAndroidChart's Description (not served by any registry): the chart's caption.
 */
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
