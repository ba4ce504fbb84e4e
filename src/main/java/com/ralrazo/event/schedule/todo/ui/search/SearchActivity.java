/*
 * Search screen for calendar events. initialize() loads stored events from a window around today,
 * appends Google calendar entries saved in preferences, and sorts the combined list by start date.
 * It then shows the list in a RecyclerView through SearchAdapter. Each change to the query text
 * re-filters titles by case-insensitive substring into filteredList and hands that list to the
 * adapter. The list scrolls to the event whose start is closest to now on open and when
 * ivCurrentEvent is tapped.
 */
package com.ralrazo.event.schedule.todo.ui.search;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrazo.event.schedule.todo.calendar.Formatter;
import com.ralrazo.event.schedule.todo.calendar.extension.DateTimeKt;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.ListCalendarFrom;
import com.ralrazo.event.schedule.todo.databinding.ActivitySearchBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.joda.time.DateTime;

@AndroidEntryPoint
public class SearchActivity extends Hilt_SearchActivity<EmptyViewModel, ActivitySearchBinding> {
    CalDataHelper calDAVHelper;
    Context context;
    SearchAdapter searchAdapter;

    /**
     * Master list of everything loaded; filter() always rebuilds from it, never from filteredList.
     */
    ArrayList<CalendarData> calendarDataArrayList = new ArrayList<>();

    public DateTime mTargetDate;
    List<CalendarData> filteredList;

    public SearchActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    /**
     * Static bridge used by the query-text listener to reach the private filter method.
     */
    public static void applyFilter(SearchActivity searchActivity, String query) {
        searchActivity.filter(query);
    }

    /**
     * An empty query matches every title, since contains("") is true, so clearing the search
     * restores the full list.
     */
    private void filter(String query) {
        this.filteredList.clear();
        for (CalendarData calendarData : this.calendarDataArrayList) {
            if (calendarData.getTitle().toLowerCase().contains(query.toLowerCase())) {
                this.filteredList.add(calendarData);
            }
        }
        // The same list instance is handed to the adapter each time; its contents were just
        // replaced.
        this.searchAdapter.filterList(this.filteredList);
    }

    // Arguments are in seconds since the epoch.
    private String getQueryEvent(long startSeconds, long endSeconds) {
        String startText = DateTimeUtils.INSTANCE.convertDateToString(new Date(startSeconds * 1000L), DateTimeUtils.INSTANCE.getYYYY_MM_DD());
        String endText = DateTimeUtils.INSTANCE.convertDateToString(new Date(endSeconds * 1000L), DateTimeUtils.INSTANCE.getYYYY_MM_DD());
        // The first clause matches events that start inside the window. The second matches events
        // that start on or before its end and end on or after its start, which covers events
        // overlapping the window. Dates are compared as formatted text.
        return " WHERE (type = 'event' AND startDate >= '" + startText + "' and startDate <= '" + endText + "') OR (type = 'event' AND startDate <= '" + endText + "' and endDate >= '" + startText + "') ORDER BY startdate DESC";
    }

    public DateTime getMTargetDate() {
        return this.mTargetDate;
    }

    // Index of the filtered event whose start is closest to now, or -1 if there is none.
    public int getNearPosition() {
        // Example: at 12:00 with starts at 09:00 and 13:00, the diffs are 3 h and 1 h, so the
        // 13:00 index wins. On ties the earlier index is kept because the comparison is strict.
        Date date = new Date();
        int nearest = -1;
        long minDiff = Long.MAX_VALUE;
        for (int index = 0; index < this.filteredList.size(); index++) {
            Date startDate = this.filteredList.get(index).getStartDate();
            long diff = Math.abs(date.getTime() - startDate.getTime());
            if (diff < minDiff) {
                nearest = index;
                minDiff = diff;
            }
        }
        return nearest;
    }

    @Override
    public void initialize() {
        this.context = this;
        // The target date is today's day code converted back into a DateTime.
        setMTargetDate(Formatter.INSTANCE.getDateTimeFromCode(Formatter.INSTANCE.getDayCodeFromDateTime(DateTime.now())));
        // The window runs from day D−7 to day D+43, a 50-day span around the target date D.
        long seconds = DateTimeKt.seconds(getMTargetDate().minusDays(7));
        long seconds2 = DateTimeKt.seconds(getMTargetDate().plusDays(43));
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this.context);
        ArrayList<CalendarData> arrayList = dataBaseHelper.getCalendarData(null, false, getQueryEvent(seconds, seconds2), false);
        // arrayList and calendarDataArrayList are the same object from here on, so the Google
        // entries added below also land in the master list.
        this.calendarDataArrayList = arrayList;
        try {
            ListCalendarFrom listCalendarFromGoogle = getAppSharePrefs().getListCalendarFromGoogle();
                // Without Google data (no holder or a null list) only the stored events are listed.
                ArrayList<CalendarData> list = listCalendarFromGoogle != null ? listCalendarFromGoogle.getList() : null;
                if (list != null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(list);
                    // Google calendar entries are appended to the database results.
                    arrayList.addAll(arrayList2);
                }
        } catch (Exception e) {
            Log.e("SearchActivity", "Could not read Google calendar list", e);
        }
                // The combined list is sorted by ascending start date, so its order does not
                // depend on the SQL ORDER BY.
                Collections.sort(arrayList, CalendarData.ascendingStartDate);
                // Must be a separate copy: filter() clears filteredList and then refills it from
                // the master list, which would otherwise already be empty.
                this.filteredList = new ArrayList(arrayList);
                final ActivitySearchBinding viewBinding = getViewBinding();
                viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity.this.onBackPressed();
                    }
                });
                viewBinding.EventListRecycler.setLayoutManager(new LinearLayoutManager(this.context));
                // The adapter starts with the full list; later filters replace it through
                // filterList.
                SearchAdapter searchAdapter = new SearchAdapter(this.context, arrayList, getAppSharePrefs());
                this.searchAdapter = searchAdapter;
                viewBinding.EventListRecycler.setAdapter(searchAdapter);
                // filteredList still holds the same items in the same order as the adapter's list
                // here, so the nearest index lines up with the rows shown.
                viewBinding.EventListRecycler.scrollToPosition(getNearPosition());
                viewBinding.searchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewBinding.searchView.setIconified(false);
                    }
                });
                // Opens the search field expanded and keeps it from collapsing back to an icon.
                viewBinding.searchView.onActionViewExpanded();
                viewBinding.searchView.setIconifiedByDefault(false);
                EditText searchText = (EditText) viewBinding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                viewBinding.searchView.setQueryHint(getString(com.ralrazo.event.schedule.todo.R.string.search_here));
                viewBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String str) {
                        // Returning false leaves submit handling to the SearchView; filtering
                        // already happens on every text change.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String str) {
                        SearchActivity.applyFilter(SearchActivity.this, str);
                        return false;
                    }
                });
                viewBinding.ivCurrentEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the current filteredList, so after a search the index points into
                        // the filtered rows.
                        viewBinding.EventListRecycler.scrollToPosition(SearchActivity.this.getNearPosition());
                    }
                });
    }

    @Override
    public ActivitySearchBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySearchBinding.inflate(layoutInflater);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setMTargetDate(DateTime dateTime) {
        this.mTargetDate = dateTime;
    }
}
