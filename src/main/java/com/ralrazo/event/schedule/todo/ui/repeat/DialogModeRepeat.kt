/*
 * Lets the user pick how an event repeats: daily, weekly, monthly or yearly, each on its own pager
 * page at positions 0 to 3. The constructor builds one draft rule per mode, seeding only the draft
 * of the incoming rule's type with its interval, end and weekday bits, and the init block builds
 * each page fragment from its draft. Changing pages rewrites the frequency of the incoming rule
 * and refreshes the title. OK writes the shown page's end date and the weekday mask into the draft
 * of the current type and passes that draft to onClickDone, while the incoming rule itself only
 * has its frequency changed.
 */
package com.ralrazo.event.schedule.todo.ui.repeat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat
import com.ralrazo.event.schedule.todo.databinding.DialogModeRepeatBinding
import com.ralrazo.event.schedule.todo.extension.DateExt
import com.ralrazo.event.schedule.todo.ui.manage.ManageAdapter
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import java.util.Calendar
import java.util.UUID

class DialogModeRepeat(
    startDateEvent: Calendar,
    endDateEvent: Calendar,
    private var recurrenceRule: CalendarRecurrenceRule,
    private val onClickDone: (recurrenceRuleNew: CalendarRecurrenceRule) -> Unit
) : BaseDialogFragment<DialogModeRepeatBinding>() {

    /**
     * Drafts in the order day, week, month, year, matching the pager positions. Declared before
     * the init block, so it is filled before the pages are built from it; it reads recurrenceRule,
     * which the primary constructor has already set.
     */
    @JvmField
    val recurrenceRules = initRecurrenceRules()

    /**
     * Set only by the no-argument constructor, after the primary one has run; initialize checks it
     * before touching any page.
     */
    private var isRecreated = false

    /**
     * Used by the system when it recreates the dialog. No callback can be restored, so the
     * dialog closes itself.
     */
    constructor() : this(Calendar.getInstance(), Calendar.getInstance(), CalendarRecurrenceRule(), {}) {
        isRecreated = true
    }

    /**
     * Assigned in the init block from the draft of each mode. All four are added to the pager
     * adapter, so each needs a draft whose type is one of the four modes.
     */
    private lateinit var fragmentModeDay: FragmentModeRepeatDay
    private lateinit var fragmentModeWeek: FragmentModeRepeatWeek
    private lateinit var fragmentModeMonth: FragmentModeRepeatMonth
    private lateinit var fragmentModeYear: FragmentModeRepeatYear

    private fun getEndRepeatDate(): Calendar? {
        // Only the shown page's end counts, and only when its end option is on; null means the
        // rule has no end. Positions outside 0 to 3 also give null.
        val currentPageIndex = viewBinding.vpRepeat.currentItem

        return when (currentPageIndex) {
            0 -> if (fragmentModeDay.isSettingEnd) fragmentModeDay.timeEndRepeat else null
            1 -> if (fragmentModeWeek.isSettingEnd) fragmentModeWeek.timeEndRepeat else null
            2 -> if (fragmentModeMonth.isSettingEnd) fragmentModeMonth.timeEndRepeat else null
            3 -> if (fragmentModeYear.isSettingEnd) fragmentModeYear.timeEndRepeat else null
            else -> null
        }
    }

    /**
     * The page fragments are created once, when the dialog is constructed, so they exist before
     * initialize() runs. The day and week pages call back to reapply their type, store the picked
     * interval in their draft and refresh the title.
     */
    init {
        recurrenceRules.forEach { recurrenceRule ->
            when (recurrenceRule.typeRepeat) {
                TypeRepeat.EVERY_DAY -> {
                    fragmentModeDay = FragmentModeRepeatDay.newInstance(
                        endDateEvent,
                        recurrenceRule
                    ) { interval ->
                        setTypeRepeatWithPosition(0)
                        DialogModeRepeatFragmentModeDay(this).invoke(interval)
                    }
                }

                TypeRepeat.EVERY_WEEK -> {
                    fragmentModeWeek = FragmentModeRepeatWeek.newInstance(
                        endDateEvent,
                        recurrenceRule
                    ) { interval ->
                        // The pager may build the week page while another page shows; only the
                        // shown week page makes the rule weekly.
                        if (viewBinding.vpRepeat.currentItem == 1) setTypeRepeatWithPosition(1)
                        DialogModeRepeatFragmentModeWeek(this).invoke(interval)
                    }
                }

                TypeRepeat.EVERY_MONTH -> {
                    fragmentModeMonth = FragmentModeRepeatMonth.newInstance(
                        startDateEvent,
                        endDateEvent,
                        recurrenceRule
                    )
                }

                TypeRepeat.EVERY_YEAR -> {
                    fragmentModeYear = FragmentModeRepeatYear.newInstance(
                        startDateEvent,
                        endDateEvent,
                        recurrenceRule
                    )
                }

                else -> {}
            }
        }
    }


    private fun initData() {

        // An empty or never-repeating rule is treated as daily, matching the day page the pager
        // opens on.
        if (recurrenceRule.frequency == null || recurrenceRule.frequency == TypeRepeat.NEVER.value) {
            recurrenceRule.frequency = TypeRepeat.EVERY_DAY.value
            updateTitle()
        }

        viewBinding.apply {
            val listViewTab = listOf(
                tvEveryDay,
                tvEveryWeek,
                tvEveryMonth,
                tvEveryYear,
            )

            // Tab index equals pager position, so the tab list has to stay in the same order as
            // the fragments added below.
            listViewTab.forEachIndexed { index, textView ->
                textView.setOnClickListener { vpRepeat.currentItem = index }
            }

            // The order of the addFragment calls fixes positions 0 to 3, which getEndRepeatDate,
            // scrollToPage, setTypeRepeatWithPosition and the OK handler all rely on.
            vpRepeat.adapter = ManageAdapter(this@DialogModeRepeat.requireActivity()).apply {
                addFragment(fragmentModeDay)
                addFragment(fragmentModeWeek)
                addFragment(fragmentModeMonth)
                addFragment(fragmentModeYear)
            }
            vpRepeat.currentItem = 0
            // Swiping is off, so the page changes only through the tabs and scrollToPage.
            vpRepeat.isUserInputEnabled = false

            vpRepeat.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every page change rewrites the incoming rule's frequency, which later
                    // decides which draft OK sends.
                    setTypeRepeatWithPosition(position)


                    listViewTab.forEachIndexed { index, textView ->
                        if (index == position) {
                            textView.apply {
                                setTextColor(requireContext().getColor(R.color.colorWhite))
                                isSelected = true
                            }
                        } else {
                            textView.apply {
                                setTextColor(requireContext().getColor(R.color.colorBlack))
                                isSelected = false
                            }
                        }
                    }
                }
            })

            // Runs after the callback is registered, so opening on a page other than day also sets
            // the frequency, the title and the highlighted tab.
            scrollToPage()
        }
    }


    private fun initOnClick() {
        // Inside the binding's apply block this refers to the binding, so the fragment is captured
        // here for dismiss.
        val dialog = this

        viewBinding.apply {
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }


            tvOk.setOnClickListener {

                // Weekday bits only apply on the week page; -1 is stored for every other mode, as
                // initRecurrenceRules does for drafts that are not weekly.
                val repeatRuleMask =
                    if (viewBinding.vpRepeat.currentItem == 1) fragmentModeWeek.getCountBits() else -1

                // The incoming rule's type is compared, and its frequency was last set from the
                // shown page, so the matched draft is that page's draft. Its end date comes from
                // the shown page, or is null when no end is set.
                recurrenceRules.forEach { recurrenceRuleNew ->
                    if (recurrenceRuleNew.typeRepeat == recurrenceRule.typeRepeat) {
                        val endRepeatDate = getEndRepeatDate()
                        recurrenceRuleNew.recurrenceEnd = endRepeatDate?.let { DateExt.toDate(it) }
                        recurrenceRuleNew.repeatRuleBits = repeatRuleMask
                        onClickDone(recurrenceRuleNew)
                    }
                }

                dialog.dismiss()
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogModeRepeatBinding {
        return DialogModeRepeatBinding.inflate(inflater)
    }

    /**
     * Each draft gets a fresh random id. Only the draft whose type matches the incoming rule
     * inherits its interval, end and, for weekly, weekday bits; the others start at interval 1, no
     * end and, for weekly, mask -1. Example: an incoming weekly rule every 2 weeks gives a week
     * draft with interval 2, and day, month and year drafts with interval 1.
     */
    private fun initRecurrenceRules(): ArrayList<CalendarRecurrenceRule> {
        val initRecurrenceRules = arrayListOf<CalendarRecurrenceRule>()

        val calRule1 = CalendarRecurrenceRule(
            id = UUID.randomUUID().toString(),
            frequency = TypeRepeat.EVERY_DAY.value,
            interval = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_DAY) recurrenceRule.interval.toString() else "1",
            recurrenceEnd = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_DAY) recurrenceRule.recurrenceEnd else null
        )
        initRecurrenceRules.add(calRule1)


        val calRule2 = CalendarRecurrenceRule(
            id = UUID.randomUUID().toString(),
            frequency = TypeRepeat.EVERY_WEEK.value,
            interval = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_WEEK) recurrenceRule.interval.toString() else "1",
            repeatRuleBits = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_WEEK) recurrenceRule.repeatRuleBits else -1,
            recurrenceEnd = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_WEEK) recurrenceRule.recurrenceEnd else null
        )
        initRecurrenceRules.add(calRule2)

        val calRule3 = CalendarRecurrenceRule(
            id = UUID.randomUUID().toString(),
            frequency = TypeRepeat.EVERY_MONTH.value,
            interval = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_MONTH) recurrenceRule.interval.toString() else "1",
            recurrenceEnd = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_MONTH) recurrenceRule.recurrenceEnd else null
        )
        initRecurrenceRules.add(calRule3)

        val calRule4 = CalendarRecurrenceRule(
            id = UUID.randomUUID().toString(),
            frequency = TypeRepeat.EVERY_YEAR.value,
            interval = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_YEAR) recurrenceRule.interval.toString() else "1",
            recurrenceEnd = if (recurrenceRule.typeRepeat == TypeRepeat.EVERY_YEAR) recurrenceRule.recurrenceEnd else null
        )
        initRecurrenceRules.add(calRule4)


        return initRecurrenceRules
    }


    private fun scrollToPage() {
        // Any frequency other than week, month or year, including the daily default set in
        // initData, opens the day page.
        when (recurrenceRule.frequency) {
            TypeRepeat.EVERY_WEEK.value -> {
                viewBinding.vpRepeat.currentItem = 1
            }

            TypeRepeat.EVERY_MONTH.value -> {
                viewBinding.vpRepeat.currentItem = 2
            }

            TypeRepeat.EVERY_YEAR.value -> {
                viewBinding.vpRepeat.currentItem = 3
            }

            else -> {
                viewBinding.vpRepeat.currentItem = 0
            }
        }
    }

    override fun initialize() {
        // A recreated dialog has no real rule or callback, so it closes before any listener or
        // page is set up.
        if (isRecreated) {
            dismiss()
            return
        }
        initOnClick()
        initData()
    }

    fun setTypeRepeatWithPosition(position: Int) {
        // Positions outside 0 to 3 leave the frequency as it is but still refresh the title.
        if (position == 0) {
            recurrenceRule.frequency = TypeRepeat.EVERY_DAY.value
        } else if (position == 1) {
            recurrenceRule.frequency = TypeRepeat.EVERY_WEEK.value
        } else if (position == 2) {
            recurrenceRule.frequency = TypeRepeat.EVERY_MONTH.value
        } else if (position == 3) {
            recurrenceRule.frequency = TypeRepeat.EVERY_YEAR.value
        }
        updateTitle()
    }

    /**
     * Only the week title includes weekday bits; other modes pass 0. The interval is the one of
     * the draft for the current type; a null interval is shown as 1.
     */
    fun updateTitle() {
        // A missing draft or an interval that is not a number also shows as 1. Example: a week
        // draft with interval 3 and the week page shown give a title built from 3 and the week
        // fragment's weekday bits.
        val interval = recurrenceRules.firstOrNull { it.typeRepeat == recurrenceRule.typeRepeat }?.interval
        // The week fragment exists from construction, so its bits can be read whenever the week
        // page is shown.
        val isWeek = viewBinding.vpRepeat.currentItem == 1
        val title =
            if (isWeek) "${requireContext().getString(R.string.repeat)}: ${
                FuncSharedPref.convertTypeRepeatToString(
                    recurrenceRule.typeRepeat,
                    requireContext(),
                    interval?.toIntOrNull() ?: 1,
                    fragmentModeWeek.getCountBits()
                )
            }" else "${requireContext().getString(R.string.repeat)}: ${
                FuncSharedPref.convertTypeRepeatToString(
                    recurrenceRule.typeRepeat,
                    requireContext(),
                    interval?.toIntOrNull() ?: 1,
                    0
                )
            }"

        viewBinding.tvTitle.text = title
    }

    companion object {
        /**
         * Click on a mode tab (BindingClickListener): shows the page at position, as the tabs'
         * own listeners do.
         */
        @JvmStatic
        fun selectPageOnClick(binding: DialogModeRepeatBinding, position: Int, view: View) {
            binding.vpRepeat.currentItem = position
        }
    }
}
