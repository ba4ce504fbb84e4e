/*
 * Runs a dialog that creates or edits a calendar memo with a title, a note, an optional URL and
 * location, a colour, a pin switch and a time switch with date and time pickers. initialize fills
 * the palette lists and, when editing, copies currentMemoData into the fields. setThemeColorMemo
 * then tints the icons and switch tracks from currentColorSelect. The done button validates the
 * input, builds a CalendarData with the existing id or a new UUID, hands it to the listener
 * registered through setListener, and dismisses. currentColorSelect, currentDate and the three
 * index-aligned palette lists are shared by every handler, and onDismiss reads showHMOnDismiss to
 * choose between a happy moment and an interstitial.
 */
package com.ralrazo.event.schedule.todo.ui.manage.memo

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.common.base.BackgroundTask
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.databinding.DialogCreateMemoBinding
import com.ralrazo.event.schedule.todo.databinding.ItemChooseColorMemoBinding
import com.ralrazo.event.schedule.todo.extension.enableScrollText
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.hide
import com.ralrazo.event.schedule.todo.extension.hideKeyboard
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.show
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.ph.onHappyMoment
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils.sendEvent
import com.ralrazo.event.schedule.todo.utils.ph.showHappyMomentOnNextActivity
import com.ralrazo.event.schedule.todo.utils.ph.showInterstitialAd
import com.flask.colorpicker.ColorPickerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * A non-null currentMemoData puts the dialog in edit mode: its fields prefill the form and its id
 * is kept on save. isFromActivity only decides which happy-moment call onDismiss makes.
 */
