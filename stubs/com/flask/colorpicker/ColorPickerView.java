// Stand-in for flask ColorPicker (com.flask.colorpicker.ColorPickerView): a colour wheel, hue
// round the circle and saturation from the centre out; a touch picks the colour at that point.
// The brightness comes from outside (the dialog's slider).
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    /**
     * Only FLOWER is declared in this stub; the library's enum also has CIRCLE.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    /** Told about every colour picked on the wheel. */
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final float[] mHsv = new float[]{0f, 0f, 1f};
    private final Paint mWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSaturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener mListener;
    private int mAlpha = 0xFF;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkerPaint.setStyle(Paint.Style.STROKE);
        mMarkerPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public void setInitialColor(int color) {
        mAlpha = Color.alpha(color);
        Color.colorToHSV(color, mHsv);
        invalidate();
    }

    /** Brightness 0..1 of the picked colour. */
    public void setLightness(float value) {
        mHsv[2] = Math.max(0f, Math.min(1f, value));
        invalidate();
        notifyColor();
    }

    public float getLightness() {
        return mHsv[2];
    }

    public int getSelectedColor() {
        return Color.HSVToColor(mAlpha, mHsv);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(width, size);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    /**
     * This stub paints a continuous sweep-and-radial gradient disc, where the library's FLOWER
     * wheel is drawn as many small colour circles.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        if (r <= 0f) {
            return;
        }
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(i * 30f) % 360f, 1f, 1f});
        }
        mWheelPaint.setShader(new SweepGradient(cx, cy, hues, null));
        canvas.drawCircle(cx, cy, r, mWheelPaint);
        mSaturationPaint.setShader(new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, r, mSaturationPaint);
        mDimPaint.setColor(Color.BLACK);
        mDimPaint.setAlpha((int) ((1f - mHsv[2]) * 255));
        canvas.drawCircle(cx, cy, r, mDimPaint);

        double angle = Math.toRadians(mHsv[0]);
        float mx = cx + (float) Math.cos(angle) * mHsv[1] * r;
        float my = cy + (float) Math.sin(angle) * mHsv[1] * r;
        mMarkerPaint.setColor(mHsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(mx, my, r * 0.06f, mMarkerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pick(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float r = radius();
        if (r <= 0f) {
            return;
        }
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        mHsv[0] = hue < 0 ? hue + 360f : hue;
        mHsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        invalidate();
        notifyColor();
    }

    private void notifyColor() {
        if (mListener != null) {
            mListener.onColorChanged(getSelectedColor());
        }
    }
}
