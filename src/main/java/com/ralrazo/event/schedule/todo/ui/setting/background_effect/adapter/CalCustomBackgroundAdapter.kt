/*
 * Shows custom background thumbnails, where each image is either a bundled drawable or a file on
 * disk, and frames the selected one in green. This adapter owns its list: setItems copies the
 * caller's items, so later edits to the caller's list do not reach it. Binding sizes each
 * thumbnail to a third of the screen less a margin. It then picks a resource lookup or a Glide
 * file load from rawBg, and passes taps straight to the listener with the item and position. The
 * selected id is compared only while binding.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File

class CalCustomBackgroundAdapter : RecyclerView.Adapter<CalCustomBackgroundAdapter.ViewHolder>() {
    private val listItem = ArrayList<BackgroundModel>()
    private var currentSelectedId: String? = null

    //interface
    private var mListener: ClickItemListener? = null

    /**
     * Clears, then copies every element. No change notification is sent from here, so rows refresh
     * only when RecyclerView binds them again.
     */
    fun setItems(list: ArrayList<BackgroundModel>) {
        listItem.clear()
        listItem.addAll(list)
    }

    fun setOnClickListener(mListener: ClickItemListener?) {
        this.mListener = mListener
    }

    /**
     * Only stores the id. A null id matches items whose id is also null.
     */
    fun setSelectedId(id: String?) {
        currentSelectedId = id
    }


    override fun getItemCount(): Int {
        return listItem.size
    }

    /**
     * Every view type inflates the same layout.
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
     * The constructor throws if rivEffect is missing from the layout; the frame may be absent.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rivEffect: RoundedImageView = itemView.findViewById<RoundedImageView>(R.id.rivEffect)!!
        val llBackground: ConstraintLayout? = itemView.findViewById(R.id.llBackground)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rivEffect.run {
            Log.e("====", "===" + listItem[position].toString())

            val screenWidth = context.resources.displayMetrics.widthPixels
            // For example, 1080 px of screen with dp_50 at 150 px gives 310 px per thumbnail.
            val desiredWidth = (screenWidth - context.resources.getDimension(R.dimen.dp_50)) / 3

            holder.rivEffect.layoutParams.width = desiredWidth.toInt()
            // Bundled drawables are named with "bg"; anything else is a file path
            if (BooleanExt.isTrue(listItem[position].rawBg?.contains("bg"))) {
                val resId = FuncSharedPref.getResId(listItem[position].rawBg, R.drawable::class.java)
                // A failed lookup clears the image so a recycled holder drops its old picture.
                resId?.let {
                    holder.rivEffect.setImageResource(it)
                } ?: holder.rivEffect.setImageDrawable(null)
            } else {
                // A null rawBg skips loading.
                listItem[position].rawBg?.let {
                    // Glide treats the path as a file Uri and decodes it in the background before
                    // showing it in the thumbnail.
                    Glide.with(context)
                        .load(Uri.fromFile(File(it)))
                        .into(holder.rivEffect)
                }

            }

            // There is no handleItemClick step here. The item at the captured position is sent
            // directly to the listener.
            holder.rivEffect.setOnClickListener {
                mListener?.onClick(listItem[position], position)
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

        // Unselected rows get a null background so a recycled holder loses its old highlight.
        if (listItem[position].id == currentSelectedId) {
            holder.llBackground?.background =
                holder.llBackground?.context?.getDrawable(R.drawable.bg_corner_14_green)
        } else {
            holder.llBackground?.background = null
        }
    }
}
