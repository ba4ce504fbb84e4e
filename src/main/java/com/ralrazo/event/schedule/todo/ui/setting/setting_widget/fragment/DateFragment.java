package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.calendar.Formatter;
import com.ralrazo.event.schedule.todo.data.model.ColorWidget;
import com.ralrazo.event.schedule.todo.databinding.FragmentDateBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;
import java.util.Calendar;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class DateFragment extends Hilt_DateFragment<EmptyViewModel, FragmentDateBinding> {
    private int currentIndexChooseColor;
    private String currentChooseColor;

    public DateFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));

        // Index -1 with an empty string means no color is chosen; the background stays white
        // (-1).
        currentIndexChooseColor  = -1;
        currentChooseColor  = "";
    }

    @Override
    public FragmentDateBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentDateBinding.inflate(layoutInflater);
    }

    /**
     * Calendar.MONTH is zero-based (January is 0), so the month title receives a value from 0 to
     * 11.
     */
    @Override
    public void initialize() {
        // init view bind
        FragmentDateBinding viewBinding = getViewBinding();

        // Set background view
        ColorWidget colorWidget = getAppSharePrefs().getDateColorWidget();
        if(colorWidget != null){
            // The saved color is matched against the palette. With no match (-1), its start color
            // becomes the custom string.
            setCurrentIndexChooseColor(((SettingWidgetActivity)requireActivity()).getIndexColorWithColorWidget(colorWidget));
            if(getCurrentIndexChooseColor() == -1) {
                setCurrentChooseColor(colorWidget.getStartColor());
            }
        }
        setBackgroundCalendarColor();

        //set text to view
        viewBinding.widgetDateLabel.setText(Formatter.INSTANCE.getTodayDayNumber());

        //set text month to view
        viewBinding.widgetMonthTop.setText(FuncSharedPref.getTitleMonthFullText(Calendar.getInstance().get(Calendar.MONTH), requireContext()));

        //set text day of week
        viewBinding.widgetDayOfWeekLabel.setText(FuncSharedPref.convertDayOfWeekToString(LocalDate.now().getDayOfWeek(), requireContext()));
    }

    /**
     * The setters store state only; initialize redraws once afterwards.
     */
    public void setCurrentIndexChooseColor(int currentIndexChooseColor) {
        this.currentIndexChooseColor = currentIndexChooseColor;
    }

    public int getCurrentIndexChooseColor() {
        return currentIndexChooseColor;
    }

    public void setCurrentChooseColor(String currentChooseColor) {
        this.currentChooseColor = currentChooseColor;
    }

    /**
     * Both stops start at -1, which is opaque white; that is what shows when nothing is chosen,
     * as on the widget itself and the other previews.
     */
    private void setBackgroundCalendarColor() {
        int iStart;
        int iEnd = -1;

        iStart = -1;

        // colors that fail to parse stay white
        try {
            if (this.currentIndexChooseColor == -1) {
                if (this.currentChooseColor.length() > 0) {
                    iStart = iEnd = Color.parseColor(this.currentChooseColor);
                }
            } else {
                // If the start color parses but the end color throws, iStart is kept and iEnd
                // stays -1, so the gradient fades to white.
                iStart = Color.parseColor(((SettingWidgetActivity) requireActivity()).getStartColor(this.currentIndexChooseColor));
                String strColor = ((SettingWidgetActivity) requireActivity()).getEndColor(this.currentIndexChooseColor);
                if (strColor != null) {
                    iEnd = Color.parseColor(strColor);
                } else {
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
        // Corner radius is in pixels, not dp.
        bkg.setCornerRadius(50f);

        // set background for view
        try {
            // This preview paints llDate, not llView as the event fragments do.
            getViewBinding().llDate.setBackground(bkg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Choosing a palette entry clears the custom string; redraws at once.
     */
    public void setIndexChooseColor(int chooseColor) {
        this.currentIndexChooseColor = chooseColor;
        this.currentChooseColor = "";
        setBackgroundCalendarColor();
    }

    /**
     * Choosing a custom color resets the index to -1, so the string is used; redraws at once.
     */
    public void setChooseColor(String color) {
        this.currentIndexChooseColor = -1;
        this.currentChooseColor = color;
        setBackgroundCalendarColor();
    }

    public String getCurrentChooseColor() {
        return this.currentChooseColor;
    }
}
