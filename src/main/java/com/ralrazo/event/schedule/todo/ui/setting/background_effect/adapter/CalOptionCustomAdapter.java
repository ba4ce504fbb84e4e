/*
 * Binds OptionCustomModel entries to rows that show a coloured swatch, an optional icon and a
 * highlight for the selected option. Selection comes only from each model's isSelected flag, so
 * the caller updates the models and refreshes the adapter to move the highlight. A tap on a row
 * goes through onOptionClick to the listener set with setOnClickListener, which gets the model and
 * its position.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.OptionCustomModel;
import com.ralrazo.event.schedule.todo.extension.BooleanExt;

import java.util.ArrayList;

public class CalOptionCustomAdapter extends RecyclerView.Adapter<CalOptionCustomAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so changes to the models are seen on the next bind.
     */
    private final ArrayList<OptionCustomModel> listItem;
    private ClickItemListener mListener;

    public CalOptionCustomAdapter(ArrayList<OptionCustomModel> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_custom_background, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OptionCustomModel item = listItem.get(position);

        View llOption = holder.getLlOption();
        if (llOption != null) {
            // Only a true flag highlights the row; any other value takes the transparent branch.
            if (BooleanExt.isTrue(item.isSelected())) {
                // Reads the app-wide default mode set through AppCompatDelegate, not the current
                // configuration: only MODE_NIGHT_YES picks cfafafa, so MODE_NIGHT_FOLLOW_SYSTEM or
                // MODE_NIGHT_NO gives colorWhite.
                int backgroundColor = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        ? R.color.cfafafa
                        : R.color.colorWhite;
                llOption.setBackgroundTintList(ContextCompat.getColorStateList(llOption.getContext(), backgroundColor));
            } else {
                // Setting transparent explicitly clears the highlight a recycled holder may still
                // carry from an earlier selected row.
                llOption.setBackgroundTintList(ContextCompat.getColorStateList(llOption.getContext(), R.color.transparent));
            }
        }

        View llHolder = holder.getLlHolder();
        if (llHolder != null) {
            // Color.parseColor takes forms such as "#FF5722" or "#80FF5722"; a string it cannot
            // parse makes it throw, and the bind fails.
            llHolder.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.getBgColor())));
        }

        View ivOption = holder.getIvOption();
        if (ivOption != null) {
            Integer icon = item.getIcon();
            // The icon is a drawable resource id. When it is null the background is cleared, so a
            // recycled row does not keep an earlier icon.
            if (icon != null) {
                ivOption.setBackground(ivOption.getContext().getDrawable(icon));
            } else {
                ivOption.setBackground(null);
            }
        }

        if (llOption != null) {
            // The lambda captures this row's model and position, so the listener gets the values
            // from the time of binding.
            llOption.setOnClickListener(v -> onOptionClick(item, position, v));
        }
    }

    /**
     * Passes the clicked option on to the listener.
     */
    private void onOptionClick(OptionCustomModel item, int position, View v) {
        // With no listener set, the tap is ignored.
        if (mListener != null) mListener.onClick(item, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llHolder;
        private final ImageView ivOption;
        private final LinearLayout llOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llHolder = itemView.findViewById(R.id.llHolder);
            ivOption = itemView.findViewById(R.id.ivOption);
            llOption = itemView.findViewById(R.id.llOption);
        }

        public ImageView getIvOption() {
            return ivOption;
        }

        public LinearLayout getLlHolder() {
            return llHolder;
        }

        public LinearLayout getLlOption() {
            return llOption;
        }
    }

    public interface ClickItemListener {
        void onClick(OptionCustomModel option, int position);
    }
}
