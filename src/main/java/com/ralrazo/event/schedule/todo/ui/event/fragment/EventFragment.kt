package com.ralrazo.event.schedule.todo.ui.event.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.adapters.MainMonthPageAdapter
import com.ralrazo.event.schedule.todo.calendar.extension.updateTodoTodayWidget
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.common.base.BackgroundTask
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeStatus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.FragmentEventBinding
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.runDelayed
import com.ralrazo.event.schedule.todo.extension.show
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog
import com.ralrazo.event.schedule.todo.ui.event.viewmodel.EventFragmentViewModel
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.manage.diary.CreateCalenderDiaryDialog
import com.ralrazo.event.schedule.todo.ui.manage.memo.CreateCalenderMemoDialog
import com.ralrazo.event.schedule.todo.ui.manage.memo.DetailCalenderMemoActivity
import com.ralrazo.event.schedule.todo.ui.manage.memo.MemoCalenderAdapter
import com.ralrazo.event.schedule.todo.ui.manage.todo.DetailTodoActivity
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TodoFeedAdapter
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog
import com.ralrazo.event.schedule.todo.ui.widget.SnowEffect
import com.ralrazo.event.schedule.todo.utils.AppPref
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.kizitonwose.calendarview.utils.yearMonth
import com.telriro.ads.d
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KClass

@AndroidEntryPoint
class EventFragment : Hilt_EventFragment<EventFragmentViewModel, FragmentEventBinding>, d {

    /**
     * Passes the view-model class to the base; the no-argument constructor below is the one the
     * framework needs when it recreates the fragment.
     */
    constructor(kc: KClass<EventFragmentViewModel>) : super(kc)

    constructor() : super(EventFragmentViewModel::class)

    /**
     * Both lists are cleared and refilled in place by the refresh methods, never reassigned after
     * init, before notifyDataSetChanged is called on the adapter built from them.
     */
    private var listMemo = ArrayList<CalendarData>()
    private var listTodo = ArrayList<CalendarData>()
    private var fragShowMode: FragmentShowModeEvent = FragmentShowModeEvent()

    lateinit var animShake: Animation
    private var callBackShowMode: (() -> Unit)? = null
    private var callBackUpdate: ((title: String) -> Unit)? = null

    private lateinit var monthlyAdapter : MainMonthPageAdapter
    private lateinit var months: MutableList<String>
    /**
     * Pager index of the month shown; onPageSelected overwrites it with the real page, and
     * clickBackMonth and clickNextMonth step it by one.
     */
    private var defaultMonthlyPage = 0
    var dataBaseHelper: DataBaseHelper? = null
    /**
     * Set in onDestroyView; viewInitialized, set in initialize, is what makes initCalendar do
     * anything.
     */
    var isDestroyed = false
    var viewInitialized = false

    private var memoAdapter: MemoCalenderAdapter? = null
    private var todoFeedAdapter: TodoFeedAdapter? = null
    /**
     * Effect views created by setUpSnowEffect, five per setup, emptied again by removeEffect.
     */
    private var snowList = ArrayList<SnowEffect>()
    private var runnable: Runnable? = null
    /**
     * Handler() takes the looper of the thread that constructs the fragment, so the effect
     * runnable runs there.
     */
    private var bgHandler = Handler()
    private var screenW = 0
    private var screenH = 0
    private var shouldShowReminderPermission = true
    /**
     * Each holds a way to dispose the current subscription and is invoked before subscribing
     * again, so repeated initData or initialize calls replace a subscription rather than adding
     * one.
     */
    private var disposeThemeListener: (() -> Unit)? = null
    private var disposeLanguageListener: (() -> Unit)? = null

    private lateinit var resultLauncherBackground: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherMemo: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherTodo: ActivityResultLauncher<Intent>

    /**
     * The launchers are registered at construction time, which the Activity Result API requires
     * before the fragment reaches the created state.
     */
    init {
        this.months = mutableListOf()
        this.listMemo = arrayListOf()
        this.listTodo = arrayListOf()
        this.fragShowMode = FragmentShowModeEvent()
        this.bgHandler = Handler()
        this.snowList = arrayListOf()
        this.shouldShowReminderPermission = true

        resultLauncherBackground = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult? ->
            initCalendar(false)
        }

