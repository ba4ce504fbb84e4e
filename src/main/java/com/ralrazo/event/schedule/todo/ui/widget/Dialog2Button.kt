/*
 * Confirmation dialog showing content text, an optional title, and OK and Cancel buttons. Each
 * button first calls the optional listener, then dismisses. clickDismiss runs only on Cancel,
 * after dismissal. The OK label falls back to the text_ok string.
 */
package com.ralrazo.event.schedule.todo.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment
import com.ralrazo.event.schedule.todo.databinding.Dialog2ButtonBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt

class Dialog2Button(content: String, title: String, textConfirm: String="", clickDismiss: () -> Unit ={}) : BaseDialogFragment<Dialog2ButtonBinding>() {

    private val title: String
    private val textConfirm: String
    private val clickDismiss:() -> Unit
    // Optional; when it is null, both buttons only dismiss.
    private var listener: ClickButton? = null
    private val content:String
    interface ClickButton {
        fun onClickOk()
        /**
         * Has an empty default, so implementers need only handle OK.
         */
        fun onClickCancel() {}
    }
    init {
        this.content=content
        this.title=title
        this.textConfirm=textConfirm
        this.clickDismiss=clickDismiss
    }

    fun setClickListener(listener: ClickButton?) {
        this.listener = listener
    }

    override fun initialize() {
        getViewBinding().tvContent.text = content
        getViewBinding().tvTitleDialog.text =  title
        // The title view is hidden when the title is empty.
        ViewExt.gone(getViewBinding().tvTitleDialog, title.isEmpty())
        // The OK label is textConfirm, or the text_ok string when it is empty.
        getViewBinding().tvOk.text = textConfirm.ifEmpty { requireContext().getString(R.string.text_ok) }
        getViewBinding().tvOk.setOnClickListener {
            listener?.onClickOk()
            dismiss()

        }
        getViewBinding().tvCancel.setOnClickListener {
            listener?.onClickCancel()
            dismiss()
            // Runs after the listener and dismiss, and only on Cancel, never on OK.
            clickDismiss()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): Dialog2ButtonBinding {
        return Dialog2ButtonBinding.inflate(inflater)
    }
}
