/*
 * Outer list of the photo screen: each row is one HistoryPhotoItem. It shows a month label with
 * the item's formatted start date and a nested horizontal RecyclerView run by a fresh
 * PhotoOfMonthAdapter over that month's paths.
 */
package com.ralrazo.event.schedule.todo.ui.setting.picture;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.HistoryPhotoItem;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import java.io.File;
import java.util.ArrayList;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.DiaryViewHolder> {
    /**
     * Held by reference from the caller, so row count and contents follow that list.
     */
    private final ArrayList<HistoryPhotoItem> listItem;
    private ClickItemListener
            mListener;

    public static class DiaryViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView rvListPhoto;
        private final TextView tvMonth;

        public DiaryViewHolder(View view) {
            super(view);
            rvListPhoto = (RecyclerView) view.findViewById(R.id.rvListPhoto);
            tvMonth = (TextView) view.findViewById(R.id.tvMonth);
        }

        public RecyclerView getRvListPhoto() {
            return rvListPhoto;
        }

        public TextView getTvMonth() {
            return tvMonth;
        }

    }

    public PictureAdapter(ArrayList<HistoryPhotoItem> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public DiaryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_photo_month, viewGroup, false);
        return new DiaryViewHolder(view);
    }

    public interface ClickItemListener {
        void onClick(CalendarData item, int position);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }


    @Override
    public void onBindViewHolder(DiaryViewHolder viewHolder, final int position) {
        HistoryPhotoItem item = listItem.get(position);

        ArrayList<String> listUri = new ArrayList<>();

        for (String itemStr : item.getPhotos()) {
            listUri.add(Uri.fromFile(new File(itemStr)).toString());
        }
        // A new inner adapter and layout manager are made on every bind, so a recycled row loses
        // the previous month's scroll position.
        PhotoOfMonthAdapter adapter = new PhotoOfMonthAdapter(item.getPhotos(),listUri);
        // If the layout lacks rvListPhoto, binding simply skips the photo row.
        if (viewHolder.getRvListPhoto() != null ){
            viewHolder.getRvListPhoto().setLayoutManager(new LinearLayoutManager(viewHolder.getRvListPhoto() == null ? null : viewHolder.getRvListPhoto().getContext(),RecyclerView.HORIZONTAL,false));
        }

        if (viewHolder.getRvListPhoto() != null ){
            viewHolder.getRvListPhoto().setAdapter(adapter);
        }

        // Without tvMonth the label is skipped; the photo row above is already bound.
        if (viewHolder.getTvMonth() == null) {
            return;
        }

        // The label is the localized month string, a space, then the start date formatted by
        // DateTimeUtils.
        viewHolder.getTvMonth().setText(new StringBuilder().append(viewHolder.getTvMonth() == null ? null : viewHolder.getTvMonth().getContext() != null ? viewHolder.getTvMonth().getContext().getString(R.string.month) : null).append(' ').append(DateTimeUtils.INSTANCE.convertDateToTimePhoto(item.getStartDate())).toString());

    }
}
