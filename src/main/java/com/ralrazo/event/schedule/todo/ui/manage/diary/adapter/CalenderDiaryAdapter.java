/*
 * Lists diary entries (CalendarData) in a RecyclerView under sticky date headers provided by the
 * StickyRecyclerHeadersAdapter library. Neighbouring entries with the same start day share one
 * header id, and the header shows the formatted date tinted with the raw color of the entry it is
 * bound for. Each row shows the start time in the hour format from AppSharePrefs, the note, a mood
 * drawable found by the emoji's name, and a horizontal strip of photos handled by
 * CalenderPhotoFeedAdapter. One Calendar instance serves every getHeaderId call, and the tap
 * callback set through setOnClickListener is read when a row is tapped.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.extension.StringExt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.text.StringsKt;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class CalenderDiaryAdapter extends RecyclerView.Adapter<CalenderDiaryAdapter.DiaryViewHolder> implements StickyRecyclerHeadersAdapter<CalenderDiaryAdapter.HeaderViewHolder> {
    /**
     * The constructor stores the caller's list itself; rows, headers and taps all read from it by
     * position.
     */
    private final ArrayList<CalendarData> listItem;
    private final AppSharePrefs appSharePrefs;

    public interface ClickItemListener {
        void onClick(CalendarData item, int position);
    }

    /**
     * Shared, mutable Calendar that getHeaderId overwrites on each call, so header ids must not be
     * computed from several threads at once.
     */
    private final Calendar calendar;
    private ClickItemListener mListener;

    public CalenderDiaryAdapter(ArrayList<CalendarData> listItem, AppSharePrefs appSharePrefs) {
        this.listItem = listItem;
        this.appSharePrefs = appSharePrefs;
        calendar = Calendar.getInstance();

    }

    /**
     * The header id is built from the year, month and day of the start date, in the default time
     * zone, so grouping depends on entries for one day being adjacent in listItem.
     */
    @Override
    public long getHeaderId(int position) {
        calendar.setTime(listItem.get(position).getStartDate());
        // Calendar.MONTH counts from zero, so 5 March 2024 gives 2024*10000 + 2*100 + 5 =
        // 20240205. Month is at most 11 and day at most 31, so each fits under 100 and different
        // days never share an id.
        return calendar.get(Calendar.YEAR) * 10000L + calendar.get(Calendar.MONTH) * 100L + calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public DiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diary, parent, false);
        return new DiaryViewHolder(view);

    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        if (holder == null) return;
        if (holder.getTvDate() != null) {
            holder.getTvDate().setText(DateTimeUtils.INSTANCE.convertDateMemo(listItem.get(position).getStartDate()));
        }
        if (holder.getLlHeader() != null) {
            // The raw color must be a string Color.parseColor accepts, such as "#FF0000";
            // otherwise parseColor throws and the header cannot bind.
            holder.getLlHeader().setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(listItem.get(position).getRawColor())));
        }
    }

    @Override
    public void onBindViewHolder(DiaryViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final CalendarData data = listItem.get(position);
        if (holder.getTvTime() != null) {
            // The hour format is read from preferences on every bind, so a changed setting appears
            // once rows are rebound.
            holder.getTvTime().setText(DateTimeUtils.INSTANCE.convertTimeMemo(data.getStartDate(), appSharePrefs.getFormatHourTime()));
        }
        if (holder.getTvNote() != null) {
            holder.getTvNote().setText(data.getNote());
        }
        // The emoji is looked up as a drawable resource by name. When nothing matches, ivMood's
        // background is cleared.
        Integer resId = FuncSharedPref.getResId(String.valueOf(data.getEmoji()), R.drawable.class);

        if (resId != null) {
            if (holder.getIvMood() != null) {
                holder.getIvMood().setBackground(holder.getIvMood() == null ? null : holder.getIvMood().getContext().getDrawable(resId));
            }
        } else if (holder.getIvMood() != null) {
            holder.getIvMood().setBackground(null);
        }

        if (holder.getViewBottom() != null) {
            // viewBottom gets true for every row except the last. With four entries, only position
            // 3 passes false.
            ViewExt.gone(holder.getViewBottom(), position != listItem.size() - 1);
        }
        if (holder.getRvPhoto() != null) {
            // nullToEmpty makes a null images string count as empty, so entries without photos
            // pass true here.
            ViewExt.gone(holder.getRvPhoto(), StringExt.nullToEmpty(data.getImages()).length() == 0);
        }
        if (StringExt.nullToEmpty(data.getImages()).length() > 0) {
            // Kotlin's split with limit 0 keeps every piece, empty ones included. "a.jpg,b.jpg"
            // gives two paths, and "a.jpg," gives "a.jpg" and an empty path.
            List<String> images = StringsKt.split(data.getImages(), new String[]{","}, false, 0);
            if (images != null) {
                // A new photo adapter and layout manager are created on each bind, replacing
                // whatever the recycled row held before.
                CalenderPhotoFeedAdapter adapter = new CalenderPhotoFeedAdapter(images);
                if (holder.getRvPhoto() != null) {
                    holder.getRvPhoto().setLayoutManager(new LinearLayoutManager(holder.getRvPhoto() == null ? null : holder.getRvPhoto().getContext(), RecyclerView.HORIZONTAL, false));
                }
                if (holder.getRvPhoto() != null) {
                    holder.getRvPhoto().setAdapter(adapter);
                }

            }
        }

        // The position is captured at bind time and the entry is read again from listItem when the
        // row is tapped, so the callback receives the item at that index at tap time.
        holder.getLlDiary().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                CalendarData data1 = listItem.get(position);
                mListener.onClick(data1, position);
            }
        });
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent == null ? null : parent.getContext())
                .inflate(R.layout.item_header_diary, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Holds the views of one diary row, looked up once per inflated row. Each view may be null if
     * the layout lacks its id.
     */
    public static class DiaryViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView tvNote;
        private final ImageView ivMood;
        private final LinearLayout llDiary;
        private final View viewBottom;

        public RecyclerView getRvPhoto() {
            return rvPhoto;
        }

        private final RecyclerView rvPhoto;


        public DiaryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNote = itemView.findViewById(R.id.tvNote);
            ivMood = itemView.findViewById(R.id.ivMood);
            llDiary = itemView.findViewById(R.id.llDiary);
            viewBottom = itemView.findViewById(R.id.viewBottom);
            rvPhoto = itemView.findViewById(R.id.rvPhoto);
        }

        public TextView getTvTime() {
            return tvTime;
        }

        public TextView getTvNote() {
            return tvNote;
        }

        public ImageView getIvMood() {
            return ivMood;
        }

        public View getViewBottom() {
            return viewBottom;
        }

        public LinearLayout getLlDiary() {
            return llDiary;
        }
    }


    /**
     * Holds the date text and the tinted container of one sticky header; onBindHeaderViewHolder
     * checks both for null.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            llHeader = itemView.findViewById(R.id.llHeader);
        }

        public LinearLayout getLlHeader() {
            return llHeader;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        private final TextView tvDate;
        private final LinearLayout llHeader;

    }
}
