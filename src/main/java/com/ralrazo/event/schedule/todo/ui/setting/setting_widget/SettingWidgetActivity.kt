/*
 * Lets the user pick a colour for each of eight home-screen widget types, shown one per page in a
 * ViewPager2, either from fifteen preset gradient swatches or from a free colour-wheel dialog.
 * Each page's fragment keeps its own choice as an index into viewModel.listColor, or -1 plus a
 * colour string. The activity mirrors the current page's index in currentIndexChooseColor so that
 * one swatch is highlighted. Switching pages, tapping a swatch and resetting all keep that field
 * and the fragments in step. Saving writes every fragment's choice to the app preferences,
 * refreshes the widgets and closes the screen.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget

import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.data.model.ColorWidget
import com.ralrazo.event.schedule.todo.databinding.ActivitySettingWidgetBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.manage.ManageAdapter
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.DateEvent1Fragment
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.DateEvent2Fragment
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.DateFragment
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.ListCountdownFragment
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.MonthWidgetFragment
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.NearlyCountdownFragment
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.TodayEventFragment
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment.TodayTodoFragment
import com.ralrazo.event.schedule.todo.ui.widget.setting.ChooseColorItem
import com.flask.colorpicker.ColorPickerView
import dagger.hilt.android.AndroidEntryPoint
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

/**
 * Hilt injects this activity; the generic base class is given the view model type, the binding
 * type and the view model class, and it exposes viewModel and viewBinding to the code below.
 */
