/*
 * Lists weeks in a RecyclerView, one calendar_week_event row per LocalDate, each taken as the
 * first day of a seven-day span. Each bind labels the row with a month name, or two names when the
 * span crosses into the next month, and with the day range. It then tints the row: highlighted
 * when its date equals the selected week set by setCurrentWeek, otherwise dark or white by the
 * default night mode. Neither setter notifies the adapter, so callers must refresh the rows after
 * changing the list or the selected week.
 */
package com.ralrazo.event.schedule.todo.ui.event.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayList;

public class WeekCalendarAdapter extends RecyclerView.Adapter<WeekCalendarAdapter.ViewHolder> {

    private ArrayList<LocalDate> listItem;
    private LocalDate currentSelectWeek;
    private ClickItemListener mListener;

    public WeekCalendarAdapter(ArrayList<LocalDate> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return getListItem().size();
    }

    public ArrayList<LocalDate> getListItem() {
        return this.listItem;
    }

    @NonNull
    @Override
    public WeekCalendarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_week_event, parent, false);
        return new ViewHolder(view);
    }

    public void setCurrentWeek(LocalDate currentWeek) {
        this.currentSelectWeek = currentWeek;
    }

    public void setListItem(ArrayList<LocalDate> listItem) {
        this.listItem = listItem;
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WeekCalendarAdapter.ViewHolder holder, final int position) {
        LocalDate localDate = getListItem().get(position);
        LocalDate endDayOfMonth = YearMonth.from(localDate)
                .atEndOfMonth();
        int endOfMonth = endDayOfMonth.getDayOfMonth();
        int startDate = localDate.getDayOfMonth();
        // The last day is six days on, wrapped by the month length. For example, 29 January gives
        // 35, which exceeds 31, so endDate becomes 4; 3 March gives 9 with no wrap.
        int endDate = localDate.getDayOfMonth() + 6;
        if (localDate.getDayOfMonth() + 6 > endOfMonth) {
            endDate = localDate.getDayOfMonth() + 6 - endOfMonth;
        }

        // A wrapped end is always smaller than the start, since no month has fewer than 28 days.
        // So "29 - 4" takes the two-month label and "3 - 9" the single one.
        if (startDate <= endDate) {
            TextView tvMonth = holder.getTvMonth();
            if (tvMonth != null) {
                Context mContext = holder.getTvMonth().getContext();
                // getTitleMonth is given a zero-based month index, hence getMonthValue() - 1.
                tvMonth.setText(FuncSharedPref.getTitleMonth(localDate.getMonthValue() - 1, mContext));
            }
        } else {
            // The week runs into the next month
            TextView tvMonth = holder.getTvMonth();
            if (tvMonth != null) {
                Context mContext = holder.getTvMonth().getContext();
                // The second name passes getMonthValue() unchanged, one index past the first, for
                // the month the week runs into.
                tvMonth.setText(FuncSharedPref.getTitleMonth(localDate.getMonthValue() - 1, mContext) + " - "
                        + FuncSharedPref.getTitleMonth(localDate.getMonthValue(),holder.getTvMonth().getContext()));
            }

        }

        TextView tvRangeDay = holder.getTvRangeDay();
        if (tvRangeDay != null) {
            tvRangeDay.setText(startDate + " - " + endDate);
        }

        View llWeek = holder.getLlWeek();
        if (llWeek != null) {
            llWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) {
                        return;
                    }

                    // The item is read again at tap time from whatever list is current, at the
                    // position captured when the row was bound.
                    LocalDate localDate = getListItem().get(position);

                    mListener.onClick(localDate, position);
                }
            });
        }

        // The row is highlighted only when day, month and year all match the selected date. The
        // selected week must therefore be given as the same first day the list holds.
        Integer selectedDay = currentSelectWeek == null ? null : currentSelectWeek.getDayOfMonth();
        int day = localDate.getDayOfMonth();
        if (selectedDay != null && selectedDay == day) {

            Month mSelectMonth = currentSelectWeek == null ? null : currentSelectWeek.getMonth();
            if (mSelectMonth == localDate.getMonth()) {
                Integer selectedYear = currentSelectWeek == null ? null : currentSelectWeek.getYear();
                int year = localDate.getYear();
                if (selectedYear != null && selectedYear == year) {
                    View llWeek2 = holder.getLlWeek();
                    if (llWeek2 == null) {
                        return;
                    }

                    // Returns right after the highlight so the night-mode tint below does not
                    // overwrite it.
                    llWeek2.setBackgroundTintList(ContextCompat.getColorStateList(holder.getLlWeek().getContext(), R.color.c3E7BF9));
                    return;
                }
            }

        }

        // Every non-selected row is tinted too, so a recycled row that was highlighted is reset.
        // Only an explicit MODE_NIGHT_YES default gives the dark tint; any other mode, including
        // following the system, gives white.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            View llWeek1 = holder.getLlWeek();
            if (llWeek1 == null) {
                return;
            }

            llWeek1.setBackgroundTintList(ContextCompat.getColorStateList(holder.getLlWeek().getContext(), R.color.c242424));

        } else {

            View llWeek1 = holder.getLlWeek();
            if (llWeek1 == null) {
                return;
            }

            llWeek1.setBackgroundTintList(ContextCompat.getColorStateList(holder.getLlWeek().getContext(), R.color.colorWhite));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRangeDay;
        private final TextView tvMonth;
        private final LinearLayout llWeek;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.tvRangeDay = (TextView) itemView.findViewById(R.id.tvRangeDay);
            this.tvMonth = (TextView) itemView.findViewById(R.id.tvMonth);
            this.llWeek = (LinearLayout) itemView.findViewById(R.id.llWeek);
        }

        public LinearLayout getLlWeek() {
            return this.llWeek;
        }

        public TextView getTvMonth() {
            return this.tvMonth;
        }

        public TextView getTvRangeDay() {
            return this.tvRangeDay;
        }
    }

    /**
     * Receives the week's first date as it is in the current list, and the row position.
     */
    public interface ClickItemListener {
        void onClick(LocalDate date, int position);
    }
}
