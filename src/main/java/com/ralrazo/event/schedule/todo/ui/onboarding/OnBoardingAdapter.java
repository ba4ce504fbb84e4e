/*
 * Binds the onboarding pages to a RecyclerView: each item supplies a background image, title and
 * subtitle, and each page's next and skip views report the page position to a single
 * ClickNextListener. The adapter keeps the list it was given rather than a copy, so its item count
 * follows that list. setOnClickListener must be called before any page is tapped, because both
 * click handlers call the listener directly.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.OnBoardingItem;

import java.util.List;

public class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.ViewHolder> {

    private final List<OnBoardingItem> listItem;
    /**
     * Shared by every row; the click handlers read this field at tap time, so replacing it affects
     * rows already shown as well as rows bound later.
     */
    private ClickNextListener mListener;


    public OnBoardingAdapter(List<OnBoardingItem> items) {
        this.listItem = items;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ClickNextListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null image leaves the ImageView untouched, so a recycled row keeps the background of
        // the page it showed before.
        Integer bgImage = listItem.get(position).getImage();
        if (bgImage != null) {
            int bgOnBoarding = bgImage;
            // Each view lookup may be null if the inflated layout lacks that id, so every use is
            // guarded.
            if (holder.getBgOnBoarding() != null)
                holder.getBgOnBoarding().setImageDrawable(holder.getBgOnBoarding().getContext().getDrawable(bgOnBoarding));
        }
        listItem.get(position).getImageNext();
        if (holder.getTvTitle() != null)
            holder.getTvTitle().setText(listItem.get(position).getTitle());

        if (holder.getTvSubTitle() != null)
            holder.getTvSubTitle().setText(listItem.get(position).getSubTitle());
        if (holder.getIvNext() != null) {
            // The handler captures the position of this binding; rebinding the holder installs a
            // new handler, so a tap reports the page currently shown.
            holder.getIvNext().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(position);
                }
            });
        }

        if (holder.getTvSkip() != null) {
            holder.getTvSkip().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onSkip(position);
                }
            });
        }
    }

    /**
     * Receives the adapter position of the page whose next view (onClick) or skip view (onSkip)
     * was tapped.
     */
    public interface ClickNextListener {
        void onClick(int position);

        void onSkip(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvSubTitle;
        private final TextView tvSkip;
        private final LinearLayout ivNext;
        private final ImageView bgOnBoarding;

        /**
         * Looks up the five views once per inflated row so binding does not search the view tree
         * again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bgOnBoarding = itemView.findViewById(R.id.bgOnBoarding);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvSkip = itemView.findViewById(R.id.tvSkip);
            ivNext = itemView.findViewById(R.id.ivNext);
        }

        public ImageView getBgOnBoarding() {
            return bgOnBoarding;
        }

        public LinearLayout getIvNext() {
            return ivNext;
        }

        public TextView getTvSkip() {
            return tvSkip;
        }

        public TextView getTvSubTitle() {
            return tvSubTitle;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }
    }
}
