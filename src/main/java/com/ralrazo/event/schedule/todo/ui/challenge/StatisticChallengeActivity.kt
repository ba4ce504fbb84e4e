/*
 * Shows statistics for one challenge passed in the launching intent: a month calendar that circles
 * each day with a recorded completion, a count per mood, and a pie chart of how moods are shared
 * out. initialize reads the challenge, colors the header, wires the buttons, then loads that
 * challenge's completions and moods from DataBaseHelper; the calendar binder and the mood views
 * read those two lists afterwards. The lists are filled once, so the screen reflects the database
 * as it was when the activity started. currentMonth is shared by the calendar's scroll listener
 * and the arrow buttons, and both keep it within twelve months either side of the current month.
 * The header can also delete the challenge or open it in CalNewChallengeActivity for editing.
 */
package com.ralrazo.event.schedule.todo.ui.challenge

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.ChallengeCompletionModel
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel
import com.ralrazo.event.schedule.todo.data.model.ChallengeMoodModel
import com.ralrazo.event.schedule.todo.databinding.ActivityStatisticBinding
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.nullToEmpty
import com.ralrazo.event.schedule.todo.extension.putExtras
import com.ralrazo.event.schedule.todo.ui.challenge.create.CalNewChallengeActivity
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.StatisticChallengeViewModel
import com.ralrazo.event.schedule.todo.ui.widget.Dialog2Button
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref.convertTypeRepeatToString
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref.getResId
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref.getTitleDay
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref.getTitleMonthFullText
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

