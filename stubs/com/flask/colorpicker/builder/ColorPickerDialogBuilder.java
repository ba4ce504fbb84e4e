// Stand-in for flask ColorPicker (com.flask.colorpicker.builder.ColorPickerDialogBuilder): builds
// a dialog with a colour wheel, a brightness slider and a swatch of the current colour; the
// positive button hands the picked colour to its listener.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder mBuilder;
    private final ColorPickerView mPickerView;
    private final SeekBar mLightnessSlider;
    private final View mSwatch;
    private final GradientDrawable mSwatchDrawable = new GradientDrawable();

    private ColorPickerDialogBuilder(Context context) {
        mBuilder = new AlertDialog.Builder(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, 0);

        mPickerView = new ColorPickerView(context);
        layout.addView(mPickerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (240 * density)));

        mLightnessSlider = new SeekBar(context);
        mLightnessSlider.setMax(100);
        mLightnessSlider.setProgress(100);
        LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sliderParams.topMargin = padding / 2;
        layout.addView(mLightnessSlider, sliderParams);

        mSwatch = new View(context);
        mSwatchDrawable.setCornerRadius(8 * density);
        mSwatch.setBackground(mSwatchDrawable);
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (36 * density));
        swatchParams.topMargin = padding / 2;
        layout.addView(mSwatch, swatchParams);

        mPickerView.setOnColorChangedListener(this::showColor);
        mLightnessSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mPickerView.setLightness(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        showColor(mPickerView.getSelectedColor());
        mBuilder.setView(layout);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        mPickerView.setInitialColor(color);
        mLightnessSlider.setProgress(Math.round(mPickerView.getLightness() * 100));
        showColor(mPickerView.getSelectedColor());
        return this;
    }

    /** The wheel's look; this stand-in draws one kind of wheel for every type. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener onClickListener) {
        mBuilder.setPositiveButton(text, (dialog, which) -> {
            int color = mPickerView.getSelectedColor();
            // The listener's allColors array holds only the picked colour in this stub; the
            // library's builder passes the colour list of its picker view.
            onClickListener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        mBuilder.setNegativeButton(text, onClickListener);
        return this;
    }

    public AlertDialog build() {
        return mBuilder.create();
    }

    private void showColor(int color) {
        mSwatchDrawable.setColor(color);
        mSwatch.invalidate();
    }
}
