/*
 * Shows one row per date that has tasks not completed, with the date in the format stored in app
 * preferences and the number of such tasks. The caller's list and preferences are kept for the
 * adapter's life. Each bind reads the entry at its index, and a tap on the row forwards only that
 * index to the listener. A divider view is given a condition that is true only on the final row.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TaskInDateNotCompleted;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import java.util.ArrayList;

public class TaskNotCompletedStatisticAdapter extends RecyclerView.Adapter<TaskNotCompletedStatisticAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and the last-row check both read its current size.
     */
    private final ArrayList<TaskInDateNotCompleted> listItem;
    /**
     * Read on every bind for the date format, so a changed preference applies to rows bound
     * afterwards.
     */
    private final AppSharePrefs appSharePrefs;
    private ClickItemListener mListener;

    public TaskNotCompletedStatisticAdapter(ArrayList<TaskInDateNotCompleted> list, AppSharePrefs appSharePrefs) {
        this.listItem = list;
        this.appSharePrefs = appSharePrefs;
    }

    public interface ClickItemListener {
        void onClickToDetail(int pos);
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Same index-as-type scheme as the subtask adapter: a holder is reused only for the row at
        // its own position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_not_completed_statistic, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TaskInDateNotCompleted taskInDate = listItem.get(position);

        if (holder.getTvDate() != null) {
            // convertDateMemo receives the entry's date together with the format currently saved
            // in preferences.
            holder.getTvDate().setText(DateTimeUtils.INSTANCE.convertDateMemo(taskInDate.getDate(), appSharePrefs.getCurrentDateFormat()));
        }

        if (holder.getTvCountTask() != null) {
            // The entry's size is shown as plain decimal text, for example 4 becomes "4".
            holder.getTvCountTask().setText(String.valueOf(taskInDate.getSize()));
        }

        if (holder.getLlTask() != null) {
            holder.getLlTask().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) {
                        return;
                    }
                    // Only the index is passed, so the listener has to resolve it against the same
                    // list this adapter holds.
                    mListener.onClickToDetail(position);
                }
            });
        }

        if (holder.getViewDash() == null) {
            return;
        }
        // The condition is true only for the last row: with 3 entries, position 2 equals 3 - 1.
        ViewExt.gone(holder.getViewDash(), position == (listItem.size() - 1));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCountTask;
        private final TextView tvDate;
        private final LinearLayout llTask;
        private final View viewDash;

        public ViewHolder(View view) {
            super(view);
            this.tvCountTask = view.findViewById(R.id.tvCountTask);
            this.tvDate = view.findViewById(R.id.tvDate);
            this.llTask = view.findViewById(R.id.llTask);
            this.viewDash = view.findViewById(R.id.viewDash);
        }

        public LinearLayout getLlTask() {
            return llTask;
        }

        public TextView getTvCountTask() {
            return tvCountTask;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public View getViewDash() {
            return viewDash;
        }
    }

}
