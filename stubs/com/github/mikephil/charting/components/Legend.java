// Stand-in for MPAndroidChart's Legend: where the chart lists its data sets' colours and labels.
// Drawing only looks at the orientation (VERTICAL: a column at the top right; else a row at the bottom).
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    // The drawing places the legend by its orientation alone, so alignment and inside are not kept.
    public void setVerticalAlignment(LegendVerticalAlignment a) { }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { }

    public void setOrientation(LegendOrientation o) { orientation = o; }

    public void setDrawInside(boolean inside) { }

    public LegendOrientation getOrientation() { return orientation; }
}
