/*
 * Shows a grid of effect names, each turned into a drawable by resource name, with a selection
 * marker on the names found in a selected set. The selected set is the adapter's own list,
 * replaced as a whole by setSelected. setSelected does not refresh the views, so the caller
 * notifies the adapter afterwards. A tap only reports the effect name and position to the
 * listener; the adapter never changes the selection itself.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.util.ArrayList;

public class CalSelectEffectAdapter extends RecyclerView.Adapter<CalSelectEffectAdapter.ViewHolder> {
    private final ArrayList<String> listItem;
    /**
     * Owned by the adapter. setSelected copies the given names into it, so later changes to the
     * caller's list do not affect the markers.
     */
    private final ArrayList<String> listItemSelected;
    private ClickItemListener mListener;

    public CalSelectEffectAdapter(ArrayList<String> listItem) {
        this.listItem = listItem;
        this.listItemSelected = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_effect, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * The old selection is cleared before copying; a null argument makes addAll throw after the
     * clear, which leaves the selection empty.
     */
    public void setSelected(ArrayList<String> effectSelected) {
        this.listItemSelected.clear();
        this.listItemSelected.addAll(effectSelected);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View ivEffect = holder.getIvEffect();
        if (ivEffect != null && ivEffect.getContext() != null) {
            Integer resId = FuncSharedPref.getResId(listItem.get(position), R.drawable.class);
            // When the name matches no drawable the image view is not touched.
            if (resId != null) holder.getIvEffect().setImageResource(resId);
        }

        View viewSelect = holder.getViewSelect();
        if (viewSelect != null) {
            // contains compares strings with equals, so the marker shows only for an exact name
            // match; a name listed twice in the selection behaves the same as once.
            ViewExt.show(viewSelect, listItemSelected.contains(listItem.get(position)));
        }

        View view = holder.getFlEffect();
        if (view == null) return;
        // The click handler reads the name at the bound position when the tap happens, and does
        // nothing while no listener is set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) return;
                mListener.onClick(listItem.get(position), position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout flEffect;
        private final View viewSelect;
        private final ImageView ivEffect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flEffect = itemView.findViewById(R.id.flEffect);
            viewSelect = itemView.findViewById(R.id.viewSelect);
            ivEffect = itemView.findViewById(R.id.ivEffect);
        }

        public FrameLayout getFlEffect() {
            return flEffect;
        }

        public ImageView getIvEffect() {
            return ivEffect;
        }

        public View getViewSelect() {
            return viewSelect;
        }
    }

    /**
     * Receives the tapped effect's name and its position.
     */
    public interface ClickItemListener {
        void onClick(String effect, int position);
    }
}
