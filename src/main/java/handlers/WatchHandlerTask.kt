package handlers

import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import kotlinx.coroutines.flow.update
import watch.HuaweiWatchManager

/** Watches system settings for volume changes and puts the music volume into the watch state. */
class WatchHandlerTask(private val manager: HuaweiWatchManager, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        val volume = manager.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        manager.connectionState.update { it.copy(volume = volume) }
    }
}