        // Only RESULT_OK from the memo detail screen rereads the memo list; a cancelled screen
        // leaves it as it is.
        resultLauncherMemo = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                refreshListMemo()
            }
        }

        resultLauncherTodo = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // refreshListTodo has no catch of its own, unlike refreshListMemo, so every caller
                // wraps it.
                try {
                    refreshListTodo()
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun getQueryTodo(): String {
        return " AND strftime('%Y-%m-%d', startdate) = \"" + LocalDate.now() + "\" ORDER BY updatedAt DESC, isPin DESC LIMIT 5"
    }

    /**
     * Returns null only when no custom background list is stored or it is empty; a non-empty list
     * with no entry matching currentIdBackground gives a new BackgroundModel() instead, and
     * callers then decide by its fields.
     */
    private fun getSelectedCustomBackground(): BackgroundModel? {
        val arrBackground: ArrayList<BackgroundModel> = appSharePrefs.listCustomBackgroundModel?.list ?: arrayListOf()
        if (arrBackground.isEmpty()) {
            return null
        }
        var selectedBackground: BackgroundModel? = null
        selectedBackground = arrBackground.find { it.id == appSharePrefs.currentIdBackground }

        if (selectedBackground == null) {
            selectedBackground = BackgroundModel()
        }

        return selectedBackground
    }

    private fun initData(isUpdateUI: Boolean = false) {
        initCalendar(isUpdateUI)
        initViewMemo()
        initViewTodo()

        disposeThemeListener?.invoke()
        val themeListener = RxBus.listen(RxBusEvent.UpdateTheme::class.java)
            .subscribe {
                try {
                    setTheme()
                }catch (_: Exception){}
            }
        disposeThemeListener = { themeListener.dispose() }
    }

    /**
     * Returns at once before initialize has run; every failure inside is swallowed, leaving the
     * pager as it was. The month codes come from AppPref, and the index of the current month is
     * stored in the shared CalenderHomeActivity.currentMonth before the pager is placed.
     */
    fun initCalendar(isUpdateUI: Boolean = false, isReloadTodo: Boolean = true) {
        try {
            if (!viewInitialized) return
            setTheme()
            setBackgroundAndEffect(isUpdateUI)
            updateTextSelectedDay()
            months = AppPref.getLongList(requireContext())
            monthlyAdapter = MainMonthPageAdapter(requireActivity().supportFragmentManager, months)
            val current = Calendar.getInstance()
            current.timeInMillis = System.currentTimeMillis()
            // Moving to day 1 makes the code match the first-of-month page codes: a time on the
            // 17th becomes the 1st, so the code ends in 01.
            current[Calendar.DAY_OF_MONTH] = 1
            var nowString: String? = getDayCodeFromMillisecond(current.timeInMillis)

            // When no code matches, CalenderHomeActivity.currentMonth keeps whatever value it held
            // before.
            for (i in months.indices) {
                val dateString = months[i]
                if (TextUtils.equals(dateString, nowString)) {
                    CalenderHomeActivity.currentMonth = i
                    break
                }
            }

            defaultMonthlyPage = CalenderHomeActivity.currentMonth
            viewBinding.vpCalendar.adapter = monthlyAdapter
            viewBinding.vpCalendar.offscreenPageLimit = 3

            // Each initCalendar call adds this listener to the same pager.
            viewBinding.vpCalendar.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The date code of the new page is saved in preferences, so other screens read
                    // the month the user paged to.
                    appSharePrefs.currentSelectDayEvent = (viewBinding.vpCalendar.adapter as MainMonthPageAdapter?)?.getDateCode(position)
                    updateTextSelectedDay()
                    defaultMonthlyPage = position
                    val fragmentViewModel = viewModel.currentMonth
                    try {
                        // months[position] is parsed with the YYYYMMDD pattern; if that throws,
                        // the fallback builds today's code as year, two-digit month and two-digit
                        // day, so the view model gets the current month instead.
                        val date: LocalDate? = DateTimeUtils.convertDateLocalToDate(months[position], DateTimeUtils.YYYYMMDD)
                        fragmentViewModel.value = date?.yearMonth

                    } catch (ignored: Exception) {
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.timeInMillis = System.currentTimeMillis()
                        val dfDay: DateFormat = SimpleDateFormat("dd", Locale.US)
                        val dfMonth: DateFormat = SimpleDateFormat("MM", Locale.US)
                        val day: String
                        val month: String
                        day = dfDay.format(calendar.time)
                        month = dfMonth.format(calendar.time)
                        val timeString: String = calendar[Calendar.YEAR].toString() + month + day
                        val date: LocalDate? = DateTimeUtils.convertDateLocalToDate(timeString, DateTimeUtils.YYYYMMDD)

                        fragmentViewModel.value = date?.yearMonth
                    }
                }
            })

            // selectedMonth of -1 means the home activity has no chosen month, so the pager opens
            // on the current-month page found above.
            if (CalenderHomeActivity.selectedMonth != -1) {
                if (CalenderHomeActivity.isTodayClick) {
                    viewBinding.vpCalendar.currentItem = CalenderHomeActivity.currentMonth
                }else {
                    viewBinding.vpCalendar.currentItem = CalenderHomeActivity.selectedMonth
                }
            } else {
                viewBinding.vpCalendar.currentItem = defaultMonthlyPage
            }
            // isTodayClick is a one-shot flag. It is cleared once the pager is placed, month
            // picked or not, so the next rebuild goes back to selectedMonth.
            CalenderHomeActivity.isTodayClick = false
        }catch (_: Exception){
        }

    }

    /**
     * A non-empty colorBackgroundCalendar on the selected custom model tints the pager;
     * Color.parseColor throws on a malformed value and that reaches the caller's catch. With no
     * such color the pager background is cleared.
     */
    private fun setTheme() {
        val bgColor = getSelectedCustomBackground()?.colorBackgroundCalendar?.takeIf { it.isNotEmpty() }
        if (bgColor != null) {
            viewBinding.vpCalendar.setBackgroundColor(Color.parseColor(bgColor))
        } else {
            appSharePrefs.currentIdTheme
            try {
                viewBinding.vpCalendar.background = null
            } catch (_: Exception) {
            }
        }
    }

    private fun initOnClick() {
        viewBinding.tvViewAllMemo.setOnClickListener {
            (requireActivity() as CalenderHomeActivity).changeToTabManage(1)
        }

        viewBinding.tvViewAllTodo.setOnClickListener {
            (requireActivity() as CalenderHomeActivity).changeToTabManage(0)
        }

        // Here the fragment only refreshes and publishes FetchListInTabManage so the manage tab
        // reloads; unlike the diary and memo paths, it inserts nothing itself.
        viewBinding.layoutPlan.viewTodo.setOnClickListener {
            val dialog = CreateTodoDialog()
            dialog.setListener(object : CreateTodoDialog.ClickDone {
                override fun onClickDone(data: CalendarData, type: Int, posTodo: Int) {
                    try {
                        refreshListTodo()
                    } catch (_: Exception) {
                    }
                    RxBus.publish(RxBusEvent.FetchListInTabManage(true))
                }
            })
            dialog.show(requireActivity().supportFragmentManager, "")
        }

        viewBinding.layoutPlan.viewDiary.setOnClickListener {
            val dialog = CreateCalenderDiaryDialog()
            dialog.setClickDone(object : CreateCalenderDiaryDialog.ClickDone {
                override fun onClickDone(data: CalendarData) {
                    // The diary is stored but no list is refreshed, as this screen shows no
                    // diaries.
                    dataBaseHelper?.insertCalendarData(data)
                }
            })
            dialog.show(requireActivity().supportFragmentManager, "")
        }

        viewBinding.layoutPlan.viewMemo.setOnClickListener {
            val dialog =
                CreateCalenderMemoDialog()
            dialog.setListener(object : CreateCalenderMemoDialog.ClickDone {
                override fun onClickDone(data: CalendarData) {
                    // The memo is inserted before the list is reread, so the new row appears in
                    // the strip.
                    dataBaseHelper?.insertCalendarData(data)
                    refreshListMemo()
                    RxBus.publish(RxBusEvent.FetchListInTabManage(true))
                }
            })
            dialog.show(requireActivity().supportFragmentManager, "")
        }

        viewBinding.layoutPlan.viewEvent.setOnClickListener {
            // The dialog shares the CalDataHelper created in initialize; on done, updateCalendar
            // redraws the month pages.
            val dialog = CreateEventDialog(calDAVHelper = calDAVHelper)
            dialog.setListener(object : CreateEventDialog.ClickDone {
                override fun onClickDone(data: CalendarData?) {
                    updateCalendar()
                }
            })
            dialog.show(requireActivity().supportFragmentManager, "")
        }
    }

    private fun initViewMemo() {
        // Replaces the helper created in initialize with a new instance each time initData runs.
        dataBaseHelper = DataBaseHelper(requireContext())
        memoAdapter = MemoCalenderAdapter(listMemo, true, appSharePrefs)
        memoAdapter?.setOnClickListener(object :  MemoCalenderAdapter.ClickItemListener {
            override fun onClick(data: CalendarData, pos: Int) {
                Log.d("TAGdihouifhuoidfjhg", "onClick: ")
                val intent = Intent(requireContext(), DetailCalenderMemoActivity::class.java)
                intent.putExtra(IntentConstant.DETAIL_MEMO, data)
                resultLauncherMemo.launch(intent)

            }
        })

        viewBinding.rvMemo.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.rvMemo.adapter = memoAdapter

        refreshListMemo()
    }

    private fun initViewTodo() {
        todoFeedAdapter = TodoFeedAdapter(listTodo, false, 2)
        todoFeedAdapter!!.setOnClickListener(object :
            TodoFeedAdapter.ClickItemListener {
            override fun onClickDetail(data: CalendarData, pos: Int) {
                val intent =
                    Intent(requireContext(), DetailTodoActivity::class.java)
                intent.putExtra(IntentConstant.DETAIL_TODO, data)
                resultLauncherTodo.launch(intent)
            }

            override fun onClickDoneTask(pos: Int) {
                val item = listTodo[pos]
                if (item.status == TypeStatus.completed) {
                    item.status = TypeStatus.notstart
                } else {
                    item.status = TypeStatus.completed
                }
                for (i in item.listSubTask ?: ArrayList()) {
                    i.status = item.status
                    dataBaseHelper?.updateSubtask(i)
                }

                dataBaseHelper?.updateCalendarData(item)
                requireContext().updateTodoTodayWidget()
                try {
                    refreshListTodo()
                } catch (_: Exception) {
                }
            }
            // Only completed and notstart flip; any other subtask status is saved unchanged. The
            // parent's status is then recomputed from all its subtasks by
            // CalendarDataGetTodo.getStatusOfTodo and saved.
            override fun onClickDoneSubtask(pos: Int, item: SubTaskItem) {
                if (item.status == TypeStatus.completed) {
                    item.status = TypeStatus.notstart
                } else if (item.status == TypeStatus.notstart) {
                    item.status = TypeStatus.completed
                }
                dataBaseHelper?.updateSubtask(item)
                listTodo[pos].status =
                    CalendarDataGetTodo.getStatusOfTodo(
                        listTodo[pos].listSubTask
                    )
                dataBaseHelper?.updateCalendarData(listTodo[pos])
                requireContext().updateTodoTodayWidget()
                try {
                    refreshListTodo()
                } catch (_: Exception) {
                }
            }
        })
        // Vertical list fed by refreshListTodo, holding at most the five rows the query allows.
        viewBinding.rvTodo.layoutManager = LinearLayoutManager(requireContext(),  RecyclerView.VERTICAL, false)
        viewBinding.rvTodo.adapter = todoFeedAdapter

        try {
            refreshListTodo()
        } catch (_: Exception) {
        }
    }

    /**
     * monthValue runs 1 to 12 and the title lookup takes a zero-based index, so month 3 is passed
     * as 2, followed by the year; nothing happens until setCallBackUpdateTitle has set a listener.
     */
    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        viewModel.currentMonth.observe(this, Observer { yearMonth: YearMonth? ->
            if (callBackUpdate != null && yearMonth != null) {
                callBackUpdate!!.invoke("${FuncSharedPref.getTitleMonthFullText(yearMonth.monthValue - 1, requireContext())} ${yearMonth.year}")
            }
        })
    }

    /**
     * Opens FragmentShowModeActivity with the position under the "pos" extra; a failure to start
     * it is ignored.
     */
    fun addFragmentShowMode(pos: Int) {
        try {
            startActivity(
                Intent(activity, FragmentShowModeActivity::class.java).putExtra(
                    "pos",
                    pos
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Steps the pager one month back; onPageSelected then sets defaultMonthlyPage to the page
     * actually shown.
     */
    fun clickBackMonth() {
        try {
            defaultMonthlyPage--
            viewBinding.vpCalendar.currentItem = defaultMonthlyPage
        } catch (_: Exception) {
        }

    }

    fun clickNextMonth() {
        try {
            defaultMonthlyPage++
            viewBinding.vpCalendar.currentItem = defaultMonthlyPage
        } catch (_: Exception) {
        }
    }

    /**
     * Entries that already start with "ic" are used as drawable names as they stand; others become
     * "ic_" + bgIdName + "_" + entry, so "star" with "bg1" gives "ic_bg1_star". A name with no
     * drawable leaves 0 in its slot. Five SnowEffect views are laid over the decor view, sized
     * from screenW and screenH, and the runnable then updates them every 30 ms until removeEffect.
     */
    private fun setUpSnowEffect(t: List<String>, bgIdName: String?) {
        val decorView: ViewGroup = requireActivity().window.decorView as ViewGroup
        val arrayDrawable = IntArray(t.size)

        // resolve the drawable ids of the effect items
        for (i in 0..(t.size - 1)) {
            val itemName =
                if (t[i].trim().startsWith("ic")) {
                    t[i].trim()
                } else {
                    "ic_" + bgIdName + "_" + t[i].trim()
                }
            val res = FuncSharedPref.getResId(itemName, R.drawable::class.java)
            if (res != null) {
                arrayDrawable[i] = res
            }
        }
        // add view snow
        for (i in 0..4) {
            snowList.add(SnowEffect(requireContext(), screenW.toFloat(), screenH.toFloat(), decorView, arrayDrawable))
        }

        //animator
        runnable = Runnable {
            for (effect in snowList) {
                effect.update()
            }
            // Reposting itself keeps the loop running; removeEffect breaks it by removing the
            // pending callback.
            runnable?.let { bgHandler.postDelayed(it, 30) }
        }
        runnable?.let { bgHandler.post(it) }
    }

    /**
     * Clears each effect's views, empties the list and drops the pending frame; setEffect calls
     * this first so effects never stack.
     */
    fun removeEffect() {
        for (i in snowList) {
            i.clearIV()
        }
        snowList.clear()
        runnable?.let { bgHandler.removeCallbacks(it) }
    }

    /**
     * Background first, then effect, since both read the same selected background from
     * preferences.
     */
    fun setBackgroundAndEffect(isUpdateUI: Boolean = false) {
        setOnlyBackground()
        setEffect(isUpdateUI)
    }

    /**
     * Three cases: no id (null, empty or the text "null") gives the default color; a custom model
     * with rawBg uses a drawable named with a "bg" prefix, or else treats rawBg as a file path
     * loaded by Glide into ivBackground; any other id is looked up among the database backgrounds
     * and its drawable applied over the default.
     */
    fun setOnlyBackground() {
        val backgroundModel: BackgroundModel? = getSelectedCustomBackground()
        // ivBackground is hidden first and shown again only in the file-path branch.
        viewBinding.ivBackground.gone(true)

        if (appSharePrefs.currentIdBackground.isNullOrEmpty() || appSharePrefs.currentIdBackground == "null") {
            setBackgroundDefault()
        } else if (backgroundModel != null && backgroundModel.rawBg != null) {
            val bgRawName = backgroundModel.rawBg
            Log.e("===", "===$bgRawName")
            if (bgRawName?.startsWith("bg") == true) {
                viewBinding.clEvent.background = FuncSharedPref.getResId(
                    backgroundModel.rawBg,
                    R.drawable::class.java
                )?.let {
                    requireContext().getDrawable(
                        it
                    )
                }
            } else {
                val bgPath = bgRawName
                Log.e("===", "===$bgPath")
                if (bgPath == null) return

                viewBinding.ivBackground.show()
                val uri = Uri.fromFile(File(bgPath))
                Log.e("===", "===$uri")
                Glide.with(requireActivity()).load(uri).into(viewBinding.ivBackground)
            }
        } else {
            setBackgroundDefault()
            // With no matching database row the method returns, leaving the default color set just
            // above.
            val background = dataBaseHelper?.getBackgrounds()?.find { it.id == appSharePrefs.currentIdBackground } ?: return
            viewBinding.clEvent.background = FuncSharedPref.getResId(
                background.rawBg,
                R.drawable::class.java
            )?.let {
                requireContext().getDrawable(
                    it
                )
            }
        }
    }

    /**
     * Only MODE_NIGHT_YES picks the dark color; follow-system and every other mode get the light
     * one.
     */
    private fun setBackgroundDefault() {
        try {
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                viewBinding.clEvent.background = ContextCompat.getDrawable(requireContext(),R.color.c161616)
            } else {
                viewBinding.clEvent.background = ContextCompat.getDrawable(requireContext(),R.color.cfafafa)
            }
        }catch (_: Exception){}
    }

    /**
     * Always removes the running effect first. A custom background starts its effect only when
     * isUpdateUI is true, a built-in one only when it is false, in both cases after
     * runDelayed(500); no background id means no effect.
     */
    fun setEffect(isUpdateUI: Boolean) {
        try {
            removeEffect()
            val backgroundModel: BackgroundModel? = getSelectedCustomBackground()

            if (appSharePrefs.currentIdBackground.isNullOrEmpty() || appSharePrefs.currentIdBackground == "null") return
            // A custom background (one with its own rawBg, as in setOnlyBackground) gives null and
            // takes its effect from the custom model; any other id is a built-in background.
            val bg = if (backgroundModel?.rawBg != null) {
                null
            } else {
                appSharePrefs.currentIdBackground
            }
            if (bg == null) {
                if (!isUpdateUI) return
                val back: BackgroundModel = backgroundModel!!
                runDelayed(500) {
                    Log.e("===", "===${backgroundModel}")
                    showSnowEffect(back)
                }

            } else {
                // If no row matches, first throws and the outer catch ends the method with no
                // effect.
                val background = dataBaseHelper?.getBackgrounds()?.first { it.id == appSharePrefs.currentIdBackground }?: return

                if (!isUpdateUI) {
                    val back: BackgroundModel = background
                    runDelayed(500) {
                        Log.e("===", "===${back}")
                        showSnowEffect(back)
                    }
                }
            }

        } catch (_: Exception) {
        }
    }

    /**
     * contents is read as a bracketed, quoted, comma-separated list: ["a","b"] becomes a and b. If
     * the first entry is empty, as "[]" gives, no effect starts; rawBg becomes the name prefix for
     * setUpSnowEffect.
     */
    fun showSnowEffect(back: BackgroundModel) {
        val arr = back.contents?.replace("[", "")?.replace("]", "")?.replace("\"", "")?.split(",")
        var check = if (arr == null) {
            null
        } else {
            arr.first()
        }
        if (!check.isNullOrEmpty()) {
            setUpSnowEffect(arr!!, back.rawBg)
        }
    }

    fun setCallBackShowMode(listener: () -> Unit) {
        callBackShowMode = listener
    }
    fun setCallBackUpdateTitle(listener: (s: String) -> Unit) {
        callBackUpdate = listener
    }
    fun updateTextSelectedDay() {
        try {
            LocalDate.now()
            requireContext().getString(R.string.today)
        }catch (_: Exception){}
    }

    /**
     * Rereads memos, notifies the adapter, and hides both the strip and its title when the list is
     * empty; failures are swallowed.
     */
    fun refreshListMemo() {
        try {
            listMemo.clear()
            dataBaseHelper?.getCalendarData(TypeCalendarData.memo, true)?.let { listMemo.addAll(it) }
            memoAdapter?.notifyDataSetChanged()
            viewBinding.rvMemo.gone(listMemo.isEmpty())
            viewBinding.llMemoTitle.gone(listMemo.isEmpty())
        }catch (_: Exception){}
    }

    fun refreshListTodo() {
        listTodo.clear()
        dataBaseHelper?.getCalendarData(TypeCalendarData.todo, sql = getQueryTodo(), getSubTasks = true)?.let { listTodo.addAll(it) }
        todoFeedAdapter?.notifyDataSetChanged()
    }

    /**
     * The work runs in onPostExecute with an empty background step. The catch also covers a
     * monthlyAdapter that was never set because initCalendar returned early, as reading an unset
     * lateinit throws.
     */
    fun updateCalendar() {
        object : BackgroundTask() {
            override fun doInBackground() {}
            override fun onPostExecute() {
                try {
                    viewBinding.run {
                        monthlyAdapter.updateCalendars(vpCalendar.currentItem)
                        monthlyAdapter.notifyDataSetChanged()
                    }
                } catch (_: Exception) {}
            }
        }.execute()
    }

    /**
     * Marks the view ready before initData, since initCalendar returns early until viewInitialized
     * is true.
     */
    override fun initialize() {
        viewInitialized = true
        animShake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        dataBaseHelper = DataBaseHelper(requireContext())

        calDAVHelper = CalDataHelper(requireContext(), appSharePrefs)

        initOnClick()
        initData(false)

        val size = Point()
        // getRealSize gives the full display including system bars; setUpSnowEffect reads these
        // values when it creates effect views.
        requireActivity().windowManager.defaultDisplay.getRealSize(size)
        screenW = size.x
        screenH = size.y

        // On a language change the whole screen is rebuilt through reloadData, then the fixed
        // labels are reloaded from resources in the new language.
        disposeLanguageListener?.invoke()
        val languageListener = RxBus.listen(RxBusEvent.UpdateUILanguage::class.java)
            .subscribe {
                try {
                    reloadData(this)
                    viewBinding.layoutPlan.tvTitle.text = requireContext().getString(R.string.u_have_plan)
                    viewBinding.tvViewAllMemo.text = requireContext().getString(R.string.view_all)
                    viewBinding.tvViewAllTodo.text = requireContext().getString(R.string.view_all)
                    viewBinding.tvMission.text = requireContext().getString(R.string.task_title)
                }catch (_: Exception){}
            }
        disposeLanguageListener = { languageListener.dispose() }
    }

    /**
     * Stops the 30 ms effect loop and disposes both subscriptions so no callback touches the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeEffect()
        disposeThemeListener?.invoke()
        disposeLanguageListener?.invoke()
        isDestroyed = true
    }

    /**
     * Inflates without the container, so the binding is not attached to a parent here.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEventBinding.inflate(inflater)

    override fun onResume() {
        super.onResume()
        updateCalendar()
        refreshListMemo()
        try {
            refreshListTodo()
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        @JvmStatic
        fun reloadData(eventFragment: EventFragment) {
            // Static entry that reruns initData with isUpdateUI true, which also rebuilds the
            // calendar and both lists.
            eventFragment.initData(true)
        }

        @JvmStatic
        fun getDayCodeFromMillisecond(input: Long): String {
            // Yields an eight-digit code (Latin digits) in the default time zone, the same format
            // as the page codes in months.
            val df: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = input
            return  df.format(calendar.time)
        }
    }
}
