// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.LineChart): draws each data
// set as a line (straight or smoothed) over a grid, with the axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground = false;
    private final DecimalFormat mLabelFormat = new DecimalFormat("###,##0.#");
    private static final int Y_LABEL_COUNT = 6;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float labelGap = Utils.convertDpToPixel(4f);
        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean rightLabels = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF plot = new RectF(content);

        float[] leftRange = range(mAxisLeft);
        float[] rightRange = range(mAxisRight);
        if (leftLabels) {
            mTextPaint.setTextSize(mAxisLeft.getTextSize());
            plot.left += mTextPaint.measureText(mLabelFormat.format(leftRange[1])) + labelGap;
        }
        if (rightLabels) {
            mTextPaint.setTextSize(mAxisRight.getTextSize());
            plot.right -= mTextPaint.measureText(mLabelFormat.format(rightRange[1])) + labelGap;
        }
        if (xLabels) {
            float h = mXAxis.getTextSize() + labelGap;
            if (xBottom) plot.bottom -= h; else plot.top += h;
        }
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, mPaint);
        }

        drawYAxis(canvas, plot, mAxisLeft, leftRange, true, labelGap);
        drawYAxis(canvas, plot, mAxisRight, rightRange, false, labelGap);

        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        if (xMax <= xMin) xMax = xMin + 1f;
        drawXAxis(canvas, plot, xMin, xMax, xBottom, labelGap);

        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            float[] r = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            drawLine(canvas, plot, set, xMin, xMax, r[0], r[1]);
        }
    }

    /** Min and max of the data scaled against this axis, with the axis minimum if one is fixed. */
    private float[] range(YAxis axis) {
        // The range is just the data's min and max, with no margin; the library's YAxis adds 10
        // percent space above and below by default, and no bottom space when the minimum is fixed.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0 || set.getAxisDependency() != axis.getAxisDependency()) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 1f;
        }
        if (axis.isAxisMinCustom()) min = axis.getAxisMinimum();
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private void drawYAxis(Canvas canvas, RectF plot, YAxis axis, float[] range, boolean left, float gap) {
        if (!axis.isEnabled()) return;
        // Labels here split the range into equal steps; the library rounds the label interval to
        // readable numbers, so its labels need not start at the data minimum.
        float step = (range[1] - range[0]) / (Y_LABEL_COUNT - 1);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = range[0] + step * i;
            float y = plot.bottom - (value - range[0]) / (range[1] - range[0]) * plot.height();
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(plot.left, y, plot.right, y, mPaint);
                mPaint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(mLabelFormat.format(value), left ? plot.left - gap : plot.right + gap,
                        y + axis.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? plot.left : plot.right;
            canvas.drawLine(x, plot.top, x, plot.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF plot, float xMin, float xMax, boolean bottom, float gap) {
        if (!mXAxis.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float maxLabelWidth = mTextPaint.measureText(mLabelFormat.format(xMax)) + gap * 2;
        // In this stub the X label count comes from the plot width and is clamped to 2 to 8. The
        // library's axis uses its label count setting instead, which defaults to 6.
        int labelCount = Math.max(2, Math.min(8, (int) (plot.width() / maxLabelWidth)));
        float step = (xMax - xMin) / (labelCount - 1);
        for (int i = 0; i < labelCount; i++) {
            float value = xMin + step * i;
            float x = plot.left + (value - xMin) / (xMax - xMin) * plot.width();
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(x, plot.top, x, plot.bottom, mPaint);
                mPaint.setPathEffect(null);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                float y = bottom ? plot.bottom + gap + mXAxis.getTextSize() : plot.top - gap;
                canvas.drawText(mLabelFormat.format(value), x, y, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? plot.bottom : plot.top;
            canvas.drawLine(plot.left, y, plot.right, y, mPaint);
        }
    }

    private void drawLine(Canvas canvas, RectF plot, ILineDataSet set, float xMin, float xMax, float yMin, float yMax) {
        int count = set.getEntryCount();
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = plot.left + (e.getX() - xMin) / (xMax - xMin) * plot.width();
            float y = yMin + (e.getY() - yMin) * mPhaseY;
            ys[i] = plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
        }
        mPaint.setPathEffect(null);
        mPaint.setColor(set.getColor(0));
        if (count > 1) {
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) {
                // Only HORIZONTAL_BEZIER is curved in this stub. The library's STEPPED and
                // CUBIC_BEZIER modes are drawn here as straight segments, the same as LINEAR.
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (xs[i - 1] + xs[i]) / 2f;
                    path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            canvas.drawPath(path, mPaint);
        }
        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            float r = Utils.convertDpToPixel(4f);
            for (int i = 0; i < count; i++) {
                mPaint.setColor(set.getColor(i));
                canvas.drawCircle(xs[i], ys[i], r, mPaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(set.getValueTextSize());
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < count; i++) {
                String label = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                canvas.drawText(label, xs[i], ys[i] - Utils.convertDpToPixel(6f), mTextPaint);
            }
        }
    }
}
