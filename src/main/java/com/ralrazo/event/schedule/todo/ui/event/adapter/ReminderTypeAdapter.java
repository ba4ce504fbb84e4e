/*
 * Shows reminder entries in a RecyclerView, one item_reminder_layout row per TypeReminder, with
 * its content text and a clock icon. Tapping a row asks the listener to change that reminder, and
 * tapping its close icon asks the listener to delete it; the adapter itself never edits the list.
 * setSelectedColor retints every clock icon by rebinding all rows. setListItem only swaps the list
 * and leaves notifying to the caller.
 */
package com.ralrazo.event.schedule.todo.ui.event.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.TypeReminder;

import java.util.ArrayList;

public class ReminderTypeAdapter extends RecyclerView.Adapter<ReminderTypeAdapter.ViewHolder> {
    private ArrayList<TypeReminder> listItem;
    private int selectedColor;
    /**
     * Called without a null check from both click handlers, so it must be non-null before any row
     * is tapped.
     */
    private final OnReminderTypeListener listener;

    public ReminderTypeAdapter(ArrayList<TypeReminder> listItem, OnReminderTypeListener listener) {
        this.listItem = listItem;
        this.listener = listener;
        // Starts with the same fixed colour string that OneEventWeekAdapter uses for events
        // without a colour of their own.
        selectedColor = Color.parseColor("#51ca9e");
    }


    @Override
    public int getItemCount() {
        return getListItem().size();
    }

    public ArrayList<TypeReminder> getListItem() {
        return this.listItem;
    }

    public OnReminderTypeListener getListener() {
        return this.listener;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    @NonNull
    @Override
    public ReminderTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setListItem(ArrayList<TypeReminder> listItem) {
        this.listItem = listItem;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        // A full rebind is needed because the colour is applied only in onBindViewHolder. Without
        // it, existing rows would keep the old tint.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderTypeAdapter.ViewHolder holder, int position) {
        // typeReminder is final so the click handlers below can capture it. Each handler passes
        // this row's own item, not a position.
        final TypeReminder typeReminder = getListItem().get(position);
        TextView tvTimeBefore = holder.getTvTimeBefore();
        if (tvTimeBefore != null) {
            tvTimeBefore.setText(typeReminder.getContent());
        }

        View ivCloseTimeBefore = holder.getIvCloseTimeBefore();
        if (ivCloseTimeBefore != null) {
            ivCloseTimeBefore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().onDelete(typeReminder);
                }
            });
        }

        View llTimeBefore = holder.getLlTimeBefore();
        if (llTimeBefore != null) {
            llTimeBefore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().onChange(typeReminder);
                }
            });
        }

        ImageView ivClock = holder.getIvClock();
        if (ivClock == null) {
            return;
        }
        // SRC_IN keeps the icon's shape from its alpha and fills it with the selected colour, so
        // the tint replaces the drawable's own colour.
        ivClock.setColorFilter(getSelectedColor(), PorterDuff.Mode.SRC_IN);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTimeBefore;
        private final ImageView ivClock;
        private final ImageView ivCloseTimeBefore;
        private final LinearLayout llTimeBefore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.tvTimeBefore = (TextView) itemView.findViewById(R.id.tvTimeBefore);
            this.ivClock = (ImageView) itemView.findViewById(R.id.ivClock);
            this.ivCloseTimeBefore = (ImageView) itemView.findViewById(R.id.ivCloseTimeBefore);
            this.llTimeBefore = (LinearLayout) itemView.findViewById(R.id.llTimeBefore);
        }

        public ImageView getIvClock() {
            return this.ivClock;
        }

        public ImageView getIvCloseTimeBefore() {
            return this.ivCloseTimeBefore;
        }

        public LinearLayout getLlTimeBefore() {
            return this.llTimeBefore;
        }

        public TextView getTvTimeBefore() {
            return this.tvTimeBefore;
        }
    }

    /**
     * onChange is for a tap on the row and onDelete for a tap on its close icon; both receive the
     * bound TypeReminder.
     */
    public interface OnReminderTypeListener {
        void onChange(TypeReminder item);

        void onDelete(TypeReminder item);
    }
}
