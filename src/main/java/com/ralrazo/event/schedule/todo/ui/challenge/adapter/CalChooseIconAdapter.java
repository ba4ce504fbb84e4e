/*
 * Shows a list of drawable resource ids as icons, all tinted with the one color given at
 * construction, and reports a tapped icon's resource id and position to the listener. The color is
 * final, so showing the icons in another color needs a new adapter.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.adapter;

import android.content.Context;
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

public class CalChooseIconAdapter extends RecyclerView.Adapter<CalChooseIconAdapter.ViewHolder> {
    private final Context context;
    /**
     * Entries are drawable resource ids, loaded through the context on each bind.
     */
    private final ArrayList<Integer> listItem;
    /**
     * Color int applied to every icon.
     */
    private final int currentColor;
    private ClickItemListener mListener;

    public CalChooseIconAdapter(ArrayList<Integer> arrayList, Context context, int i) {
        this.listItem = arrayList;
        this.context = context;
        this.currentColor = i;
    }

    @Override
    public int getItemCount() {
        return this.listItem.size();
    }

    @NonNull
    @Override
    public CalChooseIconAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_icon, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener clickItemListener) {
        this.mListener = clickItemListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (viewHolder.getIvIcon() != null) {
            // getDrawable resolves against the context's theme; an id that is not a drawable
            // resource throws Resources.NotFoundException.
            viewHolder.getIvIcon().setImageDrawable(context.getDrawable(listItem.get(i)));
        }

        if (viewHolder.getIvIcon() != null) {
            // SRC_IN recolors only the opaque pixels, so each icon keeps its outline in
            // currentColor.
            viewHolder.getIvIcon().setColorFilter(this.currentColor, PorterDuff.Mode.SRC_IN);
        }

        if (viewHolder.getLlIcon() != null) {
            viewHolder.getLlIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is set are ignored.
                    if (mListener == null) {
                        return;
                    }

                    // Uses the position captured at bind time.
                    Integer item = listItem.get(i);

                    mListener.onClick(item, i);
                }
            });
        }
    }

    public interface ClickItemListener {
        void onClick(int icon, int i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llIcon;
        private final ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            // Null when the layout lacks the id; binding checks both views.
            llIcon =  view.findViewById(R.id.llIcon);
            ivIcon =  view.findViewById(R.id.ivIcon);
        }

        public ImageView getIvIcon() {
            return ivIcon;
        }

        public LinearLayout getLlIcon() {
            return llIcon;
        }
    }
}
