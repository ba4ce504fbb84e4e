/*
 * Shows the challenges stored in the local database for a selected date, lets the user mark or
 * unmark them done for that date, and asks for a mood after marking one done. initialize runs
 * initData, which builds the database helper, loads challenges, completions and moods, wires the
 * adapter and then sets up the calendar. onResume rebuilds the adapter from fresh database reads.
 * Calendar day containers read and write selectedDate on this fragment and call
 * fetchChallengeFromSqlite, so selectedDate, the lists and challengeAdapter are state shared
 * between them. dataBaseHelper must be assigned in initData before any fetch runs.
 */
package com.ralrazo.event.schedule.todo.ui.challenge

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.ChallengeCompletionModel
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel
import com.ralrazo.event.schedule.todo.data.model.MoodModel
import com.ralrazo.event.schedule.todo.data.model.MoodType
import com.ralrazo.event.schedule.todo.databinding.FragmentChallengeBinding
import com.ralrazo.event.schedule.todo.extension.ActivityExt
import com.ralrazo.event.schedule.todo.extension.HandlerExt
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.challenge.adapter.CalChallengeAdapter
import com.ralrazo.event.schedule.todo.ui.challenge.create.CalCreateChallengeActivity
import com.ralrazo.event.schedule.todo.ui.challenge.dialog.CalChooseFeelDialog
import com.ralrazo.event.schedule.todo.ui.challenge.viewmodel.ChallengeViewModel
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.Size
import com.telriro.ads.d
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID
import kotlin.reflect.KClass

