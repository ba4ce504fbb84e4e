/*
 * Shows the light-mode background thumbnails from a list the caller passes in and keeps. The
 * thumbnail whose item id matches the selected id gets a green frame. The caller sets a
 * ClickItemListener and the selected id. Binding sizes each thumbnail, looks up its drawable from
 * rawBg and sends taps through handleItemClick to the listener. The selected id is read only while
 * binding, so a new selection shows once rows are bound again.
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

class CalCalLightModeAdapter(private val listItem: ArrayList<BackgroundModel>) :
    RecyclerView.Adapter<CalCalLightModeAdapter.ViewHolder>() {
    /**
     * A null id also matches an item whose id is null, because Kotlin's == treats two nulls as
     * equal.
     */
    private var currentSelectedId: String? = null

    //interface
    private var mListener: ClickItemListener? = null


    /**
     * Replaces any earlier listener; with null, taps reach no one.
     */
    fun setOnClickListener(mListener: ClickItemListener?) {
        this.mListener = mListener
    }

    /**
     * Only stores the id; nothing is redrawn from here.
     */
    fun setSelectedId(id: String?) {
        currentSelectedId = id
    }

    /**
     * Both the thumbnail's click lambda and the static onItemClick end here. The item at index i
     * is handed to the listener, and nothing happens while none is set.
     */
    private fun handleItemClick(i: Int, v: View) {
        mListener?.onClick(listItem[i], i)
    }

    companion object {
        /** Static form of the row click, as the shared ClickDispatcher calls it. */
        @JvmStatic
        fun onItemClick(adapter: CalCalLightModeAdapter, i: Int, v: View) = adapter.handleItemClick(i, v)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }


    /**
     * The second argument is RecyclerView's view type; every row inflates the same layout whatever
     * its value.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_background_effect, viewGroup, false)
        return ViewHolder(v)
    }

    interface ClickItemListener {
        fun onClick(model: BackgroundModel, position: Int)
    }

    /**
     * The !! makes construction throw if the layout lacks rivEffect; the frame view may be absent,
     * so its uses are null-safe.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rivEffect: RoundedImageView = itemView.findViewById<RoundedImageView>(R.id.rivEffect)!!
        val llBackground: ConstraintLayout? = itemView.findViewById(R.id.llBackground)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rivEffect.run {
            // Width is a third of the screen less a margin. For example, a 1080 px screen with
            // dp_50 at 150 px gives (1080 - 150) / 3 = 310 px.
            val screenWidth = context.resources.displayMetrics.widthPixels
            val desiredWidth = (screenWidth - context.resources.getDimension(R.dimen.dp_50)) / 3
            layoutParams.width = desiredWidth.toInt()
            // When no resource id comes back, the image is cleared so a recycled view drops the
            // picture of an earlier row.
            val resId = FuncSharedPref.getResId(listItem[position].rawBg, R.drawable::class.java)
            resId?.let {
                setImageResource(it)
            } ?: setImageDrawable(null)
            // The listener sits on the thumbnail only, and it captures the position from this
            // bind.
            setOnClickListener {
                handleItemClick(position, it)
            }
        }

        val content =
            listItem[position].contents?.replace("[", "")?.replace("]", "")?.replace("\"", "")
        val list = content?.split(",")
        list?.let {
            if (it.isNotEmpty()) {
                val defaultBackground = it[0]
            }

        }

        // Unselected rows get their background set to null so a recycled holder loses an earlier
        // highlight.
        if (listItem[position].id == currentSelectedId) {
            holder.llBackground?.background =
                holder.llBackground?.context?.getDrawable(R.drawable.bg_corner_14_green)
        } else {
            holder.llBackground?.background = null
        }
    }
}
