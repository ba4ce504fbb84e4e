/*
 * Builds the screen for creating or editing one diary entry and hands the result back as a
 * CalendarData. initialize fills the colour lists, copies any existing entry into the views, and
 * then wires up moods, colour swatches, click handlers and the image strip, in that order. The
 * handlers all change shared fields: currentColorSelect, currentMood, currentDate, listFilePath
 * and listRemovedPath. When the user taps done, the content and URL are checked, a CalendarData is
 * built from those fields and passed to mListener, images the user removed are deleted, and the
 * dialog closes. Images come from the camera or the gallery and are added through
 * setFilePathImage.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData
import com.ralrazo.event.schedule.todo.databinding.DialogCreateDiaryBinding
import com.ralrazo.event.schedule.todo.databinding.ItemChooseColorMemoBinding
import com.ralrazo.event.schedule.todo.databinding.ItemSelectMoodDiaryBinding
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.extension.EditTextExt
import com.ralrazo.event.schedule.todo.extension.FragmentExt
import com.ralrazo.event.schedule.todo.extension.NumberEx
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.manage.diary.adapter.CalenderImageDiaryAdapter
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * A null currentDiaryData means a new entry, and a non-null one means editing it, keeping its id.
 * isFromActivity only decides which PhUtils call onDismiss makes after a save.
 */