@AndroidEntryPoint
class CreateCalenderMemoDialog(
    var currentMemoData: CalendarData? = null,
    private val isFromActivity: Boolean = false
) :
    Hilt_CreateCalenderMemoDialog<DialogCreateMemoBinding>() {

    /**
     * Receives the built memo. When it is null the done button still validates and dismisses, but
     * no memo is delivered.
     */
    private var mListener: ClickDone? = null

    /**
     * Holds the selected colour as text that Color.parseColor must accept. It is compared as exact
     * text with the entries of listRawColorMemo to find the matching swatch and its name.
     */
    var currentColorSelect = "#ff51ca9e"
    /**
     * listRawColorMemo, listNameColor and listColor are index-aligned: entry i of each describes
     * the same swatch. initialize fills them in the same order, six entries each.
     */
    var listRawColorMemo = arrayListOf<String>()
    var listNameColor = arrayListOf<String>()
    var listColor = arrayListOf<ItemChooseColorMemoBinding>()

    /**
     * Holds the memo's date and time and is saved as startDate. The date picker changes only year,
     * month and day, and the time picker only hour and minute, so each keeps the other's choice.
     */
    var currentDate: Calendar = Calendar.getInstance()
    /**
     * Set only after a submit attempt whose host is an AppCompatActivity; read once in onDismiss.
     */
    private var showHMOnDismiss = false
    /**
     * Registers every click and switch listener on viewBinding, so it has to run after the binding
     * exists; initialize calls it first.
     */
    private fun initOnClick() {
        with(viewBinding) {
            ivDialogColor.setOnClickListener {
                val mColorPicker = ColorPickerDialogBuilder.with(requireActivity()).apply {
                    setTitle("Choose color")
                    initialColor(Color.parseColor(currentColorSelect))
                    wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    // The picked colour is formatted from its ARGB int. 0xFF51CA9E is a negative
                    // Int, so toLong() sign-extends it to 0xFFFFFFFFFF51CA9E. The mask cuts it
                    // back to 0xFF51CA9E, which formats as "#ff51ca9e": eight lowercase hex digits
                    // including alpha. Swatches are matched by exact string, so a swatch is marked
                    // only when its palette text is identical.
                    setPositiveButton(
                        "ok"
                    ) { _, selectedColor, _ ->
                        currentColorSelect =
                            String.format(
                                "#%08x",
                                0xFFFFFFFF and selectedColor.toLong()
                            )
                        // Cleared here; setThemeColorMemo below writes the swatch name, or null
                        // when the wheel colour matches no swatch.
                        tvColor.text = ""
                        // position is incremented before the comparison, so position - 1 is the
                        // index of the current binding in listRawColorMemo.
                        var position = 0
                        for (colorBinding in listColor) {
                            position++

                            if (currentColorSelect == listRawColorMemo[position - 1]) {
                                colorBinding.ivChooseColor.show();
                            }else{
                                colorBinding.ivChooseColor.hide()
                            }
                        }
                        setThemeColorMemo()
                    }
                    setNegativeButton(
                        "cancel"
                    ) { _, _ ->

                    }
                }
                mColorPicker.build().show()
            }
            ivBack.setOnClickListener { dismiss() }
            layoutMemo.setOnClickListener {
                hideKeyboard(requireContext(), it)
            }
            // b is the switch's new checked state.
            scTime.setOnCheckedChangeListener { compoundButton, b ->
                initOnClickscTime(this, this@CreateCalenderMemoDialog, compoundButton, b)
            }
            scPin.setOnCheckedChangeListener { compoundButton, b ->
                initOnClickscPin(this, this@CreateCalenderMemoDialog, compoundButton, b)
            }
            llUrl.setOnClickListener {
                initOnClickllUrl(this, it)
            }

            llLocation.setOnClickListener {
                initOnClickllLocation(this, it)
            }

            tvDate.setOnClickListener {
                initOnClicktvDate(this@CreateCalenderMemoDialog, this, it)
            }
            tvTime.setOnClickListener {
                initOnClicktvTime(this@CreateCalenderMemoDialog, this, it)
            }
            // The progress view is shown first. Validation and saving run from onPostExecute, and
            // the progress is hidden after them; doInBackground does no work.
            ivDone.setOnClickListener { view ->
                val pbCreate = progress
                pbCreate.show()
                object : BackgroundTask() {
                    override fun doInBackground() {

                    }

                    override fun onPostExecute() {
                        ivDoneinitOnClick(this@with, this@CreateCalenderMemoDialog, view)
                        pbCreate.gone()
                    }

                }.execute()


            }

        }
    }

    /**
     * Tints the track with the memo colour while pinned and with the grey resource otherwise;
     * setThemeColorMemo applies the same rule when the colour changes.
     */
    fun initOnClickscPin(binding: DialogCreateMemoBinding, createCalenderMemoDialog: CreateCalenderMemoDialog, compoundButton: CompoundButton, b: Boolean) {
        with(binding) {
            with(createCalenderMemoDialog) {
                if (scPin.isChecked) {
                    scPin.trackTintList = ColorStateList.valueOf(Color.parseColor(currentColorSelect))
                } else {
                    scPin.trackTintList =ContextCompat.getColorStateList(requireContext(),R.color.cbcbcbc);
                }
            }
        }
    }

    /**
     * The four date and time views receive !b, which ties their visibility to the switch. The
     * track is coloured the same way as the pin switch.
     */
    fun initOnClickscTime(binding: DialogCreateMemoBinding, createCalenderMemoDialog: CreateCalenderMemoDialog, compoundButton: CompoundButton, b: Boolean) {
        with(binding) {
            ivCalendarSub.gone(!b)
            tvDate.gone(!b)
            ivClock.gone(!b)
            tvTime.gone(!b)
            if (scTime.isChecked) {
                scTime.trackTintList = ColorStateList.valueOf(Color.parseColor(createCalenderMemoDialog.currentColorSelect))
            } else {
                scTime.trackTintList =ContextCompat.getColorStateList(createCalenderMemoDialog.requireContext(),R.color.cbcbcbc);
            }
        }
    }

    fun initOnClicktvDate(createCalenderMemoDialog: CreateCalenderMemoDialog, createMemoBinding: DialogCreateMemoBinding, view: View) {
        with(createCalenderMemoDialog) {
            with(createMemoBinding) {
                // Opens at currentDate. The month is zero-based on both sides, so picking a day in
                // March gives month 2, which Calendar.set stores unchanged. The callback then
                // refreshes tvDate in the user's date format.
                val datePicker = DatePickerDialog(
                    requireContext(),
                    android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    { _, year, month, dayOfMonth ->
                        currentDate.set(year, month, dayOfMonth)
                        tvDate.text =
                            DateTimeUtils.convertDateMemo(
                                Date(currentDate.timeInMillis),
                                appSharePrefs.currentDateFormat
                            )
                    },
                    currentDate[Calendar.YEAR],
                    currentDate[Calendar.MONTH],
                    currentDate[Calendar.DAY_OF_MONTH]

                )
                // Clears the window background behind the Holo themed picker; the time picker does
                // the same.
                datePicker.window?.apply {
                    setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
                }
                datePicker.show()
            }
        }
    }

    fun initOnClicktvTime(createCalenderMemoDialog: CreateCalenderMemoDialog, createMemoBinding: DialogCreateMemoBinding, view: View) {
        with(createCalenderMemoDialog) {
            with(createMemoBinding) {
                // The last argument turns on 24-hour mode only when the stored hour format equals
                // DateTimeUtils.HH_MM.
                val timePicker = TimePickerDialog(
                    requireContext(),
                    android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    { _, hour, minute ->
                        currentDate.set(Calendar.HOUR_OF_DAY, hour)
                        currentDate.set(Calendar.MINUTE, minute)
                        tvTime.text =
                            DateTimeUtils.convertTimeMemo(
                                Date(currentDate.timeInMillis),
                                appSharePrefs.formatHourTime
                            )
                    },
                    currentDate[Calendar.HOUR_OF_DAY],
                    currentDate[Calendar.MINUTE],
                    appSharePrefs.formatHourTime == DateTimeUtils.HH_MM


                )
                timePicker.window?.apply {
                    setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
                }
                timePicker.show()
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun initialize() {
        MyApp.getInstance().firebaseShowEvent("Show_Memo_Dialog")
        initOnClick();
        val viewBinder = viewBinding
        viewBinder.etTitle.requestFocus()

        viewBinder.etDetail.enableScrollText()
        viewBinder.tvDate.text = DateTimeUtils.convertDateMemo(
            Date(currentMemoData?.startDate?.time ?: currentDate.timeInMillis),
            this.appSharePrefs.currentDateFormat
        )
        viewBinder.tvTime.text = DateTimeUtils.convertTimeMemo(
            Date(currentMemoData?.startDate?.time ?: currentDate.timeInMillis),
            this.appSharePrefs.formatHourTime
        )
        // getString on a colour resource yields its text form, which Color.parseColor parses and
        // the swatch comparisons match. This order must match listNameColor and ccm1 to ccm6.
        listRawColorMemo.add(requireContext().resources.getString(R.color.c51ca9e))
        listRawColorMemo.add(requireContext().resources.getString(R.color.eat1))
        listRawColorMemo.add(requireContext().resources.getString(R.color.be_active1))
        listRawColorMemo.add(requireContext().resources.getString(R.color.be_weird2))
        listRawColorMemo.add(requireContext().resources.getString(R.color.cFF8049))
        listRawColorMemo.add(requireContext().resources.getString(R.color.c424242))

        listNameColor.add(requireContext().resources.getString(R.string.green))
        listNameColor.add(requireContext().resources.getString(R.string.yellow))
        listNameColor.add(requireContext().resources.getString(R.string.pink))
        listNameColor.add(requireContext().resources.getString(R.string.purple))
        listNameColor.add(requireContext().resources.getString(R.string.orange))
        listNameColor.add(requireContext().resources.getString(R.string.gray))
        // Loading startDate into currentDate makes the pickers and the saved date start from the
        // stored memo. A null rawColor falls back to a fixed colour string.
        currentMemoData?.let {
            currentDate.time = it.startDate
            currentColorSelect = it.rawColor ?: "#0093FC"
            viewBinder.etTitle.setText(it.title)
            viewBinder.etDetail.setText(it.note)
            viewBinder.scTime.isChecked = true
            viewBinder.scPin.isChecked = it.isPin.isTrue()
            // A stored location goes into the upper field, and the add-location row is hidden.
            if (it.location?.isNotEmpty() == true) {
                viewBinder.ivLocation.show()
                viewBinder.etLocation.show()
                viewBinder.etLocation.setText(it.location)
                viewBinder.llLocation.gone()
            }
            if (it.url?.isNotEmpty() == true) {
                viewBinder.ivUrl.show()
                viewBinder.etUrl.show()
                viewBinder.etUrl.setText(it.url)
                viewBinder.llUrl.gone()
                // The add icon is hidden once both optional rows are opened. The location block
                // runs first, so this check sees its final state.
                if (viewBinder.llLocation.getVisibility() == View.GONE) {
                    viewBinder.ivAdd.gone()
                }
            }

        }

        // Runs after the prefill so that icons and switch tracks reflect the memo's colour and
        // switch states.
        this.setThemeColorMemo()
        listColor = arrayListOf(
            viewBinder.ccm1,
            viewBinder.ccm2,
            viewBinder.ccm3,
            viewBinder.ccm4,
            viewBinder.ccm5,
            viewBinder.ccm6,
        )
        // Each swatch is tinted with its palette colour and marked when it equals
        // currentColorSelect. A colour from the wheel or the fallback marks none.
        var position = 0
        for (colorBinding in listColor) {
            colorBinding.ivColor.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(listRawColorMemo[position]));
            if (currentColorSelect == listRawColorMemo[position]) {
                colorBinding.ivChooseColor.show();
            }

            // Each item's listener keeps its own index
            val index = position
            colorBinding.flColorMemo.setOnClickListener {
                initializeflColorMemo(this, index, it)
            }
            position++

        }
        // Asks the host activity to show an interstitial when the dialog opens.
        requireActivity().showInterstitialAd()

    }

    /**
     * Handles a swatch tap. index is the swatch's position in listColor, so the colour comes from
     * the same index of listRawColorMemo. It retints the dialog, then shows the check mark only on
     * the matching swatch.
     */
    fun initializeflColorMemo(dialog: CreateCalenderMemoDialog, index: Int, view: View) {
        dialog.currentColorSelect = dialog.listRawColorMemo[index]
        dialog.setThemeColorMemo()

        var position = 0
        for (colorBinding in dialog.listColor) {
            position++

            if (dialog.currentColorSelect == dialog.listRawColorMemo[position - 1]) {
                colorBinding.ivChooseColor.show();
            }else{
                colorBinding.ivChooseColor.hide()
            }
        }
    }

    /**
     * Checks run in this order. An empty title shows a notice and returns without dismissing. A
     * non-empty URL must match Patterns.WEB_URL or the same happens; an empty URL passes.
     */
    fun ivDoneinitOnClick(binding: DialogCreateMemoBinding, dialog: CreateCalenderMemoDialog, view: View) {
        with(binding) {
            if (etTitle.text.toString().isEmpty()) {
                Dialog1Button(
                    dialog.requireContext().getString(R.string.please_enter_title),
                    dialog.requireContext().getString(R.string.note)
                ).show(dialog.requireActivity().supportFragmentManager, "")
                return
            } else {
                if (etUrl.text.toString().isNotEmpty() && !Patterns.WEB_URL.matcher(etUrl.text).matches()) {
                    Dialog1Button(
                        dialog.requireContext().getString(R.string.please_enter_url),
                        dialog.requireContext().getString(R.string.note)
                    ).show(dialog.requireActivity().supportFragmentManager, "")
                    return
                }
                val mListener = dialog.mListener
                if (mListener != null) {
                    // Editing reuses the stored id so the listener receives the same memo id; a
                    // new memo gets a random UUID string.
                    val id = dialog.currentMemoData?.id ?: UUID.randomUUID().toString()
                    try {
                        val memo = CalendarData(
                            id,
                            type = TypeCalendarData.memo.name,
                            title = etTitle.text.toString(),
                            note = etDetail.text.toString(),
                            url = etUrl.text.toString(),
                            location = (if (etLocationBelow.visibility == View.VISIBLE) etLocationBelow else etLocation).text.toString(),
                            rawColor = dialog.currentColorSelect
                            , isPin = scPin.isChecked,
                            startDate = Date(dialog.currentDate.timeInMillis)
                        )
                        mListener.onClickDone(memo)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        // Recorded so that onDismiss shows a happy moment instead of an interstitial.
        if (requireActivity() is AppCompatActivity) {
            showHMOnDismiss = true
        }
        sendEvent("memo_added")
        dialog.dismiss()
    }

    /**
     * After a submit, the host gets a happy moment with the argument 800, queued for the next
     * activity when isFromActivity is true. Otherwise an interstitial is requested. Both casts
     * require the host to be an AppCompatActivity.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        if(showHMOnDismiss){
            if (isFromActivity) {
                (requireActivity() as AppCompatActivity).showHappyMomentOnNextActivity(800)
            } else {
                (requireActivity() as AppCompatActivity).onHappyMoment(800)
            }
        } else {
            requireActivity().showInterstitialAd()
        }
    }

    fun setListener(mListener: ClickDone?) {
        this.mListener = mListener
    }

    interface ClickDone {
        fun onClickDone(data: CalendarData)
    }

    /**
     * Called on open, after a swatch tap and after a wheel pick. tvColor gets the swatch name at
     * the colour's palette index, or null for any other colour. Every icon is tinted with SRC_IN,
     * and the switch tracks follow the same rule as their listeners.
     */
    fun setThemeColorMemo() {
        val viewBinder = viewBinding
        val currentColor = Color.parseColor(currentColorSelect)
        viewBinder.tvColor.text =
            if (listRawColorMemo.contains(currentColorSelect)) listNameColor[listRawColorMemo.indexOf(
                currentColorSelect
            )] else null
        viewBinder.ivCalendar.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        viewBinder.ivCalendarSub.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        viewBinder.ivClock.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        viewBinder.ivPin.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        viewBinder.ivPalette.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        viewBinder.ivAdd.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        viewBinder.ivLocation.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        viewBinder.ivUrl.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);

        if (viewBinding.scTime.isChecked) {
            viewBinding.scTime.trackTintList = ColorStateList.valueOf(currentColor)
        } else {
            viewBinding.scTime.trackTintList =ContextCompat.getColorStateList(requireContext(),R.color.cbcbcbc);

        }
        if (viewBinding.scPin.isChecked) {
            viewBinding.scPin.trackTintList = ColorStateList.valueOf(currentColor)
        } else {
            viewBinding.scPin.trackTintList =ContextCompat.getColorStateList(requireContext(),R.color.cbcbcbc);
        }
    }

    /**
     * Inflates without attaching to container; returning the root is left to the base class.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCreateMemoBinding {
        return DialogCreateMemoBinding.inflate(inflater)
    }

    companion object {
        @JvmStatic
        fun initOnClickllUrl(binding: DialogCreateMemoBinding, ignoredView: View) {
            with(binding) {
                ivUrl.show()
                etUrl.show()
                llUrl.gone()
                if (llLocation.getVisibility() == View.GONE) {
                    ivAdd.gone()
                }
            }
        }

        @JvmStatic
        fun initOnClickllLocation(binding: DialogCreateMemoBinding, ignoredView: View) {
            with(binding) {
                if (ivUrl.visibility == View.VISIBLE) {
                    ivLocationBelow.show()
                    etLocationBelow.show()
                } else {
                    ivLocation.show()
                    etLocation.show()
                }
                llLocation.gone()
                if (llUrl.getVisibility() == View.GONE) {
                    ivAdd.gone()
                }
            }
        }
    }

}
