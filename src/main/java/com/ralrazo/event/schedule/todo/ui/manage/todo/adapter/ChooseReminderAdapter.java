/*
 * Lists reminder options as rows with a text label and a check mark that shows only for items
 * whose selected flag is set. A tap on a row passes the item and its bind-time position to
 * ClickItemListener. The adapter never changes the selection itself, so the check mark moves only
 * after the caller updates the flags and the rows are rebound.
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
import com.ralrazo.event.schedule.todo.data.model.ChooseTypeReminder;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

import java.util.ArrayList;

public class ChooseReminderAdapter extends RecyclerView.Adapter<ChooseReminderAdapter.ViewHolder> {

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
        void onClick(ChooseTypeReminder item,int index);
    }

    /**
     * Stored as given, not copied, so reads at bind time and click time see the caller's current
     * list.
     */
    private final ArrayList<ChooseTypeReminder> listItem;
    private ClickItemListener mListener;

    public ChooseReminderAdapter(ArrayList<ChooseTypeReminder> arr){
        listItem = arr;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the item_choose_reminder_at row layout with ChooseRepeatAdapter.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_reminder_at, parent, false);
        return new ViewHolder(root);
    }

    public void setOnClickListener(ClickItemListener listener){
        mListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ChooseReminderAdapter.ViewHolder holder, final int position) {
        TextView tvContent = holder.getTvContent();
        if (tvContent != null){
            // The label comes from the item's type, not from the item itself.
            tvContent.setText(listItem.get(position).getType().getContent());
        }
        // Both branches set visibility because holders are recycled; setting only the selected
        // case would leave stale check marks on reused rows.
        if (listItem.get(position).isSelected()){
            LinearLayout llCheck = holder.getLlCheck();
            if (llCheck != null){
                ViewExt.show(llCheck);
            }
        }else {
            LinearLayout llCheck = holder.getLlCheck();
            if (llCheck != null){
                ViewExt.gone(llCheck);
            }
        }
        View clItemLang = holder.getClItemLang();
        if (clItemLang != null){
            clItemLang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null)return;
                    // The item is fetched again when the tap happens, using the bind-time
                    // position, so it is whatever sits at that index at that moment.
                    mListener.onClick(listItem.get(position),position);
                }
            });
        }

    }
}
