/*
 * Shows one diary entry loaded from shared preferences: its mood icon, note, URL, location and
 * photo strip, with the icons tinted in the entry's colour. A popup menu on the more button offers
 * edit and delete. Edit opens CreateCalenderDiaryDialog; when it completes, the screen redraws
 * from the new data and then saves it to the database. Delete removes the row by id. Both delete
 * and back finish the activity with RESULT_OK.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.databinding.ActivityDetailDiaryBinding;
import com.ralrazo.event.schedule.todo.extension.StringExt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.manage.diary.adapter.CalenderPhotoDetailAdapter;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

@AndroidEntryPoint
public class DetailCalenderDiaryActivity extends Hilt_DetailCalenderDiaryActivity<EmptyViewModel, ActivityDetailDiaryBinding> implements PopupMenu.OnMenuItemClickListener {

    private PopupMenu popupMenu;
    private CalendarData diaryModel;

    public DetailCalenderDiaryActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @Override
    public void initialize() {
        // The diary model can be null. In that case initDiaryData draws nothing and the views keep
        // their layout defaults.
        diaryModel = getAppSharePrefs().getCurrentDiary();
        // The popup must exist before initDiaryData runs, because that method looks up and
        // restyles its delete item.
        PopupMenu main = new PopupMenu(this, getViewBinding().ivMore);
        main.setOnMenuItemClickListener(this);
        main.inflate(R.menu.detail_memo);
        popupMenu = main;
        initDiaryData();
        initOnClick();
    }

    private void initOnClick() {
        ActivityDetailDiaryBinding b = getViewBinding();
        b.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        b.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupMenu != null) popupMenu.show();
            }
        });
    }

    public void initDiaryData() {
        ActivityDetailDiaryBinding b = getViewBinding();
        if (diaryModel == null) return;
        // The emoji value is turned into a string and used to look up a drawable id. A null result
        // leaves the mood background unchanged.
        Integer resId = FuncSharedPref.getResId(String.valueOf(diaryModel.getEmoji()), R.drawable.class);
        if (resId != null) b.ivMood.setBackground(getDrawable(resId));
        b.tvTitleDiary.setText(diaryModel.getNote());
        b.tvUrl.setText((diaryModel.getUrl() == null || diaryModel.getUrl().length() == 0) ? getString(R.string.not_setup) : diaryModel.getUrl());
        b.tvLocation.setText((diaryModel.getLocation() == null || diaryModel.getLocation().length() == 0) ? getString(R.string.not_setup) : diaryModel.getLocation());
        // nullToEmpty folds a null image list into the empty case, so no images shows the
        // placeholder text and hides the list.
        if (StringExt.nullToEmpty(diaryModel.getImages()).length() == 0) {
            b.tvImage.setText(getString(R.string.not_setup));
            ViewExt.show(b.tvImage);
            ViewExt.gone(b.rvImage);
        } else {
            ViewExt.gone(b.tvImage);
            ViewExt.show(b.rvImage);
            String images = diaryModel.getImages();
            if (images != null) {
                // A limit of 0 means no limit on the split. For example, "a.jpg,b.jpg" gives two
                // items shown in a horizontal list, and a trailing comma gives an empty final
                // item.
                List<String> list = StringsKt.split(images, new String[]{","}, false, 0);
                if (list != null) {
                    CalenderPhotoDetailAdapter a = new CalenderPhotoDetailAdapter(list);
                    b.rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    b.rvImage.setAdapter(a);
                }
            }
        }
        // The raw colour must be a string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws IllegalArgumentException and the screen is left half drawn.
        int color = Color.parseColor(diaryModel.getRawColor());
        b.ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        b.ivMore.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        b.ivDetail.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        b.ivUrl.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        b.ivLocation.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The delete title is rebuilt on each redraw as a span covering the whole text, so it
        // keeps its fixed colour after an edit.
        MenuItem menuItem = popupMenu.getMenu().findItem(R.id.viewDelete);
        SpannableString s = new SpannableString(getString(R.string.delete));
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8049")), 0, s.length(), 0);
        menuItem.setTitle(s);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.viewEdit) {
            // The false flag is passed to the dialog along with the current entry. Its meaning
            // lies with CreateCalenderDiaryDialog.
            CreateCalenderDiaryDialog d = new CreateCalenderDiaryDialog(diaryModel, false);
            d.setClickDone(new CreateCalenderDiaryDialog.ClickDone() {
                @Override
                public void onClickDone(CalendarData calenderDiary) {
                    // The field is replaced before the redraw so that initDiaryData reads the
                    // edited values. The database update then persists the same object.
                    diaryModel = calenderDiary;
                    initDiaryData();
                    DataBaseHelper d = new DataBaseHelper(DetailCalenderDiaryActivity.this);
                    d.updateCalendarData(calenderDiary);
                }
            });
            d.show(getSupportFragmentManager(), "");
        } else if (id == R.id.viewDelete) {
            DataBaseHelper d = new DataBaseHelper(this);
            // With no model loaded, an empty string is passed as the id.
            d.deleteCalendarDataItem(StringExt.nullToEmpty(diaryModel == null ? null : diaryModel.getId()));
            setResult(RESULT_OK);
            finish();
        } else {
            // Unknown items return false so the click is not consumed.
            return false;
        }
        return true;
    }

    @Override
    public ActivityDetailDiaryBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityDetailDiaryBinding.inflate(layoutInflater);
    }
}