@AndroidEntryPoint
class StatisticChallengeActivity :
    Hilt_StatisticChallengeActivity<StatisticChallengeViewModel, ActivityStatisticBinding>(
        StatisticChallengeViewModel::class
    ) {
    /**
     * Challenge read from the DETAIL_MODEL extra; initLayout, initCalendar and the edit button use
     * it, some through !!, so the activity needs that extra to open.
     */
    private var currentModel: ChallengeModel? = null
    private var dataBaseHelper: DataBaseHelper? = null
    /**
     * Month shown by the calendar, written by the scroll listener and by the month arrows.
     */
    private var currentMonth: YearMonth = YearMonth.now()
    private val listComplete = arrayListOf<ChallengeCompletionModel>()
    private val listMoodOfChallenge = arrayListOf<ChallengeMoodModel>()
    /**
     * Per-mood subsets of listMoodOfChallenge, filled by initMood; only their sizes are read.
     */
    private var countRad: List<ChallengeMoodModel>? = null
    private var countGood: List<ChallengeMoodModel>? = null
    private var countWorried: List<ChallengeMoodModel>? = null
    private var countMeh: List<ChallengeMoodModel>? = null
    private var countAwful: List<ChallengeMoodModel>? = null

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityStatisticBinding {
        return ActivityStatisticBinding.inflate(inflater)
    }

    override fun initialize() {
        currentModel = intent.extras?.getParcelable(IntentConstant.DETAIL_MODEL)
        initLayout()
        initOnClick()

        // The helper is created after initLayout and initOnClick, which is fine because the delete
        // handler reads it only on click, but initMood and initChartMood use it with !!, so they
        // must run after this line.
        dataBaseHelper = DataBaseHelper(this)
        listComplete.addAll(dataBaseHelper!!.getChallengeCompletionWithId(currentModel?.id.nullToEmpty()))
        listMoodOfChallenge.addAll(dataBaseHelper!!.getMoodWithChallengeId(currentModel?.id.nullToEmpty()))

        initCalendar()
        initMood()
    }

    /**
     * Sets up the day cells, the month title, the 25-month range and the weekday header, all
     * tinted with the challenge color.
     */
    private fun initCalendar() = viewBinding.run {
        calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun bind(container: DayViewContainer, day: CalendarDay) = with(container) {
                tvAnotherDay.text = day.date.dayOfMonth.toString()
                tvCurrentDay.text = day.date.dayOfMonth.toString()
                // Days from neighbouring months are greyed; days of the shown month get white or
                // black text depending on whether the default night mode is MODE_NIGHT_YES.
                if (day.owner != DayOwner.THIS_MONTH) {
                    tvAnotherDay.setTextColor(getColor(R.color.c909090))
                    tvCurrentDay.setTextColor(getColor(R.color.c909090))
                } else {
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                        tvAnotherDay.setTextColor(
                            getColor(
                                R.color.colorWhite
                            )
                        )
                    } else {
                        tvAnotherDay.setTextColor(
                            getColor(
                                R.color.colorBlack
                            )
                        )
                    }
                    tvCurrentDay.setTextColor(getColor(R.color.challenge_2))
                }
                // gone receives opposite conditions, so today's cell and every other cell treat
                // tvCurrentDay and tvAnotherDay oppositely, and only one of the two is meant to
                // show.
                tvCurrentDay.gone(LocalDate.now() != day.date)
                tvAnotherDay.gone(LocalDate.now() == day.date)
                // A recycled cell may still carry another day's mark, so it is cleared first.
                llDay.background = null
                llDay.backgroundTintList = null
                // Mark the day with the challenge color if it was completed on that date
                for ((count, i) in listComplete.iterator().withIndex()) {
                    if (count == listComplete.size) {
                        break
                    }
                    if (i.date == day.date) {
                        llDay.setBackgroundResource(R.drawable.ic_circle)
                        llDay.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(currentModel?.rawColor))
                        break
                    }
                }
            }

            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }
        }

        // month.month is 1-based, so March arrives as 3 and is passed to getTitleMonthFullText as
        // index 2.
        calendarView.monthScrollListener = { month ->
            currentMonth = month.yearMonth
            this.tvTitleMonth.text =
                getTitleMonthFullText(month.month - 1, this@StatisticChallengeActivity)
        }

        // Twelve months back to twelve ahead, 25 months in all; the month arrows use the same
        // bounds.
        val firstMonth = YearMonth.now().minusMonths(12)
        val lastMonth = YearMonth.now().plusMonths(12)
        // A start day saved in preferences decides both the grid layout and the header labels;
        // without one, weeks begin on Monday.
        val firstDayOfWeek = getAppSharePrefs().startWeek ?: DayOfWeek.MONDAY
        calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)
        calendarView.scrollToMonth(YearMonth.now())

        val listTitleDay = listOf(
            layoutCalendarTitle.tvDay1,
            layoutCalendarTitle.tvDay2,
            layoutCalendarTitle.tvDay3,
            layoutCalendarTitle.tvDay4,
            layoutCalendarTitle.tvDay5,
            layoutCalendarTitle.tvDay6,
            layoutCalendarTitle.tvDay7
        )
        // DayOfWeek.plus wraps around the week, so starting on SATURDAY the seven labels run
        // Saturday through Friday.
        listTitleDay.forEachIndexed { index, textView ->
            textView.setTextColor(Color.parseColor(currentModel!!.rawColor))
            textView.text = getTitleDay(firstDayOfWeek.plus(index.toLong()), this@StatisticChallengeActivity)
        }
    }

    /**
     * Styles the pie chart and fills it with one slice for each mood that has entries; it is only
     * called when there is at least one mood entry.
     */
    private fun initChartMood() = viewBinding.run {
        chartMood.setUsePercentValues(true)
        chartMood.description.isEnabled = false
        chartMood.setExtraOffsets(5f, 10f, 5f, 5f)

        chartMood.setDrawCenterText(false)

        chartMood.isDrawHoleEnabled = true
        chartMood.setHoleColor(Color.WHITE)

        chartMood.setTransparentCircleColor(Color.WHITE)
        chartMood.setTransparentCircleAlpha(110)

        chartMood.animateY(1400, Easing.EaseInOutQuad)

        val l = chartMood.legend
        l.isEnabled = false

        val listMoodModel = dataBaseHelper!!.getMoods()
        val listModel = arrayListOf<ChartMoodModel>()
        // Reads the first five moods from getMoods by index, so that list must hold at least five
        // entries.
        for (i in 0..4) {
            val listTemp = arrayListOf<ChallengeMoodModel>()
            listMoodOfChallenge.forEach {
                if (it.moodId == listMoodModel[i].id) {
                    listTemp.add(it)
                }
            }
            // Moods with no entries get no slice and no color in the chart.
            if (listTemp.size != 0) {
                // Each count is multiplied by the same factor, 100 / 5, and a pie divides its
                // circle by each value's share of the total, so slice sizes follow the counts: 3
                // and 1 entries give 60f and 20f, a 3:1 split.
                listModel.add(
                    ChartMoodModel(
                        (100 * listTemp.size / 5f),
                        listMoodModel[i].rawColor
                    )
                )
            }
        }
        setData(listModel)
    }

    /**
     * Fills the five mood rows with icons and counts, shows either the counts and chart or the
     * empty-state views, and builds the chart only when there is data.
     */
    private fun initMood() = viewBinding.run {
        itemMood1.ivMood.background = getDrawable(R.drawable.ic_rad)
        itemMood2.ivMood.background = getDrawable(R.drawable.ic_good)
        itemMood3.ivMood.background = getDrawable(R.drawable.ic_worried)
        itemMood4.ivMood.background = getDrawable(R.drawable.ic_meh)
        itemMood5.ivMood.background = getDrawable(R.drawable.ic_awful)
        // With no mood entries the list and chart are hidden and the "need more" text and empty
        // icon shown; otherwise the reverse.
        llMood.gone(listMoodOfChallenge.isEmpty())
        chartMood.gone(listMoodOfChallenge.isEmpty())
        tvNeedMore.gone(listMoodOfChallenge.isNotEmpty())
        ivMoodEmpty.gone(listMoodOfChallenge.isNotEmpty())

        val listMoodModel = dataBaseHelper!!.getMoods()

        // Mood index 0 from getMoods is paired with itemMood1 (ic_rad), index 1 with itemMood2,
        // and so on; the pairing relies on the order getMoods returns.
        val listRad = arrayListOf<ChallengeMoodModel>()
        listMoodOfChallenge.forEach {
            if (it.moodId == listMoodModel[0].id) {
                listRad.add(it)
            }
        }
        countRad = listRad
        itemMood1.llCount.gone(listRad.isEmpty())
        // Each row's count is the size of its filtered list; a row with zero entries has its
        // llCount hidden by the line above.
        itemMood1.tvCount.text = countRad?.size.toString()

        val listGood = arrayListOf<ChallengeMoodModel>()
        listMoodOfChallenge.forEach {
            if (it.moodId == listMoodModel[1].id) {
                listGood.add(it)
            }
        }
        countGood = listGood
        itemMood2.llCount.gone(listGood.isEmpty())
        itemMood2.tvCount.text = countGood?.size.toString()

        val listWorried = arrayListOf<ChallengeMoodModel>()
        listMoodOfChallenge.forEach {
            if (it.moodId == listMoodModel[2].id) {
                listWorried.add(it)
            }
        }
        countWorried = listWorried
        itemMood3.llCount.gone(listWorried.isEmpty())
        itemMood3.tvCount.text = countWorried?.size.toString()

        val listMeh = arrayListOf<ChallengeMoodModel>()
        listMoodOfChallenge.forEach {
            if (it.moodId == listMoodModel[3].id) {
                listMeh.add(it)
            }
        }
        countMeh = listMeh
        itemMood4.llCount.gone(listMeh.isEmpty())
        itemMood4.tvCount.text = countMeh?.size.toString()

        val listAwful = arrayListOf<ChallengeMoodModel>()
        listMoodOfChallenge.forEach {
            if (it.moodId == listMoodModel[4].id) {
                listAwful.add(it)
            }
        }
        countAwful = listAwful
        itemMood5.llCount.gone(listAwful.isEmpty())
        itemMood5.tvCount.text = countAwful?.size.toString()

        // The count badge takes the challenge color only in the empty state; with data it turns
        // white and the chart is built.
        if (listMoodOfChallenge.isEmpty()) {
            tvCountMood.backgroundTintList = ColorStateList.valueOf(Color.parseColor(currentModel?.rawColor))
        } else {
            tvCountMood.backgroundTintList = ColorStateList.valueOf(Color.WHITE)

            initChartMood()
        }
    }

    /**
     * Applies the challenge color to the header icons, month title and color bar, then shows its
     * icon, title and repeat text.
     */
    private fun initLayout() = viewBinding.run {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // same rawColor is parsed again for the calendar and weekday header.
        val color = Color.parseColor(currentModel!!.rawColor)
        ivBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        ivDelete.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        tvTitleMonth.setTextColor(color)
        viewColor.backgroundTintList = ColorStateList.valueOf(color)
        ivRawIcon.backgroundTintList = ColorStateList.valueOf(color)

        // The icon is looked up by name among the drawables; when getResId returns null, ivRawIcon
        // keeps its layout background.
        val icon = getResId(currentModel?.rawIcon.toString(), R.drawable::class.java)
        if (icon != null) {
            ivRawIcon.background = getDrawable(icon)
        }
        tvNameChallenge.text = currentModel?.title
        tvRepeat.text = convertTypeRepeatToString(currentModel!!.repeat, this@StatisticChallengeActivity, 1, -1)
    }

    private fun initOnClick() = viewBinding.run {
        ivBack.setOnClickListener {
            finish()
        }
        ivNextMonth.setOnClickListener {
            // Moves one month forward unless already at the last month of the range; at the bound
            // it scrolls to the unchanged month, so the tap has no visible effect.
            if (currentMonth < YearMonth.now().plusMonths(12)) currentMonth = currentMonth.plusMonths(1)
            calendarView.scrollToMonth(currentMonth)
        }

        ivBackMonth.setOnClickListener {
            // Moves one month back, stopping at the first month of the range, mirroring the
            // next-month button.
            if (currentMonth > YearMonth.now().minusMonths(12)) currentMonth = currentMonth.minusMonths(1)
            calendarView.scrollToMonth(currentMonth)
        }
        // Asks for confirmation; on OK the challenge is deleted by id and the screen closes, and
        // if the helper were still null nothing happens.
        ivDelete.setOnClickListener {
            val dialog = Dialog2Button(getString(R.string.do_u_want_delete), getString(R.string.note))
            dialog.setClickListener(object : Dialog2Button.ClickButton {
                override fun onClickOk() {
                    dataBaseHelper?.let {
                        it.deleteChallengeItem(currentModel?.id.nullToEmpty())
                        finish()
                    }
                }
            })
            dialog.show(supportFragmentManager, "")
        }
        // Opens the editor with the current challenge under TASK_CATEGORY and IS_HABIT set to
        // true; this screen does not reload its lists on return.
        ivEdit.setOnClickListener {
            val intent = Intent(this@StatisticChallengeActivity, CalNewChallengeActivity::class.java)
            intent.putExtras(
                IntentConstant.TASK_CATEGORY to currentModel,
                IntentConstant.IS_HABIT to true
            )
            startActivity(intent)
        }
    }

    /**
     * Turns the chart models into pie entries with matching colors, so entry i is drawn in the
     * color of model i.
     */
    private fun setData(dataSum: ArrayList<ChartMoodModel>) {
        val entries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()
        for (i in dataSum.indices) {
            // A null percent becomes a zero-sized entry rather than being skipped.
            entries.add(PieEntry(dataSum[i].percent ?: 0f))
            colors.add(Color.parseColor(dataSum[i].rawColor))
        }
        val dataSet = PieDataSet(entries, "")
        // Values are not drawn on the slices; the 3f slice space leaves a gap between neighbouring
        // slices.
        dataSet.setDrawValues(false)
        dataSet.sliceSpace = 3f
        dataSet.colors = colors
        val data = PieData(dataSet)
        val pFormatter = PercentFormatter(viewBinding.chartMood)
        for (set in data.dataSets) set.valueFormatter = pFormatter
        for (set in data.dataSets) set.valueTextSize = 14f
        data.setValueTextColor(Color.BLACK)
        viewBinding.chartMood.data = data
        // invalidate redraws the chart with the new data.
        viewBinding.chartMood.invalidate()
    }


}
