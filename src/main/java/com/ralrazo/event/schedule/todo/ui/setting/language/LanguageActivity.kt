/*
 * Shows the language list and applies a chosen language at once. initialize loads the list through
 * the view model and marks the entry whose code matches the stored one, defaulting to en. It also
 * wires the adapter callback, which moves the single selection, stores the new code, calls
 * LanguageUtils.changeLanguage and redraws. restartApp reopens CalenderHomeActivity in a fresh
 * task. It runs on back navigation, on the back icon, and right away when the stored language
 * before or after a change is ar or iw.
 */
package com.ralrazo.event.schedule.todo.ui.setting.language

import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.data.model.LanguageItem
import com.ralrazo.event.schedule.todo.databinding.ActivityLanguageBinding
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.utils.LanguageUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity :
    Hilt_LanguageActivity<LanguageViewModel, ActivityLanguageBinding>(LanguageViewModel::class) {

    /**
     * Set once in initialize from the language stored on entry. Because of this, switching away
     * from ar or iw also triggers a restart.
     */
    private var isCurrentCodeIsAr: Boolean = false
    private var languageAdapter: LanguageAdapter? = null
    private var currentIndexSelect: Int = 0


    override fun initialize() = with(viewBinding) {
        viewModel.initListLanguage(this@LanguageActivity)
        // Yields -1 when no entry matches the stored code. The check below then leaves every entry
        // unselected.
        currentIndexSelect = viewModel.listLanguage.indexOfFirst { languageItem ->
            languageItem.code == (appSharePrefs.currentCodeLang ?: "en")
        }


        languageAdapter = LanguageAdapter(viewModel.listLanguage)
        isCurrentCodeIsAr = appSharePrefs.currentCodeLang == "ar" ||
                appSharePrefs.currentCodeLang == "iw"
        if(currentIndexSelect != -1) viewModel.listLanguage[currentIndexSelect].isSelected = true
        languageAdapter?.setOnClickListener(object : LanguageAdapter.ClickItemListener {
            override fun onClick(item: LanguageItem, position: Int) {
                // Clears every flag first, so exactly one entry is selected after a tap.
                viewModel.listLanguage.forEach {
                    it.isSelected = false
                }
                viewModel.listLanguage[position].isSelected = true
                currentIndexSelect = position
                appSharePrefs.currentCodeLang = viewModel.listLanguage[position].code
                LanguageUtils.changeLanguage(viewModel.listLanguage[position].code ?: "en", this@LanguageActivity)
                languageAdapter?.notifyDataSetChanged()
                // Reloads the title from resources after the language change so it appears in the
                // newly set language.
                tvTitle.text = getString(R.string.title_language)

                // Example: starting in en and tapping ar restarts the app; starting in ar and
                // tapping en restarts as well, because of isCurrentCodeIsAr.
                if (isCurrentCodeIsAr || appSharePrefs.currentCodeLang == "ar" || appSharePrefs.currentCodeLang == "iw") {
                    restartApp()
                }

            }
        })

        rvLanguage.layoutManager = LinearLayoutManager(this@LanguageActivity, RecyclerView.VERTICAL, false)
        rvLanguage.adapter = languageAdapter
        ivBack.setOnClickListener {
            restartApp()
        }
    }

    override fun onBackPressed() {
        // The superclass call finishes this screen, and restartApp then launches home.
        super.onBackPressed()
        restartApp()
    }

    fun restartApp() {
        val intent = Intent(this, CalenderHomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so home
        // starts alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        startActivity(intent)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(inflater)
    }


}
