package com.ralrazo.event.schedule.todo.ui.manage.todo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.databinding.ActivityStatisticTodoBinding
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.ui.challenge.PercentFormatter
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TaskNotCompletedStatisticAdapter
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.animation.Easing
import dagger.hilt.android.AndroidEntryPoint
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import java.time.YearMonth
import java.util.Calendar
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.abs

/**
 * Uses EmptyViewModel, so all state lives in the fields below; the base class calls initialize and
 * inflateViewBinding.
 */
@SuppressLint("NewApi")
@AndroidEntryPoint
class TodoStatisticActivity :
    Hilt_TodoStatisticActivity<EmptyViewModel, ActivityStatisticTodoBinding>(EmptyViewModel::class) {

    /**
     * Created in initialize and dereferenced with !! in refreshListTodoInMonth, so it must be set
     * before the first reload.
     */
    private var dataBaseHelper: DataBaseHelper? = null
    /**
     * Starts at the current month and may be replaced from the intent; forward navigation never
     * goes past the month that is current at the time of the tap.
     */
    private var currentMonth = YearMonth.now()
    private val listTodo = ArrayList<CalendarData>()
    private var listNotStart = ArrayList<CalendarData>()
    private var listIncomplete = ArrayList<CalendarData>()
    private var listCompleted = ArrayList<CalendarData>()

    private fun generateDataLine(): LineData {
        val valueNotStart = ArrayList<Entry>()
        val valueIncomplete = ArrayList<Entry>()
        val valueCompleted = ArrayList<Entry>()
        val valueNoData = ArrayList<Entry>()
        for (i in 1..currentMonth.lengthOfMonth()) {
            var listTemp = listNotStart.filter { it ->
                DateTimeUtils.convertDateToString(it.startDate, DateTimeUtils.YYYY_MM_DD) ==
                        currentMonth.atDay(i).toString()
            } as ArrayList<CalendarData>
            valueNotStart.add(Entry(i.toFloat(), listTemp.size.toFloat()))

            listTemp = listIncomplete.filter { it ->
                DateTimeUtils.convertDateToString(it.startDate, DateTimeUtils.YYYY_MM_DD) ==
                        currentMonth.atDay(i).toString()
            } as ArrayList<CalendarData>
            valueIncomplete.add(Entry(i.toFloat(), listTemp.size.toFloat()))

            listTemp = listCompleted.filter { it ->
                DateTimeUtils.convertDateToString(it.startDate, DateTimeUtils.YYYY_MM_DD) ==
                        currentMonth.atDay(i).toString()
            } as ArrayList<CalendarData>
            valueCompleted.add(Entry(i.toFloat(), listTemp.size.toFloat()))
        }

        // A single point draws no segment. Its y of 6 still enters the axis range, so the left
        // axis reaches at least 6 even when daily counts are lower.
        valueNoData.add(Entry(1f, 6f))

        // The colours match the pie slices and status counters: be_active for not started, cFDC363
        // for incomplete, c3E7BF9 for completed.
        val lineNotStart = LineDataSet(valueNotStart, "").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            resetColors()
            setColor(this@TodoStatisticActivity.getColor(R.color.be_active))
            setDrawCircles(false)
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        val lineIncomplete = LineDataSet(valueIncomplete, "").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            resetColors()
            setColor(this@TodoStatisticActivity.getColor(R.color.cFDC363))
            setDrawCircles(false)
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        val lineCompleted = LineDataSet(valueCompleted, "").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            resetColors()
            setColor(this@TodoStatisticActivity.getColor(R.color.c3E7BF9))
            setDrawCircles(false)
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        // Has no mode, colour or explicit axis setting because it exists only to widen the y
        // range.
        val lineCurrentData = LineDataSet(valueNoData, "").apply {
            setDrawCircles(false)
            setDrawValues(false)
        }

        val dataSets: ArrayList<LineDataSet> = ArrayList()
        dataSets.apply {
            add(lineNotStart)
            add(lineIncomplete)
            add(lineCompleted)
            add(lineCurrentData)
        }
        // The min/max bounds are computed from the data sets
        return LineData(dataSets as List<ILineDataSet>)
    }

    /**
     * Returns an SQL tail that is appended by DataBaseHelper.getCalendarData. It limits rows to
     * the shown month and year and sorts them by start date, newest first.
     */
    private val queryStatisticTodo: String
        get() {
            val currentMoth = currentMonth.monthValue
            val currentYear = currentMonth.year
            var moth = "$currentMoth"
            // strftime('%m') yields two digits, so months below 10 are zero-padded; for example,
            // month 3 becomes '03', and an unpadded '3' would never match.
            if (currentMoth < 10) {
                moth = "0$currentMoth"
            }
            return (" AND strftime('%m', startdate) = '" + moth + "'" +
                    " AND strftime('%Y', startdate) = '" + currentYear + "'" +
                    " ORDER by startdate DESC")
        }

    /**
     * The click handler reads taskList by the clicked position, so the adapter and this callback
     * must share the same list.
     */
    private fun getTaskNotCompletedStatisticAdapter(taskList: ArrayList<TaskInDateNotCompleted>): TaskNotCompletedStatisticAdapter {
        val adapter = TaskNotCompletedStatisticAdapter(taskList, appSharePrefs)
        adapter.setOnClickListener(object : TaskNotCompletedStatisticAdapter.ClickItemListener {
            override fun onClickToDetail(position: Int) {
                val intent = Intent()
                // Sends the startDate of the first unfinished task found for that day, with
                // RESULT_OK, so the caller can jump to that date.
                intent.putExtra(IntentConstant.DATE_STATISTIC, taskList[position].date)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        return adapter
    }

    /**
     * Styles the line chart and then sets data from the status lists, so it must run after
     * refreshListTodoInMonth has filled them.
     */
    private fun initLineChartData() {
        viewBinding.lineChart.apply {
            description.isEnabled = false
            setDrawGridBackground(false)
            legend.isEnabled = false
        }

        viewBinding.lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textSize = 12f
            // Text colour follows the app-wide default night mode setting instead of the current
            // configuration.
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                textColor = getColor(R.color.colorWhite)
            } else {
                textColor = getColor(R.color.colorBlack)
            }
        }

        viewBinding.lineChart.axisLeft.apply {
            enableGridDashedLine(10f, 10f, 0f)
            // The values are task counts, so the axis never drops below zero.
            axisMinimum = 0f
            textSize = 12f
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                textColor = getColor(R.color.colorWhite)
            } else {
                textColor = getColor(R.color.colorBlack)
            }
            setDrawAxisLine(false)
        }

        // The right axis is hidden because every line set is plotted against the left axis.
        viewBinding.lineChart.axisRight.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }

        viewBinding.lineChart.setData(generateDataLine())
    }

    @SuppressLint("NewApi")
    private fun initListTaskNotCompleted() {
        val taskList = ArrayList<TaskInDateNotCompleted>()
        val notCompletedList =
            listTodo.filter { it.status != TypeStatus.completed } as ArrayList<CalendarData>

        for (i in currentMonth.lengthOfMonth() downTo 1) {
            val taskTemp =
                notCompletedList.firstOrNull { DateTimeUtils.convertDateToString(it.startDate, DateTimeUtils.YYYY_MM_DD) ==
                        currentMonth.atDay(i).toString() }
            if (taskTemp != null) {
                val taskInDay = TaskInDateNotCompleted(
                    date = taskTemp.startDate,
                    size = notCompletedList.filter { it ->
                        DateTimeUtils.convertDateToString(it.startDate, DateTimeUtils.YYYY_MM_DD) ==
                                currentMonth.atDay(i).toString()
                    }.size
                )
                taskList.add(taskInDay)
            }
        }

        val adapter = getTaskNotCompletedStatisticAdapter(taskList)
        viewBinding.rvTaskNotComplete.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        viewBinding.rvTaskNotComplete.adapter = adapter
    }

    private fun initOnClick() {
        viewBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            ivNextMonth.setOnClickListener {
                // Stops at the current month, so future months can't be opened. Going back has no
                // lower limit.
                if (currentMonth == YearMonth.now()) return@setOnClickListener
                currentMonth = currentMonth.plusMonths(1)
                updateTitleMonth()
            }
            ivBackMonth.setOnClickListener {
                currentMonth = currentMonth.minusMonths(1)
                updateTitleMonth()
            }
        }
    }

    @SuppressLint("NewApi")
    private fun initPieChartData() {
        viewBinding.itemStatus1.llCount.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.be_active)
        viewBinding.itemStatus2.llCount.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.cFDC363)
        viewBinding.itemStatus3.llCount.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.c3E7BF9)

        viewBinding.itemStatus1.ivStatus.background = getDrawable(R.drawable.ic_rad)
        viewBinding.itemStatus2.ivStatus.background = getDrawable(R.drawable.ic_meh)
        viewBinding.itemStatus3.ivStatus.background = getDrawable(R.drawable.ic_awful)

        // These counters are set before the empty-month return below, so an empty month shows
        // zeros.
        viewBinding.itemStatus1.tvCount.text = listNotStart.size.toString()
        viewBinding.itemStatus2.tvCount.text = listIncomplete.size.toString()
        viewBinding.itemStatus3.tvCount.text = listCompleted.size.toString()

        viewBinding.pieChart.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraLeftOffset(5f)
            setExtraTopOffset(10f)
            setExtraRightOffset(5f)
            setExtraBottomOffset(5f)
            setDrawCenterText(true)
            setCenterText(listTodo.size.toString())
            setCenterTextSize(28f)
            setDrawHoleEnabled(true)
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                setHoleColor(getColor(R.color.c242424))
                setTransparentCircleColor(getColor(R.color.c242424))
                setCenterTextColor(getColor(R.color.colorWhite))
            } else {
                setHoleColor(Color.WHITE)
                setTransparentCircleColor(Color.WHITE)
                setCenterTextColor(getColor(R.color.colorBlack))
            }
            setTransparentCircleAlpha(110)
            // The Y animation restarts on every reload, including each month change.
            animateY(1400, Easing.EaseInOutQuad)
            legend.isEnabled = false
        }

        val listColorPie: ArrayList<ChartStatusModel> = ArrayList()
        // An empty month would divide by zero. The pie then keeps its old data, but
        // showDataStatistic has already hidden it.
        if (listTodo.size == 0) return
        listColorPie.add(
            ChartStatusModel(
                (listNotStart.size * 100 / listTodo.size).toFloat(),
                R.color.be_active
            )
        )
        listColorPie.add(
            ChartStatusModel(
                (listIncomplete.size * 100 / listTodo.size).toFloat(),
                R.color.cFDC363
            )
        )
        listColorPie.add(
            ChartStatusModel(
                (listCompleted.size * 100 / listTodo.size).toFloat(),
                R.color.c3E7BF9
            )
        )

        // ChartStatusModel carries the percent and a colour resource id, which setData resolves to
        // actual colours.
        setData(listColorPie)
    }

    private fun refreshListTodoInMonth() {
        listTodo.clear()
        listTodo.addAll(
            dataBaseHelper!!.getCalendarData(TypeCalendarData.todo,
                false,
                queryStatisticTodo,
                false)
        )

        var listTemp = ArrayList<CalendarData>()
        for (todo in listTodo) {
            if (todo.status == TypeStatus.notstart) {
                listTemp.add(todo)
            }
        }
        listNotStart = listTemp

        listTemp = ArrayList<CalendarData>()
        for (todo in listTodo) {
            if (todo.status == TypeStatus.incomplete) {
                listTemp.add(todo)
            }
        }
        listIncomplete = listTemp

        listTemp = ArrayList<CalendarData>()
        for (todo in listTodo) {
            if (todo.status == TypeStatus.completed) {
                listTemp.add(todo)
            }
        }
        listCompleted = listTemp

        // The lists above must be complete before these calls, because every view below reads
        // them.
        showDataStatistic()
        initLineChartData()
        initPieChartData()
        initListTaskNotCompleted()
    }

    /**
     * Builds one pie slice per model, keeping entries and colours aligned by index so that slice i
     * gets colour i.
     */
    private fun setData(list: ArrayList<ChartStatusModel>) {
        val valueY: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()
        val count = list.size
        if (count > 0) {
            for (i in 0 until count) {
                // A null percent becomes an empty 0 slice instead of failing.
                valueY.add(PieEntry(list[i].percent?.toFloat() ?: 0f))
                colors.add(getColor(list[i].colorId))
            }
        }

        val dataSet = PieDataSet(valueY, "").apply {
            setDrawIcons(false)
            sliceSpace = 3f
            setColors(colors)
        }

        val data: PieData = PieData(dataSet).apply {
            val formatter = PercentFormatter(viewBinding.pieChart)
            // Applies the percent formatter and text size to every data set in the pie data.
            for (set in dataSets) {
                (set as IDataSet<*>).setValueFormatter(formatter)
            }
            for (set in dataSets) {
                (set as IDataSet<*>).setValueTextSize(14f)
            }

            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                setValueTextColor(getColor(R.color.colorWhite))
            } else {
                setValueTextColor(getColor(R.color.colorBlack))
            }
        }

        viewBinding.pieChart.setData(data)
        viewBinding.pieChart.invalidate()
    }

    /**
     * The empty-state images and hints receive isNotEmpty() and the charts, list and labels
     * receive isEmpty(), so exactly one of the two groups is hidden.
     */
    private fun showDataStatistic() {
        viewBinding.apply {
            ivChartEmpty1.gone(listTodo.isNotEmpty())
            ivChartEmpty2.gone(listTodo.isNotEmpty())
            ivChartEmpty3.gone(listTodo.isNotEmpty())
            tvNeedMore1.gone(listTodo.isNotEmpty())
            tvNeedMore2.gone(listTodo.isNotEmpty())
            tvNeedMore3.gone(listTodo.isNotEmpty())
            lineChart.gone(listTodo.isEmpty())
            pieChart.gone(listTodo.isEmpty())
            rvTaskNotComplete.gone(listTodo.isEmpty())
            llLabel1.layout.gone(listTodo.isEmpty())
            llLabel2.layout.gone(listTodo.isEmpty())
            llStatus.gone(listTodo.isEmpty())
        }
    }

    /**
     * getTitleMonthFullText receives a zero-based index, so January is passed as 0. The title is
     * set first, and then the month is reloaded.
     */
    private fun updateTitleMonth() {
        viewBinding.tvTitleMonth.text =
            FuncSharedPref.getTitleMonthFullText(currentMonth.monthValue - 1, this) + " " + currentMonth.year

        refreshListTodoInMonth()
    }

    override fun initialize() {
        // Null when the intent carries no first-todo millis. Otherwise the month of the given millis
        // replaces the current month.
        val firstTodoNotComplete = intent.extras
            ?.takeIf { it.containsKey(IntentConstant.FIRST_TODO_NOT_COMPLETE) }
            ?.getLong(IntentConstant.FIRST_TODO_NOT_COMPLETE)
        // Calendar.MONTH counts from 0, so 1 is added for YearMonth. The month is taken in the
        // device's default time zone.
        if (firstTodoNotComplete != null) {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = firstTodoNotComplete
            }
            currentMonth = YearMonth.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        }

        // The helper must exist before the first reload. updateTitleMonth then sets the title and
        // reloads the same month a second time before the navigation listeners are attached.
        dataBaseHelper = DataBaseHelper(this)
        refreshListTodoInMonth()
        updateTitleMonth()
        initOnClick()
    }

    /**
     * Supplies the layout binding that viewBinding exposes to all the methods above.
     */
    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityStatisticTodoBinding.inflate(inflater)
}
