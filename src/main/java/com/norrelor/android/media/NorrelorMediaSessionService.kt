package com.norrelor.android.media

import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.media.bootstrap.SessionServiceLookup
import app.media.bootstrap.SessionSourceCollector
import autoplay.SessionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The media3 session service for controllers that need no browsing; collaborators from Koin.
 */
class NorrelorMediaSessionService : MediaSessionService(), CoroutineScope by MainScope() {

    val sessionSource: Lazy<SessionSource> = lazy { SessionServiceLookup(this, 1)() as SessionSource }

    private val sessionLazy = lazy { get<MediaSession> { parametersOf(this) } }
    val mediaSession: MediaSession by sessionLazy

    override fun onCreate() {
        super.onCreate()
        launch { SessionSourceCollector(this@NorrelorMediaSessionService).collect() }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = mediaSession

    override fun onDestroy() {
        // A session is made on the first controller's request; there may be none to release.
        if (sessionLazy.isInitialized()) {
            mediaSession.player.release()
            mediaSession.release()
        }
        cancel()
        super.onDestroy()
    }
}
