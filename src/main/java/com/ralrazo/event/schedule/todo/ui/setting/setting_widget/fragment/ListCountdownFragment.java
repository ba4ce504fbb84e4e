/*
 * Shows a preview of the list-countdown widget's background on the widget settings screen, drawn
 * as a rounded gradient from top to bottom. The colour comes either from a preset index, whose hex
 * strings the hosting SettingWidgetActivity supplies, or from a raw colour string. initialize
 * loads this state from the ColorWidget saved in app preferences. After that, setIndexChooseColor
 * or setChooseColor switch the colour, and both repaint at once. The host must be a
 * SettingWidgetActivity, because every lookup casts requireActivity() to it and would otherwise
 * throw ClassCastException.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.databinding.FragmentListCountdownBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class ListCountdownFragment extends Hilt_ListCountdownFragment<EmptyViewModel, FragmentListCountdownBinding> {

    /**
     * Preset index into the activity's colour list. A value of -1 means no preset applies, and
     * currentChooseColor decides the colour instead.
     */
    private int currentIndexChooseColor = -1;
    /**
     * Hex colour string, read only while the index is -1. If it is empty, the preview falls back
     * to white.
     */
    private String currentChooseColor = "";

    public ListCountdownFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @NonNull
    @Override
    public FragmentListCountdownBinding inflateViewBinding(@NonNull LayoutInflater lf, @Nullable ViewGroup vg) {
        // Inflates without the parent ViewGroup, so vg is ignored.
        return FragmentListCountdownBinding.inflate(lf);
    }

    @Override
    public void initialize() {
        ColorWidget listCountdownColorWidget = getAppSharePrefs().getListCountdownColorWidget();
        if (listCountdownColorWidget != null){
            // The activity maps the saved widget to a preset index. If that gives -1, the saved
            // start colour string is kept instead, so only one source drives the preview.
            setCurrentIndexChooseColor(((SettingWidgetActivity)requireActivity()).getIndexColorWithColorWidget(listCountdownColorWidget));
            if (getCurrentIndexChooseColor() == -1){
                setCurrentChooseColor(listCountdownColorWidget.getStartColor());
            }
        }
        setBackgroundCalendarColor();
    }

    /**
     * Chooses the two gradient colours and applies them. Example: index 3 with a null end colour
     * gives a solid fill of preset 3's start colour, while index -1 with an empty string gives
     * white to white.
     */
    private void setBackgroundCalendarColor() {
        int startColor = Color.WHITE;
        int endColor = Color.WHITE;
        if (currentIndexChooseColor != -1) {
            String hexStartColor = ((SettingWidgetActivity) requireActivity()).getStartColor(currentIndexChooseColor);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // these parses run before the try below.
            startColor = Color.parseColor(hexStartColor);
            String hexEndColor = ((SettingWidgetActivity) requireActivity()).getEndColor(currentIndexChooseColor);
            endColor = hexEndColor == null ? Color.parseColor(hexStartColor) : Color.parseColor(hexEndColor);
        } else {
            if (currentChooseColor.length() > 0) {
                startColor = Color.parseColor(currentChooseColor);
                endColor = Color.parseColor(currentChooseColor);
            }
        }
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor});
        gd.setCornerRadius(50f);
        // Any exception raised while setting the background is caught and ignored, so the view
        // keeps whatever background it had.
        try {
            getViewBinding().llView.setBackgroundDrawable(gd);
        } catch (Exception e) {
        }
    }

    public String getCurrentChooseColor() {
        return currentChooseColor;
    }

    public int getCurrentIndexChooseColor() {
        return currentIndexChooseColor;
    }

    /**
     * Switches to a raw colour and clears the index to -1 so the string branch is taken, then
     * repaints.
     */
    public void setChooseColor(String color) {
        currentIndexChooseColor = -1;
        currentChooseColor = color;
        setBackgroundCalendarColor();
    }

    /**
     * Unlike setChooseColor, this neither resets the index nor repaints. initialize calls it only
     * after the index has come back as -1.
     */
    public void setCurrentChooseColor(String currentChooseColor) {
        this.currentChooseColor = currentChooseColor;
    }

    public void setCurrentIndexChooseColor(int currentIndexChooseColor) {
        this.currentIndexChooseColor = currentIndexChooseColor;
    }

    /**
     * Selects a preset and empties the string so the two sources never both apply, then repaints.
     */
    public void setIndexChooseColor(int index) {
        currentIndexChooseColor = index;
        currentChooseColor = "";
        setBackgroundCalendarColor();
    }
}
