/*
 * Turns three kinds of playback metadata into I_2 values. The metadata kinds are chapter metadata,
 * live radio metadata and a Playable. Each builder picks its title and subtitle fields and
 * resolves artwork through ImageCache.loadImageUri with false. Each then hands the result to the
 * shared buildRequest, which fills a fresh H_2 and builds it.
 */
package data.store

import android.net.Uri
import app.image.cache.ImageCache
import app.playback6.Playable
import n2.H_2
import n2.I_2
import playback.metadata.ChapterMetadata
import playback.metadata.LiveRadioMetadata

class MediaRequestBuilder(
    val repository: ImageCache
) {
    /**
     * Uses chapterTitle as the title and podcastTitle as the subtitle, with no description;
     * getOrNull turns a failed artwork load into null artwork instead of an error.
     */
    suspend fun buildStationRequest(
        metadata: ChapterMetadata
    ): I_2 {
        val title = metadata.chapterTitle
        val imageUri = repository.loadImageUri(metadata.imageUri, false).getOrNull()
        return buildRequest(
            artworkUri = imageUri,
            title = title,
            subtitle = metadata.podcastTitle,
            description = null
        )
    }

    suspend fun buildTrackRequest(
        metadata: LiveRadioMetadata
    ): I_2 {
        val title = metadata.name
        // coverUrl is tried first and radioImageUrl only when coverUrl is null.
        val imageUri = repository.loadImageUri(metadata.coverUrl ?: metadata.radioImageUrl, false).getOrNull()
        // Both texts fall back through the same chain. For example, with title and summary null
        // and subtitle "Evening", both the subtitle and the description become "Evening"; with all
        // three null, both become "".
        val subtitle = metadata.title ?: metadata.subtitle ?: ""
        val description = metadata.summary ?: metadata.subtitle ?: ""
        return buildRequest(
            artworkUri = imageUri,
            title = title,
            subtitle = subtitle,
            description = description
        )
    }

    suspend fun buildPlaybackRequest(item: Playable): I_2 {
        // A null iconUri stays null before the lookup; only a present Uri is turned into its
        // string form.
        val artwork = repository.loadImageUri(item.iconUri?.toString(), false).getOrNull()
        return buildRequest(
            artworkUri = artwork,
            title = item.title,
            subtitle = item.subtitle,
            description = null
        )
    }

    companion object {
        /**
         * The subtitle is written as both subtitle and artist, and the description as both album
         * title and description. Every result is marked playable and not browsable.
         */
        fun buildRequest(
            artworkUri: Uri?,
            title: String?,
            subtitle: String?,
            description: String?
        ): I_2 {
            return (
                H_2().apply {
                    this.setTitle(title)
                    this.setSubtitle(subtitle)
                    this.setArtist(subtitle)
                    this.setAlbumTitle(description)
                    this.setDescription(description)
                    this.setArtworkUri(artworkUri)
                    this.setIsPlayable(true)
                    this.setIsBrowsable(false)
                }
            ).build()
        }
    }
}
