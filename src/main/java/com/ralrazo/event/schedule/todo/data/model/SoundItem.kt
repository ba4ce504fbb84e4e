package com.ralrazo.event.schedule.todo.data.model

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs

/**
 * An alarm sound: name is the R.raw entry it plays, title the label shown for it.
 */
data class SoundItem(
    var name: String,
    var title: String = name,
    var volume: Float = 1f,
    var vibrate: Boolean = false,
    var isSelected: Boolean = false,
) {
    companion object {
        /** The R.raw entries offered as alarm sounds. */
        private val SOUND_NAMES = arrayOf(
            "alarm",
            "alarm_burglar",
            "alarm_clock",
            "alarm_negative",
            "dream_memory",
            "dreamscape",
            "happy_bell",
            "morning_joy",
            "oversimplified_alarm_clock",
            "sfx_producer",
            "smartphone_vibrating",
            "the_clock_strickes"
        )

        /**
         * One item per alarm sound, with the saved sound's volume and vibrate, and the saved one
         * selected.
         */
        fun getDefaults(appSharePrefs: AppSharePrefs): ArrayList<SoundItem> {
            val saved = appSharePrefs.alarmSound
            return SOUND_NAMES.mapTo(ArrayList()) { name ->
                SoundItem(
                    name = name,
                    title = name.split("_").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) },
                    volume = saved.volume,
                    vibrate = saved.vibrate,
                    isSelected = name == saved.name
                )
            }
        }
    }
}
