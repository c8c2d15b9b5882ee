package app.player4

import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import autoplay.ConfigProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import progress.remote.ChapterProgressRequest
import progress.remote2.ProgressRemoteSource
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// Playing a station resolves its stream (app.feed: the radios page and its playlist,
// resolved by the playback repository), sets it on the player and starts it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun playingAStationLoadsItsStream() {
        host.start()
        val playing = GlobalContext.get().get<ConfigProvider>()
        host.online()
        call { playing.play("radios/jazz-night") }
        val player = GlobalContext.get().get<PlayerController>().player
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
        // The station's playlist offers HLS first; the player takes the first stream that isn't.
        assertEquals("http://localhost:8089/streams/jazz-night.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        // The notification and the car read the station's name from the item's metadata.
        assertEquals("Jazz Night", player.currentMediaItem?.mediaMetadata?.title.toString())
    }

    // Playing an episode plays its audio from where the signed-in listener stopped.
    @Test
    fun playingAnEpisodeLoadsItsAudioAtTheSavedPosition() {
        host.start()
        val playing = GlobalContext.get().get<ConfigProvider>()
        host.online()
        host.signUp()
        call { GlobalContext.get().get<ProgressRemoteSource>().postChapterProgress("chapters/science-hour-3", ChapterProgressRequest(120)) }
        call { playing.play("chapters/science-hour-3") }
        val item = GlobalContext.get().get<PlayerController>().player.currentMediaItem
        assertEquals("http://localhost:8089/audio/science-hour-3.mp3", item?.localConfiguration?.uri.toString())
        assertEquals(120_000L, item?.requestMetadata?.extras?.getLong("EXTRA_STARTING_POSITION"))
    }

    // The player moves on to the next episode by itself while playing: the app's state of it stays playing.
    @Test
    fun anAutomaticMoveToTheNextItemKeepsPlaying() {
        val holder = PlayerStateHolder(CoroutineScope(Dispatchers.Main))
        val next = MediaItem.Builder().setMediaId("chapters/science-hour-2").build()
        val player = Proxy.newProxyInstance(Player::class.java.classLoader, arrayOf(Player::class.java)) { _, method, _ ->
            when (method.name) { "getCurrentMediaItem" -> next; "getPlaybackState" -> Player.STATE_READY; "isPlaying" -> true; "isPlayingAd" -> false; else -> 0L }
        } as Player
        holder.onMediaItemTransition(next, Player.MEDIA_ITEM_TRANSITION_REASON_AUTO)
        holder.onEvents(player, Player.Events(FlagSet.Builder().addAll(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_POSITION_DISCONTINUITY).build()))
        ShadowLooper.idleMainLooper()
        assertEquals("chapters/science-hour-2" to true, holder.stateFlow.value.contentPermalink to holder.stateFlow.value.isPlaying)
    }
}
