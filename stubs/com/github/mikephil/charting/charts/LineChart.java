/*
 * Stand-in for the chart library's LineChart, a renderer: it draws each data set's entries as a line
 * in the set's colour, scaled to the view. Axes, legend and description only keep their values.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import c.b.a.a.e.d;
import c.b.a.a.e.f;
import c.b.a.a.e.h;

public class LineChart extends View {
    /** An axis or the legend: f is its text colour. */
    public static class Part {
        public int f;
    }

    /** The description: g is its text. */
    public static class Description {
        public String g;
    }

    private final Part axisLeft = new Part(), axisRight = new Part(), xAxis = new Part(), legend = new Part();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int noDataTextColor;
    public f data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public Part getAxisLeft() {
        return axisLeft;
    }

    public Part getAxisRight() {
        return axisRight;
    }

    public Part getXAxis() {
        return xAxis;
    }

    public Part getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setData(f data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Blank without data; the library shows its no-data text.
        if (data == null) return;
        // Axes run from 0 to at least 1; the library fits min to max.
        float maxX = 1, maxY = 1;
        for (Object set : data.i_2) {
            for (h entry : ((d) set).entries) {
                maxX = Math.max(maxX, entry.x);
                maxY = Math.max(maxY, entry.y);
            }
        }
        float width = getWidth(), height = getHeight();
        for (Object set : data.i_2) {
            Path path = new Path();
            boolean first = true;
            for (h entry : ((d) set).entries) {
                float x = entry.x / maxX * width, y = height - entry.y / maxY * height;
                if (first) path.moveTo(x, y);
                else path.lineTo(x, y);
                first = false;
            }
            paint.setColor(((d) set).color);
            canvas.drawPath(path, paint);
        }
    }
}
