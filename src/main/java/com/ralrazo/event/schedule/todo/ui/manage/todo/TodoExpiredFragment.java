package com.ralrazo.event.schedule.todo.ui.manage.todo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoExpiredBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TodoExpiredAdapter;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class TodoExpiredFragment extends Hilt_TodoExpiredFragment<EmptyViewModel, FragmentTodoExpiredBinding> {


    /**
     * Rebuilt on each initialize over the same listTodo.
     */
    private TodoExpiredAdapter todoExpiredAdapter;

    /**
     * Captured once at construction, so the expiry cutoff does not move while this instance lives.
     */
    private final LocalDate today;

    /**
     * Shared with the adapter and refilled in place on each reload.
     */
    private final ArrayList<CalendarData> listTodo;

    private DataBaseHelper dataBaseHelper;

    /**
     * Registered in the constructor; its callback reloads for every result code, not only
     * RESULT_OK.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    private Disposable fetchListDisposable;

    public TodoExpiredFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
        today = LocalDate.now();
        listTodo = new ArrayList<>();
        resultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        refreshListTodoExpired();
                    }
                });
    }

    private String getQueryTodoExpired() {
        return " AND startDate < '" + today + "' AND " +
                "(status = 'notstart' OR status = 'incomplete') " +
                "ORDER BY startDate ASC, isPin DESC";
    }

    private void initAdapter() {
        todoExpiredAdapter = new TodoExpiredAdapter(listTodo);
        todoExpiredAdapter.setOnClickListener(new TodoExpiredAdapter.ClickItemListener() {
            @Override
            public void onClickDetail(CalendarData data, int position) {
                Intent intent = new Intent(TodoExpiredFragment.this.requireContext(), DetailTodoActivity.class);
                intent.putExtra(IntentConstant.DETAIL_TODO, data);
                resultLauncher.launch(intent);
            }

            @Override
            public void onClickDoneSubtask(int position, SubTaskItem item) {
                TypeStatus status =  item.getStatus();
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

                listTodo.get(position).setStatus(CalendarDataGetTodo.getStatusOfTodo(listTodo.get(position).getListSubTask()));
                if (dataBaseHelper != null) {
                    dataBaseHelper.updateCalendarData(listTodo.get(position));
                }

                refreshListTodoExpired();
            }

            @Override
            public void onClickDoneTask(int position) {
                CalendarData calendarData = listTodo.get(position);
                if ( calendarData.getStatus() == TypeStatus.completed) {
                    calendarData.setStatus(TypeStatus.notstart);
                } else {
                    calendarData.setStatus(TypeStatus.completed);
                }

                ArrayList<SubTaskItem> list = calendarData.getListSubTask();
                if (list != null) {
                    for (SubTaskItem item : list) {
                        item.setStatus(calendarData.getStatus());
                        if (dataBaseHelper != null) {
                            dataBaseHelper.updateSubtask(item);
                        }
                    }
                }

                if (dataBaseHelper != null) {
                    dataBaseHelper.updateCalendarData(calendarData);
                }
                refreshListTodoExpired();
            }

        });
        FragmentTodoExpiredBinding binding = getViewBinding();
        binding.rvExpiredTodo.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding = getViewBinding();
        binding.rvExpiredTodo.setAdapter(todoExpiredAdapter);
    }

    @Override
    public FragmentTodoExpiredBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentTodoExpiredBinding.inflate(layoutInflater);
    }

    /**
     * Sets the header to the task_not_start format filled with the list size; any exception, such
     * as a detached fragment with no activity, is swallowed and the text is left unchanged.
     */
    @SuppressLint("StringFormatMatches")
    private void initDataOverview() {
        try {
            FragmentTodoExpiredBinding binding = this.getViewBinding();
            TextView tvTaskNotStart = binding.tvTaskNotStart;
            Activity activity = this.getActivity();
            tvTaskNotStart.setText(activity.getString(R.string.task_not_start, listTodo.size()));
        } catch (Exception ignored) {
        }
    }

    private void initOnClick() {
        FragmentTodoExpiredBinding viewBinding = this.getViewBinding();
    }

    /**
     * The helper is created before the adapter and the first reload, and any earlier subscription
     * is disposed first so repeated calls keep a single listener.
     */
    public void initialize() {
        FragmentTodoExpiredBinding viewBinding = this.getViewBinding();
        dataBaseHelper = new DataBaseHelper(this.requireContext());
        initAdapter();
        refreshListTodoExpired();
        initOnClick();

        if (fetchListDisposable != null) {
            fetchListDisposable.dispose();
        }
        fetchListDisposable = RxBus.INSTANCE.listen(RxBusEvent.FetchListInTabManage.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) {
                refreshListTodoExpired();
            }
        });

    }

    public void onResume() {
        super.onResume();
        this.refreshListTodoExpired();
    }

    @Override
    public void onDestroyView() {
        // Disposed and cleared so a later initialize starts from a null subscription.
        if (fetchListDisposable != null) {
            fetchListDisposable.dispose();
            fetchListDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Replaces the list contents in place, notifies the adapter and updates the count; a null
     * query result leaves the list unchanged.
     */
    public void refreshListTodoExpired() {
        ArrayList<CalendarData> data = dataBaseHelper.getCalendarData(TypeCalendarData.todo, false, this.getQueryTodoExpired(), true);
        if (dataBaseHelper == null || data == null) return;

        this.listTodo.clear();
        this.listTodo.addAll(data);
        RecyclerView.Adapter adapter = this.todoExpiredAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        this.initDataOverview();
    }

}
