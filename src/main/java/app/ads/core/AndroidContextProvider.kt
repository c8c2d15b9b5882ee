package app.ads.core

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The app context for the ad classes. changes: true while the music stream is muted, when an audio
 * pre-roll would go unheard; Android records stream volumes in Settings.System, so a content
 * observer there sees each volume change.
 */
class AndroidContextProvider(val context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun isMuted() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0

    val changes: Flow<Boolean> = callbackFlow {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(isMuted())
            }
        }
        trySend(isMuted())
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }.distinctUntilChanged()
}
