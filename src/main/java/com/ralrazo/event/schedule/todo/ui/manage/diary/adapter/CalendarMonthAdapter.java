/*
 * Shows a list of LocalDate values as month cells in a RecyclerView, each with the month number
 * and, for dates outside the current year, the year. The caller passes the list in the
 * constructor, sets the highlighted month with setCurrentMonth and sets a tap callback with
 * setOnClickListener. The highlighted month is read only while a cell binds, so changing it shows
 * only after the cells are rebound. The callback is read when a cell is tapped. A cell is tinted
 * one color when its month and year match the highlighted month; otherwise its tint depends on
 * whether the app's default night mode is forced on.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary.adapter;

import android.annotation.SuppressLint;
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
import com.ralrazo.event.schedule.todo.extension.ViewExt;

import java.time.LocalDate;
import java.util.ArrayList;

public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list itself, and the list is read on every bind and
     * every tap, so callers that change it must notify the adapter.
     */
    private final ArrayList<LocalDate> listItem;
    /**
     * The month to highlight. While it is null no cell is highlighted; only its month and year are
     * compared, never its day.
     */
    private LocalDate currentSelectMonth;

    public interface ClickItemListener {
        void onClick(LocalDate item, int position);
    }

    private ClickItemListener mListener;

    public CalendarMonthAdapter(ArrayList<LocalDate> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_month_diary, parent, false);
        return new ViewHolder(view);
    }

    public void setCurrentMonth(LocalDate currentMonth) {
        this.currentSelectMonth = currentMonth;
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final LocalDate data = listItem.get(position);

        if (holder.getTvMonth() != null) {
            holder.getTvMonth().setText(String.valueOf(data.getMonthValue()));
        }

        if (holder.getTvYear() != null) {
            holder.getTvYear().setText(String.valueOf(data.getYear()));
        }

        // The year text and the spacer get opposite conditions, so for any date exactly one of the
        // two receives true: the year view for current-year dates, the spacer for all others.
        if (holder.getTvYear() != null) {
            // LocalDate.now() uses the device clock and default zone, so which cells count as the
            // current year changes at New Year without any change to the list.
            ViewExt.gone(holder.getTvYear(), data.getYear() == LocalDate.now().getYear());
        }

        if (holder.getViewSpace() != null) {
            ViewExt.gone(holder.getViewSpace(), data.getYear() != LocalDate.now().getYear());
        }

        if (holder.getLlMonth() != null) {
            // The tapped item is looked up again from listItem using the position captured at bind
            // time, so after an unnotified change to the list the callback gets whatever date is
            // now at that index.
            holder.getLlMonth().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) {
                        return;
                    }
                    LocalDate data = listItem.get(position);
                    mListener.onClick(data, position);
                }
            });
        }

        // Only month and year must match, so a selection of 2024-03-15 highlights the cell for
        // 2024-03-01.
        if (currentSelectMonth != null && currentSelectMonth.getMonth() == data.getMonth() && currentSelectMonth.getYear() == data.getYear()) {
            if (holder.getLlMonth() == null) return;
            holder.getLlMonth().setBackgroundTintList(ContextCompat.getColorStateList(holder.getLlMonth().getContext(), R.color.c3E7BF9));
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            if (holder.getLlMonth() == null) return;
            holder.getLlMonth().setBackgroundTintList(ContextCompat.getColorStateList(holder.getLlMonth().getContext(), R.color.c242424));
        } else {
            if (holder.getLlMonth() == null) return;
            holder.getLlMonth().setBackgroundTintList(ContextCompat.getColorStateList(holder.getLlMonth().getContext(), R.color.colorWhite));
        }

    }

    /**
     * Looks up the row's views once per inflated row. A view is null when the layout has no
     * matching id, which is why the adapter checks each getter before using it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvYear;

        public TextView getTvMonth() {
            return tvMonth;
        }

        private final TextView tvMonth;
        private final View viewSpace;
        private final LinearLayout llMonth;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            viewSpace = itemView.findViewById(R.id.viewSpaceYear);
            llMonth = itemView.findViewById(R.id.llMonth);
        }

        public LinearLayout getLlMonth() {
            return llMonth;
        }


        public TextView getTvYear() {
            return tvYear;
        }

        public View getViewSpace() {
            return viewSpace;
        }
    }

}
