// Minified media3 names: n2.* are androidx.media3.common types.
package n2

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.ParserException
import androidx.media3.common.Player

typealias F_2 = androidx.media3.common.MediaItem

typealias MediaItem = androidx.media3.common.MediaItem

typealias W_2 = Player

typealias e_2 = ForwardingPlayer

typealias Timeline = androidx.media3.common.Timeline

typealias d0_2 = androidx.media3.common.Timeline.Window

typealias M_2 = ParserException

typealias S_2 = Player.Commands

typealias s_2 = androidx.media3.common.MediaItem.Builder

typealias H_2 = androidx.media3.common.MediaMetadata.Builder

typealias I_2 = androidx.media3.common.MediaMetadata

// Semi-named: NetworkClient is the Player handed to PlayerController.
typealias NetworkClient = Player

// Semi-named: PlaybackListener is the AnalyticsListener added to the player's analytics collector.
typealias PlaybackListener = androidx.media3.exoplayer.analytics.AnalyticsListener

// G_2 is MediaLibraryInfo.
typealias G_2 = androidx.media3.common.MediaLibraryInfo
