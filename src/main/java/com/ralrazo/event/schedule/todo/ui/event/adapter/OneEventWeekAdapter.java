/*
 * Binds events as week-view cards in a RecyclerView, each inflated from one_event_week. For every
 * row, onBindViewHolder works out a duration label from the start and end times of day and fills
 * in the title and start time, or fixed text for all-day events. It also sets the reminder and
 * repeat icons and paints the card from the event's colour. Taps on the card go to a
 * ClickItemListener, which may be set or replaced at any time because it is looked up only when
 * the tap happens.
 */
package com.ralrazo.event.schedule.todo.ui.event.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.extension.BooleanExt;
import com.ralrazo.event.schedule.todo.extension.IntKt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OneEventWeekAdapter extends RecyclerView.Adapter<OneEventWeekAdapter.ViewHolder> {

    private final ArrayList<CalendarData> listItem;
    private final AppSharePrefs appSharePrefs;
    /**
     * May stay null, in which case taps on cards are ignored.
     */
    private ClickItemListener mListener;

    public OneEventWeekAdapter(ArrayList<CalendarData> listItem, AppSharePrefs appSharePrefs) {
        this.listItem = listItem;
        this.appSharePrefs = appSharePrefs;
    }


    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_event_week, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CalendarData calendarData = listItem.get(position);

        // Both calendars start at the current time, so a missing start or end date counts as now.
        // With both dates missing the duration is zero and no label is made.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Date startDate = calendarData.getStartDate();
        if (startDate != null) {
            startCal.setTimeInMillis(startDate.getTime());
        }

        Date endDate = calendarData.getEndDate();
        if (endDate != null) {
            endCal.setTimeInMillis(endDate.getTime());
        }

        // Minutes since midnight of the end and start times
        int endTotalMin = (endCal.get(Calendar.HOUR_OF_DAY) * 60) + endCal.get(Calendar.MINUTE);
        int startTotalMin = (startCal.get(Calendar.HOUR_OF_DAY) * 60) + startCal.get(Calendar.MINUTE);
        // Only the time of day counts, not the date. For example, 09:15 to 11:45 gives 690 - 555 =
        // 135 minutes, and an end on a later day at an earlier clock time gives a negative total.
        int timeTotal = endTotalMin - startTotalMin;

        // diffTime stays null when the total is zero or negative, so tvTotalTime is set to null
        // for such events.
        String diffTime = null;
        if (timeTotal > 0) {
            int hour = timeTotal / 60;
            if (hour > 0) {
                diffTime = hour + "h";
            } else {
                diffTime = "";
            }

            // 135 minutes gives hour 2 and min 15, so "2h 15m". 40 gives "40m" with no leading
            // space, and 120 gives "2h" because a zero minute part is dropped.
            int min = timeTotal % 60;
            if (min > 0) {
                diffTime += ((diffTime.length() == 0) ? "" : " ") + min + "m";
            }
        }

        TextView tvTitle = holder.getTvTitle();
        if (tvTitle != null) {
            tvTitle.setText(calendarData.getTitle());
        }

        // All-day events ignore the computed duration and show a fixed start and length.
        if (BooleanExt.isTrue(calendarData.isAllDay())) {
            TextView tvTimeStart = holder.getTvTimeStart();
            if (tvTimeStart != null) {
                tvTimeStart.setText("00:00");
            }

            TextView tvTotalTime = holder.getTvTotalTime();
            if (tvTotalTime != null) {
                tvTotalTime.setText("23h 59m");
            }

        } else {
            TextView tvTimeStart = holder.getTvTimeStart();
            if (tvTimeStart != null) {
                tvTimeStart.setText(DateTimeUtils.INSTANCE.convertTimeMemo(calendarData.getStartDate(), appSharePrefs.getFormatHourTime()));
            }

            TextView tvTotalTime = holder.getTvTotalTime();
            if (tvTotalTime != null) {
                tvTotalTime.setText(diffTime);
            }
        }

        // ViewExt.gone is passed whether the event lacks a reminder, and for the repeat icon
        // whether it repeats NEVER. Both run on every bind, so a recycled card's icons are set
        // again for the new event.
        ImageView ivNotify = holder.getIvNotify();
        if (ivNotify != null) {
            ViewExt.gone(ivNotify, BooleanExt.isNotTrue(calendarData.isReminder()));
        }

        ImageView ivRepeat = holder.getIvRepeat();
        if (ivRepeat != null) {
            ViewExt.gone(ivRepeat, calendarData.getRepeat() == TypeRepeat.NEVER);
        }

        // A null getRawColor gives the default colour; any other value must be a string that
        // Color.parseColor accepts, such as "#RRGGBB". Otherwise binding throws.
        View viewTop = holder.getViewTop();
        if (viewTop != null) {
            viewTop.setBackgroundColor(Color.parseColor(calendarData.getRawColor() != null ? calendarData.getRawColor() : "#51ca9e"));
        }

        View clRoot = holder.getClRoot();
        if (clRoot != null) {
            // The card background takes the same colour as the top bar, passed through
            // IntKt.adjustAlpha with 0.5f.
            clRoot.setBackgroundColor(IntKt.adjustAlpha(Color.parseColor(calendarData.getRawColor() != null ? calendarData.getRawColor() : "#51ca9e"), 0.5f));
        }

        clRoot = holder.getClRoot();
        if (clRoot == null) {
            return;
        }

        // Reports the item and the position captured at this bind. If items move without a rebind,
        // the position reported is the one from the last bind.
        clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }

                mListener.onClick(calendarData, position);
            }
        });
    }

    /**
     * Looks up all card views once per inflated row, so binds only read fields. Any id missing
     * from the layout leaves its field null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvTimeStart;
        private final TextView tvTotalTime;
        private final ImageView ivRepeat;
        private final ImageView ivNotify;
        private final ConstraintLayout clRoot;
        private final View viewTop;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            this.tvTimeStart = (TextView) itemView.findViewById(R.id.tvTimeStart);
            this.tvTotalTime = (TextView) itemView.findViewById(R.id.tvTotalTime);
            this.ivRepeat = (ImageView) itemView.findViewById(R.id.ivRepeat);
            this.ivNotify = (ImageView) itemView.findViewById(R.id.ivNotify);
            this.clRoot = (ConstraintLayout) itemView.findViewById(R.id.clRoot);
            this.viewTop = itemView.findViewById(R.id.viewTop);
        }

        public ConstraintLayout getClRoot() {
            return clRoot;
        }

        public ImageView getIvNotify() {
            return ivNotify;
        }

        public ImageView getIvRepeat() {
            return ivRepeat;
        }

        public TextView getTvTimeStart() {
            return tvTimeStart;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvTotalTime() {
            return tvTotalTime;
        }

        public View getViewTop() {
            return viewTop;
        }

    }

    /**
     * Receives the tapped event together with its position as bound.
     */
    public interface ClickItemListener {
        void onClick(CalendarData eventData, int position);
    }
}
