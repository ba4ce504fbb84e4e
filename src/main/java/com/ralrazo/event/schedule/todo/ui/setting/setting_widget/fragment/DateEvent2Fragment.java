/*
 * Previews the second event widget, showing today's day number and weekday over a rounded
 * top-to-bottom gradient built from the chosen color. The color comes either from a palette index
 * into SettingWidgetActivity's list or, when the index is -1, from a color string. initialize
 * restores this state from the saved event-2 color widget. setIndexChooseColor and setChooseColor
 * replace the state and redraw.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.calendar.Formatter;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.databinding.FragmentDateEvent2Binding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class DateEvent2Fragment extends Hilt_DateEvent2Fragment<EmptyViewModel, FragmentDateEvent2Binding> {
    /**
     * Palette position in SettingWidgetActivity, or -1 to use currentChooseColor.
     */
    private int currentIndexChooseColor;
    private String currentChooseColor;

    public DateEvent2Fragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));

        currentIndexChooseColor  = -1;
        currentChooseColor  = "";
    }

    @Override
    public FragmentDateEvent2Binding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentDateEvent2Binding.inflate(layoutInflater);
    }

    @Override
    public void initialize() {
        // init view bind
        FragmentDateEvent2Binding viewBinding = getViewBinding();

        // Set background view
        ColorWidget colorWidget = getAppSharePrefs().getEvent2ColorWidget();
        if(colorWidget != null){
            // A result of -1 means the saved widget's colors are not in the palette, so its start
            // color is kept as a custom color instead.
            setCurrentIndexChooseColor(((SettingWidgetActivity)requireActivity()).getIndexColorWithColorWidget(colorWidget));
            if(getCurrentIndexChooseColor() == -1) {
                setCurrentChooseColor(colorWidget.getStartColor());
            }
        }
        setBackgroundCalendarColor();

        //set text to view
        viewBinding.widgetDate.setText(Formatter.INSTANCE.getTodayDayNumber());

        //set text day of week
        viewBinding.widgetDayOfWeekLabel.setText(FuncSharedPref.convertDayOfWeekToString(LocalDate.now().getDayOfWeek(), requireContext()));
    }

    public void setCurrentIndexChooseColor(int currentIndexChooseColor) {
        this.currentIndexChooseColor = currentIndexChooseColor;
    }

    public int getCurrentIndexChooseColor() {
        return currentIndexChooseColor;
    }

    public void setCurrentChooseColor(String currentChooseColor) {
        this.currentChooseColor = currentChooseColor;
    }

    private void setBackgroundCalendarColor() {
        int iStart;
        // As an ARGB int, 0 is fully transparent; it stays the fill when no color is chosen.
        int iEnd = 0;

        iStart = 0;

        // colors that fail to parse stay transparent
        try {
            if (this.currentIndexChooseColor == -1) {
                // With index -1, an empty string leaves both stops transparent.
                if (this.currentChooseColor.length() > 0) {
                    iStart = iEnd = Color.parseColor(this.currentChooseColor);
                }
            } else {
                // If the start color parses but the end color throws, iStart keeps its value and
                // iEnd stays 0, so the gradient fades to transparent.
                iStart = Color.parseColor(((SettingWidgetActivity) requireActivity()).getStartColor(this.currentIndexChooseColor));
                String strColor = ((SettingWidgetActivity) requireActivity()).getEndColor(this.currentIndexChooseColor);
                if (strColor != null) {
                    iEnd = Color.parseColor(strColor);
                } else {
                    // With no end color the fill is flat: both stops equal the start color.
                    iEnd = iStart;
                }
            }
        }catch (IllegalArgumentException ill) {
            ill.printStackTrace();
        }

        // set background
        GradientDrawable bkg = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {iStart, iEnd}
        );
        bkg.setCornerRadius(50f);

        // set background for view
        try {
            // setBackground replaces the view's background; on a failure the stack trace is
            // printed and the old background stays.
            getViewBinding().llView.setBackground(bkg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getCurrentChooseColor() {
        return this.currentChooseColor;
    }

    public void setIndexChooseColor(int chooseColor) {
        this.currentIndexChooseColor = chooseColor;
        // Emptying the string means that setting the index back to -1 later shows transparent
        // rather than an old custom color.
        this.currentChooseColor = "";
        setBackgroundCalendarColor();
    }

    public void setChooseColor(String color) {
        this.currentIndexChooseColor = -1;
        // The index is reset to -1 first because setBackgroundCalendarColor reads the string only
        // in that case.
        this.currentChooseColor = color;
        setBackgroundCalendarColor();
    }
}
