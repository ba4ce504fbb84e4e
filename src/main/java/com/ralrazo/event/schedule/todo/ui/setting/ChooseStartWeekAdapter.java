/*
 * Binds a list of start-of-week choices to RecyclerView rows. Each row shows the item's text and a
 * check mark when the item is selected, and every row except the last shows a divider below it.
 * The list is held by reference, so a caller that changes selection flags must then ask the
 * adapter to redraw. Row taps go to one listener, together with the item and its position, and the
 * adapter changes no state itself.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.ChooseStartWeekItem;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

import java.util.ArrayList;

public class ChooseStartWeekAdapter extends RecyclerView.Adapter<ChooseStartWeekAdapter.ViewHolder> {
    private final ArrayList<ChooseStartWeekItem> listItem;
    /**
     * This may be null, and taps are ignored until setOnClickListener is called.
     */
    private ClickItemListener mListener;

    public ChooseStartWeekAdapter(ArrayList<ChooseStartWeekItem> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View accountItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_startweek, parent, false);
        return new ViewHolder(accountItem);
    }

    public void setOnClickListener(ClickItemListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each child view comes from findViewById and may be null if the layout lacks that id, so
        // every use is checked.
        TextView textView = holder.getTvContent();
        if (textView != null) {
            textView.setText(listItem.get(position).getContent());
        }
        // Only the last row hides its divider: with 7 items, only position 6 hides it. Other rows
        // show it explicitly because a recycled holder may have been hidden before.
        if (position == listItem.size() - 1) {
            View view = holder.getLine();
            if (view != null) {
                ViewExt.gone(view);
            }
        } else {
            View view = holder.getLine();
            if (view != null) {
                ViewExt.show(view);
            }
        }

        // Both branches set visibility so that a recycled row never keeps the check mark from an
        // earlier item.
        if (listItem.get(position).isSelected()) {
            LinearLayout linearLayout = holder.getLlCheck();
            if (linearLayout != null)  ViewExt.show(linearLayout);
        } else {
            LinearLayout linearLayout = holder.getLlCheck();
            if (linearLayout != null)  ViewExt.gone(linearLayout);
        }
        View constraintLayout = holder.getClItemLang();
        if (constraintLayout == null) return;
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives the
                // event.
                if (mListener == null) return;
                mListener.onClick(listItem.get(position), position);
            }
        });
    }

    /**
     * Looks up the four child views once for each inflated row, so binding does not repeat the
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;
        private final View line;
        private final ConstraintLayout clItemLang;
        private final LinearLayout llCheck;
        public ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tvContent);
            line = view.findViewById(R.id.viewBelow);
            clItemLang = view.findViewById(R.id.clItemLang);
            llCheck = view.findViewById(R.id.llCheck);
        }

        public ConstraintLayout getClItemLang() {
            return clItemLang;
        }

        public View getLine() {
            return line;
        }

        public LinearLayout getLlCheck() {
            return llCheck;
        }

        public TextView getTvContent() {
            return tvContent;
        }

    }

    public interface ClickItemListener {
        public void onClick(ChooseStartWeekItem item, int position);
    }
}
