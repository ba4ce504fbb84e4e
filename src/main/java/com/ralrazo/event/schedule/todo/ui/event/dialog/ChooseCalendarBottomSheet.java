/*
 * Lets the user choose a local calendar or Google Calendar through two tab labels over a two-page
 * ViewPager2. Each page fragment gets the isGoogle flag and a callback. The callback tells the
 * ClickDone listener true for local or false for Google, then closes the sheet. Tab clicks reach
 * selectPage through ClickDispatcher kind 0. A page-change callback keeps the current tab white
 * and selected.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.databinding.DialogChooseCalendarBinding;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentAddGoogleCalendar;
import com.ralrazo.event.schedule.todo.ui.event.fragment.FragmentAddLocalCalendar;
import com.ralrazo.event.schedule.todo.ui.manage.ManageAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public class ChooseCalendarBottomSheet extends Hilt_ChooseCalendarBottomSheet <DialogChooseCalendarBinding>{

    /**
     * This listener may stay null, and each read checks it before calling.
     */
    ClickDone mListener;
    /**
     * The flag is passed unchanged to both page fragments.
     */
    boolean isGoogle;
    private boolean isRecreated;
    public ChooseCalendarBottomSheet(boolean isGoogle) {
        this.isGoogle = isGoogle;
    }

    /**
     * Used by the system when it recreates the sheet. No listener can be restored, so the sheet
     * closes itself.
     */
    public ChooseCalendarBottomSheet() {
        this(false);
        isRecreated = true;
    }

    // Switches the pager to the tab that was clicked
    public static void selectPage(DialogChooseCalendarBinding layout, int position, View view) {
        layout.vpCalendar.setCurrentItem(position);
    }

    /**
     * Page 1's choice, Google Calendar, as PermissionDispatchFunction runs it.
     */
    public static Unit googleCalendarChosen(ChooseCalendarBottomSheet sheet) {
        if (sheet.mListener != null) {
            sheet.mListener.setLocalCalendar(false);
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Context.getColor(int) needs API 23, which this suppression covers.
     */
    @SuppressLint("NewApi")
    @Override
    public void initialize() {
        if (isRecreated) {
            dismiss();
            return;
        }
        DialogChooseCalendarBinding layout = getViewBinding();
        List<TextView> textViewList = new ArrayList<>();

        ManageAdapter pagerAdapter = new ManageAdapter(requireActivity());

        // Page order matters: index 0 is the local calendar and index 1 is Google. The tab list
        // below is filled in the same order.
        pagerAdapter.addFragment(new FragmentAddLocalCalendar(isGoogle, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mListener != null) {
                    mListener.setLocalCalendar(true);
                }

                dismiss();
                return Unit.INSTANCE;
            }
        }));
        pagerAdapter.addFragment(new FragmentAddGoogleCalendar(isGoogle, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mListener != null) {
                    mListener.setLocalCalendar(false);
                }

                dismiss();
                return Unit.INSTANCE;
            }
        }));

        // The list index of each label equals its page index, and both the click dispatchers and
        // onPageSelected rely on that.
        textViewList.add(layout.tvCalendarApp);
        textViewList.add(layout.tvGoogleCalendar);

        for (int i = 0; i < textViewList.size(); i++) {
            TextView textView = textViewList.get(i);
            // For example, the Google label gets ClickDispatcher(1, 0, layout), which on click
            // calls selectPage(layout, 1, v).
            textView.setOnClickListener(new ClickDispatcher(i, 0, layout));
        }

        layout.vpCalendar.setAdapter(pagerAdapter);
        layout.vpCalendar.setCurrentItem(0);
        layout.vpCalendar.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The loop covers all labels so that the previously selected one is reset to black
                // and unselected.
                for (int i = 0; i < textViewList.size(); i++) {
                    TextView textView = textViewList.get(i);
                    if (i == position) {
                        textView.setTextColor(requireContext().getColor(R.color.colorWhite));
                        textView.setSelected(true);
                    } else {
                        textView.setTextColor(requireContext().getColor(R.color.colorBlack));
                        textView.setSelected(false);
                    }
                }
            }
        });
    }


    public interface ClickDone{
        void setLocalCalendar(boolean isLocalCalendar);
    }

    public void setListener(ClickDone mListener) {
        this.mListener = mListener;
    }

    @Override
    public DialogChooseCalendarBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogChooseCalendarBinding.inflate(inflater);
    }


}
