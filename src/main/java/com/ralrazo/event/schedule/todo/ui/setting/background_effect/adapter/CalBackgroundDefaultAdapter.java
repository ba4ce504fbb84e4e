/*
 * Shows a list of BackgroundModel entries as a grid of pictures, each sized to a third of the
 * screen width, with the picture found by looking up the entry's raw background name among the
 * R.drawable resources through FuncSharedPref.getResId. A tap on a picture is passed, with the
 * entry and its position, to the listener given to setOnClickListener. With no listener, taps do
 * nothing.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.util.ArrayList;

public class CalBackgroundDefaultAdapter extends RecyclerView.Adapter<CalBackgroundDefaultAdapter.ViewHolder> {
    /**
     * The caller's list object is stored as is, so getItemCount and each bind read its current
     * contents.
     */
    private final ArrayList<BackgroundModel> listItem;
    /**
     * Null until setOnClickListener is called. It is read at tap time, so it may be set after the
     * items are bound.
     */
    private ClickItemListener mListener;

    public CalBackgroundDefaultAdapter(ArrayList<BackgroundModel> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default_background, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each item takes a third of the screen width
        View ivDefault = holder.getIvDefault();
        if (ivDefault != null) {
            Context context = ivDefault.getContext();
            if (context != null) {
                // Example: on a 1080-pixel-wide display each picture is 360 pixels wide; integer
                // division drops any remainder, so 1081 also gives 360.
                holder.getIvDefault().getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels / 3;
                // getResId gives back null when the name matches no drawable, which picks the else
                // branch below.
                Integer iconBg = FuncSharedPref.getResId(listItem.get(position).getRawBg(), R.drawable.class);
                // If the name resolves to no drawable, the image is cleared, so a recycled holder
                // shows no earlier picture.
                if (iconBg != null) {
                    Glide.with(context)
                            .load(iconBg)
                            .into(holder.getIvDefault());
                    holder.getIvDefault().setImageResource(iconBg);
                } else {
                    holder.getIvDefault().setImageDrawable(null);
                }
            }
        }

        View view = holder.getIvDefault();
        if (view == null) return;
        // The position is captured when the holder is bound, and the entry is read from the list
        // with it only when the tap happens.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) return;
                mListener.onClick(listItem.get(position), position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById gives null if the layout has no view with this id, which is why
            // onBindViewHolder checks each view before use.
            ivDefault = itemView.findViewById(R.id.ivDefault);
        }

        public ImageView getIvDefault() {
            return ivDefault;
        }
    }

    /**
     * Receives the tapped BackgroundModel and its adapter position.
     */
    public interface ClickItemListener {
        void onClick(BackgroundModel background, int position);
    }
}
