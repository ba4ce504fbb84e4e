/*
 * Lists photos from calendar events grouped by month. initialize() reads events with a non-blank
 * images column, newest first, and folds them into HistoryPhotoItem groups, one per month of a
 * year. Each group holds the comma-separated image paths of its events, and the groups feed a
 * vertical PictureAdapter. The back button closes the screen.
 */
package com.ralrazo.event.schedule.todo.ui.setting.picture;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.HistoryPhotoItem;
import com.ralrazo.event.schedule.todo.databinding.ActivityPictureBinding;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

@AndroidEntryPoint
public class PictureActivity extends Hilt_PictureActivity<PictureViewModel, ActivityPictureBinding> {
    private PictureAdapter pictureAdapter;
    private final ArrayList<CalendarData> listData = new ArrayList<>();
    private final ArrayList<HistoryPhotoItem> listPhoto = new ArrayList<>();
    /**
     * The month of the open group as year * 12 + Calendar.MONTH. -1 never matches one, so the
     * first dated event always opens a group. That first group lands at index 0.
     */
    private int currentMonth = -1;
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Once any group exists this equals listPhoto.size() - 1, since groups are only ever appended.
     */
    private int currentIndexHistory = -1;
    private DataBaseHelper dataBaseHelper;

    public PictureActivity() {
        super(Reflection.getOrCreateKotlinClass(PictureViewModel.class));
    }

    /**
     * SQL suffix for getCalendarData that drops rows whose images are null or only spaces and
     * orders by startdate descending, the order the month grouping relies on.
     */
    private String queryListImage(){
        return " WHERE images IS NOT NULL AND TRIM(images,\" \") != \"\" ORDER by startdate DESC";
    }

    @Override
    public void initialize() {
        dataBaseHelper = new DataBaseHelper(this);
        // Cleared first so the list holds only this query's rows.
        listData.clear();
        listData.addAll(dataBaseHelper.getCalendarData(null,false,queryListImage(),false));
        if(!listData.isEmpty()){
            for (CalendarData item: listData){
                // Events without a start date are skipped, images and all.
                if(item.getStartDate() != null){
                    calendar.setTime(item.getStartDate());
                    // A new group starts whenever the month (of its year) differs from the previous
                    // dated event's. Because rows arrive sorted, each group is a run of adjacent
                    // events.
                    if (currentMonth != calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)) {
                        currentIndexHistory += 1;
                        currentMonth = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
                        ArrayList<String> listP = new ArrayList<>();
                        // Split on commas with no limit; for example, a.jpg,b.jpg gives two paths,
                        // and empty pieces from stray commas are kept.
                        listP.addAll(StringsKt.split(item.getImages(), new String[]{","}, false, 0));
                        // Inserting at currentIndexHistory is an append, because that index equals
                        // the list size here. The group's date is its first event's, the latest in
                        // that month given the descending order.
                        listPhoto.add(currentIndexHistory,new HistoryPhotoItem(item.getStartDate(),listP));
                    } else {
                        // Same month as the open group, so this event's paths follow those of the
                        // later-dated events already in it.
                        listPhoto.get(currentIndexHistory).getPhotos().addAll(StringsKt.split(item.getImages(), new String[]{","}, false, 0));
                    }
                }
            }
        }
        pictureAdapter = new PictureAdapter(listPhoto);
        getViewBinding().rvPhotoOfMonth.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        getViewBinding().rvPhotoOfMonth.setAdapter(pictureAdapter);

        getViewBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public ActivityPictureBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityPictureBinding.inflate(inflater);
    }
}
