/*
 * Holds a live radio station's static fields plus values derived once, at construction, from the
 * optional live data.
 */
package playback.metadata

import app.catalog.Live
import app.services.AuthAction
import app.services.ExportStatus

data class LiveRadioMetadata(
    override val permalink: String,
    val name: String,
    val description: String?,
    val radioImageUrl: String?,
    val live: Live?,
    val availableMusicService: AuthAction?,
    val exportStatus: ExportStatus,
    override val isFavorite: Boolean
) : PlaybackMetadata {
    /**
     * Unlike summary and subtitle, the title keeps an empty name as is.
     */
    val title: String? = live?.track?.artist?.name

    /**
     * An empty track name becomes null, and so does any missing link in the chain.
     */
    val summary: String? = live?.track?.name?.takeIf { it.isNotEmpty() }

    val subtitle: String? = live?.show?.name?.takeIf { it.isNotEmpty() }

    // Album cover of the current track first, then the show's image.
    val coverUrl: String? = when {
        // With an empty album cover and a show image "x", the cover resolves to "x".
        !live?.track?.album?.cover.isNullOrEmpty() -> live?.track?.album?.cover
        !live?.show?.image.isNullOrEmpty() -> live?.show?.image
        else -> null
    }
}
