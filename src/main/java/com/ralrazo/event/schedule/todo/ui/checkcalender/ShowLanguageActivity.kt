/*
 * Language picker screen. It loads the language list into the view model and marks the stored
 * code, defaulting to "en", as selected. On each tap it saves the new code, applies it through
 * LanguageUtils and publishes UpdateUILanguage on RxBus. If the starting code or the new code is
 * "ar" or "iw", the screen then leaves. It goes to ShowPermissionActivity with FIRST_LAUNCH_APP
 * when the Done icon is visible, and otherwise to CalenderHomeActivity after requesting an
 * interstitial. With other codes it stays and only refreshes the title. Done always moves on to
 * ShowPermissionActivity.
 */
package com.ralrazo.event.schedule.todo.ui.checkcalender

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.common.base.BaseActivity
import com.ralrazo.event.schedule.todo.data.model.LanguageItem
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.ActivityLanguageBinding
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageAdapter
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageViewModel
import com.ralrazo.event.schedule.todo.utils.LanguageUtils
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowLanguageActivity  : Hilt_ShowLanguageActivity<LanguageViewModel, ActivityLanguageBinding>(LanguageViewModel::class) ,
    com.telriro.ads.c {

    /**
     * Index of the selected entry in viewModel.listLanguage. It is -1 when the stored code is not
     * in the list.
     */
    private var currentIndexSelect = 0

    /**
     * Set once at startup: true when the screen opened with "ar" or "iw". Later taps still count
     * this even after the language changes.
     */
    private var isCurrentCodeIsAr = false

    private var languageAdapter: LanguageAdapter? = null
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(inflater)
    }

    override fun initialize() {
        // Must run first, because listLanguage is read right after it.
        viewModel.initListLanguage(this)
        viewBinding.run {

            val deviceLanguageHashMap = viewModel.listLanguage
            val currentLangCode = appSharePrefs.getCurrentCodeLang() ?: "en"
            var currentLanguage: LanguageItem? = null
            for (language in deviceLanguageHashMap) {
                if (language.code == currentLangCode) {
                    currentLanguage = language
                    break
                }
            }
            // When the loop found no match, currentLanguage is null and indexOf returns -1, which
            // the check below guards against.
            currentIndexSelect = deviceLanguageHashMap.indexOf(currentLanguage)
            languageAdapter = LanguageAdapter(viewModel.listLanguage)

            isCurrentCodeIsAr = appSharePrefs.getCurrentCodeLang() == "ar"
                    || appSharePrefs.getCurrentCodeLang() == "iw"
            if (currentIndexSelect != -1) {
                viewModel.listLanguage[currentIndexSelect].isSelected = true

            }
            languageAdapter?.setOnClickListener(object : LanguageAdapter.ClickItemListener {
                override fun onClick(languageItem: LanguageItem, postion: Int) {
                    // All flags are cleared, not only the old index, so a single selection holds
                    // even when currentIndexSelect was -1.
                    viewModel.listLanguage.forEach { it.isSelected = false }
                    viewModel.listLanguage[postion].isSelected = true
                    currentIndexSelect = postion
                    // The code is saved before the checks below, which read it back from
                    // appSharePrefs.
                    appSharePrefs.setCurrentCodeLang(viewModel.listLanguage[postion].code)
                    LanguageUtils.changeLanguage(
                        viewModel.listLanguage[postion].code ?: "en",
                        this@ShowLanguageActivity
                    )
                    RxBus.publish(RxBusEvent.UpdateUILanguage(true))
                    languageAdapter?.notifyDataSetChanged()
                    // Loads the title string again after changeLanguage so it comes from the newly
                    // applied language.
                    tvTitle.text = getString(R.string.title_language)

                    if (ivDone.isVisible) {
                        // Example: opening in "ar" and tapping "en" still navigates, because
                        // isCurrentCodeIsAr was fixed at startup. Opening in "en" and tapping "fr"
                        // stays on this screen.
                        if (isCurrentCodeIsAr
                            || appSharePrefs.getCurrentCodeLang() == "ar"
                            || appSharePrefs.getCurrentCodeLang() == "iw"
                        ) {

                            startActivity(
                                Intent(applicationContext, ShowPermissionActivity::class.java)
                                    .putExtra(IntentConstant.FIRST_LAUNCH_APP, true)
                            )
                            finish()
                        }
                    }else{
                        if (isCurrentCodeIsAr
                            || appSharePrefs.getCurrentCodeLang() == "ar"
                            || appSharePrefs.getCurrentCodeLang() == "iw"
                        ) {
                            // The interstitial request comes before startActivity, so it is tied
                            // to the home screen launched next.
                            PhUtils.showInterstitialAdOnNextActivity(this@ShowLanguageActivity)
                            startActivity(Intent(applicationContext, CalenderHomeActivity::class.java))
                            finish()
                        }
                    }
                }
            })
            // This is set before any tap can happen, so the click handler sees ivDone as visible
            // unless something hides it later.
            ivDone.visibility = View.VISIBLE
            rvLanguage.layoutManager = LinearLayoutManager(this@ShowLanguageActivity, LinearLayoutManager.VERTICAL, false)
            rvLanguage.adapter = languageAdapter
            ivBack.setOnClickListener {
                finish()
            }

            ivDone.setOnClickListener {
                // Moves on whatever the selection is. The chosen code has already been saved on
                // each tap.
                startActivity(
                    Intent(applicationContext, ShowPermissionActivity::class.java).putExtra(
                        IntentConstant.FIRST_LAUNCH_APP, true
                    )
                )
                finish()
            }
        }
    }
}
