/*
 * Builds a custom calendar background. The screen previews a month grid and lets the user pick a
 * photo or a bundled drawable, a weekday-title colour, a day-number colour, a calendar background
 * colour with opacity, and up to three animated effects. It then appends the result as a
 * BackgroundModel to the list kept in app shared preferences. A horizontal option list writes the
 * chosen TypeOption into the view model's currentOption LiveData, whose observer swaps which
 * settings panel is visible. Photo, default drawable and title colour live in view-model LiveData
 * that drive the previews through observers, while day colour, background colour and selected
 * effects are activity fields read directly at save time. initialize must run its steps in order,
 * since the colour list, mTargetDate and the option list have to be filled before anything reads
 * them.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.Formatter
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly
import com.ralrazo.event.schedule.todo.common.ConstantCalenderValue
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.data.model.ListCustomBackgroundModel
import com.ralrazo.event.schedule.todo.data.model.OptionCustomModel
import com.ralrazo.event.schedule.todo.data.model.TypeOption
import com.ralrazo.event.schedule.todo.databinding.ActivityCreateBackgroundBinding
import com.ralrazo.event.schedule.todo.databinding.ItemChooseColorMemoBinding
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.hide
import com.ralrazo.event.schedule.todo.extension.runDelayed
import com.ralrazo.event.schedule.todo.extension.show
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter.CalOptionCustomAdapter
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter.CalSelectEffectAdapter
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.dialog.SelectDefaultBackgroundDialog
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.dialog.UploadPhotoDialog
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.viewmodel.CustomBgViewModel
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button
import com.ralrazo.event.schedule.todo.ui.widget.Dialog2Button
import com.ralrazo.event.schedule.todo.ui.widget.SnowEffect
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date
import java.util.UUID

import kotlin.math.min
import kotlin.math.roundToInt

import org.joda.time.DateTime

/**
 * Hilt entry point whose base class is given the CustomBgViewModel class and this screen's binding
 * type; initialize, onSubscribeObserver and inflateViewBinding below override its hooks.
 */
