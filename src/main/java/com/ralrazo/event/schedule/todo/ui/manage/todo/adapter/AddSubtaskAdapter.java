/*
 * Binds an editable list of subtasks, where each row shows a done or not-done icon, strike-through
 * text when completed, a delete icon and the name in an EditText. Status taps, delete taps and
 * every text edit are reported to ClickItemListener with the row's bind-time position, and the
 * adapter never modifies the list itself. Each holder keeps the text watcher it last received, so
 * the next bind can detach it before writing new text.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

import java.util.ArrayList;

public class AddSubtaskAdapter extends RecyclerView.Adapter<AddSubtaskAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final LinearLayout llStatus;
        private final ImageView ivNotDone;
        private final ImageView ivDone;
        private final ImageView ivDelete;
        private final EditText etSubtask;
        /**
         * Kept so the next bind can remove it; otherwise watchers would pile up on a recycled
         * EditText, and an old one would report edits under a stale position.
         */
        private TextWatcher textWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llStatus = itemView.findViewById(R.id.llStatus);
            ivNotDone = itemView.findViewById(R.id.ivNotDone);
            ivDone = itemView.findViewById(R.id.ivDone);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            etSubtask = itemView.findViewById(R.id.etSubtask);
        }

        public EditText getEtSubtask() {
            return etSubtask;
        }

        public ImageView getIvDelete() {
            return ivDelete;
        }

        public ImageView getIvDone() {
            return ivDone;
        }

        public ImageView getIvNotDone() {
            return ivNotDone;
        }

        public LinearLayout getLlStatus() {
            return llStatus;
        }
    }

    public interface ClickItemListener{
        void onClickComplete(int index);
        void onClickDelete(int index);

        void onChangeSubtask(String text,int index);
    }

    ArrayList<SubTaskItem> listItem;


    /**
     * Must hold a string that Color.parseColor accepts before any row binds, since every bind
     * parses it for the status tint and a null or unparsable value throws.
     */
    String currentColor;
    ClickItemListener mListener;

    public void setCurrentColor(String currentColor) {
        this.currentColor = currentColor;
    }

    public void setOnClickListener(ClickItemListener listener){
        mListener = listener;
    }

    /**
     * A row's status click, as ClickDispatcher runs it.
     */
    public static void onSubtaskClick(AddSubtaskAdapter adapter, int index, View view) {
        // Same effect as tapping the status area: nothing happens without a listener, otherwise
        // index goes to onClickComplete; the view argument is not used.
        if (adapter.mListener == null) return;
        adapter.mListener.onClickComplete(index);
    }

    public AddSubtaskAdapter(ArrayList<SubTaskItem> arr) {
        listItem = arr;
    }


    @NonNull
    @Override
    public AddSubtaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_subtask, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull AddSubtaskAdapter.ViewHolder holder, int position) {
        final SubTaskItem item = listItem.get(position);
        ImageView ivNotDone = holder.getIvNotDone();
        ImageView ivDone = holder.getIvDone();
        TextView etSubtask = holder.getEtSubtask();
        // Detach the old watcher before setText below; a watcher still attached would pass the new
        // row's text to onChangeSubtask under the previous position.
        if (etSubtask != null && holder.textWatcher != null) etSubtask.removeTextChangedListener(holder.textWatcher);
        if (item.getStatus() == TypeStatus.completed){
            if (ivNotDone != null) ViewExt.gone(ivNotDone);
            if (ivDone != null) ViewExt.show(ivDone);
            if (etSubtask != null){
                etSubtask.setPaintFlags(etSubtask.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                etSubtask.setText(item.getName());
            }
        }else {
            if (ivNotDone != null) ViewExt.show(ivNotDone);
            if (ivDone != null) ViewExt.gone(ivDone);
            if (etSubtask != null){
                // This clears only strike-through, so a recycled completed
                // row loses its strike.
                etSubtask.setPaintFlags(etSubtask.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                etSubtask.setText(item.getName());
            }
        }
        LinearLayout llStatus = holder.getLlStatus();
        if (llStatus != null){
            llStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(currentColor)));
            llStatus.setOnClickListener(v->{
                if (mListener == null)return;
                // position is fixed when the row binds; if the list changes without a rebind, taps
                // report the old index.
                mListener.onClickComplete(position);
            });
        }
        ImageView ivDelete = holder.getIvDelete();
        if (ivDelete != null){
            ivDelete.setOnClickListener(v->{
                if (mListener == null)return;
                mListener.onClickDelete(position);
            });
        }
        if (etSubtask != null){
            // Added only after setText above, so filling in the name during binding never reaches
            // onChangeSubtask, while edits by the user do.
            etSubtask.addTextChangedListener(holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the delete icon once the text is non-empty; nothing here hides it
                    // again when the text is cleared.
                    if (!s.toString().isEmpty() && ivDelete != null){
                        ViewExt.show(ivDelete);
                    }
                    if (mListener == null)return;
                    mListener.onChangeSubtask(s.toString(),position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools holders by type, so a holder
        // is only reused for the same position rather than across rows.
        return position;
    }
}