@AndroidEntryPoint
class CreateCalenderDiaryDialog(
    var currentDiaryData: CalendarData? = null,
    private val isFromActivity: Boolean = false,
) : Hilt_CreateCalenderDiaryDialog<DialogCreateDiaryBinding>() {

    /**
     * Receives the finished entry when done succeeds. It is set through setClickDone or by
     * assigning mListener directly.
     */
    interface ClickDone {
        fun onClickDone(calendarData: CalendarData)
    }

    /**
     * Set to true only after a successful save whose host is an AppCompatActivity. onDismiss reads
     * it to choose between the two PhUtils paths.
     */
    private var showHMOnDismiss: Boolean = false

    var mListener: ClickDone? = null
    /**
     * Kept as a hex string and compared to the preset list by plain string equality, so a colour
     * only counts as a preset when its text is identical, including case.
     */
    private var currentColorSelect = "#ff51ca9e"
    /**
     * The index lines up with listNameColor and with the six swatch bindings in initOnClick. Both
     * lists are filled in initialize before anything reads them.
     */
    var listRawColorMemo = ArrayList<String>()
    private var listNameColor = ArrayList<String>()
    /**
     * One Calendar serves both pickers. Each picker sets only its own fields, so picking a date
     * keeps the chosen hour and minute, and the reverse.
     */
    var currentDate = Calendar.getInstance()
    var listMoodIdIcon = ArrayList<Int>()
    /**
     * Index into listMoodIdIcon. It defaults to 0, the first mood, for a new entry or an unmatched
     * stored emoji.
     */
    var currentMood = 0
    var imageDiaryAdapter: CalenderImageDiaryAdapter? = null
    /**
     * The adapter holds this same list instance, so every change here needs notifyDataSetChanged
     * to show up.
     */
    var listFilePath = ArrayList<String>()
    /**
     * Collects paths removed in the UI. Their files are deleted only in the done handler.
     */
    private val listRemovedPath = ArrayList<String>()

    /**
     * Written by createImageFile just before the camera launches, and read back in the camera
     * result callback.
     */
    var currentPath: String = ""
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches the started state. On RESULT_OK the photo path saved earlier in
     * currentPath is appended.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setFilePathImage(currentPath)
            }
        }

    private val singleImageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned content Uri is copied through FuncSharedPref into a local path. A
                // null result becomes an empty string before it is passed on.
                val path = FuncSharedPref.createCopyAndReturnRealPath(
                    requireContext(), result.data?.data
                ) ?: ""
                setFilePathImage(path)
            }
        }

    /**
     * Called after each of the URL, location and photo rows is expanded, and passes true to
     * ViewExt.gone for ivAdd.
     */
    private fun checkHideAddIcon() {
        viewBinding.apply {
            ViewExt.gone(ivAdd, true)
        }
    }

    /**
     * The file name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an underscore, followed by the
     * random digits createTempFile adds and ".jpg". It goes in the app's external pictures
     * directory. If that directory is null, Java's createTempFile falls back to the default temp
     * directory. Recording the path in currentPath is how the camera callback learns where the
     * image is. An IOException propagates to dispatchTakePictureIntent.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPath = absolutePath
        }
    }

    /**
     * The drawables in listMoodIdIcon and the names in listIcons must stay in the same order,
     * because the mood index maps both ways. Loading turns the stored name into an index, and
     * saving turns listMoodIdIcon[currentMood] back into a resource entry name.
     */
    private fun handleDataAndClickEmoji() {
        listMoodIdIcon.add(R.drawable.ic_rad)
        listMoodIdIcon.add(R.drawable.ic_good)
        listMoodIdIcon.add(R.drawable.ic_worried)
        listMoodIdIcon.add(R.drawable.ic_meh)
        listMoodIdIcon.add(R.drawable.ic_awful)
        val listMoodView: ArrayList<ItemSelectMoodDiaryBinding> = ArrayList()
        listMoodView.add(viewBinding.itemMood1)
        listMoodView.add(viewBinding.itemMood2)
        listMoodView.add(viewBinding.itemMood3)
        listMoodView.add(viewBinding.itemMood4)
        listMoodView.add(viewBinding.itemMood5)

        // Example: a stored emoji "ic_meh" matches index 3, so currentMood becomes 3 and only
        // itemMood4 shows its selection view.
        currentDiaryData?.let { date ->
            val listIcons = ArrayList<String>()
            listIcons.add("ic_rad")
            listIcons.add("ic_good")
            listIcons.add("ic_worried")
            listIcons.add("ic_meh")
            listIcons.add("ic_awful")
            listIcons.forEachIndexed { index, _ ->
                if (listIcons[index] == date.emoji) {
                    currentMood = index
                }
            }
            listMoodView.forEachIndexed { index, itemSelectMoodDiaryBinding ->
                when (currentMood) {
                    index -> {
                        ViewExt.show(itemSelectMoodDiaryBinding.viewSelect)
                    }

                    else -> {
                        ViewExt.hide(itemSelectMoodDiaryBinding.viewSelect)
                    }
                }
            }
        }
        // Sets each icon and marks the current mood, which also covers new entries. A tap stores
        // the index and redraws the selection across all five views, so only one is ever shown.
        listMoodView.forEachIndexed { index, itemSelectMoodDiaryBinding ->
            itemSelectMoodDiaryBinding.ivMood.background =
                requireContext().getDrawable(listMoodIdIcon[index])
            if (currentMood == index) ViewExt.show(itemSelectMoodDiaryBinding.viewSelect)
            itemSelectMoodDiaryBinding.clMood.setOnClickListener {
                currentMood = index
                listMoodView.forEachIndexed { i, t ->
                    run {
                        if (currentMood == i) ViewExt.show(t.viewSelect)
                        else ViewExt.hide(t.viewSelect)
                    }
                }
            }
        }
    }

    /**
     * The adapter is given listFilePath itself, so later additions and removals act on the data it
     * displays.
     */
    private fun initAdapterPicture() {
        imageDiaryAdapter = CalenderImageDiaryAdapter(listFilePath)
        imageDiaryAdapter?.setOnClickListener(object : CalenderImageDiaryAdapter.ClickItemListener {
            // Removes the path from the list; the file is deleted only when the diary is saved.
            override fun onClickDelete(index: Int) {
                // removeAt returns the removed path, which is queued in listRemovedPath instead of
                // being dropped.
                listRemovedPath.add(listFilePath.removeAt(index))
                imageDiaryAdapter?.notifyDataSetChanged() ?: return
            }

        })
        // Shows the picked images as a horizontal row.
        viewBinding.rvPicture.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.rvPicture.adapter = imageDiaryAdapter
    }

    /**
     * The six swatch bindings are matched by index to listRawColorMemo, so that list must hold at
     * least six entries before this runs.
     */
    private fun initOnClick() {
        viewBinding.apply {
            val llListColor = ArrayList<ItemChooseColorMemoBinding>()
            llListColor.add(ccm1)
            llListColor.add(ccm2)
            llListColor.add(ccm3)
            llListColor.add(ccm4)
            llListColor.add(ccm5)
            llListColor.add(ccm6)
            llListColor.forEachIndexed { index, itemChooseColorMemoBinding ->
                itemChooseColorMemoBinding.ivColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(listRawColorMemo[index]))
                // Marks the swatch whose colour equals the starting colour. With a custom colour,
                // no swatch is marked.
                when (currentColorSelect == listRawColorMemo[index]) {
                    true -> ViewExt.show(itemChooseColorMemoBinding.ivChooseColor)
                    else -> {}
                }
                // Choosing a swatch updates the theme first, then shows the check mark on the
                // matching swatch only.
                itemChooseColorMemoBinding.flColorMemo.setOnClickListener {
                    currentColorSelect = listRawColorMemo[index]
                    setThemeColorDiary()
                    llListColor.forEachIndexed { i, binding1 ->
                        when (currentColorSelect == listRawColorMemo[i]) {
                            true -> ViewExt.show(binding1.ivChooseColor)
                            else -> ViewExt.hide(binding1.ivChooseColor)
                        }
                    }
                }
            }
            ivDialogColor.setOnClickListener {
                ColorPickerDialogBuilder.with(requireActivity()).apply {
                    setTitle("Choose color")
                    initialColor(Color.parseColor(currentColorSelect))
                    wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    // The colour Int widens to a Long with sign extension, and the mask keeps the
                    // low 32 bits. For example, 0xFF00FF00 as an Int is -16711936, which becomes
                    // 4278255360 and formats as "#ff00ff00".
                    setPositiveButton("ok") { _, color, _ ->
                        currentColorSelect = String.format("#%08x", 0xFFFFFFFF and color.toLong())
                        // The name is cleared here, and setThemeColorDiary then writes it again
                        // only if the new colour matches a preset.
                        viewBinding.tvColor.text = ""
                        llListColor.forEachIndexed { i, binding1 ->
                            when (currentColorSelect == listRawColorMemo[i]) {
                                true -> ViewExt.show(binding1.ivChooseColor)
                                else -> ViewExt.hide(binding1.ivChooseColor)
                            }
                        }
                        setThemeColorDiary()
                    }
                    setNegativeButton("cancel") { _, _ -> }
                    build().show()
                }
            }
            ivBack.setOnClickListener {
                dismiss()
            }
            layoutDiary.setOnClickListener {
                FragmentExt.hideKeyboard(this@CreateCalenderDiaryDialog, requireContext(), it)
            }
            // The date and time views are shown only while the switch is on. The track takes the
            // current colour when on and the grey resource when off, matching setThemeColorDiary.
            scTime.setOnCheckedChangeListener { _, isChecked ->
                ViewExt.gone(ivCalendarSub, !isChecked)
                ViewExt.gone(tvDate, !isChecked)
                ViewExt.gone(ivClock, !isChecked)
                ViewExt.gone(tvTime, !isChecked)
                if (scTime.isChecked) scTime.trackTintList = ColorStateList.valueOf(Color.parseColor(currentColorSelect))
                else scTime.trackTintList = ContextCompat.getColorStateList(requireContext(), R.color.cbcbcbc)
            }
            scPin.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) scPin.trackTintList = ColorStateList.valueOf(Color.parseColor(currentColorSelect))
                else scPin.trackTintList = ContextCompat.getColorStateList(requireContext(), R.color.cbcbcbc)
            }
            // Each of the three add rows reveals its input and hides itself. initialize does the
            // same for stored URL and location values.
            llUrl.setOnClickListener {
                ViewExt.show(ivUrl)
                ViewExt.show(etUrl)
                ViewExt.gone(llUrl)
                checkHideAddIcon()
            }
            llLocation.setOnClickListener {
                ViewExt.show(ivLocation)
                ViewExt.show(etLocation)
                ViewExt.gone(llLocation)
                checkHideAddIcon()
            }
            llPhoto.setOnClickListener {
                ViewExt.gone(llPhoto)
                ViewExt.show(clAddPic)
                checkHideAddIcon()
            }
            ivAddPic.setOnClickListener {
                showDialogOptionPhoto()
            }
            tvDate.setOnClickListener {
                // The picker starts from currentDate. Calendar.set(year, month, day) uses a
                // zero-based month and leaves the time of day unchanged.
                val dpd = DatePickerDialog(
                    requireContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, { _, year, monthOfYear, dayOfMonth ->
                        currentDate.set(year, monthOfYear, dayOfMonth)
                        viewBinding.tvDate.text = DateTimeUtils.convertDateMemo(
                            Date(currentDate.timeInMillis), appSharePrefs.currentDateFormat
                        )
                    }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)
                )
                dpd.window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
                dpd.show()
            }
            tvTime.setOnClickListener {
                // The picker uses a 24-hour clock only when the saved hour format equals
                // DateTimeUtils.HH_MM.
                val timePickerDialog = TimePickerDialog(
                    requireContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    { _, hourOfDay, minute ->
                        currentDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        currentDate.set(Calendar.MINUTE, minute)
                        tvTime.text = DateTimeUtils.convertTimeMemo(
                            Date(currentDate.timeInMillis), appSharePrefs.formatHourTime
                        )
                    },
                    currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE),
                    appSharePrefs.formatHourTime == DateTimeUtils.HH_MM)
                timePickerDialog.window?.setBackgroundDrawable(requireContext().getDrawable(R.color.transparent))
                timePickerDialog.show()
            }
            // The progress view is shown before validation. An empty note, or a URL that is not
            // empty and fails Patterns.WEB_URL, opens a note dialog and stops without saving or
            // dismissing.
            ivDone.setOnClickListener {
                ViewExt.show(progress)
                when {
                    etContent.text.toString().isEmpty() -> {
                        Dialog1Button(requireContext().getString(R.string.please_enter_detail)
                            , requireContext().getString(R.string.note))
                            .show(requireActivity().supportFragmentManager, "")
                        return@setOnClickListener
                    }

                    !etUrl.text.toString().isNullOrEmpty() && !android.util.Patterns.WEB_URL.matcher(etUrl.text).matches() -> {
                        Dialog1Button(requireContext().getString(R.string.please_enter_url)
                            , requireContext().getString(R.string.note))
                            .show(requireActivity().supportFragmentManager, "")
                        return@setOnClickListener
                    }

                    else -> {
                        // The id is kept when editing and a random UUID is used otherwise. Images
                        // are stored as one comma-joined string, which initialize splits again
                        // when editing. The mood is stored as a resource entry name such as
                        // "ic_good".
                        mListener?.onClickDone(
                            CalendarData(
                                id = (currentDiaryData?.id ?: UUID.randomUUID().toString()),
                                type = TypeCalendarData.diary.name,
                                note = etContent.text.toString(),
                                rawColor = currentColorSelect,
                                isPin = scPin.isChecked,
                                emoji = requireContext().resources.getResourceEntryName(
                                    NumberEx.nullToZero(listMoodIdIcon[currentMood])
                                ),
                                url = etUrl.text.toString(),
                                location = etLocation.text.toString(),
                                images = listFilePath.joinToString(","),
                                startDate = Date(currentDate.timeInMillis)
                            )
                        )
                        // Removed files are deleted only after the listener has received the entry
                        // without their paths.
                        listRemovedPath.forEach { File(it).delete() }
                    }
                }
                // Reached only through the save branch, because both failed checks return early.
                if (requireActivity() is AppCompatActivity) {
                    showHMOnDismiss = true
                }
                PhUtils.sendEvent("diary_added")
                dismiss()
            }
        }
    }
    /**
     * Appends one picked or captured path and refreshes the adapter that shares the list.
     */
    private fun setFilePathImage(path: String) {
        listFilePath.add(path)
        imageDiaryAdapter?.notifyDataSetChanged()
                ?: return
    }

    /**
     * Shows the source chooser. The gallery route goes through singleImageResultLauncher and the
     * camera route through dispatchTakePictureIntent.
     */
    private fun showDialogOptionPhoto() {
        CalenderChoosePhotoDialog().apply {
            setListener(object : CalenderChoosePhotoDialog.ClickOption {
                override fun onChooseGallery() {
                    // Asks for any image type through a chooser. PhUtils.ignoreNextAppStart is
                    // called before the app is left for the picker.
                    Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_GET_CONTENT
                        PhUtils.ignoreNextAppStart()
                        singleImageResultLauncher.launch(Intent.createChooser(this, this@CreateCalenderDiaryDialog.getString(R.string.select_picture)))
                    }
                }

                override fun onTakeAPhoto() {
                    dispatchTakePictureIntent()
                }
            })
            show(this@CreateCalenderDiaryDialog.requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * If createImageFile throws, photoFile stays null and the camera is launched without
     * EXTRA_OUTPUT. The FileProvider authority string must match the provider declared by the app.
     * A missing camera app raises ActivityNotFoundException, which is caught here.
     */
    fun dispatchTakePictureIntent() {
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
        }
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(), "com.ralrazo.event.schedule.todo.provider", it
                )
                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
            try {
                PhUtils.ignoreNextAppStart()
                resultLauncher.launch(this)
            } catch (e: ActivityNotFoundException) {

            }
        }
    }

    @SuppressLint("ResourceType")
    override fun initialize() {
        MyApp.getInstance().firebaseShowEvent("Show_Dairy_Dialog")
        val mBinding = viewBinding
        mBinding.etContent.requestFocus()
        EditTextExt.enableScrollText(mBinding.etContent)
        // The labels use the stored startDate when editing and the current time otherwise.
        mBinding.tvDate.text = DateTimeUtils.convertDateMemo(
            currentDiaryData?.startDate ?: Date(currentDate.timeInMillis), appSharePrefs.currentDateFormat
        )
        mBinding.tvTime.text = DateTimeUtils.convertTimeMemo(
            currentDiaryData?.startDate ?: Date(currentDate.timeInMillis), appSharePrefs.formatHourTime
        )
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

        currentDiaryData?.let { diary ->
            diary.startDate?.let { currentDate.time = it }
            // A stored entry without a colour falls back to "#0093FC". That string matches no
            // preset, so tvColor shows no name.
            currentColorSelect = diary.rawColor ?: "#0093FC"
            mBinding.etContent.setText(diary.note)
            mBinding.scPin.isChecked = BooleanExt.isTrue(diary.isPin)
            if (!diary.location.isNullOrEmpty()) {
                ViewExt.show(mBinding.ivLocation)
                ViewExt.show(mBinding.etLocation)
                mBinding.etLocation.setText(diary.location)
                ViewExt.gone(mBinding.llLocation)
            }
            if (!diary.url.isNullOrEmpty()) {
                ViewExt.show(mBinding.ivUrl)
                ViewExt.show(mBinding.etUrl)
                mBinding.etUrl.setText(diary.url)
                ViewExt.gone(mBinding.llUrl)
            }

        }
        setThemeColorDiary()
        handleDataAndClickEmoji()
        initOnClick()
        initAdapterPicture()
        currentDiaryData?.let { diary ->
            mBinding.scTime.isChecked = true
            if (!diary.images.isNullOrEmpty()) {
                ViewExt.show(mBinding.clAddPic)
                ViewExt.gone(mBinding.llPhoto)
                // Replaces the list contents instead of the list itself, so the adapter keeps
                // seeing the same instance.
                diary.images?.split(",")?.let { images ->
                    listFilePath.clear()
                    listFilePath.addAll(images)
                    imageDiaryAdapter?.notifyDataSetChanged()
                }
            }
        }
        PhUtils.showInterstitialAd(requireActivity())
    }

    /**
     * After a save, one of the two PhUtils happy-moment calls runs, chosen by isFromActivity, and
     * both cast the host activity to AppCompatActivity. After any other dismissal, an interstitial
     * is shown instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (showHMOnDismiss) {
            if (isFromActivity) {
                PhUtils.showHappyMomentOnNextActivity(requireActivity() as AppCompatActivity, 800)
            } else {
                PhUtils.onHappyMoment(requireActivity() as AppCompatActivity, 800)
            }
        } else {
            PhUtils.showInterstitialAd(requireActivity())
        }
    }
    fun setClickDone(mListener: ClickDone?) {
        this.mListener = mListener
    }

    /**
     * The name label comes from the matching index in listNameColor, or is null for a custom
     * colour. The icons are tinted with SRC_IN, so only their shape takes the colour, and each
     * switch track follows its checked state.
     */
    fun setThemeColorDiary() {
        val color = Color.parseColor(currentColorSelect)
        viewBinding.apply {
            tvColor.text = if (listRawColorMemo.contains(currentColorSelect)) listNameColor[listRawColorMemo.indexOf(currentColorSelect)] else null
            ivCalendar.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivCalendarSub.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivClock.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivPin.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivPalette.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivAdd.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivLocation.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivUrl.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivPicture.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            if (scTime.isChecked) scTime.trackTintList = ColorStateList.valueOf(color)
            else scTime.trackTintList = ContextCompat.getColorStateList(requireContext(), R.color.cbcbcbc)
            if (scPin.isChecked) scPin.trackTintList = ColorStateList.valueOf(color)
            else scPin.trackTintList = ContextCompat.getColorStateList(requireContext(), R.color.cbcbcbc)
        }
    }

    /**
     * The container is not passed to inflate, so the root is inflated without parent layout
     * params.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): DialogCreateDiaryBinding {
        return DialogCreateDiaryBinding.inflate(inflater)
    }

    companion object {
        /**
         * Cancel of the colour wheel (DialogButtonClickListener): the colour stays as it was.
         */
        @JvmStatic
        fun ignoreColorCancel(dialog: DialogInterface, which: Int) {
        }
    }

}
