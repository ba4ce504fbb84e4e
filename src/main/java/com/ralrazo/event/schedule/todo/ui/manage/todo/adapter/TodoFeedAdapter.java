/*
 * Builds the task feed. Each row shows a task's title, color, pin, a progress ring with a
 * percentage, a done or not-done toggle, an optional date, and a nested list of its subtasks.
 * onBindViewHolder sets the per-row views and click handlers, then bindData fills the date, icons,
 * group header, progress and the nested SubTaskInFeedAdapter. A group header label appears only at
 * the row indices last passed to setIndexStatus, so the caller should set them before binding,
 * using positions that match the current order of the list. Taps on the row, on the status toggle
 * and on a subtask all reach one ClickItemListener, each with the parent row's index.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.extension.BooleanExt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public class TodoFeedAdapter extends RecyclerView.Adapter<TodoFeedAdapter.DiaryViewHolder> {

    private final ArrayList<CalendarData> listItem;
    private ClickItemListener mListener;
    /**
     * Start index of each status group, or null when that group has no header; set through
     * setIndexStatus.
     */
    private Integer firstIndexNotStart;
    private Integer firstIndexIncomplete;
    private Integer firstIndexComplete;
    /**
     * Fixed at construction; decides whether the date text is visible on every row.
     */
    private final boolean isMonthOrWeekMode;

    public interface ClickItemListener {
        void onClickDoneTask(int pos);
        void onClickDoneSubtask(int pos, SubTaskItem subTaskItem);
        void onClickDetail(CalendarData calendarData, int pos);
    }

    /**
     * Clears month mode when the bit with value 2 is set in ignore. isMonthMode true with ignore 3
     * gives 3 & 2 = 2, so the mode is false; with ignore 1 it gives 0, so true is kept.
     */
    public TodoFeedAdapter(ArrayList<CalendarData> list, boolean isMonthMode, int ignore) {
        this(list, isMonthMode && (ignore & 2) == 0);
    }

    public TodoFeedAdapter(ArrayList<CalendarData> list, boolean isMonthOrWeekMode) {
        this.listItem = list;
        this.isMonthOrWeekMode = isMonthOrWeekMode;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public DiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_feed_todo, parent, false);
        return new DiaryViewHolder(view);
    }

    /**
     * Each value is compared by equals with a boxed position, so null never matches and hides that
     * group's header. Setting the values alone does not rebind any row.
     */
    public void setIndexStatus(Integer indexNotStart, Integer indexIncomplete, Integer indexComplete) {
        firstIndexNotStart = indexNotStart;
        firstIndexIncomplete = indexIncomplete;
        firstIndexComplete = indexComplete;
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(final DiaryViewHolder holder, final int position) {
        final CalendarData calendarData = listItem.get(position);

        if (holder.getTvTitle() != null) {
            holder.getTvTitle().setText(calendarData.getTitle());
        }
        if (holder.getLlStatus() != null) {
            // getRawColor must return a string that Color.parseColor accepts, since it is parsed
            // four times in this method; an unrecognised format throws IllegalArgumentException.
            holder.getLlStatus().setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(calendarData.getRawColor())));
        }
        if (holder.getCpbTask() != null) {
            holder.getCpbTask().setProgressBarColor(Color.parseColor(calendarData.getRawColor()));
        }
        if (holder.getViewBottom() != null) {
            // The condition is true on every row except the last.
            ViewExt.gone(holder.getViewBottom(), position != (listItem.size() - 1));
        }
        if (holder.getClSubtask() != null) {
            ArrayList<SubTaskItem> listSubTask = calendarData.getListSubTask();
            // The condition is true when the task has no subtasks, whether the list is null or
            // empty.
            ViewExt.gone(holder.getClSubtask(), listSubTask == null || listSubTask.isEmpty());
        }
        if (holder.getIvPin() != null) {
            // The condition comes from BooleanExt.isNotTrue applied to the pin flag.
            ViewExt.gone(holder.getIvPin(), BooleanExt.isNotTrue(calendarData.isPin()));
        }
        if (holder.getIvPin() != null) {
            holder.getIvPin().setColorFilter(Color.parseColor(calendarData.getRawColor()), PorterDuff.Mode.SRC_IN);
        }
        if (holder.getIvSubtask() != null) {
            holder.getIvSubtask().setColorFilter(Color.parseColor(calendarData.getRawColor()), PorterDuff.Mode.SRC_IN);
        }
        if (holder.getLlTask() != null) {
            // Row taps pass the bound CalendarData as well as its index; status taps below pass
            // only the index.
            holder.getLlTask().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) {
                        return;
                    }
                    mListener.onClickDetail(calendarData, position);
                }
            });
        }
        if (holder.getLlStatus() != null) {
            holder.getLlStatus().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) {
                        return;
                    }
                    mListener.onClickDoneTask(position);
                }
            });
        }
        // Runs after the click wiring; the date, icons, header, progress and subtasks are all
        // filled inside bindData.
        bindData(holder, calendarData, position);
    }

    /**
     * Returns without change when holder or data is null. It fills only the date, icons, group
     * header, progress and subtasks; title, colors and click handlers come from onBindViewHolder.
     */
    public void bindData(DiaryViewHolder holder, CalendarData data, int position) {
        if (holder == null || data == null) {
            return;
        }

        TextView tvDate = holder.getTvDate();
        if (tvDate != null) {
            // The text below is set even when the view is hidden, so the view always holds the
            // current start date.
            tvDate.setVisibility(isMonthOrWeekMode ? View.VISIBLE : View.GONE);
            // Only the start date is passed here, unlike the statistic adapter, which also passes
            // the date format saved in preferences.
            tvDate.setText(DateTimeUtils.INSTANCE.convertDateMemo(data.getStartDate()));
        }

        // The two conditions are opposites, so exactly one icon is visible for any status: the
        // done icon only when completed.
        updateImageViewVisibility(holder.getIvDone(), data.getStatus() == TypeStatus.completed);
        updateImageViewVisibility(holder.getIvNotDone(), data.getStatus() != TypeStatus.completed);

        updateStatusText(holder.getTvStatus(), position);
        updateTaskProgress(holder, data);
        setupSubTasks(holder, data, position);
    }

    private void updateImageViewVisibility(ImageView imageView, boolean isVisible) {
        if (imageView != null) {
            imageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void updateTaskProgress(DiaryViewHolder holder, CalendarData data) {
        TextView tvPercent = holder.getTvPercent();
        CircularProgressBar cpbTask = holder.getCpbTask();

        // Both views are needed; if either is missing, neither is updated.
        if (tvPercent == null || cpbTask == null) {
            return;
        }

        switch (data.getStatus()) {
            case completed:
                tvPercent.setText("100");
                cpbTask.setProgress(100f);
                break;

            case incomplete:
                ArrayList<SubTaskItem> listSubTask = data.getListSubTask();
                // An incomplete task with no subtasks shows 0 on the percent text and ring.
                if (listSubTask != null && !listSubTask.isEmpty()) {
                    long completedSubTasks = listSubTask.stream()
                            .filter(item -> item.getStatus() == TypeStatus.completed)
                            .count();
                    // Float division keeps the fraction before rounding. 1 of 3 done gives 33.33,
                    // shown as 33; 2 of 3 gives 66.67, shown as 67. Integer division would give 0
                    // for any partial count.
                    int percent = Math.round((float) completedSubTasks / listSubTask.size() * 100);
                    tvPercent.setText(String.valueOf(percent));
                    // The ring receives the same rounded int as the text, widened to float.
                    cpbTask.setProgress(percent);
                } else {
                    tvPercent.setText("0");
                    cpbTask.setProgress(0f);
                }
                break;

            case notstart:
                tvPercent.setText("0");
                cpbTask.setProgress(0f);
                break;

            // Any other status leaves both the text and the ring as they were.
            default:
                break;
        }
    }

    private void updateStatusText(TextView tvStatus, int position) {
        if (tvStatus == null) {
            return;
        }

        // Checks run in this order, so if two indices are equal, the earlier group's label wins.
        if (Integer.valueOf(position).equals(firstIndexNotStart)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(tvStatus.getContext().getString(R.string.not_start));
        } else if (Integer.valueOf(position).equals(firstIndexIncomplete)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(tvStatus.getContext().getString(R.string.incomplete));
        } else if (Integer.valueOf(position).equals(firstIndexComplete)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(tvStatus.getContext().getString(R.string.complete));
        } else {
            // Every other row hides the label, which also clears one left from an earlier bind
            // after the indices change.
            tvStatus.setVisibility(View.GONE);
        }
    }

    private void setupSubTasks(DiaryViewHolder holder, CalendarData data, int position) {
        ArrayList<SubTaskItem> subTaskItems = data.getListSubTask();
        // Rows without subtasks leave rvSubtask as it is; the subtask container already received
        // its empty condition in onBindViewHolder.
        if (subTaskItems == null || subTaskItems.isEmpty()) {
            return;
        }

        // A new nested adapter and layout manager are created on every bind of a row that has
        // subtasks.
        SubTaskInFeedAdapter subTaskInFeedAdapter = getSubTaskInFeedAdapter(position, data);

        RecyclerView rvSubtask = holder.getRvSubtask();
        if (rvSubtask != null) {
            rvSubtask.setLayoutManager(new LinearLayoutManager(rvSubtask.getContext(), LinearLayoutManager.VERTICAL, false));
            rvSubtask.setAdapter(subTaskInFeedAdapter);
        }
    }

    @NonNull
    private SubTaskInFeedAdapter getSubTaskInFeedAdapter(int position, CalendarData data) {
        // The nested adapter keeps the list returned by getListSubTask by reference and uses the
        // task's raw color for its status tint.
        SubTaskInFeedAdapter subTaskInFeedAdapter = new SubTaskInFeedAdapter(data.getListSubTask());
        subTaskInFeedAdapter.setCurrentColor(data.getRawColor());

        subTaskInFeedAdapter.setOnClickListener(new SubTaskInFeedAdapter.ClickItemSubtaskListener() {
            @Override
            public void onClickDoneSubtask(SubTaskItem item, int pos) {
                if (mListener == null) {
                    return;
                }
                mListener.onClickDoneSubtask(position, item);
            }
        });
        return subTaskInFeedAdapter;
    }

    /**
     * Each view is looked up once; a getter returns null if the layout lacks that id, and every
     * bind path checks for this before using it.
     */
    public static class DiaryViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llTask;
        private final LinearLayout llStatus;
        private final ConstraintLayout clSubtask;
        private final TextView tvStatus;
        private final TextView tvTitle;
        private final TextView tvDate;
        private final TextView tvPercent;
        private final ImageView ivNotDone;
        private final ImageView ivDone;
        private final ImageView ivPin;
        private final ImageView ivSubtask;
        private final CircularProgressBar cpbTask;
        private final View viewBottom;
        private final RecyclerView rvSubtask;

        public DiaryViewHolder(View view) {
            super(view);
            this.llTask = view.findViewById(R.id.llTask);
            this.llStatus = view.findViewById(R.id.llStatus);
            this.clSubtask = view.findViewById(R.id.clSubtask);
            this.tvStatus = view.findViewById(R.id.tvStatus);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.tvDate = view.findViewById(R.id.tvDate);
            this.tvPercent = view.findViewById(R.id.tvPercent);
            this.ivNotDone = view.findViewById(R.id.ivNotDone);
            this.ivDone = view.findViewById(R.id.ivDone);
            this.ivPin = view.findViewById(R.id.ivPin);
            this.ivSubtask = view.findViewById(R.id.ivSubtask);
            this.cpbTask = view.findViewById(R.id.cpbTask);
            this.viewBottom = view.findViewById(R.id.viewBottom);
            this.rvSubtask = view.findViewById(R.id.rvSubtask);
        }

        public ConstraintLayout getClSubtask() {
            return clSubtask;
        }

        public CircularProgressBar getCpbTask() {
            return cpbTask;
        }

        public ImageView getIvDone() {
            return ivDone;
        }

        public ImageView getIvNotDone() {
            return ivNotDone;
        }

        public ImageView getIvPin() {
            return ivPin;
        }

        public ImageView getIvSubtask() {
            return ivSubtask;
        }

        public LinearLayout getLlStatus() {
            return llStatus;
        }

        public LinearLayout getLlTask() {
            return llTask;
        }

        public RecyclerView getRvSubtask() {
            return rvSubtask;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvPercent() {
            return tvPercent;
        }

        public TextView getTvStatus() {
            return tvStatus;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public View getViewBottom() {
            return viewBottom;
        }
    }

}
