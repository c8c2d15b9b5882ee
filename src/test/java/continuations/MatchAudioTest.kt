/*
 * Checks that a UUID-shaped id with no match leaves playback unchanged. The test plays a station
 * through ConfigProvider and then asks for the match id. The player's current item must still be
 * the station. MediaResolver.findMedia, asked directly, must return a Failure with the not-found
 * error.
 */
package continuations

import app.player4.PlayerController
import app.playback5.MediaResolver
import app.result.Failure
import autoplay.ConfigProvider
import errors.GenericError
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// A match id (a UUID permalink) goes to the match audio loader, which finds no match: nothing new plays.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchAudioTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun matchIsNotFound() {
        host.start()
        host.online()
        val playing = GlobalContext.get().get<ConfigProvider>()
        // Playing a station first gives a current item to compare against once the match id fails.
        call { playing.play("radios/jazz-night") }
        val match = "be2c4d6c-671a-45a1-bd20-08553e57751b"
        call { playing.play(match) }
        assertEquals("radios/jazz-night", GlobalContext.get().get<PlayerController>().player.currentMediaItem?.mediaId)
        val found = call { GlobalContext.get().get<MediaResolver>().findMedia(match, null) }
        // GenericError is compared by equality, so the message must match exactly, with the id
        // inside it.
        assertEquals(GenericError("Match for permalink $match not found"), (found as Failure).error)
    }
}
