/*
 * Lets the user pick a calendar background from three lists: custom backgrounds kept in
 * appSharePrefs, and backgrounds read from DataBaseHelper that are split into dark and light by
 * category. initialize must build all three adapters before initOnClick attaches click listeners
 * to them. Any pick or a reset goes through showDialogGoCalendar, which stores the chosen id right
 * away and offers to return to CalenderHomeActivity. A dark or light pick can also prompt a theme
 * switch, which goes through setupTheme. New custom backgrounds come from
 * CreateBackgroundActivity, and the result launcher reloads the custom list when that screen
 * returns.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.BackgroundModel
import com.ralrazo.event.schedule.todo.databinding.ActivityBackgroundEffectBinding
import com.ralrazo.event.schedule.todo.extension.BooleanExt
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter.CalCalLightModeAdapter
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter.CalCustomBackgroundAdapter
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter.CalDarkModeAdapter
import com.ralrazo.event.schedule.todo.ui.widget.Dialog2Button
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackgroundEffectActivity :
    Hilt_BackgroundEffectActivity<BackgroundEffectViewModel, ActivityBackgroundEffectBinding>(
        BackgroundEffectViewModel::class
    ) {
    /**
     * The three adapters stay null until initialize creates them, so the click wiring and the
     * result callback both check for null first.
     */
    private var customBackgroundAdapter: CalCustomBackgroundAdapter? = null
    private var darkModeAdapter: CalDarkModeAdapter? = null
    private var lightModeAdapter: CalCalLightModeAdapter? = null
    /**
     * Holds every row from DataBaseHelper.getBackgrounds(); it is only appended to and is the
     * source for both the dark and the light lists.
     */
    private val listBackground: ArrayList<BackgroundModel> = ArrayList()
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityBackgroundEffectBinding {
        return ActivityBackgroundEffectBinding.inflate(inflater)
    }

    private val resultLauncherCustom =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled or failed return from CreateBackgroundActivity leaves the custom list as
            // it is.
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            if (customBackgroundAdapter == null) return@registerForActivityResult
            // The list and the selected id are read again from appSharePrefs, and the result
            // Intent's data is not used. A missing stored list shows as empty.
            customBackgroundAdapter!!.setItems(appSharePrefs.listCustomBackgroundModel?.list ?: arrayListOf())
            customBackgroundAdapter!!.setSelectedId(appSharePrefs.currentIdBackground)
            customBackgroundAdapter!!.notifyDataSetChanged()
        }


    private fun initOnClick() {
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvReset.setOnClickListener {
            // Reset uses the same confirmation path with an empty id, which showDialogGoCalendar
            // saves like any other id.
            showDialogGoCalendar("")
        }
        viewBinding.llCreate.setOnClickListener {
            resultLauncherCustom.launch(Intent(this,CreateBackgroundActivity::class.java))
        }
        // These listeners attach only to adapters that already exist, so this method must run
        // after the adapters are built at the end of initialize.
        customBackgroundAdapter?.setOnClickListener(object : CalCustomBackgroundAdapter.ClickItemListener {
            override fun onClick(model: BackgroundModel, position: Int) {
                // Only the custom adapter's highlight moves here; the dark and light grids keep
                // whatever id they last showed as selected.
                customBackgroundAdapter?.setSelectedId(model.id)
                customBackgroundAdapter?.notifyDataSetChanged()
                showDialogGoCalendar(model.id)
            }
        })
        darkModeAdapter?.setOnClickListener(object : CalDarkModeAdapter.ClickItemListener {
            override fun onClick(model: BackgroundModel, position: Int) {
                setBackgroundDarkMode(model)
            }
        })
        lightModeAdapter?.setOnClickListener(object : CalCalLightModeAdapter.ClickItemListener {
            override fun onClick(model: BackgroundModel, position: Int) {
                setBackgroundLightMode(model)
            }
        })

    }



    override fun initialize() {
        val dataBaseHelper = DataBaseHelper(this)
        listBackground.addAll(dataBaseHelper.getBackgrounds())
        customBackgroundAdapter = CalCustomBackgroundAdapter()
        customBackgroundAdapter?.setItems(appSharePrefs.listCustomBackgroundModel?.list ?: arrayListOf())
        customBackgroundAdapter?.setSelectedId(appSharePrefs.currentIdBackground)
        val listBackgroundDarkMode =  ArrayList<BackgroundModel>()
        for (item in listBackground) {
            // Only an exact "dark" category goes here. For example, rows with categories "dark",
            // "light" and "other" give one dark item and two light items.
            if(item.category == "dark") {
                listBackgroundDarkMode.add(item)
            }
        }
        darkModeAdapter = CalDarkModeAdapter(listBackgroundDarkMode)
        val listBackgroundLightMode =  ArrayList<BackgroundModel>()
        for (item in listBackground) {
            if(item.category != "dark") {
                listBackgroundLightMode.add(item)
            }
        }
        lightModeAdapter = CalCalLightModeAdapter(listBackgroundLightMode)
        // All three adapters get the same stored id, so whichever list contains that id shows it
        // as selected.
        lightModeAdapter!!.setSelectedId(appSharePrefs.currentIdBackground)
        darkModeAdapter?.setSelectedId(appSharePrefs.currentIdBackground)
        // Sizes the create tile to one grid column. For example, a 1080 px screen with
        // R.dimen.dp_64 at 168 px gives (1080 − 168) / 3 = 304 px, truncated by toInt.
        viewBinding.llCreate.layoutParams.width = ((resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_64)) / 3).toInt()
        viewBinding.rvDarkMode.layoutManager = GridLayoutManager(this,3)
        viewBinding.rvDarkMode.adapter = darkModeAdapter
        viewBinding.rvLightMode.layoutManager = GridLayoutManager(this,3)
        viewBinding.rvLightMode.adapter = lightModeAdapter
        viewBinding.rvCustom.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        viewBinding.rvCustom.adapter = customBackgroundAdapter
        initOnClick()
    }

    /**
     * Highlights the pick and saves it through showDialogGoCalendar first. A second dialog
     * offering dark mode opens on top only when night mode is forced off; follow-system and other
     * modes get no prompt.
     */
    fun setBackgroundDarkMode(backgroundModel: BackgroundModel) {
        darkModeAdapter?.setSelectedId(backgroundModel.id)
        darkModeAdapter?.notifyDataSetChanged()
        showDialogGoCalendar(backgroundModel.id)
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            val tittle = getString(R.string.switch_to_dark_mode)
            val cancelDesc = ""
            val okDesc = getString(R.string.ok)
            val dialog2Button = Dialog2Button(tittle, cancelDesc, okDesc)
            dialog2Button.setClickListener(object : Dialog2Button.ClickButton {
                override fun onClickOk() {
                    // Auto theme is turned off first, so setupTheme takes its manual branch and
                    // applies the dark flag just saved.
                    appSharePrefs.setAutoTheme(false)
                    appSharePrefs.setDarkMode(true)
                    setupTheme()
                }

                override fun onClickCancel() {
                    // Cancel saves the id again; showDialogGoCalendar already stored it, so the
                    // background stays chosen without a theme change.
                    appSharePrefs.setCurrentIdBackground(backgroundModel.id)
                }
            })
            dialog2Button.show(this.getSupportFragmentManager(), "")
        }
    }

    /**
     * Mirrors setBackgroundDarkMode, except the light-mode prompt appears only when night mode is
     * forced on, and OK also logs a "Set_Theme" event.
     */
    fun setBackgroundLightMode(backgroundModel: BackgroundModel) {
        lightModeAdapter?.setSelectedId(backgroundModel.id)
        lightModeAdapter?.notifyDataSetChanged()
        showDialogGoCalendar(backgroundModel.id)
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            val tittle = getString(R.string.switch_to_light_mode)
            val cancelDesc = ""
            val okDesc = getString(R.string.ok)
            val dialog2Button = Dialog2Button(tittle, cancelDesc, okDesc)
            dialog2Button.setClickListener(object : Dialog2Button.ClickButton {
                override fun onClickOk() {
                    MyApp.getInstance().firebaseShowEvent("Set_Theme")
                    appSharePrefs.setDarkMode(false)
                    appSharePrefs.setAutoTheme(false)
                    setupTheme()
                }

                override fun onClickCancel() {
                    appSharePrefs.setCurrentIdBackground(backgroundModel.id)
                }
            })
            dialog2Button.show(this.getSupportFragmentManager(), "")
        }
    }

    /**
     * With auto theme on, it reads the night bits of the current configuration, applies that mode
     * and saves it as the dark flag. Otherwise it applies the stored dark flag. In both cases it
     * then opens the home screen with CHANGE_THEME set and closes this screen.
     */
    fun setupTheme() {
        if (BooleanExt.isTrue(appSharePrefs.isAutoTheme)) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    appSharePrefs.setDarkMode(true)
                }
                else -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    appSharePrefs.setDarkMode(false)
                }
            }
        } else {
            if (BooleanExt.isTrue(appSharePrefs.isDarkMode)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
        val intentCalendar = Intent(this, CalenderHomeActivity::class.java)
        intentCalendar.putExtra(IntentConstant.CHANGE_THEME, true)
        startActivity(intentCalendar)
        finish()
    }

    fun showDialogGoCalendar(id: String?) {
        // The id is saved before the dialog appears, so dismissing the dialog still leaves the new
        // background in place; OK only decides whether to leave the screen.
        appSharePrefs.setCurrentIdBackground(id)
        val tittle = getString(R.string.background_is_set)
        val cancelDesc = ""
        val okDesc = getString(R.string.go_calendar)
        val dialog2Button = Dialog2Button(tittle, cancelDesc, okDesc)
        dialog2Button.setClickListener(object : Dialog2Button.ClickButton {
            override fun onClickOk() {
                MyApp.getInstance().firebaseShowEvent("Set_Background")
                // RESULT_OK is set before finishing so a caller that used startActivityForResult
                // sees success. Then restartApp relaunches the home screen.
                setResult(RESULT_OK)
                finish()
                restartApp()
            }
        })
        dialog2Button.show(this.getSupportFragmentManager(), "")
    }

    fun restartApp() {
        val intent = Intent(
            applicationContext,
            CalenderHomeActivity::class.java
        )
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the home screen
        // starts fresh as its only activity, and NO_ANIMATION hides the switch.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        startActivity(intent)
    }
}
