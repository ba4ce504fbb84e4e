/*
 * Shows upcoming countdown events in a two-column grid. initialize loads the matching event rows
 * from DataBaseHelper once into listEvent, hands that same list to CountdownAdapter, and wires the
 * back icon to finish.
 */
package com.ralrazo.event.schedule.todo.ui.setting.countdown;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.databinding.ActivityCountdownBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class CountdownActivity extends Hilt_CountdownActivity<EmptyViewModel, ActivityCountdownBinding> {

    public CountdownActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    /**
     * The adapter keeps a reference to this list rather than a copy, so any later change to it
     * would also need an adapter notification.
     */
    private final ArrayList<CalendarData> listEvent = new ArrayList<>();

    private DataBaseHelper dataBaseHelper;

    private CountdownAdapter countDownAdapter;

    /**
     * This fragment is appended to the helper's query, which is why it begins with AND. Only rows
     * flagged isCountDown '1' whose startDate (stored as yyyy-MM-dd HH:mm:ss) is after now qualify,
     * earliest first.
     */
    private String queryTextCountdown() {
        // Comparing startDate as text works because the fixed-width, zero-padded pattern sorts in
        // the same order as time.
        return " AND startDate > '" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + "' AND isCountDown = '1' ORDER BY startDate ASC";
    }

    @Override
    public void initialize() {
        dataBaseHelper = new DataBaseHelper(this);
        // Loaded once here; the list is filled only in initialize.
        listEvent.addAll(dataBaseHelper.getCalendarData(TypeCalendarData.event, false, queryTextCountdown(), false));

        countDownAdapter = new CountdownAdapter(listEvent);
        // Two cards per row.
        getViewBinding().rvCountDown.setLayoutManager(new GridLayoutManager(this, 2));
        getViewBinding().rvCountDown.setAdapter(countDownAdapter);

        getViewBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @NonNull
    @Override
    public ActivityCountdownBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityCountdownBinding.inflate(inflater);
    }
}
