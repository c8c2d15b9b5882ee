// Minified media3 member names on Player, ForwardingPlayer and MediaItem, forwarding to the real ones.
package n2

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** ForwardingPlayer's wrapped player. */
val ForwardingPlayer.b: Player get() = wrappedPlayer

fun Player.E0(): MediaItem? = currentMediaItem

fun Player.d(): Int = playbackState

fun Player.j(): Boolean = isPlayingAd

fun Player.b(speed: Float) = setPlaybackSpeed(speed)

val MediaItem.a: String get() = mediaId

val MediaItem.b: MediaItem.LocalConfiguration? get() = localConfiguration

val MediaItem.LocalConfiguration.a: android.net.Uri get() = uri

fun Player.F0(): Boolean = canAdvertiseSession()
