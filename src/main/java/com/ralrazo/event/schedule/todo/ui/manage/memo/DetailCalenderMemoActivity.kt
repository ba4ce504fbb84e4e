/*
 * Shows a single calendar memo in full and lets the user pin, edit or delete it. The memo arrives
 * as a parcelable extra and is kept in memoModel. initMemoData paints every view from that field,
 * and each change (pin toggle, edit dialog result) writes to memoModel and persists it through
 * DataBaseHelper. The popup menu must exist before the first initMemoData call, because that call
 * restyles the menu's delete item. Back and delete both finish with RESULT_OK so the caller can
 * refresh.
 */
package com.ralrazo.event.schedule.todo.ui.manage.memo

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.databinding.ActivityDetailMemoBinding
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.nullToZero
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailCalenderMemoActivity :
    Hilt_DetailCalenderMemoActivity<EmptyViewModel, ActivityDetailMemoBinding>(EmptyViewModel::class),
    PopupMenu.OnMenuItemClickListener {

    /**
     * Null when the extra is missing; every use goes through ?. so the screen then stays unfilled.
     */
    private var memoModel: CalendarData? = null
    private var popupMenu: PopupMenu? = null

    // A new dialog is built each time so it always edits the current memo
    private val createCalenderMemoDialog: CreateCalenderMemoDialog
        get() = CreateCalenderMemoDialog(memoModel).apply {
            // The callback first stores the edited memo, then repaints the screen, then saves it
            // to the database.
            setListener(object : CreateCalenderMemoDialog.ClickDone {
                override fun onClickDone(data: CalendarData) {
                    this@DetailCalenderMemoActivity.memoModel = data
                    initMemoData()
                    DataBaseHelper(this@DetailCalenderMemoActivity).updateCalendarData(data)
                }
            })
        }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityDetailMemoBinding =
        ActivityDetailMemoBinding.inflate(inflater)

    override fun initialize() {
        // Reads the memo before anything that renders it.
        memoModel = intent.extras?.getParcelable(IntentConstant.DETAIL_MEMO)
        // Built before initMemoData below; otherwise findItem there would find no menu and the
        // delete title would stay unstyled.
        popupMenu = PopupMenu(
            this, viewBinding.ivMore
        ).apply {
            setOnMenuItemClickListener(this@DetailCalenderMemoActivity)
            inflate(R.menu.detail_memo)
        }
        initMemoData()
        initOnClick()
    }

    /**
     * Returns true only for the two handled ids, so any other item falls through to default
     * handling.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.viewDelete -> {
                // A null memo id becomes an empty string, so the delete call still receives a
                // non-null id.
                DataBaseHelper(this).deleteCalendarDataItem(memoModel?.id.orEmpty())
                setResult(Activity.RESULT_OK)
                finish()
                return true
            }

            R.id.viewEdit -> {
                createCalenderMemoDialog.show(supportFragmentManager, "")
                return true
            }

            else -> return false
        }

    }

    /**
     * Public so the edit dialog callback can repaint after a change; does nothing while memoModel
     * is null.
     */
    fun initMemoData() {
        viewBinding.apply {
            memoModel?.apply {
                tvTitle.text = title.toString().uppercase()
                tvTitleMemo.text = title
                // Null or empty note, url and location each fall back to the not_setup string.
                tvDetail.text = if (!note.isNullOrEmpty()) memoModel?.note else getString(R.string.not_setup)
                tvUrl.text = if (!url.isNullOrEmpty()) memoModel?.url else getString(R.string.not_setup)
                tvLocation.text =
                    if (!location.isNullOrEmpty()) memoModel?.location else getString(R.string.not_setup)
                // Time and date use the formats stored in appSharePrefs, so a preference change
                // shows on the next repaint.
                tvTime.text = DateTimeUtils.convertTimeMemo(startDate, appSharePrefs.formatHourTime)
                tvCreateAt.text = getString(R.string.create_at) +
                        " " +
                        DateTimeUtils.convertDateMemo(startDate, appSharePrefs.currentDateFormat)
                // rawColor must be a string Color.parseColor accepts, or it throws
                // IllegalArgumentException; this colour tints the text and every icon below.
                val colorInt = Color.parseColor(rawColor)
                tvCreateAt.setTextColor(colorInt)
                tvTime.setTextColor(colorInt)
                // The pin icon uses the memo colour only when isPin is true, and grey otherwise.
                if (isPin.isTrue) {
                    ivPin.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
                } else {
                    ivPin.setColorFilter(getColor(R.color.cc5c5c5), PorterDuff.Mode.SRC_IN)
                }
                ivBack.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
                ivMore.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
                ivDetail.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
                ivUrl.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
                ivLocation.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)

                // Drops the first three characters and prefixes "#33", so an eight-digit
                // "#FF2196F3" becomes "#332196F3", which is the same colour at low opacity.
                tvCreateAt.backgroundTintList = ColorStateList
                    .valueOf(Color.parseColor("#33${rawColor?.substring(3, rawColor?.length.nullToZero())}"))

                tvTime.backgroundTintList = ColorStateList
                    .valueOf(Color.parseColor("#33${rawColor?.substring(3, rawColor?.length.nullToZero())}"))
                // Reapplied on every repaint so the delete entry always shows in its fixed warning
                // colour.
                val item = popupMenu?.menu?.findItem(R.id.viewDelete)
                val spanString = SpannableString(this@DetailCalenderMemoActivity.getString(R.string.delete))
                spanString.setSpan(ForegroundColorSpan(Color.parseColor("#FF8049")), 0, spanString.length, 0)
                item?.title = spanString
            }
        }
    }

    private fun initOnClick() {
        viewBinding.apply {
            ivBack.setOnClickListener {
                setResult(Activity.RESULT_OK)
                finish()
            }

            ivMore.setOnClickListener {
                popupMenu?.show()
            }

            // A null isPin counts as false, so the first tap pins; the icon is recoloured directly
            // instead of repainting the whole screen.
            ivPin.setOnClickListener {
                memoModel?.isPin = !(memoModel?.isPin ?: false)
                DataBaseHelper(this@DetailCalenderMemoActivity).updateCalendarData(memoModel)
                if (memoModel?.isPin.isTrue) {
                    ivPin.setColorFilter(Color.parseColor(memoModel?.rawColor), PorterDuff.Mode.SRC_IN)
                } else {
                    ivPin.setColorFilter(getColor(R.color.cc5c5c5), PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }
}
