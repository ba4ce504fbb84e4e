/*
 * Lists the events of one day in a RecyclerView, one row per CalendarData, inflated from
 * item_event_in_day. onBindViewHolder puts each event's title and start time into its row. The
 * time is formatted by DateTimeUtils with the hour format read from AppSharePrefs. The adapter
 * keeps the list it is given rather than a copy, so later changes to that list show only after the
 * caller notifies the adapter.
 */
package com.ralrazo.event.schedule.todo.ui.event.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import java.util.ArrayList;

public class CalEventOfDayAdapter extends RecyclerView.Adapter<CalEventOfDayAdapter.ViewHolder> {

    private final ArrayList<CalendarData> listItem;
    private final AppSharePrefs appSharePrefs;

    public CalEventOfDayAdapter(ArrayList<CalendarData> listItem, AppSharePrefs prefs) {
        this.listItem = listItem;
        appSharePrefs = prefs;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public CalEventOfDayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_in_day, parent, false);
        return new CalEventOfDayAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CalEventOfDayAdapter.ViewHolder holder, int position) {
        CalendarData memo = listItem.get(position);

        TextView tvEvent = holder.getTvEvent();
        if (tvEvent != null) {
            tvEvent.setText(memo.getTitle());
        }

        TextView tvTime = holder.getTvTime();
        // A row without tvTime keeps its title but gets no time. The hour-format preference is
        // read on every bind, so a changed setting appears once rows are rebound.
        if (tvTime == null) {
            return;
        }
        tvTime.setText(DateTimeUtils.INSTANCE.convertTimeMemo(memo.getStartDate(), appSharePrefs.getFormatHourTime()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvEvent;
        private final TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // findViewById gives null when the inflated layout lacks the id, which is why
            // onBindViewHolder null-checks each view before use.
            tvEvent = (TextView) itemView.findViewById(R.id.tvEvent);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        }

        public TextView getTvEvent() {
            return tvEvent;
        }

        public TextView getTvTime() {
            return tvTime;
        }
    }
}
