/*
 * Binds a list of subtasks into rows with a done or not-done icon, the subtask name, and a status
 * area tinted with one shared color. Completed names get a strike-through. A parent sets the color
 * and the click listener on the adapter. RecyclerView then calls onBindViewHolder for each row,
 * which reads the item at that index and wires a tap on the status area to the listener with that
 * item and index. The holder looks up its views once, and binding checks them for null before most
 * uses.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

import java.util.ArrayList;

public class SubTaskInFeedAdapter extends RecyclerView.Adapter<SubTaskInFeedAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to the list are seen at the next
     * bind or notify call.
     */
    private final ArrayList<SubTaskItem> listItem;
    private ClickItemSubtaskListener mListener;
    /**
     * Parsed with Color.parseColor on every bind, so it must be set to a parseable color string
     * before the first row binds.
     */
    private String currentColor;

    public SubTaskInFeedAdapter(ArrayList<SubTaskItem> list) {
        this.listItem = list;
    }

    public interface ClickItemSubtaskListener {
        void onClickDoneSubtask(SubTaskItem subTaskItem, int pos);
    }

    public void setCurrentColor(String color) {
        this.currentColor = color;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves to another index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for a row at
        // the same index and inflates new holders for each new index.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subtask_in_feed, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickItemSubtaskListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SubTaskItem subTaskItem = listItem.get(position);
        // Completed items hide the not-done icon and show the done icon. They add the
        // strike-through with a bitwise OR so the other paint flags stay as they were.
        if (subTaskItem.getStatus() == TypeStatus.completed) {
            if (holder.getIvNotDone() != null) {
                ViewExt.gone(holder.getIvNotDone());
            }
            if (holder.getIvDone() != null) {
                ViewExt.show(holder.getIvDone());
            }
            if (holder.getTvSubtask() != null) {
                holder.getTvSubtask().setPaintFlags(holder.getTvSubtask().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            holder.getTvSubtask().setText(subTaskItem.getName());
        } else {
            if (holder.getIvNotDone() != null) {
                ViewExt.show(holder.getIvNotDone());
            }
            if (holder.getIvDone() != null) {
                ViewExt.gone(holder.getIvDone());
            }
            if (holder.getTvSubtask() != null) {
                // Clears the strike-through flag, which removes a strike-through left on a recycled
                // holder by a completed item.
                holder.getTvSubtask().setPaintFlags(holder.getTvSubtask().getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (holder.getTvSubtask() != null) {
                holder.getTvSubtask().setText(subTaskItem.getName());
            }
        }
        if (holder.getTvSubtask() != null) {
            holder.getTvSubtask().setText(subTaskItem.getName());
        }
        if (holder.getLlStatus() != null) {
            holder.getLlStatus().setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(currentColor)));
        }
        if (holder.getLlStatus() == null) {
            return;
        }
        // The listener is looked up at tap time, so one set after binding still receives the tap;
        // the item and index are the ones captured at this bind.
        holder.getLlStatus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                mListener.onClickDoneSubtask(subTaskItem, position);
            }
        });
    }

    /**
     * Views are looked up once here; findViewById returns null for an id missing from the inflated
     * layout, which is why the bind checks the getters.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llStatus;
        private final ImageView ivDone;
        private final ImageView ivNotDone;
        private final TextView tvSubtask;

        public ViewHolder(View view) {
            super(view);
            this.llStatus = view.findViewById(R.id.llStatus);
            this.ivNotDone = view.findViewById(R.id.ivNotDone);
            this.ivDone = view.findViewById(R.id.ivDone);
            this.tvSubtask = view.findViewById(R.id.tvSubtask);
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

        public TextView getTvSubtask() {
            return tvSubtask;
        }
    }

}
