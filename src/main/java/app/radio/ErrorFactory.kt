/*
 * Turns a CategoryDto into the player's Live: live content is copied field by field into Listener,
 * Album, Artist and Show values, and any other content gives null.
 */
package app.radio

import app.catalog.Listener
import app.catalog.Live
import app.catalog.Show
import app.music.Album
import app.music.Artist
import app.remote.content.CategoryDto
import app.remote.content.LiveRemoteContent
import model.remote.RemoteArtist

/**
 * RadioContentFetcher's result mapping (kind 2): a station's `live` page as the player's Live;
 * any other content gives null.
 */
class ErrorFactory(
    val kind: Int,
    val arg: Any?,
) : (CategoryDto) -> Live? {
    override fun invoke(p1: CategoryDto): Live? {
        // Every kind takes this branch, since the when has no other case.
        when (kind) {
            else -> {
                // Non-live content returns null before any field is read.
                val content = p1 as? LiveRemoteContent ?: return null
                val track = content.track?.let {
                    Listener(
                        album = it.album?.let { album ->
                            Album(album.artist?.let(::toArtist), album.cover, album.itunesid, album.musicbrainzid, album.name, album.permalink, album.type)
                        },
                        artist = it.artist?.let(::toArtist),
                        name = it.name,
                    )
                }
                val show = content.show?.let {
                    // A missing track, album, artist or show stays null; animators whose name is
                    // null are dropped.
                    Show(it.end, it.image, it.logo, it.name, it.permalink, it.start, it.animators.mapNotNullTo(ArrayList()) { animator -> animator.name })
                }
                return Live(track, content.permalink, show)
            }
        }
    }

    /**
     * Shared by the track and its album to copy a remote artist.
     */
    private fun toArtist(artist: RemoteArtist): Artist =
        Artist(artist.itunesid, artist.musicbrainzid, artist.name, artist.permalink, artist.type)
}
