/*
 * Lets the user pick one of four date patterns. Each row shows the pattern followed by today's
 * date rendered in it, and the pattern currently stored in AppSharePrefs gets the checked radio
 * icon. Tapping a row saves that pattern, dismisses the dialog and then invokes callBackUpdate.
 * The preference is written before the callback, so the caller reads the new value when it
 * refreshes.
 */
package com.ralrazo.event.schedule.todo.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.databinding.DialogChooseDateFormatBinding
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import java.util.Date

class ChooseDateFormatDialog(
    val callBackUpdate: () -> Unit,
    private val appSharePrefs: AppSharePrefs
) :
    BaseDialogFragment<DialogChooseDateFormatBinding>() {
    override fun initialize() {
        val viewBinding = viewBinding
        // listFormat, the tvDateFormat labels, listIcon and ltButton are parallel by index, so
        // adding a format means extending all four in the same order.
        val listFormat = arrayListOf(
            "dd/MM/yyyy",
            "MM/dd/yyyy",
            "yyyy/MM/dd",
            "yyyy/dd/MM"
        )
        // Each label repeats its pattern and appends in parentheses the current date formatted
        // with that pattern, as a preview.
        viewBinding.tvDateFormat1.text =
            "dd/MM/yyyy (" + DateTimeUtils.convertDateMemo(Date(), "dd/MM/yyyy") + ")"
        viewBinding.tvDateFormat2.text =
            "MM/dd/yyyy (" + DateTimeUtils.convertDateMemo(Date(), "MM/dd/yyyy") + ")"
        viewBinding.tvDateFormat3.text =
            "yyyy/MM/dd (" + DateTimeUtils.convertDateMemo(Date(), "yyyy/MM/dd") + ")"
        viewBinding.tvDateFormat4.text =
            "yyyy/dd/MM (" + DateTimeUtils.convertDateMemo(Date(), "yyyy/dd/MM") + ")"
        val listIcon = arrayListOf(
            viewBinding.ivDateFormat1,
            viewBinding.ivDateFormat2,
            viewBinding.ivDateFormat3,
            viewBinding.ivDateFormat4
        )
        val ltButton = arrayListOf(
            viewBinding.llDateFormat1,
            viewBinding.llDateFormat2,
            viewBinding.llDateFormat3,
            viewBinding.llDateFormat4
        )

        // Uses an exact string comparison, so if the stored format matches none of the four, every
        // row shows the unchecked icon.
        ltButton.forEachIndexed { index, linearLayout ->
            if (appSharePrefs.currentDateFormat == listFormat[index]) {
                listIcon[index].background =
                    requireContext().getDrawable(R.drawable.ic_check_radio)
            } else {
                listIcon[index].background =
                    requireContext().getDrawable(R.drawable.ic_uncheck_radio)
            }
            // Clicks write listFormat[index] for that same row, which keeps the saved pattern in
            // line with the label the user tapped.
            linearLayout.setOnClickListener {
                appSharePrefs.currentDateFormat = listFormat[index]
                this.dismiss()
                callBackUpdate.invoke()
            }
        }

    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DialogChooseDateFormatBinding {
        // parent is not used, so the binding is inflated without layout params from a container.
        return DialogChooseDateFormatBinding.inflate(inflater)
    }
}
