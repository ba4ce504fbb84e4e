/*
 * Shows image file paths as thumbnails, each with a delete button. Glide loads each path as a file
 * Uri. Tapping delete only reports the bound position to the listener set with setOnClickListener,
 * so removing the path from the list and notifying the adapter is left to the caller.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrazo.event.schedule.todo.R;

import java.io.File;
import java.util.ArrayList;

public class CalenderImageDiaryAdapter extends RecyclerView.Adapter<CalenderImageDiaryAdapter.ViewHolder> {
    /**
     * Each entry is used as a file path. The constructor stores the caller's list itself, and the
     * list is read at bind time.
     */
    private final ArrayList<String> listItem;

    public interface ClickItemListener {
        void onClickDelete(int position);
    }

    private ClickItemListener mListener;

    public CalenderImageDiaryAdapter(ArrayList<String> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_diary, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Uri.fromFile turns the path into a file Uri, and Glide loads it into ivBitmap, replacing
        // the image a recycled row showed before.
        Glide.with(holder.getIvBitmap().getContext()).load(Uri.fromFile(new File(listItem.get(position)))).into(holder.getIvBitmap());

        // When the layout has no ivDelete the row still shows its image but offers no delete
        // action.
        if (holder.getIvDelete() == null) return;
        holder.getIvDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                // Passes the position captured at bind time. If items are removed without
                // rebinding, it can name a different path than the one shown.
                mListener.onClickDelete(position);
            }
        });


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivDelete;

        public ImageView getIvBitmap() {
            return ivBitmap;
        }

        private final ImageView ivBitmap;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivBitmap = itemView.findViewById(R.id.ivBitmap);
        }

        public ImageView getIvDelete() {
            return ivDelete;
        }



    }
}
