/*
 * Shows a list of CalDAV calendars, one row each, with the account name and a radio icon. The icon
 * is checked only on the row whose calendar id equals the id given to setIdEmail. Tapping a row
 * passes that calendar's id to the ClickItemListener; the adapter does not change the selection or
 * redraw rows itself. Each row view is found by id, and any view that is missing is skipped.
 */
package com.ralrazo.event.schedule.todo.ui.setting.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar;

import java.util.ArrayList;

public class EmailSubmitAdapter extends RecyclerView.Adapter<EmailSubmitAdapter.ViewHolder> {

    /**
     * The list is stored as passed in, not copied; getItemCount and onBindViewHolder read it
     * directly.
     */
    private final ArrayList<CalDAVCalendar> listItem;

    public EmailSubmitAdapter(ArrayList<CalDAVCalendar> listItem) {
        this.listItem = listItem;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvEmail;
        private final ImageView ivCheck;
        private final LinearLayout layoutRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvEmail = itemView.findViewById(R.id.tvEmail);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            layoutRoot = itemView.findViewById(R.id.layoutRoot);
        }

        public TextView getTvEmail() {
            return tvEmail;
        }

        public ImageView getIvCheck() {
            return ivCheck;
        }

        public LinearLayout getLayoutRoot() {
            return layoutRoot;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_email_submit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalDAVCalendar calDAVCalendar = listItem.get(position);
        if (holder.getTvEmail()!=null) {
            holder.getTvEmail().setText(calDAVCalendar.getAccountName());
        }
        if (holder.getIvCheck() != null) {
            int idEmail = calDAVCalendar.getId();
            // For example, with selected id 7 the row for calendar 7 gets ic_check_radio and every
            // other row gets ic_uncheck_radio; a null selection leaves all rows unchecked.
            holder.getIvCheck().setBackground((currentIdEmailSelected != null && idEmail == currentIdEmailSelected) ?
                    holder.getIvCheck().getContext().getDrawable(R.drawable.ic_check_radio) : holder.getIvCheck().getContext().getDrawable(R.drawable.ic_uncheck_radio));
        }

        // A row without a root layout gets no click handler.
        if (holder.getLayoutRoot() == null) return;

        holder.getLayoutRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is clicked, so a listener set after binding
                // still receives taps.
                if (mListener == null) return;

                mListener.onSelectEmail(calDAVCalendar.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is reused only at
        // its own position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private ClickItemListener mListener;
    /**
     * Null until setIdEmail is called; while null, no row is checked.
     */
    private Integer currentIdEmailSelected;
    public void setIdEmail(int id) {
        currentIdEmailSelected = id;
    }

    public void setOnClickListener(ClickItemListener listener) {
        mListener = listener;
    }

    public interface ClickItemListener {
        public void onSelectEmail(int id);
    }
}
