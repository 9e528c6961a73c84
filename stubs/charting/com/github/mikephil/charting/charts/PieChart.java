/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.PieChart (not served by any
 * registry here): a plain View that keeps the data it is given and draws it as a pie (one coloured
 * slice per entry, with its formatted value), a hole, the centre text and a legend of the entry
 * labels. No animation: animateY draws at once. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class PieChart extends View {

    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private OnChartValueSelectedListener listener;
    private Highlight[] highlights;
    private boolean usePercentValues;
    private float offLeft, offTop, offRight, offBottom;
    private float dragDecelerationFrictionCoef;
    private Typeface centerTextTypeface;
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * These offsets are used as raw pixels in onDraw, where the library converts them from dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setCenterTextTypeface(Typeface tf) {
        centerTextTypeface = tf;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * The transparent circle's colour, alpha and radius are stored but never drawn here, unlike
     * the library, which draws that ring around the hole.
     */
    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /**
     * The stub has no touch handling, so this listener is never called, unlike the library, which
     * reports taps on slices to it.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /**
     * Ignores the duration and easing and only redraws at once, where the library animates the
     * slices in over the duration.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface tf) {
        entryLabelTypeface = tf;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Stored but never read by onDraw, whereas the library draws highlighted slices pushed out by
     * the data set's selection shift.
     */
    public void highlightValues(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    private float total() {
        float sum = 0;
        for (PieEntry e : data.getEntries()) {
            sum += e.getY();
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntries().isEmpty()) {
            return;
        }
        List<PieEntry> entries = data.getEntries();
        List<Integer> colors = data.getColors();
        float left = getPaddingLeft() + offLeft, top = getPaddingTop() + offTop;
        float w = getWidth() - getPaddingRight() - offRight - left;
        float h = getHeight() - getPaddingBottom() - offBottom - top;
        float radius = Math.max(0f, Math.min(w, h) / 2f);
        float cx = left + w / 2f, cy = top + h / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = total();
        float start = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = sum > 0 ? 360f * e.getY() / sum : 0f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            // Slice space is subtracted from the sweep in degrees here, while the library leaves a
            // gap of that many dp between slices.
            canvas.drawArc(oval, start, Math.max(0f, sweep - data.getSliceSpace()), true, paint);
            double mid = Math.toRadians(start + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * radius * 0.7f;
            float ty = cy + (float) Math.sin(mid) * radius * 0.7f;
            float shown = usePercentValues && sum > 0 ? 100f * e.getY() / sum : e.getY();
            String value = data.getValueFormatter() == null ? String.valueOf(shown)
                    : data.getValueFormatter().getFormattedValue(shown, e, 0, viewPortHandler);
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().density);
            paint.setTypeface(data.getValueTypeface());
            canvas.drawText(value, tx, ty, paint);
            paint.setColor(entryLabelColor);
            paint.setTextSize(entryLabelTextSize * getResources().getDisplayMetrics().density);
            paint.setTypeface(entryLabelTypeface);
            canvas.drawText(e.getLabel() == null ? "" : e.getLabel(), tx, ty + paint.getTextSize(), paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTypeface(centerTextTypeface);
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
        // legend: a colour box and the label of each slice, one under the other at the top left
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(null);
        float size = legend.textSize * getResources().getDisplayMetrics().density;
        paint.setTextSize(size);
        // Legend alignment, orientation and drawInside are ignored, and yOffset and the entry
        // spacings are added without dp conversion, unlike the library.
        float y = getPaddingTop() + legend.yOffset + size;
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawRect(getPaddingLeft(), y - size, getPaddingLeft() + size, y, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel(),
                    getPaddingLeft() + size + legend.xEntrySpace, y, paint);
            y += size + legend.yEntrySpace;
        }
    }
}
