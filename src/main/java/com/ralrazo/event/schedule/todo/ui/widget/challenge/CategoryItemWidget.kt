package com.ralrazo.event.schedule.todo.ui.widget.challenge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.TypeCategoryChallenge
import com.ralrazo.event.schedule.todo.databinding.ItemCategoryBinding
import com.ralrazo.event.schedule.todo.extension.putExtras
import com.ralrazo.event.schedule.todo.ui.challenge.create.CategoryChallengeActivity

/**
 * One category tile of the create-challenge screen: item_category inflated into itself, showing the
 * category's picture and name. A tap opens the category's screen.
 */
class CategoryItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The category this tile stands for; null until setData.
     */
    var typeCategory: TypeCategoryChallenge? = null
        private set

    /**
     * The activity hosting the tile.
     */
    var hostActivity: Activity? = null
        private set

    /**
     * textColorHex is a colour string such as "#3E3E3E"; Color.parseColor throws on anything else.
     */
    fun setData(
        @DrawableRes bg: Int,
        title: String,
        type: TypeCategoryChallenge,
        textColorHex: String,
        activity: Activity
    ) {
        typeCategory = type
        hostActivity = activity
        binding.image.setBackgroundResource(bg)
        binding.tvContent.text = title
        binding.tvContent.setTextColor(Color.parseColor(textColorHex))
        setOnClickListener {
            activity.startActivity(Intent(activity, CategoryChallengeActivity::class.java).apply {
                putExtras(IntentConstant.TYPE_CATEGORY to type)
            })
        }
    }
}
