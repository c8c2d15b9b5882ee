package com.norrelor.android.media

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// J31: "play jazz" through the session service plays the first station found.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoicePlayTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun searchQueryPlaysTheFirstHit() {
        host.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, NorrelorMediaSessionService::class.java)
        val service = Robolectric.buildService(NorrelorMediaSessionService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val connecting = MediaController.Builder(app, SessionToken(app, component)).buildAsync()
        waitFor { connecting.isDone }
        val assistant = connecting.get()
        host.online()
        assistant.setMediaItem(MediaItem.Builder().setRequestMetadata(MediaItem.RequestMetadata.Builder().setSearchQuery("jazz").build()).build())
        assistant.prepare()
        assistant.play()
        val player = service.mediaSession.player
        waitFor { player.currentMediaItem != null }
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
    }
}
