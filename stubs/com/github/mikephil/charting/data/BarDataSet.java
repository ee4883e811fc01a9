// Stand-in for MPAndroidChart's BarDataSet: labelled bars drawn in one colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) { this.color = color; }

    public void setDrawValues(boolean drawValues) { this.drawValues = drawValues; }

    public List<BarEntry> getEntries() { return entries; }

    public String getLabel() { return label; }

    public int getColor() { return color; }

    public boolean isDrawValues() { return drawValues; }
}
