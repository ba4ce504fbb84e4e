/*
 * Shows dark-mode background thumbnails from a list the caller passes in and keeps. The thumbnail
 * whose id matches the selected id gets a green frame. Binding sizes each thumbnail to a third of
 * the screen less a margin and looks up its drawable from rawBg. Only rows whose drawable is found
 * get a tap listener, so an item with no matching resource cannot be picked from this list. The
 * selected id is read only while binding.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.makeramen.roundedimageview.RoundedImageView

class CalDarkModeAdapter(private val listItem: ArrayList<BackgroundModel>) :
    RecyclerView.Adapter<CalDarkModeAdapter.ViewHolder>() {

    /**
     * Kotlin's == makes a null id match items whose id is also null.
     */
    private var currentSelectedId: String? = null

    //interface
    private var mListener: ClickItemListener? = null

    fun setOnClickListener(mListener: ClickItemListener?) {
        this.mListener = mListener
    }

    /**
     * Only stores the id; highlights change when rows are bound again.
     */
    fun setSelectedId(id: String?) {
        currentSelectedId = id
    }

    override fun getItemCount(): Int {
        return listItem.size
    }


    /**
     * All view types share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_background_effect, parent, false)
        return ViewHolder(v)
    }

    interface ClickItemListener {

        fun onClick(model: BackgroundModel, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rivEffect: RoundedImageView = itemView.findViewById<RoundedImageView>(R.id.rivEffect)!!
        val llBackground: ConstraintLayout? = itemView.findViewById(R.id.llBackground)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rivEffect.run {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // For example, a 1080 px screen with dp_50 at 150 px gives 310 px.
            val desiredWidth = (screenWidth - context.resources.getDimension(R.dimen.dp_50)) / 3

            holder.rivEffect.layoutParams.width = desiredWidth.toInt()

            // If the lookup yields an id, the image and a tap listener are set together. Otherwise
            // both are cleared, so a recycled holder cannot pass on taps for an item it no longer
            // shows.
            val resId = FuncSharedPref.getResId(listItem[position].rawBg, R.drawable::class.java)
            resId?.let {
                holder.rivEffect.setImageResource(it)
                holder.rivEffect.setOnClickListener {
                    // The model is read at tap time, using the position captured at bind.
                    val model = listItem[position]
                    mListener?.onClick(model, position)
                }
            } ?: run {
                holder.rivEffect.setImageDrawable(null)
                holder.rivEffect.setOnClickListener(null)
            }
        }

        val content =
            listItem[position].contents?.replace("[", "")?.replace("]", "")?.replace("\"", "")
        val list = content?.split(",")
        list?.let {
            if (it.isNotEmpty()) {
                val defaultBackground = list.first()
            }

        }

        // A null background on unselected rows removes any highlight left from earlier use.
        if (listItem[position].id == currentSelectedId) {
            holder.llBackground?.background =
                holder.llBackground?.context?.getDrawable(R.drawable.bg_corner_14_green)
        } else {
            holder.llBackground?.background = null
        }
    }
}
