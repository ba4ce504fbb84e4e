/*
 * Binds each countdown event to an item_countdown row that shows its formatted start date, its
 * title, and the whole days left until that date, with the day count tinted in the event's own
 * colour.
 */
package com.ralrazo.event.schedule.todo.ui.setting.countdown;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;

public class CountdownAdapter extends RecyclerView.Adapter<CountdownAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; getItemCount reads its current size.
     */
    private final ArrayList<CalendarData> listItem;

    public CountdownAdapter(ArrayList<CalendarData> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public CountdownAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_countdown, parent, false);
        return new CountdownAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CountdownAdapter.ViewHolder holder, int position) {
        CalendarData item = listItem.get(position);

        // A row whose start date is null is left unbound, so a recycled view keeps whatever it
        // showed before.
        if (this.listItem.get(position).getStartDate() == null) {
            return;
        }
        // Each view is null-checked because findViewById in ViewHolder returns null when the
        // layout lacks that id.
        if (holder.getTvDate() != null) {
            holder.getTvDate().setText(FuncSharedPref.formatDateInDetailTodo(item.getStartDate(),holder.getTvDate().getContext()));
        }
        if (holder.getTvTitleEvent() != null) {
            holder.getTvTitleEvent().setText(item.getTitle());
        }

        // Days remaining until the event's start date
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.getStartDate().getTime());
        // Calendar.MONTH is zero-based, hence the +1. Only the local calendar date is kept, so the
        // time of day is dropped.
        LocalDate startDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        if(holder.getTvNumCountDown() != null){
            // Counts calendar days. A start on day 10 with today on day 7 shows 3, and a start
            // later today shows 0, even when fewer than 24 hours remain.
            holder.getTvNumCountDown().setText( String.valueOf(startDate.toEpochDay() - LocalDate.now().toEpochDay()));
        }
        if (holder.getTvNumCountDown() == null) {
            return;
        }
        // getRawColor must be in a form Color.parseColor accepts, such as #RRGGBB; otherwise
        // parseColor throws IllegalArgumentException.
        holder.getTvNumCountDown().setTextColor(Color.parseColor(this.listItem.get(position).getRawColor()));
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvNumCountDown;
        private final TextView tvTitleEvent;
        private final TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNumCountDown = itemView.findViewById(R.id.tvNumCountDown);
            tvTitleEvent = itemView.findViewById(R.id.tvTitleEvent);
            tvDate = itemView.findViewById(R.id.tvDate);
        }

        public TextView getTvDate() {
            return this.tvDate;
        }

        public TextView getTvNumCountDown() {
            return this.tvNumCountDown;
        }

        public TextView getTvTitleEvent() {
            return this.tvTitleEvent;
        }
    }
}
