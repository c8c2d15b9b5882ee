/*
 * Binds the session service and connects a controller to it, as an assistant does. It then sends a
 * media item that carries only a search query, and waits for the service's player to hold a
 * resolved station.
 */
package com.norrelor.android.media

import androidx.media3.common.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// "play jazz" through the session service plays the first station found.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoicePlayTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun searchQueryPlaysTheFirstHit() {
        host.start()
        val service = host.bind(NorrelorMediaSessionService::class.java)
        val assistant = host.connect(NorrelorMediaSessionService::class.java)
        host.online()
        // The item has no media id or URI, only a search query in its RequestMetadata, so playing
        // it depends on the service resolving the query.
        assistant.setMediaItem(MediaItem.Builder().setRequestMetadata(MediaItem.RequestMetadata.Builder().setSearchQuery("jazz").build()).build())
        assistant.prepare()
        assistant.play()
        val player = service.mediaSession.player
        // A current item appears only after the query is resolved, so the test waits for it
        // instead of checking right after play.
        waitFor { player.currentMediaItem != null }
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
    }
}
