/*
 * Stand-in for the unserved MPAndroidChart library (v3 API): only the members this app calls.
 * Draws one slice per entry, clockwise from the top, sized by the entry values and filled with the
 * data set's colours; where the data set draws icons, each entry's icon is centred in its slice.
 * Also draws slice values (unless the value text size is 0), entry labels, the hole, the
 * description and the legend, each only when enabled and non-empty. No touch gestures.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

public class PieChart extends View {
    private static final float START_ANGLE = 270f;

    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean touchEnabled = true;
    private boolean drawEntryLabels = true;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Touch only reaches View's own handling here; MPAndroidChart's PieChart also rotates the
     * chart and highlights slices on touch when enabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null data this draws no slices and no legend, only a set description;
        // MPAndroidChart's chart instead shows its no-data text when data is null.
        PieDataSet set = data == null ? null : data.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        float total = 0f;
        for (int i = 0; i < count; i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float legendHeight = legend.isEnabled() && count > 0 ? 16 * density : 0;
        if (total > 0f) {
            drawSlices(canvas, set, count, total, legendHeight);
        }
        if (legendHeight > 0) {
            drawLegend(canvas, set, count);
        }
        String text = description.getText();
        if (text != null && !text.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(12 * density);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - 4 * density,
                    getHeight() - getPaddingBottom() - legendHeight - 4 * density, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private void drawSlices(Canvas canvas, PieDataSet set, int count, float total, float legendHeight) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight;
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float holeRadius = drawHole ? radius / 2f : 0f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        List<Integer> colors = set.getColors();

        float angle = START_ANGLE;
        for (int i = 0; i < count; i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            slicePaint.setColor(colors == null || colors.isEmpty() ? Color.LTGRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        // Only a white hole is drawn; MPAndroidChart by default also draws a translucent circle
        // slightly wider than the hole.
        if (holeRadius > 0f) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, holeRadius, slicePaint);
        }

        // Icons and texts sit halfway between the hole (or centre) and the rim.
        float distance = (radius + holeRadius) / 2f;
        float valueSize = set.getValueTextSize() * density;
        angle = START_ANGLE;
        for (int i = 0; i < count; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(middle) * distance;
            float y = cy + (float) Math.sin(middle) * distance;
            angle += sweep;

            Drawable icon = entry.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (24 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (24 * density);
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x - w / 2 + w, (int) y - h / 2 + h);
                icon.draw(canvas);
            }
            textPaint.setColor(Color.WHITE);
            if (valueSize > 0f) {
                String value = usePercentValues
                        ? String.format(Locale.US, "%.1f %%", entry.getValue() / total * 100f)
                        : String.format(Locale.US, "%.1f", entry.getValue());
                textPaint.setTextSize(valueSize);
                canvas.drawText(value, x, y, textPaint);
            }
            String label = entry.getLabel();
            if (drawEntryLabels && label != null && !label.isEmpty()) {
                textPaint.setTextSize(12 * density);
                canvas.drawText(label, x, y + textPaint.getTextSize(), textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, int count) {
        float square = 8 * density;
        float x = getPaddingLeft() + 4 * density;
        float bottom = getHeight() - getPaddingBottom() - 4 * density;
        List<Integer> colors = set.getColors();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            slicePaint.setColor(colors == null || colors.isEmpty() ? Color.LTGRAY : colors.get(i % colors.size()));
            canvas.drawRect(x, bottom - square, x + square, bottom, slicePaint);
            x += square + 4 * density;
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x, bottom, textPaint);
                x += textPaint.measureText(label) + 8 * density;
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
}
