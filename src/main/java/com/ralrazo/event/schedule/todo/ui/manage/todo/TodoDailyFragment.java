package com.ralrazo.event.schedule.todo.ui.manage.todo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoDailyBinding;
import com.ralrazo.event.schedule.todo.extension.HandlerExt;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TodoFeedAdapter;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.utils.Size;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

@SuppressLint("NewApi")
@AndroidEntryPoint
public class TodoDailyFragment extends Hilt_TodoDailyFragment<EmptyViewModel, FragmentTodoDailyBinding> {
   /**
    * Cached calendar reference, assigned from the binding in updateSelectedDate before it is used
    * there.
    */
   CalendarView calendarView;
   DataBaseHelper dataBaseHelper;
   LocalDate selectedDate = LocalDate.now();
   LocalDate today = LocalDate.now();
   TodoFeedAdapter todoFeedAdapter;
   /**
    * Same instance is handed to the adapter, so refreshListTodo clears and refills it in place
    * rather than replacing it.
    */
   ArrayList<CalendarData> listTodo = new ArrayList<>();
   /**
    * Lives from initialize until onDestroyView.
    */
   private Disposable initFetchDisposable;
   /**
    * Lives from onResume until onPause.
    */
   private Disposable resumeFetchDisposable;
   /**
    * Registered as a field initializer so registration happens while the fragment is being
    * constructed, before it starts.
    */
   ActivityResultLauncher<Intent> resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (new ActivityResultCallback<ActivityResult>() {
      public void onActivityResult(ActivityResult result) {
         // Only RESULT_OK reloads; a cancelled detail screen leaves the list as it is.
         if (result.getResultCode() == Activity.RESULT_OK) {
            refreshListTodo();
         }
      }
   }));

   public TodoDailyFragment() {
      super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
   }

   /**
    * Used as the stream filter in calculateCompletedTaskCount.
    */
   public static boolean isSubTaskCompleted(SubTaskItem subTaskItem) {
      return subTaskItem.getStatus() == TypeStatus.completed;
   }

   private float calculateCompletedTaskCount(List<CalendarData> listTodo) {
      float countCompletedTask = 0.0F;
      for (CalendarData item : listTodo) {
         if (item.getStatus() == TypeStatus.completed) {
            countCompletedTask += 1.0F;
         }
         ArrayList<SubTaskItem> subtask = item.getListSubTask();
         // An incomplete todo counts by the share of its completed subtasks
         if (subtask != null && item.getStatus() == TypeStatus.incomplete) {
            float subtaskCount = (float) subtask.stream().filter(TodoDailyFragment::isSubTaskCompleted).count();
            countCompletedTask += subtaskCount / (float) subtask.size();
         }
      }
      return countCompletedTask;
   }

   /**
    * Returns the first position holding the status, or -1 if none does; the query sorts by status,
    * so matching rows are adjacent and this marks where their group starts.
    */
   private int getIndexByStatus(List<CalendarData> list, TypeStatus status) {
      for (int j = 0; j < list.size(); j++) {
         if (list.get(j).getStatus() == status) {
            return j;
         }
      }
      return -1;
   }

   private String getQueryTodo() {
      return " AND strftime('%Y-%m-%d', startdate) = \"" + this.selectedDate + "\" " + "ORDER BY status DESC, isPin DESC, startDate ASC";
   }

   /**
    * Called from both initialize and onResume, so each call installs a fresh adapter over the same
    * listTodo.
    */
   private void initAdapter() {
      TodoFeedAdapter todoFeedAdapter1 = new TodoFeedAdapter(listTodo, false, 2);
      this.todoFeedAdapter = todoFeedAdapter1;
      todoFeedAdapter1.setOnClickListener(new TodoFeedAdapter.ClickItemListener() {
         public void onClickDetail(CalendarData data, int position) {
            // Launched through resultLauncher so a RESULT_OK return triggers a reload.
            Intent intent = new Intent(TodoDailyFragment.this.requireContext(), DetailTodoActivity.class);
            intent.putExtra(IntentConstant.DETAIL_TODO, data);

            TodoDailyFragment.this.resultLauncher.launch(intent);
         }

         public void onClickDoneSubtask(int position, SubTaskItem item) {
            TypeStatus status = item.getStatus();
            TypeStatus newStatus = TypeStatus.completed;
            if (status == newStatus) {
               newStatus = TypeStatus.notstart;
               item.setStatus(newStatus);
            } else if (item.getStatus() == TypeStatus.notstart) {
               item.setStatus(newStatus);
            }

            if (dataBaseHelper != null) {
               dataBaseHelper.updateSubtask(item);
            }

            // position indexes listTodo directly, which lines up with the adapter because both
            // share the list.
            listTodo.get(position).setStatus(CalendarDataGetTodo.getStatusOfTodo(listTodo.get(position).getListSubTask()));
            if (dataBaseHelper != null) {
               dataBaseHelper.updateCalendarData(listTodo.get(position));
            }

            // The today widget reads the same data, so it is refreshed after every status change.
            ContextNew.updateTodoTodayWidget(TodoDailyFragment.this.requireContext());
            refreshListTodo();
         }

         public void onClickDoneTask(int position) {
            TypeStatus status = listTodo.get(position).getStatus();
            TypeStatus newStatus = TypeStatus.completed;
            if (status == newStatus) {
               listTodo.get(position).setStatus(TypeStatus.notstart);
            } else {
               listTodo.get(position).setStatus(newStatus);
            }

            ArrayList<SubTaskItem> subTasks = listTodo.get(position).getListSubTask();
            if (subTasks != null) {
               Iterator<SubTaskItem> iterator = subTasks.iterator();
               while (iterator.hasNext()) {
                  SubTaskItem subTaskItem = iterator.next();
                  subTaskItem.setStatus(listTodo.get(position).getStatus());
                  if (dataBaseHelper != null) {
                     dataBaseHelper.updateSubtask(subTaskItem);
                  }
               }

            }
            if (dataBaseHelper != null) {
               dataBaseHelper.updateCalendarData(listTodo.get(position));
            }

            ContextNew.updateTodoTodayWidget(TodoDailyFragment.this.requireContext());
            refreshListTodo();
         }
      });
      ((FragmentTodoDailyBinding)this.getViewBinding()).rvTodo.setLayoutManager(new LinearLayoutManager(this.requireContext(),
              RecyclerView.VERTICAL, false));
      ((FragmentTodoDailyBinding)this.getViewBinding()).rvTodo.setAdapter(this.todoFeedAdapter);
   }

   private void initDataOverview() {
      // Null-safe initialization of view binding
      FragmentTodoDailyBinding binding = this.getViewBinding();
      if (binding != null) {
         try {
            // Update date display
            if (binding.tvDate != null) {
               binding.tvDate.setText(DateTimeUtils.INSTANCE.formatLocalDate(this.getSelectedDate()));
            }
         } catch (Exception e) {
            Log.e("initDataOverview", "Error setting date text: " + e.getMessage());
         }
      }

      // Update overview text
      if (binding != null) {
         // Compares with the current date at call time, not with the today field.
         if (this.getSelectedDate().equals(LocalDate.now())) {
            binding.tvOverview.setText(this.requireContext().getString(R.string.today));
         } else {
            binding.tvOverview.setText(this.requireContext().getString(R.string.overview));
         }
      }

      // Update task statistics with null safety
      if (binding != null) {
         try {
            // Make sure listTodo is not null before accessing its properties
            if (listTodo != null) {
               int taskSize = listTodo.size();
               binding.tvTotalTask.setText(taskSize + " " + this.requireContext().getString(R.string.task));

               // An empty day shows 100 percent and skips the division by zero.
               if (taskSize == 0) {
                  binding.tvTotalPercent.setText("100");
                  binding.cpbTotal.setProgress(100.0F);
               } else {
                  // Calculate progress percentage
                  float completedCount = this.calculateCompletedTaskCount(listTodo);
                  float progressPercentage = completedCount / taskSize * 100;

                  // Update UI components with calculated values
                  binding.tvTotalPercent.setText(String.valueOf((int) progressPercentage));
                  binding.cpbTotal.setProgress(progressPercentage);
               }
            }
         } catch (Exception e) {
            // Catch any potential exceptions to prevent crashes
            Log.e("initDataOverview", "Error calculating task stats: " + e.getMessage());
         }
      }
   }

   public LocalDate getSelectedDate() {
      return this.selectedDate;
   }

   /**
    * Each calendar cell gets a container built with this fragment and the binding; the range spans
    * 12 months either side of the current month.
    */
   public void initCalendar() {
      FragmentTodoDailyBinding fragmentTodoDailyBinding = this.getViewBinding();
      fragmentTodoDailyBinding.calendarView.setDayBinder(new DayBinder<TodoDailyFragmentCalendarDayViewContainer>() {
         public void bind(TodoDailyFragmentCalendarDayViewContainer container, CalendarDay day) {
            container.bind(day);
         }
         public TodoDailyFragmentCalendarDayViewContainer create(View view) {
            return new TodoDailyFragmentCalendarDayViewContainer(TodoDailyFragment.this, fragmentTodoDailyBinding, view);
         }
      });

      YearMonth currentMonth = YearMonth.now();
      // Weeks start on the user's first day of the week (Monday when unset).
      DayOfWeek startWeek = getAppSharePrefs().getStartWeek();
      // The week start comes from app preferences, with Monday used when it is null.
      fragmentTodoDailyBinding.calendarView.setup(currentMonth.minusMonths(12), currentMonth.plusMonths(12), startWeek != null ? startWeek : DayOfWeek.MONDAY);
      // Scrolling to three days earlier puts the selected day a few cells into view; for the 10th
      // the target is the 7th.
      fragmentTodoDailyBinding.calendarView.scrollToDate(this.getSelectedDate().minusDays(3L));
   }

   /**
    * Order matters: refreshListTodo returns early without a DataBaseHelper, and the adapter must
    * exist before the reload so it gets the new indexes and is notified.
    */
   @Override
   public void initialize() {
      dataBaseHelper = new DataBaseHelper(this.requireContext());

      initAdapter();

      refreshListTodo();

      // Fixes each day cell to dp_70 wide by dp_90 high from dimension resources.
      CalendarView cv = ((FragmentTodoDailyBinding)this.getViewBinding()).calendarView;
      cv.setDaySize(new Size(
              (int) cv.getResources().getDimension(R.dimen.dp_70),
              (int) cv.getResources().getDimension(R.dimen.dp_90)
      ));

      HandlerExt.runDelayed(50L, new TodoDailyFragmentInitialize(this));

      // Reloads on every FetchListInTabManage event; disposed in onDestroyView.
      initFetchDisposable = RxBus.INSTANCE.listen(RxBusEvent.FetchListInTabManage.class).subscribe(new Consumer<Object>() {
         @Override
         public void accept(Object obj) {
            refreshListTodo();
         }
      });
   }

   /**
    * Rebuilds helper and adapter and reloads so changes made elsewhere show on return; the extra
    * subscription is disposed in onPause.
    */
   @Override
   public void onResume() {
      super.onResume();

      dataBaseHelper = new DataBaseHelper(this.requireContext());

      initAdapter();

      refreshListTodo();

      resumeFetchDisposable = RxBus.INSTANCE.listen(RxBusEvent.FetchListInTabManage.class).subscribe(new Consumer<Object>() {
         @Override
         public void accept(Object obj) {
            refreshListTodo();
         }
      });
   }

   @Override
   public void onPause() {
      if (resumeFetchDisposable != null) {
         resumeFetchDisposable.dispose();
      }
      super.onPause();
   }

   @Override
   public void onDestroyView() {
      if (initFetchDisposable != null) {
         initFetchDisposable.dispose();
      }
      super.onDestroyView();
   }

   /**
    * Returns before clearing when the helper or the query result is null, so the previous contents
    * stay on screen.
    */
   public void refreshListTodo() {
      if (dataBaseHelper == null) return;

      ArrayList<CalendarData> data = dataBaseHelper.getCalendarData(TypeCalendarData.todo, false, getQueryTodo(), true);
      if (data == null) return;

      listTodo.clear();
      listTodo.addAll(data);
      int indexNotstart = getIndexByStatus(listTodo, TypeStatus.notstart);
      int indexIncomplete = getIndexByStatus(listTodo, TypeStatus.incomplete);
      int indexCompleted = getIndexByStatus(listTodo, TypeStatus.completed);

      if (todoFeedAdapter != null) {
         todoFeedAdapter.setIndexStatus(indexNotstart, indexIncomplete, indexCompleted);
         todoFeedAdapter.notifyDataSetChanged();
      }

      initDataOverview();
   }

   /**
    * Only assigns the date; it does not reload or touch the calendar.
    */
   public void setSelectedDate(LocalDate localDate) {
      this.selectedDate = localDate;
   }

   /**
    * Parses the string with DateTimeUtils' YYYY_MM_DD_HH_MM_SS pattern, and keeps the old date so
    * its cell can be redrawn.
    */
   public void updateSelectedDate(String date) {
      LocalDate previousDate = this.selectedDate;
      this.selectedDate = DateTimeUtils.INSTANCE.convertDateLocalToDate(date, DateTimeUtils.INSTANCE.getYYYY_MM_DD_HH_MM_SS());
      // A page not shown yet has no view: initialize lists and scrolls to the new date later.
      if (!isViewCreated()) return;

      // Refreshes the cached calendar reference from the current binding.
      if (((FragmentTodoDailyBinding)this.getViewBinding()).calendarView != null) {
         this.calendarView = ((FragmentTodoDailyBinding)this.getViewBinding()).calendarView;
      }

      CalendarView currentCalendarView = this.calendarView;

      // Redraws the cells for the old and new dates so their selected state updates.
      currentCalendarView.notifyDateChanged(previousDate);
      currentCalendarView.notifyDateChanged(this.selectedDate);

      // Reloads the list for the new date before scrolling the calendar to it.
      this.refreshListTodo();
      ((FragmentTodoDailyBinding)this.getViewBinding()).calendarView.scrollToDate(
              this.selectedDate.minusDays(3L)
      );
   }

   /**
    * Inflates without attaching to the parent container.
    */
   @Override
   public FragmentTodoDailyBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      return FragmentTodoDailyBinding.inflate(layoutInflater);
   }

}