@AndroidEntryPoint
class ChallengeFragment :
    Hilt_ChallengeFragment<ChallengeViewModel, FragmentChallengeBinding>,
    d {
    /**
     * Optional date to open on. initData copies it into selectedDate; otherwise selectedDate
     * starts as the current date.
     */
    private var forceToDate: LocalDate? = null
    /**
     * Replaced by newRefreshCalender on each resume. Day containers reach it through the fragment
     * to update its selectedDate.
     */
    var challengeAdapter: CalChallengeAdapter? = null
    /**
     * Date whose challenges are listed. It changes when a day cell is tapped.
     */
    var selectedDate = LocalDate.now()
    /**
     * Captured once, when the fragment is created. It is used for the initial title, the today
     * highlight and the check on which dates can be marked done.
     */
    var today = LocalDate.now()
    lateinit var dataBaseHelper: DataBaseHelper
    /**
     * The adapter is built from these same list objects, so they are cleared and refilled in place
     * rather than reassigned, and notifyDataSetChanged makes the adapter show the new contents.
     */
    private var listChallengeFromDb = arrayListOf<ChallengeModel>()
    private var listChallengeCompletion = arrayListOf<ChallengeCompletionModel>()
    /**
     * Moods from the database, searched by title when a feeling is saved.
     */
    private var listMood = arrayListOf<MoodModel>()

    /**
     * With JvmOverloads this also produces a no-argument constructor, which the platform needs
     * when it recreates the fragment.
     */
    @JvmOverloads
    constructor(forceToDate: LocalDate? = null) : super(ChallengeViewModel::class) {
        this.forceToDate = forceToDate
    }

    constructor(kc: KClass<ChallengeViewModel>) : super(kc)

    /**
     * Sets the target text's visibility from whether any challenge was loaded for selectedDate.
     */
    private fun checkShowTextOrList() {
        ViewExt.gone(viewBinding.tvSetTarget, listChallengeFromDb.size > 0)
    }

    /**
     * Reloads all completion records from getChallengeCompletion, with no date filter.
     */
    private fun getListChallengeCompletion() {
        listChallengeCompletion.clear()
        listChallengeCompletion.addAll(dataBaseHelper.getChallengeCompletion())
        challengeAdapter?.notifyDataSetChanged()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun clickAddChallenge() {
        activity?.let {
            val intent = Intent(it, CalCreateChallengeActivity::class.java)
            ActivityExt.putExtras(intent)
            it.startActivity(intent)
        }
    }

    /**
     * Refreshes the challenges for selectedDate, then the completions, then the empty-state text.
     * On the first call from initData, challengeAdapter is still null, so its notifications are
     * skipped.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun fetchChallengeFromSqlite() {
        listChallengeFromDb.clear()
        listChallengeFromDb.addAll(dataBaseHelper.getChallengeInSelectDate(selectedDate))
        getListChallengeCompletion()
        challengeAdapter?.notifyDataSetChanged()
        checkShowTextOrList()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SuspiciousIndentation")
    fun initCalendar() {
        // The range runs from the same month a year earlier to the same month a year later, 25
        // months in all. The first day of the week comes from preferences and falls back to
        // Monday.
        viewBinding?.let {
            val currentMonth = YearMonth.now()
            it.calendarView.setup(
                currentMonth.minusMonths(12),
                currentMonth.plusMonths(12),
                appSharePrefs.startWeek ?: DayOfWeek.MONDAY
            )
            // Scrolls to the current date even when forceToDate set a different selectedDate.
            it.calendarView.scrollToDate(LocalDate.now())
            try {
                // Each day cell gets a container holding this fragment and the binding, so a tap
                // can change selectedDate. bind re-renders a cell whenever the calendar rebinds
                // it, for example after notifyDateChanged.
                viewBinding?.calendarView?.dayBinder =
                    object : DayBinder<ChallengeFragmentCalendarDayViewContainer> {
                        override fun create(view: View) =
                            ChallengeFragmentCalendarDayViewContainer(
                                this@ChallengeFragment,
                                viewBinding,
                                view
                            )

                        override fun bind(container: ChallengeFragmentCalendarDayViewContainer, day: CalendarDay) {
                            container.bind(day)
                        }
                    }
            } catch (ex: Exception) {
                ex.message
            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun initData() {
        forceToDate?.let {
            selectedDate = it
        }
        // The title uses today. The month index is passed zero-based, so March (monthValue 3) is
        // passed as 2.
        viewBinding.tvTitle.text =
            "${today.dayOfMonth} ${FuncSharedPref.getTitleMonthFullText(today.monthValue - 1, requireContext())} ${today.year}"

        // Picks between two string resources by the stored language code.
        if (appSharePrefs.currentCodeLang == "ar") {
            viewBinding.tvSetTarget.text = requireContext().getString(R.string.set_target)
        } else {
            viewBinding.tvSetTarget.text = requireContext().getString(R.string.target)
        }

        viewBinding.calendarView.apply {
            daySize = Size(resources.getDimension(R.dimen.dp_70).toInt(), resources.getDimension(R.dimen.dp_90).toInt())
        }
        viewBinding.ivAdd.setOnClickListener {
            clickAddChallenge()
        }
        // The helper must exist before fetchChallengeFromSqlite on the next line reads from it.
        dataBaseHelper = DataBaseHelper(requireContext())
        fetchChallengeFromSqlite()
        listMood.addAll(dataBaseHelper.getMoods())

        // Built after the first fetch, so it starts with the lists already filled for
        // selectedDate.
        challengeAdapter =
            CalChallengeAdapter(listChallengeFromDb, listChallengeCompletion, requireContext())

        challengeAdapter!!.selectedDate = selectedDate
        challengeAdapter!!.setOnClickListener(object : CalChallengeAdapter.ClickItemListener {
            override fun onClick(model: ChallengeModel, position: Int) {
                // A row tap opens the statistics screen with the tapped challenge as the detail
                // extra.
                val intent = Intent(requireActivity(), StatisticChallengeActivity::class.java)
                ActivityExt.putExtras(intent, IntentConstant.DETAIL_MODEL to model)
                requireActivity().startActivity(intent)
            }

            // Deletes the completion by id from the database, then removes the same object from
            // the shared list and redraws.
            override fun onClickUnDoneChallenge(id: String, model: ChallengeCompletionModel) {
                dataBaseHelper?.let {
                    it.deleteItemChallengeCompletion(id)
                    listChallengeCompletion.remove(model)
                    challengeAdapter?.notifyDataSetChanged()
                }
            }

            override fun onRateFeel(model: ChallengeModel, position: Int) {
                // Marking is allowed only when selectedDate is today or earlier. With today the
                // 10th, selecting the 10th gives the 9th, which is before today, so the code
                // proceeds. Selecting the 11th gives the 10th, which is not before today, so
                // nothing happens.
                if (selectedDate.minusDays(1).isBefore(today)) {
                    // The new completion gets a random UUID and links selectedDate to the
                    // challenge id. After it is saved, the mood dialog receives both ids so a mood
                    // can be tied to this completion.
                    val itemCompletion = ChallengeCompletionModel(
                        UUID.randomUUID().toString(),
                        selectedDate,
                        model.id
                    )
                    dataBaseHelper?.let {
                        it.insertChallengeCompletion(itemCompletion)
                        listChallengeCompletion.add(itemCompletion)
                        challengeAdapter?.notifyDataSetChanged()
                        showDialogFeel(model.id, itemCompletion.id)
                    }
                }
            }
        })

        viewBinding.rvChallenge.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewBinding.rvChallenge.adapter = challengeAdapter
        checkShowTextOrList()
        // The calendar setup is deferred through runDelayed with 50, so it runs after the list and
        // adapter are in place.
        HandlerExt.runDelayed(50, action = {
            initCalendar()
        })

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initialize() {
        initData()
    }

    /**
     * Rebuilds the adapter and its listener from fresh database reads, so entries added on other
     * screens appear on return. The listener behaves as the one in initData. Unlike initData, this
     * does not touch the calendar or the title.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("NotifyDataSetChanged")
    fun newRefreshCalender() {
        fetchChallengeFromSqlite()
        listMood.addAll(dataBaseHelper.getMoods())
        challengeAdapter =
            CalChallengeAdapter(listChallengeFromDb, listChallengeCompletion, requireContext())

        challengeAdapter!!.selectedDate = selectedDate
        challengeAdapter!!.setOnClickListener(object : CalChallengeAdapter.ClickItemListener {
            override fun onClick(model: ChallengeModel, position: Int) {
                val intent = Intent(requireActivity(), StatisticChallengeActivity::class.java)
                ActivityExt.putExtras(intent, IntentConstant.DETAIL_MODEL to model)
                requireActivity().startActivity(intent)
            }

            override fun onClickUnDoneChallenge(id: String, model: ChallengeCompletionModel) {
                dataBaseHelper?.let {
                    it.deleteItemChallengeCompletion(id)
                    listChallengeCompletion.remove(model)
                    challengeAdapter?.notifyDataSetChanged()
                }
            }

            override fun onRateFeel(model: ChallengeModel, position: Int) {
                if (selectedDate.minusDays(1).isBefore(today)) {
                    val itemCompletion = ChallengeCompletionModel(
                        UUID.randomUUID().toString(),
                        selectedDate,
                        model.id
                    )
                    dataBaseHelper?.let {
                        it.insertChallengeCompletion(itemCompletion)
                        listChallengeCompletion.add(itemCompletion)
                        challengeAdapter?.notifyDataSetChanged()
                        showDialogFeel(model.id, itemCompletion.id)
                    }
                }
            }
        })

        viewBinding.rvChallenge.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewBinding.rvChallenge.adapter = challengeAdapter
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // Any exception from the refresh is caught and dropped, leaving the previous list on
        // screen.
        try {
            newRefreshCalender()
        } catch (e: Exception) { }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showDialogFeel(id: String?, completionId: String?) {
        val dialog = CalChooseFeelDialog(object : CalChooseFeelDialog.SaveRateClick {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSave(type: MoodType) {

                // Finds the mood whose title equals the enum constant's name. If none matches,
                // moodId is null and is still passed to insertMood with the challenge and
                // completion ids.
                val moodId: String? = listMood.find {
                    it.title == type.name
                }?.id

                dataBaseHelper.insertMood(moodId, id, completionId)


            }
        })

        dialog.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Inflated without a parent, so the root's layout params from the parent are not applied.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentChallengeBinding {
        return FragmentChallengeBinding.inflate(inflater)
    }
}