@AndroidEntryPoint
class SettingWidgetActivity :
    Hilt_SettingWidgetActivity<SettingWidgetViewModel, ActivitySettingWidgetBinding>(SettingWidgetViewModel::class) {

    /**
     * Index of the highlighted swatch, shared by listChooseColor and viewModel.listColor; -1 means
     * no swatch is highlighted. It starts at 0, so the first swatch is highlighted when the views
     * are built.
     */
    private var currentIndexChooseColor = 0
    /**
     * Filled in initViewAndColorList in the same order as viewModel.listColor, so position i in
     * both lists refers to the same colour.
     */
    var listChooseColor: ArrayList<ChooseColorItem> = arrayListOf()

    // Fields, since SettingWidgetActivityShowDialogColorPicker (Java) hands the picked colour to
    // them.
    @JvmField var dateFragment = DateFragment()
    @JvmField var event1Fragment = DateEvent1Fragment()
    @JvmField var event2Fragment = DateEvent2Fragment()
    @JvmField var todayEventFragment = TodayEventFragment()
    @JvmField var todayTodoFragment = TodayTodoFragment()
    @JvmField var nearlyCountdownFragment = NearlyCountdownFragment()
    @JvmField var listCountdownFragment = ListCountdownFragment()
    @JvmField var monthEventFragment = MonthWidgetFragment()

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySettingWidgetBinding =
        ActivitySettingWidgetBinding.inflate(inflater)

    /**
     * Order matters: the colour list must exist before initViewAndColorList reads listColor[index]
     * for each swatch, and the pager comes last because its page callback indexes listChooseColor.
     */
    override fun initialize() {
        viewModel.initListColor(this)
        initOnClick()
        initViewAndColorList()
        initVPTypeWidget()
    }

    /**
     * While the help animation is visible, Back only hides it; a second Back leaves the screen.
     */
    override fun onBackPressed() {
        if (viewBinding.gifHelp.visibility == View.VISIBLE) {
            ViewExt.gone(viewBinding.gifHelp)
        } else {
            super.onBackPressed()
        }
    }

    private fun initOnClick() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            ivDialogColor.setOnClickListener {
                showDialogColorPicker()
            }

            // Reset clears the choice on every page, not just the current one, so that on save
            // each widget falls back to its colour string or to white. Any exception thrown here
            // is caught and ignored.
            tvReset.setOnClickListener {
                try {
                    // This must run before the index is set to -1, because it uses the current
                    // index to find the swatch to clear.
                    setUnChooseColor()
                    currentIndexChooseColor = -1

                    dateFragment.setIndexChooseColor(-1)
                    event1Fragment.setIndexChooseColor(-1)
                    event2Fragment.setIndexChooseColor(-1)
                    todayEventFragment.setIndexChooseColor(-1)
                    todayTodoFragment.setIndexChooseColor(-1)
                    nearlyCountdownFragment.setIndexChooseColor(-1)
                    listCountdownFragment.setIndexChooseColor(-1)
                    monthEventFragment.setIndexChooseColor(-1)
                } catch (_: Exception) {
                }
            }

            tvSave.setOnClickListener {
                // Saved on every version: below Android 12 the widgets cannot be tinted and keep
                // the colours of their layouts, but they are drawn and open the app.
                saveWidget()
            }

            tvHelp.setOnClickListener {
                ViewExt.show(this.gifHelp)
            }
        }
    }

    private fun initVPTypeWidget() {
        // Fragments are added in a fixed order, and that order defines the page positions 0 to 7
        // that every when-branch in this class relies on; for example, position 7 is always the
        // month widget.
        val adapter = ManageAdapter(this)

        adapter.addFragment(dateFragment)
        adapter.addFragment(event1Fragment)
        adapter.addFragment(event2Fragment)
        adapter.addFragment(todayEventFragment)
        adapter.addFragment(todayTodoFragment)
        adapter.addFragment(nearlyCountdownFragment)
        adapter.addFragment(listCountdownFragment)
        adapter.addFragment(monthEventFragment)

        viewBinding.apply {
            // There is one dot per page, and a dot's list index equals the page position it marks.
            val listDotIndicator = arrayListOf(ivDot1, ivDot2, ivDot3, ivDot4, ivDot5, ivDot6, ivDot7, ivDot8)

            // Every dot starts with the inactive tint; onPageSelected below gives the selected
            // page's dot the accent tint.
            listDotIndicator.forEach { updateDot(it) }

            vpTypeWidget.adapter = adapter
            vpTypeWidget.setCurrentItem(0)

            vpTypeWidget.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The old page's highlight is cleared first, then the new page's saved index,
                    // if any, is highlighted.
                    setUnChooseColor()
                    updateIndexChooseMappingEachWidget(position)
                    listDotIndicator.forEachIndexed { index, view ->
                        if (index == position) {
                            view.backgroundTintList =
                                ContextCompat.getColorStateList(this@SettingWidgetActivity, R.color.c3E7BF9)
                        } else {
                            updateDot(view)
                        }
                    }
                }
            })
        }
    }

    private fun initViewAndColorList() {
        viewBinding.apply {
            listChooseColor.add(cci1)
            listChooseColor.add(cci2)
            listChooseColor.add(cci3)
            listChooseColor.add(cci4)
            listChooseColor.add(cci5)
            listChooseColor.add(cci6)
            listChooseColor.add(cci7)
            listChooseColor.add(cci8)
            listChooseColor.add(cci9)
            listChooseColor.add(cci10)
            listChooseColor.add(cci11)
            listChooseColor.add(cci12)
            listChooseColor.add(cci13)
            listChooseColor.add(cci14)
            listChooseColor.add(cci15)

            // Runs while currentIndexChooseColor is still its starting 0, so the first swatch is
            // shown as chosen. viewModel.listColor must hold at least fifteen entries for the loop
            // below.
            listChooseColor[currentIndexChooseColor].setChooseColor(true)
            listChooseColor.forEachIndexed { index, chooseColorItem ->
                chooseColorItem.setDataColor(viewModel.listColor[index].startColor, viewModel.listColor[index].endColor)
                // A swatch tap moves the highlight, records its index and forwards it only to the
                // fragment of the page now showing; other pages keep their own choices.
                chooseColorItem.setOnClickListener {
                    setUnChooseColor()
                    chooseColorItem.setChooseColor(true)
                    currentIndexChooseColor = index

                    when (viewBinding.vpTypeWidget.currentItem) {
                        0 -> dateFragment.setIndexChooseColor(currentIndexChooseColor)
                        1 -> event1Fragment.setIndexChooseColor(currentIndexChooseColor)
                        2 -> event2Fragment.setIndexChooseColor(currentIndexChooseColor)
                        3 -> todayEventFragment.setIndexChooseColor(currentIndexChooseColor)
                        4 -> todayTodoFragment.setIndexChooseColor(currentIndexChooseColor)
                        5 -> nearlyCountdownFragment.setIndexChooseColor(currentIndexChooseColor)
                        6 -> listCountdownFragment.setIndexChooseColor(currentIndexChooseColor)
                        7 -> monthEventFragment.setIndexChooseColor(currentIndexChooseColor)
                    }

                    // The Save text shows whether the current page's pick differs from what is
                    // stored. For example, if event2ColorWidget is saved as listColor[4] and
                    // swatch 4 is tapped on page 2, Save turns grey; tapping swatch 5 makes it
                    // white in night mode and black otherwise. The comparison uses the equals of
                    // ColorWidget.
                    tvSave.setTextColor(
                        if (getSavedColorOfCurrentWidget() != viewModel.listColor[currentIndexChooseColor]) {
                            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                                getColor(R.color.colorWhite)
                            } else {
                                getColor(R.color.colorBlack)
                            }
                        } else {
                            getColor(R.color.cbcbcbc)
                        }
                    )
                }
            }
        }
    }

    /**
     * Maps the current page to its stored preference. Page 7, like any other unexpected position,
     * reads colorWidget, which is also where saveWidget stores the month widget's colour.
     */
    private fun getSavedColorOfCurrentWidget() = when (viewBinding.vpTypeWidget.currentItem) {
        0 -> getAppSharePrefs().dateColorWidget
        1 -> getAppSharePrefs().event1ColorWidget
        2 -> getAppSharePrefs().event2ColorWidget
        3 -> getAppSharePrefs().todayEventColorWidget
        4 -> getAppSharePrefs().todayTodoColorWidget
        5 -> getAppSharePrefs().nearlyCountdownColorWidget
        6 -> getAppSharePrefs().listCountdownColorWidget
        else -> getAppSharePrefs().colorWidget
    }

    /**
     * Gradient accessors by preset index; an index outside listColor throws.
     */
    fun getEndColor(index: Int) = viewModel.listColor[index].endColor

    /**
     * Returns -1 when the given colour is not one of the presets, matching the -1 meaning no
     * preset chosen used throughout this class.
     */
    fun getIndexColorWithColorWidget(widget: ColorWidget): Int = viewModel.listColor.indexOf(widget)

    fun getStartColor(index: Int) = viewModel.listColor[index].startColor

    /**
     * Inactive dot tint: white in night mode and grey otherwise. A null view is ignored.
     */
    fun updateDot(view: ImageView?) {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            view?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorWhite)
        } else {
            view?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.c909090)
        }
    }

    /**
     * The -1 check prevents an out-of-range lookup after a reset or before any preset has been
     * chosen.
     */
    fun setUnChooseColor() {
        if (currentIndexChooseColor != -1) {
            listChooseColor[currentIndexChooseColor].setChooseColor(false)
        }
    }

    /**
     * For each widget the priority is: a preset index stores the whole preset from listColor, with
     * both gradient colours; otherwise a non-empty free colour string is stored as
     * ColorWidget(string); otherwise white is stored. Every widget's preference is written on each
     * save, even for pages the user never opened.
     */
    fun saveWidget() {
        if (dateFragment.getCurrentIndexChooseColor() != -1) {
            getAppSharePrefs().dateColorWidget = viewModel.listColor[dateFragment.getCurrentIndexChooseColor()]
        } else if (dateFragment.getCurrentChooseColor().isNotEmpty()) {
            getAppSharePrefs().dateColorWidget = ColorWidget(dateFragment.getCurrentChooseColor())
        } else {
            getAppSharePrefs().dateColorWidget = ColorWidget("#ffffff")
        }

        if (event1Fragment.getCurrentIndexChooseColor() != -1) {
            getAppSharePrefs().event1ColorWidget = viewModel.listColor[event1Fragment.getCurrentIndexChooseColor()]
        } else if (event1Fragment.getCurrentChooseColor().isNotEmpty()) {
            getAppSharePrefs().event1ColorWidget = ColorWidget(event1Fragment.getCurrentChooseColor())
        } else {
            getAppSharePrefs().event1ColorWidget = ColorWidget("#ffffff")
        }

        if (event2Fragment.getCurrentIndexChooseColor() != -1) {
            getAppSharePrefs().event2ColorWidget = viewModel.listColor[event2Fragment.getCurrentIndexChooseColor()]
        } else if (event2Fragment.getCurrentChooseColor().isNotEmpty()) {
            getAppSharePrefs().event2ColorWidget = ColorWidget(event2Fragment.getCurrentChooseColor())
        } else {
            getAppSharePrefs().event2ColorWidget = ColorWidget("#ffffff")
        }

        if (todayEventFragment.getCurrentIndexChooseColor() != -1) {
            getAppSharePrefs().todayEventColorWidget =
                viewModel.listColor[todayEventFragment.getCurrentIndexChooseColor()]
        } else if (todayEventFragment.getCurrentChooseColor().isNotEmpty()) {
            getAppSharePrefs().todayEventColorWidget = ColorWidget(todayEventFragment.getCurrentChooseColor())
        } else {
            getAppSharePrefs().todayEventColorWidget = ColorWidget("#ffffff")
        }

        if (todayTodoFragment.getCurrentIndexChooseColor() != -1) {
            getAppSharePrefs().todayTodoColorWidget =
                viewModel.listColor[todayTodoFragment.getCurrentIndexChooseColor()]
        } else if (todayTodoFragment.getCurrentChooseColor().isNotEmpty()) {
            getAppSharePrefs().todayTodoColorWidget = ColorWidget(todayTodoFragment.getCurrentChooseColor())
        } else {
            getAppSharePrefs().todayTodoColorWidget = ColorWidget("#ffffff")
        }

        if (nearlyCountdownFragment.getCurrentIndexChooseColor() != -1) {
            getAppSharePrefs().nearlyCountdownColorWidget =
                viewModel.listColor[nearlyCountdownFragment.getCurrentIndexChooseColor()]
        } else if (nearlyCountdownFragment.getCurrentChooseColor().isNotEmpty()) {
            getAppSharePrefs().nearlyCountdownColorWidget =
                ColorWidget(nearlyCountdownFragment.getCurrentChooseColor())
        } else {
            getAppSharePrefs().nearlyCountdownColorWidget =
                ColorWidget("#ffffff")
        }

        if (listCountdownFragment.getCurrentIndexChooseColor() != -1) {
            getAppSharePrefs().listCountdownColorWidget =
                viewModel.listColor[listCountdownFragment.getCurrentIndexChooseColor()]
        } else if (listCountdownFragment.getCurrentChooseColor().isNotEmpty()) {
            getAppSharePrefs().listCountdownColorWidget =
                ColorWidget(listCountdownFragment.getCurrentChooseColor())
        } else {
            getAppSharePrefs().listCountdownColorWidget =
                ColorWidget("#ffffff")
        }

        // The month fragment exposes its choice as properties rather than getters, and its colour
        // goes to colorWidget, not to a dedicated key.
        if (monthEventFragment.currentIndexChooseColor != -1) {
            getAppSharePrefs().colorWidget = viewModel.listColor[monthEventFragment.currentIndexChooseColor]
        } else if (monthEventFragment.currentChooseColor.isNotEmpty()) {
            getAppSharePrefs().colorWidget = ColorWidget(monthEventFragment.currentChooseColor)
        } else {
            getAppSharePrefs().colorWidget = ColorWidget("#ffffff")
        }

        // Widgets are refreshed only after all eight preferences are written, so each one redraws
        // with its new colour.
        ContextNew.updateWidgets(this)
        finish()
    }

    /**
     * Gives the colour the picker dialog opens with for the current page. A preset yields only its
     * start colour, so a gradient preset opens the wheel on its first colour.
     */
    private fun getChooseColorOfEachWidget(): String {
        when (viewBinding.vpTypeWidget.currentItem) {
            0 -> {
                return getColorFromIndexOrString(
                    dateFragment.getCurrentIndexChooseColor(),
                    dateFragment.getCurrentChooseColor()
                )
            }

            1 -> {
                return getColorFromIndexOrString(
                    event1Fragment.getCurrentIndexChooseColor(),
                    event1Fragment.getCurrentChooseColor()
                )
            }

            2 -> {
                return getColorFromIndexOrString(
                    event2Fragment.getCurrentIndexChooseColor(),
                    event2Fragment.getCurrentChooseColor()
                )
            }

            3 -> {
                return getColorFromIndexOrString(
                    todayEventFragment.getCurrentIndexChooseColor(),
                    todayEventFragment.getCurrentChooseColor()
                )
            }

            4 -> {
                return getColorFromIndexOrString(
                    todayTodoFragment.getCurrentIndexChooseColor(),
                    todayTodoFragment.getCurrentChooseColor()
                )
            }

            5 -> {
                return getColorFromIndexOrString(
                    nearlyCountdownFragment.getCurrentIndexChooseColor(),
                    nearlyCountdownFragment.getCurrentChooseColor()
                )
            }

            6 -> {
                return getColorFromIndexOrString(
                    listCountdownFragment.getCurrentIndexChooseColor(),
                    listCountdownFragment.getCurrentChooseColor()
                )
            }

            7 -> {
                return getColorFromIndexOrString(
                    monthEventFragment.currentIndexChooseColor,
                    monthEventFragment.currentChooseColor
                )
            }

            else -> {
                return "#ffffff"
            }
        }
    }

    /**
     * Same priority as saveWidget, reduced to one string. For example, (2, anything) returns
     * listColor[2].startColor, (-1, "#00ff00") returns "#00ff00", and (-1, "") returns white.
     */
    private fun getColorFromIndexOrString(colorIndex: Int, colorStr: String): String {
        return if (colorIndex != -1) {
            viewModel.listColor[colorIndex].startColor
        } else if (colorStr.isNotEmpty()) {
            colorStr
        } else {
            "#ffffff"
        }
    }

    private fun showDialogColorPicker() {
        val chooseColorString = getChooseColorOfEachWidget()

        // The empty check covers a preset whose start colour is empty. A non-empty string that is
        // not a valid colour makes Color.parseColor throw IllegalArgumentException.
        val chooseColorInt = if (chooseColorString.isNotEmpty()) {
            Color.parseColor(chooseColorString)
        } else {
            getColor(R.color.colorWhite)
        }

        // colorPicker and dialogBuilder are the same builder object, so the title and the negative
        // button set through either name apply to the one dialog built below.
        val colorPicker = ColorPickerDialogBuilder.with(this)
        val dialogBuilder = colorPicker
        dialogBuilder.setTitle("Choose color")
        colorPicker.initialColor(chooseColorInt)
        colorPicker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
        // On OK, the selected colour, as an ARGB int, is passed with the flag true to the helper,
        // which hands it on to the fragment fields.
        colorPicker.setPositiveButton("ok") { _, selectedColor, _ ->
            SettingWidgetActivityShowDialogColorPicker(this).invoke(true, selectedColor)
        }
        dialogBuilder.setNegativeButton("cancel") { _, _ -> }

        val colorPickerDialog = colorPicker.build()

        colorPickerDialog.show()
    }

    /**
     * Restores the highlight of the page just selected from its fragment's stored index. If that
     * index is -1, nothing is highlighted and currentIndexChooseColor keeps its previous value.
     */
    fun updateIndexChooseMappingEachWidget(position: Int) {
        when (position) {
            0 -> {
                updateIndexChooseColor(dateFragment.getCurrentIndexChooseColor())
            }

            1 -> {
                updateIndexChooseColor(event1Fragment.getCurrentIndexChooseColor())
            }

            2 -> {
                updateIndexChooseColor(event2Fragment.getCurrentIndexChooseColor())
            }

            3 -> {
                updateIndexChooseColor(todayEventFragment.getCurrentIndexChooseColor())
            }

            4 -> {
                updateIndexChooseColor(todayTodoFragment.getCurrentIndexChooseColor())
            }

            5 -> {
                updateIndexChooseColor(nearlyCountdownFragment.getCurrentIndexChooseColor())
            }

            6 -> {
                updateIndexChooseColor(listCountdownFragment.getCurrentIndexChooseColor())
            }

            7 -> {
                updateIndexChooseColor(monthEventFragment.currentIndexChooseColor)
            }
        }
    }

    /**
     * Only a real index changes the highlight and the stored index; -1 is ignored here.
     */
    private fun updateIndexChooseColor(indexChoose: Int) {
        if (indexChoose != -1) {
            listChooseColor[indexChoose].setChooseColor(true)
            currentIndexChooseColor = indexChoose
        }
    }

    companion object {
        /** The colour picker's cancel button: the dialog closes itself and nothing is chosen. */
        @JvmStatic
        fun onDialogCancel(dialog: DialogInterface, which: Int) {
        }
    }
}
