// Stand-in for MPAndroidChart's BarChart: a plain View drawing each entry as a bar in its set's
// colour, with values on the bars and a legend of the sets' labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws only bars, their values and a legend on a plain View, unlike the library's BarChart, which
 * is a ViewGroup that also draws axes and grid lines.
 */
public class BarChart extends View {

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawValueAboveBar = true;
    private float phaseY = 1f; // share of each bar's height drawn, for animateY

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setDrawValueAboveBar(boolean above) { drawValueAboveBar = above; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setData(BarData data) { this.data = data; }

    public BarData getData() { return data; }

    // The bars rise from zero to full height over the given time.
    public void animateY(int millis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
        animator.addUpdateListener(a -> { phaseY = (Float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null data draws nothing here, whereas the library draws its no-data text.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float text = paint.getTextSize();
        boolean column = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float legendW = 0;
        for (BarDataSet set : data.getDataSets()) {
            legendW = Math.max(legendW, text * 1.5f + paint.measureText(String.valueOf(set.getLabel())));
        }
        // Chart area: leaves room for the legend at the right (column) or at the bottom (row).
        float left = text, top = text * 1.5f;
        float right = getWidth() - text - (column ? legendW : 0);
        float bottom = getHeight() - text - (column ? 0 : text * 1.5f);

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0;
        int count = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        if (maxY <= 0) maxY = 1;
        float barW = (right - left) / (count * 2);
        float spanX = maxX > minX ? maxX - minX : 1;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float cx = left + barW + (e.getX() - minX) / spanX * (right - left - 2 * barW);
                // Negative values are clamped to zero height here, whereas the library draws them
                // downward from zero.
                float barTop = bottom - Math.max(0, e.getY()) / maxY * (bottom - top) * phaseY;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - barW / 2, barTop, cx + barW / 2, bottom, paint);
                if (set.isDrawValues()) {
                    String value = String.valueOf(e.getY());
                    float y = drawValueAboveBar ? barTop - text / 4 : barTop + text * 1.2f;
                    paint.setColor(0xFF000000);
                    canvas.drawText(value, cx - paint.measureText(value) / 2, y, paint);
                }
            }
        }

        // Legend: a colour square and the label per set.
        float x = column ? getWidth() - legendW : left;
        float y = column ? top : getHeight() - text / 2;
        for (BarDataSet set : data.getDataSets()) {
            String label = String.valueOf(set.getLabel());
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - text * 0.8f, x + text * 0.8f, y, paint);
            paint.setColor(0xFF000000);
            canvas.drawText(label, x + text * 1.2f, y, paint);
            if (column) {
                y += text * 1.5f;
            } else {
                x += text * 2.5f + paint.measureText(label);
            }
        }
    }
}
