package com.norrelor.android.media

import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import app.browser.BrowserCategoryController
import app.media.bootstrap.PlaybackSourceCollector
import app.media.bootstrap.PlaybackStateCollector
import app.media.bootstrap.QueueSourceCollector
import app.media.bootstrap.ServiceLookup
import app.media.custom.CustomButtonProvider
import autoplay.AutoplayController
import autoplay.ConfigProvider
import autoplay.SessionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The media3 library service: the app's player, Android Auto browsing and the notification. Its
 * collaborators come from Koin; the session definition takes the service as its parameter.
 */
class NorrelorMediaLibraryService : MediaLibraryService(), CoroutineScope by MainScope() {

    val autoplayController: Lazy<AutoplayController> = lazy { ServiceLookup(this, 0)() as AutoplayController }
    val configProvider: Lazy<ConfigProvider> = lazy { ServiceLookup(this, 1)() as ConfigProvider }
    val sessionSource: Lazy<SessionSource> = lazy { ServiceLookup(this, 2)() as SessionSource }
    internal val categoryController: Lazy<BrowserCategoryController> = lazy { get<BrowserCategoryController> { parametersOf(this) } }

    private val sessionLazy = lazy { get<MediaLibrarySession> { parametersOf(this) } }
    val mediaLibrarySession: MediaLibrarySession by sessionLazy

    override fun onCreate() {
        super.onCreate()
        setMediaNotificationProvider(CustomButtonProvider(this))
        // The user session is set up first; autoplay then picks up the last content.
        launch {
            PlaybackSourceCollector(this@NorrelorMediaLibraryService).collect()
            QueueSourceCollector(this@NorrelorMediaLibraryService).collect()
        }
        // Browser categories whose content changed are reloaded by subscribed controllers.
        launch { PlaybackStateCollector(this@NorrelorMediaLibraryService).collect() }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession = mediaLibrarySession

    override fun onDestroy() {
        // A session is made on the first controller's request; there may be none to release. Its
        // player is PlayerController's (Koin's single): the next service instance plays it again.
        if (sessionLazy.isInitialized()) {
            mediaLibrarySession.release()
        }
        cancel()
        super.onDestroy()
    }
}
