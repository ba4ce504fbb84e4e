/*
 * Shows a list of months, each labelled with a localized month title and its year, and highlights
 * the one that matches the selected month. The caller supplies the months and sets the selection
 * through setCurrentMonth. A tap reports the tapped date and its position to ClickItemListener.
 * The highlight moves only when rows are rebound after a new selection is set.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.time.LocalDate;
import java.util.ArrayList;

public class MonthCalendarTodoAdapter extends RecyclerView.Adapter<MonthCalendarTodoAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvYear;
        private final TextView tvMonth;
        private final LinearLayout llMonth;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            llMonth = itemView.findViewById(R.id.llMonth);
        }

        public LinearLayout getLlMonth() {
            return llMonth;
        }

        public TextView getTvMonth() {
            return tvMonth;
        }

        public TextView getTvYear() {
            return tvYear;
        }
    }

    public interface ClickItemListener{
        void onClick(LocalDate date, int index);
    }

    /**
     * Only its month and year are compared and the day is ignored; null means no row is
     * highlighted.
     */
    private LocalDate currentSelectMonth;
    private final ArrayList<LocalDate> listItem;
    private ClickItemListener mListener;

    public MonthCalendarTodoAdapter(ArrayList<LocalDate> arr){
        listItem = arr;
    }

    public void setCurrentMonth(LocalDate currentMonth) {
        currentSelectMonth = currentMonth;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_month_todo, parent, false);
        return new ViewHolder(root);
    }

    public void setOnClickListener(ClickItemListener listener){
        mListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull MonthCalendarTodoAdapter.ViewHolder holder, final int position) {
        LocalDate current = listItem.get(position);
        TextView tvMonth = holder.getTvMonth();
        if(tvMonth != null){
            // The month title is built by FuncSharedPref from the Month value and the view's
            // context.
            tvMonth.setText(FuncSharedPref.getTitleMonth(current.getMonth(),holder.getTvMonth().getContext()));
        }
        TextView tvYear = holder.getTvYear();
        if(tvYear != null){
            tvYear.setText(String.valueOf(current.getYear()));
        }
        LinearLayout llMonth = holder.getLlMonth();
        if(llMonth != null){
            llMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null)return;
                    LocalDate date = listItem.get(position);
                    mListener.onClick(date,position);
                }
            });
            // Month values are enum constants, so == compares them correctly. When
            // currentSelectMonth is null, the left side is false and && skips the year check,
            // which would otherwise unbox a null Integer. For example, a selected day mid-month
            // matches an item on the first of that same month and year, but the same month in
            // another year does not.
            if ((currentSelectMonth == null ? null : currentSelectMonth.getMonth()) == current.getMonth() &&
                ((currentSelectMonth == null ? null : currentSelectMonth.getYear()) == current.getYear())){
                // Every bind sets a tint in both branches, so a recycled holder never keeps the
                // highlight of a previously selected row.
                llMonth.setBackgroundTintList(ContextCompat.getColorStateList(llMonth.getContext(),R.color.c3E7BF9));
            }else {
                // Only an explicit MODE_NIGHT_YES default picks the dark tint; any other default,
                // including follow-system, gets the white tint whatever the device theme is.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                    llMonth.setBackgroundTintList(ContextCompat.getColorStateList(llMonth.getContext(),R.color.c242424));
                else
                    llMonth.setBackgroundTintList(ContextCompat.getColorStateList(llMonth.getContext(),R.color.colorWhite));
            }
        }

    }
}
