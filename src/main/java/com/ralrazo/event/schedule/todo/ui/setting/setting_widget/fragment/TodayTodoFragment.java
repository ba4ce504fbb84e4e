package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrazo.event.schedule.todo.calendar.Formatter;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodayTodoBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class TodayTodoFragment extends Hilt_TodayTodoFragment<EmptyViewModel, FragmentTodayTodoBinding> {

    /**
     * Preset index. The value -1 means the raw string below decides the colour.
     */
    private int currentIndexChooseColor = -1;
    /**
     * Raw hex colour, read only when the index is -1. An empty string leaves the background white.
     */
    private String currentChooseColor = "";

    public TodayTodoFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @NonNull
    @Override
    public FragmentTodayTodoBinding inflateViewBinding(@NonNull LayoutInflater lf, @Nullable ViewGroup vg) {
        // The parent vg is ignored when inflating.
        return FragmentTodayTodoBinding.inflate(lf);
    }

    @Override
    public void initialize() {
        FragmentTodayTodoBinding binding = getViewBinding();
        ColorWidget todayTodoColorWidget = getAppSharePrefs().getTodayTodoColorWidget();
        if (todayTodoColorWidget != null){
            // A result of -1 means the saved widget matches no preset, so its start colour string
            // is stored and drives the preview instead.
            setCurrentIndexChooseColor(((SettingWidgetActivity)requireActivity()).getIndexColorWithColorWidget(todayTodoColorWidget));
            if (getCurrentIndexChooseColor() == -1){
                setCurrentChooseColor(todayTodoColorWidget.getStartColor());
            }
        }
        // Paints the background first. The texts below are filled once and are not refreshed if
        // the day changes while the screen stays open.
        setBackgroundCalendarColor();
        binding.widgetDate.setText(Formatter.INSTANCE.getTodayDayNumber());
        // The day number and weekday come from separate clock reads, both based on the device's
        // current date.
        binding.widgetDayOfWeekLabel.setText(FuncSharedPref.convertDayOfWeekToString(LocalDate.now().getDayOfWeek(), requireContext()));
    }

    /**
     * Computes the gradient ends. For instance, index 2 with a non-null end colour yields a real
     * two-colour gradient, while index -1 with an empty string yields plain white.
     */
    private void setBackgroundCalendarColor() {
        int startColor = Color.WHITE;
        int endColor = Color.WHITE;
        if (currentIndexChooseColor != -1) {
            String hexStartColor = ((SettingWidgetActivity) requireActivity()).getStartColor(currentIndexChooseColor);
            // Color.parseColor throws IllegalArgumentException on an unreadable string, and these
            // parses happen before the try.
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
        try {
            // Any exception from setting the drawable is ignored, and the previous background
            // stays.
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
     * Uses a raw colour, resetting the index to -1 so the string branch applies, and repaints.
     */
    public void setChooseColor(String color) {
        currentIndexChooseColor = -1;
        currentChooseColor = color;
        setBackgroundCalendarColor();
    }

    /**
     * Sets the string only, with no repaint and no index reset. initialize calls it only after the
     * index has come back as -1.
     */
    public void setCurrentChooseColor(String currentChooseColor) {
        this.currentChooseColor = currentChooseColor;
    }

    public void setCurrentIndexChooseColor(int currentIndexChooseColor) {
        this.currentIndexChooseColor = currentIndexChooseColor;
    }

    /**
     * Uses a preset, emptying the raw string so only one source applies, and repaints.
     */
    public void setIndexChooseColor(int index) {
        currentIndexChooseColor = index;
        currentChooseColor = "";
        setBackgroundCalendarColor();
    }
}