@AndroidEntryPoint
class CreateBackgroundActivity :
    Hilt_CreateBackgroundActivity<CustomBgViewModel, ActivityCreateBackgroundBinding>(
        CustomBgViewModel::class
    ) {
    /**
     * Six rows of seven cells; with a Monday start, a month opening on Sunday needs 6 leading
     * cells plus up to 31 days, 37 cells, which fits.
     */
    private val DAYS_CNT = 6 * 7

    /**
     * First day of the displayed month; lateinit, so getDays must not run before initialize
     * assigns it.
     */
    private lateinit var mTargetDate: DateTime

    /**
     * Today's date as a formatted string, computed once when the activity is constructed and
     * compared with each cell's date formatted the same way.
     */
    private val mToday = DateTime().toString("YYYYMMdd")

    /**
     * Clamps the displayed day to the month's length before withDayOfMonth, which in Joda-Time
     * throws for a day the month lacks; a 31 passed with a 30-day month checks the 30th.
     */
    private fun isToday(date: DateTime, displayedDay: Int) =

            date.withDayOfMonth(min(displayedDay, date.dayOfMonth().maximumValue)).toString("YYYYMMdd") == mToday

    private lateinit var optionCustomAdapter: CalOptionCustomAdapter

    /**
     * Absolute path of the last file made by createImageFile; the camera result carries no path
     * back, so resultLauncher reads it from here.
     */
    private var tempPath: String = ""
    /**
     * Creates an empty .jpg with a timestamped JPEG_ prefix in the app's external Pictures
     * directory for the camera to write into; createTempFile adds a unique part to the name, so
     * two calls in the same second do not collide.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        tempPath = file.absolutePath
        Log.e("=====", "====${file}")
        return file
    }

    /**
     * Fills a 42-cell grid for mTargetDate's month: leading cells from the previous month, then
     * this month from 1, then the next month from 1, each as a DayMonthly with its day code, week
     * of year, cell index and weekend flag, and hands the list to monthView.
     */
    private fun getDays() {
        val days = ArrayList<DayMonthly>(DAYS_CNT)
        val firstDayOfMonth = mTargetDate.withDayOfMonth(1)
        val daysInMonth = mTargetDate.withDayOfMonth(1).dayOfMonth().maximumValue
        // Joda-Time numbers weekdays Monday 1 to Sunday 7; the branches below turn it into the
        // number of cells before the 1st, which the loop then uses as the index of the 1st.
        var currentDayOfWeek = firstDayOfMonth.dayOfWeek
        // With a Sunday start no branch applies and the raw value is used: a month opening on
        // Monday (1) gets one leading cell.
        when (getAppSharePrefs().getStartWeek()) {
            // Monday start: a month opening on Wednesday (3) becomes 2, so cells 0 and 1 belong to
            // the previous month.
            DayOfWeek.MONDAY -> currentDayOfWeek -= 1
            // Tuesday start: Tuesday (2) gives 0 and Monday (1) gives 6, keeping the value in
            // 0..6.
            DayOfWeek.TUESDAY -> currentDayOfWeek = (currentDayOfWeek + 5) % 7
            DayOfWeek.WEDNESDAY -> currentDayOfWeek += 4
            DayOfWeek.THURSDAY -> currentDayOfWeek += 3
            DayOfWeek.FRIDAY -> currentDayOfWeek += 2
            DayOfWeek.SATURDAY -> currentDayOfWeek += 1
            else -> {}
        }
        with(mTargetDate) {
            // Day number for cell 0: with a 31-day previous month and 2 leading cells this is 31 -
            // 2 + 1 = 30, so the leading cells read 30 and 31.
            var prevMonthDay = minusMonths(1).dayOfMonth().maximumValue - currentDayOfWeek + 1
            var dayOfMonth = prevMonthDay
            // Carried from cell to cell; the else branch keeps the previous cell's value until the
            // next month begins.
            var isThisMonth = false
            // Month whose day numbers the current cell uses; cal is built from it with dayOfMonth.
            var day = this
            repeat(DAYS_CNT) {
                val isToday: Boolean
                isThisMonth = when (it) {
                    in 0 until currentDayOfWeek -> {
                        // Leading cells: dayOfMonth still counts up from prevMonthDay inside the
                        // previous month.
                        isToday = isToday(
                            withDayOfMonth(1).minusMonths(1),
                            dayOfMonth
                        )
                        day = withDayOfMonth(1).minusMonths(1)
                        false
                    }
                    // The 1st of the displayed month: the count restarts and cells from here on
                    // belong to this month.
                    currentDayOfWeek -> {
                        dayOfMonth = 1
                        isToday = isToday(this@CreateBackgroundActivity.mTargetDate, dayOfMonth)
                        day = this
                        true
                    }
                    else -> {
                        // One past the last day means the next month starts here, so the count
                        // restarts at 1 and every later cell is marked outside this month.
                        if (dayOfMonth == daysInMonth + 1) {
                            dayOfMonth = 1
                            isToday = isToday(withDayOfMonth(1).plusMonths(1), dayOfMonth)
                            day = withDayOfMonth(1).plusMonths(1)
                            false
                        } else {
                            isToday = isToday(day, dayOfMonth)
                            isThisMonth
                        }

                    }
                }
                // Builds the cell's date from the tracked month and day number; Formatter turns it
                // into the day code stored on the cell.
                val cal = day.withDayOfMonth(dayOfMonth)
                val dayCode = Formatter.getDayCodeFromDateTime(cal)
                days.add(
                    DayMonthly(
                        dayOfMonth,
                        isThisMonth,
                        isToday,
                        dayCode,
                        cal.weekOfWeekyear,
                        ArrayList(),
                        it,
                        isWeekend = ConstantCalenderValue.isWeekend(it % 7, true)
                    )
                )
                // Advanced after every cell, including the 1st, so the cell after the 1st reads 2.
                dayOfMonth++
            }
        }

        runDelayed(50L) {
            viewBinding.monthView.updateDays(days)
        }
    }

    /**
     * Binds the option strip to viewModel.listOption; relies on initListOption having filled it
     * first, as initialize orders it.
     */
    private fun initAdapter() {
        optionCustomAdapter = CalOptionCustomAdapter(viewModel.listOption)
        optionCustomAdapter.setOnClickListener(object :
            CalOptionCustomAdapter.ClickItemListener {
            override fun onClick(model: OptionCustomModel, position: Int) {
                // Clears the old selection before marking the tapped item, so the strip keeps a
                // single marked option.
                viewModel.listOption[viewModel.currentIndexSelect].selected = false
                viewModel.currentIndexSelect = position
                viewModel.listOption[viewModel.currentIndexSelect].selected = true
                viewModel.listOption[viewModel.currentIndexSelect].option?.let {
                    // Setting currentOption fires the observer in onSubscribeObserver, which
                    // retitles the screen and shows that option's panel; an item with a null
                    // option leaves it unchanged.
                    viewModel.currentOption.value = it
                }
                // Full refresh so both the old and the new item redraw their selected state.
                optionCustomAdapter.notifyDataSetChanged()
            }

        })
        viewBinding.rvOption.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvOption.adapter = optionCustomAdapter
    }

    /**
     * Index into listRawColor of the chosen title swatch; the title colour is tracked by index,
     * while day and background colours are tracked by their string.
     */
    private var currentColorTitleIndex = 0
    /**
     * Read on each access, so it follows the current night-mode setting: opaque white in night
     * mode, opaque black otherwise.
     */
    private val defaultColorDay
        get() = if (AppCompatDelegate.getDefaultNightMode() == MODE_NIGHT_YES) "#ffffffff" else "#ff000000"
    /**
     * Captured once at construction; the save check and the clear button compare against the
     * getter, not this first value.
     */
    private var currentColorDay = defaultColorDay
    /**
     * Fully transparent ARGB; it does not start with "#ff", so updateBackgroundColor and
     * createBackground leave it unchanged.
     */
    private var currentColorBackground = "#00000000"

    /**
     * The six swatch colours as strings read from colour resources; position i matches the i-th
     * swatch in each of the three panels, so both orders must stay aligned.
     */
    private val listRawColor = ArrayList<String>()

    /**
     * Must run before the three panel setups and before the save check in initOnClick, all of
     * which index listRawColor.
     */
    private fun initColor() {
        listRawColor.add(resources.getString(R.color.c3E7BF9))
        listRawColor.add(resources.getString(R.color.eat))
        listRawColor.add(resources.getString(R.color.be_active))
        listRawColor.add(resources.getString(R.color.be_weird))
        listRawColor.add(resources.getString(R.color.cFF8049))
        listRawColor.add(resources.getString(R.color.c424242))
        initColorTitle()
        initColorDay()
        initColorBackground()
    }

    private val listItemTitle = ArrayList<ItemChooseColorMemoBinding>()
    /**
     * Tints the six title swatches, shows the check on the one at currentColorTitleIndex and
     * publishes its colour to the view model, so the first swatch is the initial title colour.
     */
    private fun initColorTitle() {
        listItemTitle.add(viewBinding.layoutColorTitleWeek.ccmGreen)
        listItemTitle.add(viewBinding.layoutColorTitleWeek.ccmYellow)
        listItemTitle.add(viewBinding.layoutColorTitleWeek.ccmPink)
        listItemTitle.add(viewBinding.layoutColorTitleWeek.ccmPurple)
        listItemTitle.add(viewBinding.layoutColorTitleWeek.ccmOrange)
        listItemTitle.add(viewBinding.layoutColorTitleWeek.ccmGray)

        listItemTitle.forEachIndexed { index, itemChooseColorMemoBinding ->
            itemChooseColorMemoBinding.ivColor.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(listRawColor[index]))

            if (currentColorTitleIndex == index) {
                itemChooseColorMemoBinding.ivChooseColor.show()
                // Writing currentColorTitle repaints the month view titles through the observer.
                viewModel.currentColorTitle.value = listRawColor[index]
            }
            itemChooseColorMemoBinding.flColorMemo.setOnClickListener {
                updateTitleColor(index)
            }
        }

    }

    private val listItemDay = ArrayList<ItemChooseColorMemoBinding>()
    /**
     * Tints the day-colour swatches and checks one only if currentColorDay equals its string
     * exactly.
     */
    private fun initColorDay() {
        listItemDay.add(viewBinding.layoutColorDay.ccmGreen)
        listItemDay.add(viewBinding.layoutColorDay.ccmYellow)
        listItemDay.add(viewBinding.layoutColorDay.ccmPink)
        listItemDay.add(viewBinding.layoutColorDay.ccmPurple)
        listItemDay.add(viewBinding.layoutColorDay.ccmOrange)
        listItemDay.add(viewBinding.layoutColorDay.ccmGray)

        listItemDay.forEachIndexed { index, itemChooseColorMemoBinding ->
            itemChooseColorMemoBinding.ivColor.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(listRawColor[index]))

            if (currentColorDay == listRawColor[index]) {
                itemChooseColorMemoBinding.ivChooseColor.show()
            }
            itemChooseColorMemoBinding.flColorMemo.setOnClickListener {
                // Swatches pass their colour string; the clear button instead passes the default
                // with color_default set.
                updateDayColor(listRawColor[index])
            }
        }

    }

    private val listItemBackground = ArrayList<ItemChooseColorMemoBinding>()

    /**
     * Same pattern for the calendar background swatches, matched against currentColorBackground by
     * exact string.
     */
    private fun initColorBackground() {
        listItemBackground.add(viewBinding.layoutColorBackground.ccmGreen)
        listItemBackground.add(viewBinding.layoutColorBackground.ccmYellow)
        listItemBackground.add(viewBinding.layoutColorBackground.ccmPink)
        listItemBackground.add(viewBinding.layoutColorBackground.ccmPurple)
        listItemBackground.add(viewBinding.layoutColorBackground.ccmOrange)
        listItemBackground.add(viewBinding.layoutColorBackground.ccmGray)

        listItemBackground.forEachIndexed { index, itemChooseColorMemoBinding ->
            itemChooseColorMemoBinding.ivColor.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(listRawColor[index]))

            if (currentColorBackground == listRawColor[index]) {
                itemChooseColorMemoBinding.ivChooseColor.show()
            }
            itemChooseColorMemoBinding.flColorMemo.setOnClickListener {
                updateBackgroundColor(listRawColor[index])
            }
        }

    }

    /**
     * Wires every button, palette and slider; the handlers read or write the colour fields and
     * view-model state that createBackground later saves.
     */
    private fun initOnClick() {
        with(viewBinding) {
            ivBack.setOnClickListener {
                finish()
            }
            tvSave.setOnClickListener {
                // Nothing changed from the screen's defaults (no picture, first title swatch, default
                // day colour, transparent background, no effect).
                if (viewModel.currentBackgroundModel.value == null && viewModel.currentPathPhoto.value.isNullOrEmpty() &&
                    viewModel.currentColorTitle.value == listRawColor[0] &&
                    currentColorDay == defaultColorDay &&
                    currentColorBackground == "#00000000" && listEffectSelected.isEmpty()) {
                    Dialog1Button(
                        "Please set up at least one property before saving the background",
                        "Notice"
                    ).show(
                        supportFragmentManager,
                        ""
                    )
                    return@setOnClickListener
                }
                // At least one property differs from the defaults, so the background is saved.
                createBackground()
            }
            tvUpload.setOnClickListener {
                // Photo source menu; each choice that sets one source clears the other, so only
                // one of photo path and default drawable is set at a time.
                val dialog = UploadPhotoDialog()
                dialog.setListener(object : UploadPhotoDialog.ClickOption {
                    override fun onTakeAPhoto() {
                        dispatchTakePictureIntent()
                    }

                    override fun onClickChooseDefault() {
                        val dialogDefault = SelectDefaultBackgroundDialog()
                        dialogDefault.setOnClickListener(object :
                            SelectDefaultBackgroundDialog.ClickItemListener {
                            override fun onClick(model: BackgroundModel, position: Int) {
                                // The path is cleared before the model is set: the empty-path
                                // observer resets both previews to placeholders, and only then
                                // does the model observer load the drawable over them; reversed,
                                // the placeholder would win.
                                viewModel.currentPathPhoto.value = ""
                                viewModel.currentBackgroundModel.value = model
                            }

                        })
                        dialogDefault.show(supportFragmentManager, "")
                    }

                    override fun onClickDelete() {
                        // Clearing the model makes its observer return early, so the placeholders
                        // set by the empty path stay.
                        viewModel.currentPathPhoto.value = ""
                        viewModel.currentBackgroundModel.value = null
                    }

                    override fun onChooseGallery() {
                        // Single-image picker through the system chooser; the result arrives in
                        // singleImageResultLauncher.
                        val i = Intent()
                        i.type = "image/*"
                        i.action = Intent.ACTION_GET_CONTENT
                        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                        PhUtils.ignoreNextAppStart()
                        singleImageResultLauncher.launch(
                            Intent.createChooser(
                                i,
                                getString(R.string.select_picture)
                            )
                        )
                    }

                })
                dialog.show(supportFragmentManager, "")
            }
            // Resets only the colour panel currently shown, back to the same defaults the save
            // check compares against.
            tvClear.setOnClickListener {
                if (layoutColorTitleWeek.root.isShown) {
                    updateTitleColor(0)
                } else if (layoutColorDay.root.isShown) {
                    // color_default true also hides every day swatch check.
                    updateDayColor(defaultColorDay, true)
                } else if (layoutColorBackground.root.isShown) {
                    updateBackgroundColor("#00000000", true)
                }
            }

            // Custom title colour from the wheel, stored straight into the view model, so
            // currentColorTitleIndex and the swatch checks keep their old state.
            layoutColorTitleWeek.ivPalette.setOnClickListener {
                ColorPickerDialogBuilder.with(this@CreateBackgroundActivity).apply {
                    setTitle("Choose Color")
                    initialColor(Color.parseColor(viewModel.currentColorTitle.value))
                    wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    // Masking with 0xFFFFFF drops the alpha and six hex digits are formatted: a
                    // pick of 0xFF3E7BF9 becomes "#3E7BF9".
                    setPositiveButton("ok") { _, selectedColor, _ ->
                        viewModel.currentColorTitle.value = String.format("#%06X", 0xFFFFFF and selectedColor)
                    }
                    setNegativeButton("cancel") { _, _ -> }
                }.build().show()
            }
            layoutColorDay.ivPalette.setOnClickListener {
                ColorPickerDialogBuilder.with(this@CreateBackgroundActivity).apply {
                    setTitle("Choose color")
                    initialColor(Color.parseColor(currentColorDay))
                    wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    // Same masking; a day swatch check shows only if the result equals that
                    // swatch's string exactly.
                    setPositiveButton("ok") { _, selectedColor, _ ->
                        updateDayColor(String.format("#%06X", 0xFFFFFF and selectedColor))
                    }
                    setNegativeButton("cancel") { _, _ -> }
                }.build().show()
            }
            layoutColorBackground.ivPalette.setOnClickListener {
                ColorPickerDialogBuilder.with(this@CreateBackgroundActivity).apply {
                    setTitle("Choose color")
                    initialColor(Color.parseColor(currentColorBackground))
                    wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    // Kept in the swatches' "#ffRRGGBB" form, whose "#ff" the slider opacity replaces.
                    setPositiveButton("ok") { _, selectedColor, _ ->
                        updateBackgroundColor(String.format("#ff%06X", 0xFFFFFF and selectedColor))
                    }
                    setNegativeButton("cancel") { _, _ -> }
                }.build().show()
            }
            // Each move updates the percent label and re-applies the current background so the new
            // opacity shows at once; the transparent default is left as it is because it lacks the
            // "#ff" prefix.
            sliderOpacity.addOnChangeListener { slider, value, fromUser ->
                viewBinding.tvPercentOpa.text = "${value.roundToInt()}%"
                updateBackgroundColor(currentColorBackground, false)
            }
        }
    }

    /**
     * Marks swatch index as the title colour; the view-model observer repaints the month view
     * titles.
     */
    private fun updateTitleColor(index: Int) {
        this.currentColorTitleIndex = index
        viewModel.currentColorTitle.value = listRawColor[index]

        listItemTitle.forEachIndexed { idx, itemChooseColorMemoBinding ->
            if (currentColorTitleIndex == idx) {
                itemChooseColorMemoBinding.ivChooseColor.show()
            } else itemChooseColorMemoBinding.ivChooseColor.hide()
        }
    }

    /**
     * Stores the day colour and passes it with color_default to monthView; color_default true
     * hides every swatch check even when the string matches one.
     */
    private fun updateDayColor(currentColorDay: String, color_default: Boolean = false) {
        this.currentColorDay = currentColorDay
        viewBinding.monthView.updateDayColor(currentColorDay, color_default)
        listItemDay.forEachIndexed { idx, itemChooseColorMemoBinding ->
            if (this.currentColorDay == listRawColor[idx] && !color_default) {
                itemChooseColorMemoBinding.ivChooseColor.show()
            } else {
                itemChooseColorMemoBinding.ivChooseColor.hide()
            }
        }
    }

    /**
     * Stores the background string and paints monthView: color_default paints transparent, a
     * "#ff"-prefixed value has that alpha replaced by the slider's, and anything else leaves the
     * view's current colour.
     */
    private fun updateBackgroundColor(currentColorBackground: String, color_default: Boolean = false) {
        this.currentColorBackground = currentColorBackground
        if (color_default) {
            viewBinding.monthView.setBackgroundColor(getColor(R.color.transparent))
        } else if (currentColorBackground.startsWith("#ff")) {
            // Replace the opaque alpha with the opacity chosen on the slider
            val newInput = currentColorBackground.replace(
                "#ff",
                "#" + FuncSharedPref.convertValueToOpacity(viewBinding.sliderOpacity.value.roundToInt())
            )
            // For example "#ff112233" with the slider at 50 becomes "#" +
            // convertValueToOpacity(50) + "112233" before parsing.
            viewBinding.monthView.setBackgroundColor(Color.parseColor(newInput))
        }
        listItemBackground.forEachIndexed { idx, itemChooseColorMemoBinding ->
            if (this.currentColorBackground == listRawColor[idx] && !color_default) {
                itemChooseColorMemoBinding.ivChooseColor.show()
            } else {
                itemChooseColorMemoBinding.ivChooseColor.hide()
            }
        }
    }

    /**
     * Shows the controls of one settings panel; every flag defaults to false, and the observer in
     * onSubscribeObserver passes true in exactly one position.
     */
    private fun showHidePropsTypeOption(
        isPhoto: Boolean = false,
        isWeekdayColor: Boolean = false,
        isDayColor: Boolean = false,
        isCalendarBackground: Boolean = false,
        isEffect: Boolean = false
    ) {
        with(viewBinding) {
            tvClear.gone(isPhoto || isEffect)
            grPhoto.show(isPhoto)
            layoutColorTitleWeek.root.show(isWeekdayColor)
            layoutColorDay.root.show(isDayColor)
            layoutColorBackground.root.show(isCalendarBackground)
            tvOpacity.show(isCalendarBackground)
            tvPercentOpa.show(isCalendarBackground)
            sliderOpacity.show(isCalendarBackground)
            rvEffect.show(isEffect)
        }
    }

    /**
     * Drawable entry names of the 22 selectable effects; names, not ids, are kept in
     * listEffectSelected and saved, and getResId turns them back into drawable ids.
     */
    private val listNameEffect = ArrayList<String>()
    /**
     * Real display size in pixels, system bars included, given to every SnowEffect.
     */
    private var screenW = 0
    private var screenH = 0
    /**
     * Effect names in the order chosen, capped at three by the click handler below.
     */
    private val listEffectSelected = ArrayList<String>()
    private fun initListEffect() {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        screenW = point.x
        screenH = point.y

        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_1_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_2_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_2_content_2))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_2_content_3))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_3_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_4_content_2))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_4_content_3))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_5_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_5_content_2))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_dark_6_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_1_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_2_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_2_content_2))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_3_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_4_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_4_content_2))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_5_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_5_content_2))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_6_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_7_content_1))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_7_content_2))
        listNameEffect.add(resources.getResourceEntryName(R.drawable.ic_bg_light_8_content_1))

        selectEffectAdapter = CalSelectEffectAdapter(listNameEffect)
        selectEffectAdapter?.setOnClickListener(object :
            CalSelectEffectAdapter.ClickItemListener {
            // Toggles the tapped effect: removal is always allowed, while adding is refused with a
            // notice once three are chosen; each change rebuilds the animation and resyncs the
            // adapter's marks.
            override fun onClick(s: String, position: Int) {
                if (listEffectSelected.contains(s)) {
                    listEffectSelected.remove(s)
                    setUpSnowEffect()
                    selectEffectAdapter?.setSelected(listEffectSelected)
                    selectEffectAdapter?.notifyDataSetChanged()
                } else {
                    if (listEffectSelected.size < 3) {
                        listEffectSelected.add(s)
                        setUpSnowEffect()
                        selectEffectAdapter?.setSelected(listEffectSelected)
                        selectEffectAdapter?.notifyDataSetChanged()
                    } else Dialog1Button(
                        "You can only select a maximum of 3 effects for the background.",
                        "Notice"
                    ).show(
                        supportFragmentManager,
                        ""
                    )
                }
            }

        })
        viewBinding.rvEffect.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvEffect.adapter = selectEffectAdapter
    }

    /**
     * Nullable because it is created in initListEffect, after construction.
     */
    private var selectEffectAdapter: CalSelectEffectAdapter? = null

    /**
     * Order matters: colours first so listRawColor exists, then effects, then mTargetDate before
     * getDays reads it, and initListOption before initAdapter binds the list.
     */
    override fun initialize() {
        initColor()
        initListEffect()
        // LocalDate.toString gives yyyy-MM-dd; removing the dashes yields the yyyyMMdd code
        // Formatter parses, and the next line moves to the 1st.
        mTargetDate = Formatter.getDateTimeFromCode(LocalDate.now().toString().replace("-", ""))
        mTargetDate = mTargetDate.withDayOfMonth(1)
        viewModel.initListOption(this)
        getDays()
        initAdapter()
        initOnClick()
        // Starts the preview with the first swatch colour as the title colour and the default day
        // colour.
        viewBinding.monthView.updateTitleColor(getColor(R.color.c3E7BF9))
        viewBinding.monthView.updateDayColor("", true)
    }

    /**
     * Appends a new BackgroundModel built from the screen state to the stored custom list, writes
     * the whole list back, then asks whether to make it current.
     */
    fun createBackground() {
        val listCustomBackgroundModel = getAppSharePrefs().getListCustomBackgroundModel()
        // With no stored list yet, a new one is started.
        val listTmp = listCustomBackgroundModel?.list ?: ArrayList()
        // Effect names joined in brackets: two choices give "[a,b]" and none gives "[]".
        val content = "[${listEffectSelected.joinToString(",")}]"
        // Applies the slider opacity to a "#ff"-prefixed colour the same way updateBackgroundColor
        // does; "#00000000" passes through unchanged.
        val bgColor = if (currentColorBackground.isNotBlank()) currentColorBackground.replace(
            "#ff",
            "#" + FuncSharedPref.convertValueToOpacity(viewBinding.sliderOpacity.value.roundToInt())
        ) else currentColorBackground
        // A chosen default drawable takes precedence; otherwise the photo path, which may be empty
        // or null, is saved.
        var rawBg = viewModel.currentBackgroundModel.value?.rawBg
        if (rawBg == null) {
            Log.e("===", "===rawBg==$rawBg")
            rawBg = viewModel.currentPathPhoto.value
        }
        // A random UUID gives each entry its own id, which setCurrentIdBackground can point at
        // later.
        listTmp.add(
            BackgroundModel(
                id = UUID.randomUUID().toString(),
                contents = content,
                colorTitleWeek = viewModel.currentColorTitle.value,
                colorOfDay = currentColorDay,
                colorBackgroundCalendar = bgColor,
                rawBg = rawBg
            )
        )
        getAppSharePrefs()
            .setListCustomBackgroundModel(ListCustomBackgroundModel(listTmp))
        // Both the trailing lambda and onClickOk finish with RESULT_OK; only onClickOk also makes
        // the new entry the current background.
        val dialog2Button = Dialog2Button(
            "Background is created successfully. Do you want to use this background?",
            "",
            ""
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        dialog2Button.setClickListener(object : Dialog2Button.ClickButton {
            override fun onClickOk() {
                // last() is the model appended above, since nothing else changes listTmp in
                // between.
                getAppSharePrefs().setCurrentIdBackground(listTmp.last().id)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        dialog2Button.show(supportFragmentManager, "")
    }

    /**
     * Camera result: the image is in the file at tempPath, set by createImageFile before launch;
     * registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity starts.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The model is cleared first so its observer leaves the previews alone, and the path
            // observer then loads the photo.
            viewModel.currentBackgroundModel.value = null
            Log.e("====","==ddsdsd=${tempPath}")
            viewModel.currentPathPhoto.value = tempPath
        }
    }

    /**
     * Gallery result: the picked content URI is copied and the copy's real path stored; a null
     * from the copy helper becomes the empty path, which shows the placeholders.
     */
    private val singleImageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val uri = data?.data
            viewModel.currentBackgroundModel.value = null
            viewModel.currentPathPhoto.value = FuncSharedPref.createCopyAndReturnRealPath(
                this,
                uri
            ) ?: ""
        }
    }

    /**
     * Creates the target file, wraps it in a FileProvider content URI for EXTRA_OUTPUT and
     * launches the camera through resultLauncher.
     */
    fun dispatchTakePictureIntent() {
        val file = try {
            createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            Log.e("====", "====${ex.message}")
            null
        }

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
// Continue only if the File was successfully created
            file?.also {
                // The authority string must match a FileProvider declared in the app's manifest,
                // or getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.ralrazo.event.schedule.todo.provider",
                    it
                )
                Log.e("====", "==dsdsds==${photoURI}")
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }

            // With no camera app the launch throws ActivityNotFoundException, which is caught and
            // nothing further happens.
            try {
                PhUtils.ignoreNextAppStart()
                resultLauncher.launch(takePictureIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Connects the view model's LiveData to the views; these observers turn option, photo, default
     * drawable and title colour changes into visible updates.
     */
    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        val binding = viewBinding
        val viewModel = viewModel
        with(viewModel) {
            currentOption.observe(this@CreateBackgroundActivity, Observer {
                // Each option retitles the screen and passes true in one showHidePropsTypeOption
                // slot; any other value changes nothing.
                when (it) {
                    TypeOption.PHOTO -> {
                        binding.tvTitle.text = getString(R.string.choose_your_photo)
                        showHidePropsTypeOption(true)
                    }
                    TypeOption.WEEKDAY_COLOR -> {
                        binding.tvTitle.text = getString(R.string.select_weekday_color)
                        showHidePropsTypeOption(false, true)
                    }
                    TypeOption.DAY_COLOR -> {
                        binding.tvTitle.text = getString(R.string.select_day_color)
                        showHidePropsTypeOption(false, false, true)
                    }
                    TypeOption.CALENDAR_BACKGROUND -> {
                        binding.tvTitle.text = getString(R.string.select_calendar_background)
                        showHidePropsTypeOption(false, false, false, true)
                    }

                    TypeOption.EFFECT -> {
                        binding.tvTitle.text = getString(R.string.choose_the_effect)
                        showHidePropsTypeOption(false, false, false, false, true)
                    }
                    else -> {}
                }
            })
            // A non-empty path is loaded from the file into both the photo thumbnail and the
            // calendar preview; an empty one shows grey and a plain colour that depends on night
            // mode.
            currentPathPhoto.observe(this@CreateBackgroundActivity, Observer {
                if (it.isNotEmpty()){
                    Glide.with(this@CreateBackgroundActivity).load(Uri.fromFile(File(it))).into(binding.rivPhoto)
                    Glide.with(this@CreateBackgroundActivity).load(Uri.fromFile(File(it))).into(binding.rivCalendar)
                } else {
                    binding.rivPhoto.setImageResource(R.color.c909090)
                    if (AppCompatDelegate.getDefaultNightMode() == MODE_NIGHT_YES) {
                        binding.rivCalendar.setImageResource(R.color.c242424)
                    } else {
                        binding.rivCalendar.setImageResource(R.color.colorWhite)
                    }
                }
            })
            currentBackgroundModel.observe(this@CreateBackgroundActivity, Observer {
                // A cleared model, or a rawBg that does not resolve to a drawable, leaves the
                // current images as they are.
                val uri = FuncSharedPref.getResId(it?.rawBg, R.drawable::class.java)?:return@Observer
                Glide.with(this@CreateBackgroundActivity).load(uri).into(binding.rivPhoto)
                Glide.with(this@CreateBackgroundActivity).load(uri).into(binding.rivCalendar)
            })
            // Handles both the six-digit palette form and the swatch strings, since
            // Color.parseColor reads #RRGGBB and #AARRGGBB.
            currentColorTitle.observe(this@CreateBackgroundActivity, Observer {
                viewBinding.monthView.updateTitleColor(Color.parseColor(it))
            })
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCreateBackgroundBinding =
        ActivityCreateBackgroundBinding.inflate(inflater)

    /**
     * Stops the animation: clears each SnowEffect, empties the list and removes the pending frame,
     * so the effects can be rebuilt from scratch.
     */
    fun removeEffect() {
        snowList.forEach {
            it.clearIV()
        }
        snowList.clear()
        runnable?.let {
            bgHandler.removeCallbacks(it)
        }
    }

    /**
     * Live effect objects; emptied by removeEffect before each rebuild.
     */
    private val snowList = ArrayList<SnowEffect>()
    private var runnable: Runnable? = null
    /**
     * Created with the activity on the main thread, so the frame loop runs on the UI thread.
     */
    private val bgHandler = Handler()
    /**
     * Rebuilds the effect animation from listEffectSelected: tears down the old one first so
     * toggles do not stack, resolves names to drawable ids, creates six SnowEffect objects over
     * the window's decor view and starts a frame loop.
     */
    fun setUpSnowEffect() {
        removeEffect()
        if (listEffectSelected.isEmpty()) return
        val activityView = window.decorView as ViewGroup
        // One slot per selected name; a name getResId cannot resolve leaves its slot at the
        // IntArray default of 0.
        val resIds = IntArray(listEffectSelected.size)
        for (i in 0..listEffectSelected.size - 1) {
            FuncSharedPref.getResId(
                listEffectSelected[i],
                R.drawable::class.java
            )?.let {
                resIds[i] = it
            }
        }
        repeat(6) {
            snowList.add(SnowEffect(this, screenW.toFloat(), screenH.toFloat(), activityView, resIds))
        }
        // Updates every effect, then reposts itself after 15 ms; it reads the field each time, and
        // removeCallbacks in removeEffect or onDestroy drops the pending post, which ends the
        // loop.
        runnable = object : Runnable {
            override fun run() {
                for (snow in snowList) {
                    snow.update()
                }
                runnable?.let {
                    bgHandler.postDelayed(it, 15)
                }
            }
        }
        runnable?.let {
            bgHandler.post(it)
        }
    }

    /**
     * Removes the pending frame so the loop stops posting once the activity is destroyed.
     */
    override fun onDestroy() {
        runnable?.let {
            bgHandler.removeCallbacks(it)
        }
        super.onDestroy()
    }

    companion object {
        /** Cancel of the palette dialogs, as the shared DialogClickDispatcher calls it: it only closes. */
        @JvmStatic
        fun onPaletteDialogCancel(dialog: DialogInterface, which: Int) {
        }
    }
}
