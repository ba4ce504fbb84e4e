/*
 * Binds LanguageItem entries to rows that show a flag image, a name, a check mark for the selected
 * entry, and a divider. The adapter never changes the selection itself. A tap only passes the item
 * and its position to the listener set through setOnClickListener. LanguageActivity then updates
 * isSelected and redraws the list.
 */
package com.ralrazo.event.schedule.todo.ui.setting.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.LanguageItem
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.show
import com.ralrazo.event.schedule.todo.utils.Helpers

/**
 * Keeps the caller's list itself, not a copy, so isSelected changes made by the caller show on the
 * next bind.
 */
class LanguageAdapter(private val listItem: ArrayList<LanguageItem>) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    interface ClickItemListener {
        fun onClick(item: LanguageItem, position: Int)
    }

    private var mListener: ClickItemListener? = null

    fun setOnClickListener(listener: ClickItemListener) {
        this.mListener = listener
    }


    override fun getItemCount(): Int {
        return listItem.size
    }

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            tvLanguagePack?.text = listItem[position].languageName
            // The image field holds a name that Helpers.getResId turns into a drawable id. The
            // image is set only when that field is non-null.
            listItem[position].image?.let { ivLanguagePack?.setImageDrawable(ivLanguagePack?.context?.getDrawable(Helpers.getResId(it))) }
            // Hides the divider on the last row only.
            if(position == listItem.size-1) line?.gone() else line?.show()

            // The check mark follows isSelected, which the caller keeps true for at most one
            // entry.
            if(listItem[position].isSelected) llCheck?.show()
            else llCheck?.gone()

            // Passes the position captured at bind time.
            clItemLang?.setOnClickListener {
                mListener?.onClick(listItem[position], position)
            }
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLanguagePack: ImageView? = itemView.findViewById(R.id.ivLanguagePack)
        val tvLanguagePack: TextView? = itemView.findViewById(R.id.tvLanguagePack)
        val line: View? = itemView.findViewById(R.id.viewBelow)
        val clItemLang: ConstraintLayout? = itemView.findViewById(R.id.clItemLang)
        val llCheck: LinearLayout? = itemView.findViewById(R.id.llCheck)
    }
}
