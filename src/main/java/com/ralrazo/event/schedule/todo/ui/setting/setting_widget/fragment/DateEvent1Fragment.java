/*
 * Previews the first event widget inside SettingWidgetActivity, showing today's day number and
 * weekday on a rounded top-to-bottom gradient. The color comes either from an index into the
 * activity's palette or, when that index is -1, from a color string. initialize restores this
 * state from the saved event-1 color widget. setIndexChooseColor and setChooseColor each clear the
 * other mode and then redraw through setBackgroundCalendarColor.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.calendar.Formatter;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.databinding.FragmentDateEvent1Binding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class DateEvent1Fragment extends Hilt_DateEvent1Fragment<EmptyViewModel, FragmentDateEvent1Binding> {
    /**
     * Palette position in SettingWidgetActivity, or -1 when the color comes from
     * currentChooseColor instead.
     */
    private int currentIndexChooseColor;
    /**
     * Color string passed to Color.parseColor, such as "#FFFF0000"; empty means no custom color.
     */
    private String currentChooseColor;

    public DateEvent1Fragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));

        currentIndexChooseColor  = -1;
        currentChooseColor  = "";
    }

    @Override
    public FragmentDateEvent1Binding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentDateEvent1Binding.inflate(layoutInflater);
    }

    @Override
    public void initialize() {
        // init view bind
        FragmentDateEvent1Binding viewBinding = getViewBinding();

        // Set background view
        ColorWidget colorWidget = getAppSharePrefs().getEvent1ColorWidget();
        if(colorWidget != null){
            // Maps the saved widget to a palette position; -1 means it matches none, so its start
            // color is kept as a custom color.
            setCurrentIndexChooseColor(((SettingWidgetActivity) requireActivity()).getIndexColorWithColorWidget(colorWidget));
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
        // As an ARGB int, -1 is 0xFFFFFFFF; both stops keep this value when neither mode holds a
        // color.
        int iStart = -1;
        int iEnd = -1;

        // default color is white
        if (this.currentIndexChooseColor != -1) {
            // get start color is pick in listColor
            iStart = Color.parseColor(((SettingWidgetActivity) requireActivity()).getStartColor(this.currentIndexChooseColor));

            // get end color is pick in listColor
            String strColor = ((SettingWidgetActivity) requireActivity()).getEndColor(this.currentIndexChooseColor);
            // A palette entry with no end color gives a flat fill, because the start color is
            // repeated for both stops.
            if (strColor == null) {
                iEnd = Color.parseColor(((SettingWidgetActivity) requireActivity()).getStartColor(this.currentIndexChooseColor));
            } else {
                iEnd = Color.parseColor(strColor);
            }


        } else if (!currentChooseColor.isEmpty()) {
            // A custom color fills both stops; a string that Color.parseColor rejects throws
            // IllegalArgumentException to the caller, since no catch wraps these calls.
            iStart = Color.parseColor(currentChooseColor);
            iEnd = Color.parseColor(currentChooseColor);
        }

        GradientDrawable bkg = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {iStart, iEnd}
        );
        bkg.setCornerRadius(50f);

        // set background for view
        try {
            // Any exception here is swallowed, leaving the previous background in place.
            getViewBinding().llView.setBackgroundDrawable(bkg);
        }catch (Exception e){
        }

    }

    public void setChooseColor(String color) {
        // The index is reset first because setBackgroundCalendarColor checks the index before it
        // looks at the string.
        this.currentIndexChooseColor = -1;
        this.currentChooseColor = color;
        setBackgroundCalendarColor();
    }

    public void setIndexChooseColor(int chooseColor) {
        this.currentIndexChooseColor = chooseColor;
        // Clearing the string keeps an old custom color from showing if the index is later set
        // back to -1.
        this.currentChooseColor = "";
        setBackgroundCalendarColor();
    }

    public String getCurrentChooseColor() {
        return this.currentChooseColor;
    }
}
