/*
 * Builds a category screen from the category in the intent and lists preset challenges through an
 * inline adapter. The enum value picks four resource ids in one array, destructured into picture,
 * title, text and colour; the colour is resolved once and shared by every row and by openPreset.
 * The preset list comes from one database call that takes no category, so the category changes
 * only the picture, texts and colour. Tapping a row or its add button hands that preset to
 * openPreset.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.create

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.ChallengeModel
import com.ralrazo.event.schedule.todo.data.model.TypeCategoryChallenge
import com.ralrazo.event.schedule.todo.databinding.ActivityCategoryChallengeBinding
import com.ralrazo.event.schedule.todo.databinding.ItemTaskCategoryBinding
import com.ralrazo.event.schedule.todo.extension.putExtras
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref

/**
 * One challenge category (the TYPE_CATEGORY extra): its picture, title and text, and the preset
 * challenges of the challengeItem table. A preset opens CalNewChallengeActivity as a new habit
 * with the preset's title and icon and the category's colour.
 */
class CategoryChallengeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCategoryChallengeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the inflated views use it; only MODE_NIGHT_YES selects the
        // dark theme, and any other default mode gets the light one.
        setTheme(if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) R.style.Theme_CalendarCute_Dark else R.style.Theme_CalendarCute)
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra must hold a TypeCategoryChallenge or the cast throws; the when is exhaustive,
        // so a new enum value needs its own array here, ordered picture, title, text, colour.
        val (picture, title, text, color) = when (intent.getSerializableExtra(IntentConstant.TYPE_CATEGORY) as TypeCategoryChallenge) {
            TypeCategoryChallenge.EAT_HEALTHY -> intArrayOf(R.drawable.bg_eat_healthy, R.string.eat_healthy, R.string.eat_healthy_text, R.color.challenge_4)
            TypeCategoryChallenge.SELF_RELAX -> intArrayOf(R.drawable.bg_self_relax, R.string.self_relax, R.string.self_relax_text, R.color.challenge_5)
            TypeCategoryChallenge.BE_ACTIVE -> intArrayOf(R.drawable.bg_be_active, R.string.be_active_my_way, R.string.be_active_text, R.color.challenge_2)
            TypeCategoryChallenge.BE_WEIRD -> intArrayOf(R.drawable.bg_be_weird, R.string.be_weird_be_you, R.string.be_weird_text, R.color.challenge_3)
            TypeCategoryChallenge.CONNECT -> intArrayOf(R.drawable.bg_connect, R.string.connect_with_others, R.string.connect_text, R.color.challenge_6)
            TypeCategoryChallenge.SELF_IMPROVE -> intArrayOf(R.drawable.bg_improve, R.string.self_improvement, R.string.self_improvement_text, R.color.challenge_1)
        }
        binding.llCategory.setBackgroundResource(picture)
        binding.tvTitle.setText(title)
        binding.tvContent.setText(text)
        binding.ivBack.setOnClickListener { finish() }

        // Resolved to an ARGB int once, for all rows and for the form.
        val presetColor = getColor(color)
        // Read once on the main thread; the adapter keeps this list, so later database changes
        // show only after the activity is recreated.
        val presets = DataBaseHelper(this).getCategoryChallenge()
        binding.rvTask.layoutManager = LinearLayoutManager(this)
        binding.rvTask.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = presets.size

            // The holder keeps no fields; onBindViewHolder binds the row's views again from
            // itemView.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemTaskCategoryBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(ItemTaskCategoryBinding.bind(holder.itemView)) {
                val preset = presets[position]
                tvTitle.text = preset.title
                tvContent.text = preset.detail
                viewColor.setBackgroundColor(presetColor)
                // The drawable is looked up by the name given by rawIcon's text; when no id comes
                // back the image is left unchanged.
                FuncSharedPref.getResId(preset.rawIcon.toString(), R.drawable::class.java)?.let { ivRawIcon.setImageResource(it) }
                // SRC_IN keeps the icon's shape and paints it entirely in the category colour.
                ivRawIcon.setColorFilter(presetColor, PorterDuff.Mode.SRC_IN)
                llTask.setOnClickListener { openPreset(preset, presetColor) }
                ivAdd.setOnClickListener { openPreset(preset, presetColor) }
            }
        }
    }

    /**
     * The form gets a copy without the preset's id, so saving inserts a new challenge and the
     * preset stays; the colour is written as the form writes it (#RRGGBB).
     */
    private fun openPreset(preset: ChallengeModel, color: Int) {
        // Masking drops the alpha so six digits remain: an opaque 0xFF4CAF50 becomes 0x4CAF50 and
        // prints as #4CAF50, where the unmasked negative int would print eight digits.
        val task = preset.copy(id = null, rawColor = String.format("#%06X", 0xFFFFFF and color))
        startActivity(Intent(this, CalNewChallengeActivity::class.java).apply {
            putExtras(IntentConstant.TASK_CATEGORY to task, IntentConstant.IS_HABIT to true)
        })
    }
}
