/*
 * Lists frequency numbers as radio rows and reports the number on a tapped row to one
 * ClickItemListener. The checked row is chosen by comparing each row's position plus one with
 * selectFrequency, which defaults to 1 and is set with setSelectFrequency before the list is
 * shown; the adapter keeps the list it was given rather than a copy.
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;

import java.util.ArrayList;

public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyAdapter.ViewHolder> {

    private final ArrayList<Integer> listItem;
    private ClickItemListener mListener;
    private int selectFrequency;


    public FrequencyAdapter(ArrayList<Integer> listFrequency) {
        this.listItem = listFrequency;
        this.selectFrequency = 1;
    }


    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_frequency, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    public void setSelectFrequency(int selectFrequency) {
        this.selectFrequency = selectFrequency;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        listItem.get(position);
        if (holder.getTvNumber() != null)
            holder.getTvNumber().setText(String.valueOf(listItem.get(position).intValue()));

        // Compares the position, not the stored number; with the list 1 through 99 they agree, so
        // selectFrequency 3 checks position 2, which shows "3".
        if (position + 1 == selectFrequency) {
            // Both branches set a background, so a recycled row never keeps the check from a row
            // it showed earlier.
            if (holder.getIvSelect() != null)
                holder.getIvSelect().setBackground(holder.getIvSelect().getContext().getDrawable(R.drawable.ic_check_radio));
        } else {
            if (holder.getIvSelect() != null)
                holder.getIvSelect().setBackground(holder.getIvSelect().getContext().getDrawable(R.drawable.ic_uncheck_radio));
        }

        // A row whose layout lacks this view gets no click handler and cannot be selected.
        if (null == holder.getLayoutFrequency()) return;
        holder.getLayoutFrequency().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnClickListener are ignored rather than failing.
                if (mListener == null) return;
                // Passes the stored number, unboxed to int for onClick; for the first row that is
                // 1.
                Integer selectedModel = listItem.get(position);
                mListener.onClick(selectedModel);
            }
        });
    }

    public interface ClickItemListener {
        void onClick(int model);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivSelect;
        private final TextView tvNumber;
        private final LinearLayout layoutFrequency;

        /**
         * Finds the three row views once, when the row is inflated.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutFrequency = itemView.findViewById(R.id.layoutFrequency);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            tvNumber = itemView.findViewById(R.id.tvNumber);
        }

        public ImageView getIvSelect() {
            return ivSelect;
        }

        public LinearLayout getLayoutFrequency() {
            return layoutFrequency;
        }

        public TextView getTvNumber() {
            return tvNumber;
        }
    }
}
