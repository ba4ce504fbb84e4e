/*
 * Lists repeat options as selectable rows, using the same row layout as the reminder chooser. Each
 * row shows the item's content text and shows a check mark only when the item is selected. Taps
 * report the item and its bind-time position to ClickItemListener. Only the caller changes the
 * selection, and the check mark moves only after the list is rebound.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeRepeat;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

import java.util.ArrayList;

public class ChooseRepeatAdapter extends RecyclerView.Adapter<ChooseRepeatAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvContent;
        private final LinearLayout llCheck;
        private final ConstraintLayout clItemLang;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            clItemLang = itemView.findViewById(R.id.clItemLang);
            llCheck = itemView.findViewById(R.id.llCheck);
        }

        public ConstraintLayout getClItemLang() {
            return clItemLang;
        }

        public LinearLayout getLlCheck() {
            return llCheck;
        }

        public TextView getTvContent() {
            return tvContent;
        }
    }

    public interface ClickItemListener{
        void onClick(ChooseTypeRepeat item,int index);
    }

    /**
     * Kept by reference; the adapter reads it when binding, counting and handling taps, and never
     * modifies it.
     */
    private final ArrayList<ChooseTypeRepeat> listItem;
    private ClickItemListener mListener;

    public ChooseRepeatAdapter(ArrayList<ChooseTypeRepeat> arr){
        listItem = arr;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_reminder_at, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Replaces any earlier listener; with none set, row taps do nothing.
     */
    public void setOnClickListener(ClickItemListener listener){
        mListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ChooseRepeatAdapter.ViewHolder holder, final int position) {
        TextView tvContent = holder.getTvContent();
        // Looked up once and used for both visibility states below; hiding it when unselected
        // matters because a recycled holder may still show a previous row's check.
        LinearLayout llCheck = holder.getLlCheck();
        if (tvContent != null){
            tvContent.setText(listItem.get(position).getContent());
        }
        if (llCheck != null){
            if (listItem.get(position).isSelected()){
                ViewExt.show(llCheck);
            }else {
                ViewExt.gone(llCheck);
            }
        }
        View clItemLang = holder.getClItemLang();
        if (clItemLang != null){
            clItemLang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null)return;
                    // position is captured at bind time, while the item is read from the list only
                    // when the tap happens, so it is whatever sits at that index then.
                    mListener.onClick(listItem.get(position),position);
                }
            });
        }
    }
}
