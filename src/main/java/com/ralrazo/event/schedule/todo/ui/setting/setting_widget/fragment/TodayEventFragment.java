/*
 * Previews the today-event widget in widget settings: a rounded top-to-bottom gradient background
 * plus the current month name, day number and weekday label. The background colour is either a
 * preset index, resolved to hex strings by the hosting SettingWidgetActivity, or a raw colour
 * string. initialize seeds it from the ColorWidget saved in app preferences and fills in the date
 * texts once. The activity can later call setIndexChooseColor or setChooseColor, which repaint the
 * background but leave the texts untouched. All colour lookups cast requireActivity() to
 * SettingWidgetActivity.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrazo.event.schedule.todo.calendar.Formatter;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodayEventBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;
import java.util.Calendar;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class TodayEventFragment extends Hilt_TodayEventFragment<EmptyViewModel, FragmentTodayEventBinding> {

    /**
     * Preset index into the activity's colours. When it is -1, currentChooseColor is used instead.
     */
    private int currentIndexChooseColor = -1;
    /**
     * Raw hex colour, consulted only while the index is -1. If it is empty, the background is
     * white.
     */
    private String currentChooseColor = "";

    public TodayEventFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @NonNull
    @Override
    public FragmentTodayEventBinding inflateViewBinding(@NonNull LayoutInflater lf, @Nullable ViewGroup vg) {
        // Inflates without attaching to vg.
        return FragmentTodayEventBinding.inflate(lf);
    }

    @Override
    public void initialize() {
        FragmentTodayEventBinding binding = getViewBinding();
        ColorWidget todayEventColorWidget = getAppSharePrefs().getTodayEventColorWidget();
        if (todayEventColorWidget != null){
            // When the saved widget maps to no preset (-1), its start colour string is kept
            // instead, so only one colour source is active.
            setCurrentIndexChooseColor(((SettingWidgetActivity)requireActivity()).getIndexColorWithColorWidget(todayEventColorWidget));
            if (getCurrentIndexChooseColor() == -1){
                setCurrentChooseColor(todayEventColorWidget.getStartColor());
            }
        }
        // Paints the background before the texts are set. The texts are read once here and do not
        // refresh if the date changes while the screen is open.
        setBackgroundCalendarColor();
        // Calendar.MONTH is zero-based, so January is 0 and December is 11.
        binding.tvThisMonth.setText(FuncSharedPref.getTitleMonthFullText(Calendar.getInstance().get(Calendar.MONTH), requireContext()));
        binding.tvDate.setText(Formatter.INSTANCE.getTodayDayNumber());
        // The weekday comes from LocalDate while the month comes from Calendar. Both read the
        // device clock and default time zone.
        binding.tvDayOfWeekLabel.setText(FuncSharedPref.convertDayOfWeekToString(LocalDate.now().getDayOfWeek(), requireContext()));
    }

    /**
     * Turns the current choice into a two-colour gradient. Example: index 5 with a null end colour
     * gives preset 5's start colour on both ends, a solid fill.
     */
    private void setBackgroundCalendarColor() {
        int startColor = Color.WHITE;
        int endColor = Color.WHITE;
        if (currentIndexChooseColor != -1) {
            String hexStartColor = ((SettingWidgetActivity) requireActivity()).getStartColor(currentIndexChooseColor);
            // Color.parseColor throws IllegalArgumentException for a malformed string, and the try
            // below does not cover these parses.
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
            // Failures while setting the drawable are caught and dropped, so the old background
            // remains.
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
     * Chooses a raw colour, resets the index to -1 so the string is used, and repaints.
     */
    public void setChooseColor(String color) {
        currentIndexChooseColor = -1;
        currentChooseColor = color;
        setBackgroundCalendarColor();
    }

    /**
     * Stores only the string, without clearing the index or repainting. initialize calls it only
     * after the index came back as -1.
     */
    public void setCurrentChooseColor(String currentChooseColor) {
        this.currentChooseColor = currentChooseColor;
    }

    public void setCurrentIndexChooseColor(int currentIndexChooseColor) {
        this.currentIndexChooseColor = currentIndexChooseColor;
    }

    /**
     * Chooses a preset and clears the raw string so the sources stay exclusive, then repaints.
     */
    public void setIndexChooseColor(int index) {
        currentIndexChooseColor = index;
        currentChooseColor = "";
        setBackgroundCalendarColor();
    }

}
