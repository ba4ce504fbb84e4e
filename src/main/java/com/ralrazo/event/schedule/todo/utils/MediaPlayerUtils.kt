/*
 * Keeps at most one MediaPlayer alive through the shared instance. play releases the previous
 * player before it creates and starts a new one, and release stops the player and then frees it.
 * The completion listener is stored in a field, so it reaches the current player and every player
 * that play creates later.
 */
package com.ralrazo.event.schedule.todo.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.FloatRange
import androidx.annotation.RawRes
import com.ralrazo.event.schedule.todo.extension.BooleanExt

class MediaPlayerUtils private constructor() {
    var listener: MediaPlayer.OnCompletionListener? = null
        set(listener) {
            field = listener
            mediaPlayer?.setOnCompletionListener(field)
        }
    private var mediaPlayer: MediaPlayer? = null

    fun changeVolume(volume: Float) {
        if (BooleanExt.isTrue(mediaPlayer?.isPlaying)) {
            mediaPlayer?.setVolume(volume, volume)
        }
    }

    fun isPlaying(): Boolean {
        return BooleanExt.isTrue(mediaPlayer?.isPlaying)
    }

    fun play(context: Context?, @RawRes resId: Int,
             @FloatRange(from = 0.0, to = 1.0) volume: Float = 1f, loop: Boolean = true) {
        release()
        // MediaPlayer.create returns null when it fails, so the safe calls that follow are skipped
        // and no sound plays.
        mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer?.isLooping = loop
        mediaPlayer?.setOnCompletionListener(listener)
        mediaPlayer?.setVolume(volume, volume)
        mediaPlayer?.start()
    }

    fun release() {
        stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun stop() {
        if (BooleanExt.isTrue(mediaPlayer?.isPlaying)) {
            mediaPlayer?.stop()
        }
    }

    companion object {
        var shared = MediaPlayerUtils()
    }
}
