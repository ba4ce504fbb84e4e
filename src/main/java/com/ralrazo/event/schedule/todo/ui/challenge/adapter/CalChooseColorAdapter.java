/*
 * Shows a list of color ints as swatches by tinting each row's image. A tapped swatch's color and
 * position are reported to the listener set with setOnClickListener, and taps made before a
 * listener is set do nothing.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;

import java.util.ArrayList;

public class CalChooseColorAdapter extends RecyclerView.Adapter<CalChooseColorAdapter.ViewHolder> {
    /**
     * Held as passed; each entry is a color int used both for the tint and for the tap callback.
     */
    private final ArrayList<Integer> listItem;
    private ClickItemListener mListener;

    public CalChooseColorAdapter(ArrayList<Integer> arrayList) {
        this.listItem = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.listItem.size();
    }

    @NonNull
    @Override
    public CalChooseColorAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_color_challenge, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener clickItemListener) {
        this.mListener = clickItemListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (viewHolder.getIvColor() != null) {
            // SRC_IN paints the color only where the image's drawable is opaque, so the swatch
            // keeps the drawable's shape.
            viewHolder.getIvColor().setColorFilter(this.listItem.get(i), PorterDuff.Mode.SRC_IN);
        }

        if (viewHolder.getLlColor() != null) {
            viewHolder.getLlColor().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null) {
                        return;
                    }

                    // Reads the entry at the position captured at bind time and unboxes it into
                    // the int that onClick takes.
                    Integer item = listItem.get(i);
                    mListener.onClick(item, i);
                }
            });
        }
    }

    public interface ClickItemListener {
        void onClick(int color, int i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llColor;
        private final ImageView ivColor;

        public ViewHolder(View view) {
            super(view);
            // Either view is null if the layout lacks its id; binding checks both.
            llColor =  view.findViewById(R.id.llColor);
            ivColor =  view.findViewById(R.id.ivColor);
        }

        public ImageView getIvColor() {
            return ivColor;
        }

        public LinearLayout getLlColor() {
            return llColor;
        }
    }
}
