/*
 * Binds a list of challenges to progress rows. Each row shows the title, the repeat rule (every
 * day when unset), an icon and views tinted with the challenge's color, the number of completions
 * and their share of the challenge's days, and a done or not-done mark for selectedDate. Both
 * lists are kept as passed, so changes to them or to selectedDate show only after the caller
 * notifies the adapter. Taps go to the ClickItemListener: the row to onClick, the done mark to
 * onClickUnDoneChallenge with that day's completion, and the not-done mark to onRateFeel.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.ChallengeCompletionModel;
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

public class CalChallengeAdapter extends RecyclerView.Adapter<CalChallengeAdapter.ViewHolder> {

    private final Context context;

    private final ArrayList<ChallengeModel> listModel;
    private final ArrayList<ChallengeCompletionModel> listCompletion;
    /**
     * Stays null until setSelectedDate is called; until then no completion matches and every row
     * shows as not done.
     */
    private LocalDate selectedDate;

    private ClickItemListener mListener;

    public CalChallengeAdapter(ArrayList<ChallengeModel> arrayList, ArrayList<ChallengeCompletionModel> listCompletion, Context context) {
        this.listModel = arrayList;
        this.listCompletion = listCompletion;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    @NonNull
    @Override
    public CalChallengeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress_challenge, viewGroup, false);
        return new CalChallengeAdapter.ViewHolder(view);
    }

    public void setOnClickListener(ClickItemListener clickItemListener) {
        this.mListener = clickItemListener;
    }

    /**
     * Changing the date does not rebind rows by itself; the caller must notify the adapter.
     */
    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ChallengeModel challengeModel = listModel.get(i);

        if (viewHolder.getTvTitle() != null) {
            viewHolder.getTvTitle().setText(challengeModel.getTitle());
        }

        if (viewHolder.getTvRepeat() != null) {
            TypeRepeat typeRepeat;
            if (challengeModel.getRepeat() != null) {
                typeRepeat = challengeModel.getRepeat();
            } else {
                typeRepeat = TypeRepeat.EVERY_DAY;
            }


            viewHolder.getTvRepeat().setText(FuncSharedPref.convertTypeRepeatToStringDefault(typeRepeat, context, 0, 0, 12, null));
        }

        // The icon is looked up by name among the drawable resources; when no id comes back the
        // icon background is left unchanged.
        Integer drawable = FuncSharedPref.getResId(String.valueOf(challengeModel.getRawIcon()), R.drawable.class);
        if (drawable != null && viewHolder.getIvRawIcon() != null) {
            viewHolder.getIvRawIcon().setBackground(context.getDrawable(drawable));
        }

        // One parsed color tints the icon, the color strip and the status layout alike.
        int color = Color.parseColor(challengeModel.getRawColor());
        if (viewHolder.getIvRawIcon() != null) {
            viewHolder.getIvRawIcon().setBackgroundTintList(ColorStateList.valueOf(color));
        }

        if (viewHolder.getViewColor() != null) {
            viewHolder.getViewColor().setBackgroundTintList(ColorStateList.valueOf(color));
        }

        if (viewHolder.getLlStatus() != null) {
            viewHolder.getLlStatus().setBackgroundTintList(ColorStateList.valueOf(color));
        }

        // Counts both ends: a challenge ending nine days after it starts spans 10 days, and one
        // that starts and ends on the same day spans 1.
        long daysBetween = ChronoUnit.DAYS.between(challengeModel.getStartDate(), challengeModel.getEndDate()) + 1;
        // Counts every completion recorded for this challenge, whatever its date.
        int daysDone = (int) listCompletion.stream().filter(chap -> matchesChallenge(challengeModel, chap)).count();

        if (viewHolder.getTvProgress() != null) {
            viewHolder.getTvProgress().setText(String.valueOf(daysDone));
        }
        if (viewHolder.getPbDone() != null) {

            // Integer percentage, truncated: 3 of 10 days gives 300 / 10 = 30, and 1 of 3 gives
            // 33. Math.max keeps the divisor at least 1 when the span is zero or negative.
            int progress = (daysDone * 100) / Math.max(1, (int) daysBetween);
            viewHolder.getPbDone().setProgress(progress);
        }

        // Done means a completion with this challenge's id dated exactly on selectedDate.
        boolean isDone = listCompletion.stream().anyMatch(chap ->
                chap.getChallengeId().equals(challengeModel.getId()) && chap.getDate().equals(selectedDate));

        // Both marks are set on every bind, since a recycled holder may still show the state of
        // another challenge.
        if (isDone) {
            ViewExt.gone(viewHolder.getIvNotDone());
            ViewExt.show(viewHolder.getIvDoneChallenge());
        } else {
            ViewExt.show(viewHolder.getIvNotDone());
            ViewExt.gone(viewHolder.getIvDoneChallenge());
        }

        if (viewHolder.getLlTask() != null) {
            viewHolder.getLlTask().setOnClickListener(view -> {
                if (mListener != null) {
                    // Passes the position captured at bind time.
                    mListener.onClick(challengeModel, i);
                }
            });
        }

        if (viewHolder.getIvDoneChallenge() != null) {
            viewHolder.getIvDoneChallenge().setOnClickListener(view -> bindUndoneClick(challengeModel, view));
        }

        if (viewHolder.getIvNotDone() != null) {
            viewHolder.getIvNotDone().setOnClickListener(view -> bindRateFeelClick(challengeModel, i, view));
        }

    }

    /**
     * Matches by challenge id only; getChallengeId is dereferenced, so each completion needs a
     * non-null challenge id.
     */
    private static boolean matchesChallenge(ChallengeModel model, ChallengeCompletionModel completion) {
        return completion.getChallengeId().equals(model.getId());
    }

    /**
     * Looks up each view once; an id absent from the layout leaves that field null, which is why
     * binding checks each one.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View viewColor;
        private final ImageView ivRawIcon;
        private final TextView tvTitle;
        private final TextView tvRepeat;
        private final TextView tvProgress;
        private final ImageView ivNotDone;
        private final ImageView ivDoneChallenge;
        private final LinearLayout llTask;
        private final LinearLayout llStatus;
        private final ProgressBar pbDone;

        public ViewHolder(View view) {
            super(view);
            this.viewColor = view.findViewById(R.id.viewColor);
            this.ivRawIcon = view.findViewById(R.id.ivRawIcon);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.tvRepeat = view.findViewById(R.id.tvRepeat);
            this.tvProgress = view.findViewById(R.id.tvProgress);
            this.ivNotDone = view.findViewById(R.id.ivNotDone);
            this.ivDoneChallenge = view.findViewById(R.id.ivDoneChallenge);
            this.llTask = view.findViewById(R.id.llTask);
            this.llStatus = view.findViewById(R.id.llStatus);
            this.pbDone = view.findViewById(R.id.pbDone);

        }

        public ImageView getIvDoneChallenge() {
            return ivDoneChallenge;
        }

        public ImageView getIvNotDone() {
            return ivNotDone;
        }

        public ImageView getIvRawIcon() {
            return ivRawIcon;
        }

        public LinearLayout getLlStatus() {
            return llStatus;
        }

        public LinearLayout getLlTask() {
            return llTask;
        }

        public ProgressBar getPbDone() {
            return pbDone;
        }

        public TextView getTvProgress() {
            return tvProgress;
        }

        public TextView getTvRepeat() {
            return tvRepeat;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public View getViewColor() {
            return viewColor;
        }
    }

    public interface ClickItemListener {
        void onClick(ChallengeModel itemModel, int i);

        /**
         * Gets the id of the completion being undone along with the completion itself.
         */
        void onClickUnDoneChallenge(String completionId, ChallengeCompletionModel completionModel);

        void onRateFeel(ChallengeModel completionId, int position);
    }

    private void bindUndoneClick(ChallengeModel model, View view) {
        // If several completions share this challenge and date, the first in the list is reported;
        // with none, the tap does nothing.
        ChallengeCompletionModel filterModel = listCompletion.stream().filter(chap -> chap.getChallengeId().equals(model.getId()) && chap.getDate().equals(selectedDate)).findFirst().orElse(null);
        if (mListener != null && filterModel != null) {
            mListener.onClickUnDoneChallenge(filterModel.getId(), filterModel);
        }
    }

    private void bindRateFeelClick(ChallengeModel model, int position, View view) {
        if (mListener != null) {
            mListener.onRateFeel(model, position);
        }
    }
}
