package com.norrelor.android.media

import app.offline2.DownloadRepository
import app.player4.PlayerController
import app.sources.StationListener
import autoplay.ConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// The library service Android starts holds the session over the app's player, which plays what the app picks.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LibraryServiceTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun serviceSessionPlaysTheAppsPlayer() {
        host.start()
        val service = host.bind(NorrelorMediaLibraryService::class.java)
        host.online()
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        assertSame(GlobalContext.get().get<PlayerController>().player, service.mediaLibrarySession.player)
        assertEquals("radios/jazz-night", service.mediaLibrarySession.player.currentMediaItem?.mediaId)
        // The playing station's details and what it plays now follow it.
        val live = GlobalContext.get().getAll<StationListener>().filterIsInstance<DownloadRepository>().single()
        waitFor { live.metadata.value?.live != null }
        assertEquals("Jazz Night", live.metadata.value?.name)
        assertEquals("Blue in Green" to "Miles Davis", live.metadata.value?.live?.track?.let { it.name to it.artist?.name })
    }

    // A service Android destroys after playback and starts again in the same process plays.
    @Test
    fun serviceStartedAgainPlays() {
        host.start()
        val first = host.bind(NorrelorMediaLibraryService::class.java)
        host.online()
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        waitFor { first.mediaLibrarySession.player.isPlaying }
        first.onDestroy()
        val service = host.bind(NorrelorMediaLibraryService::class.java)
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        waitFor { service.mediaLibrarySession.player.isPlaying }
    }
}
