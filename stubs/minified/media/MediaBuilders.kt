// Invented names for media3's MediaItem and MediaMetadata and their builders, whose fields the
// first commit sets directly: the fields are held here and handed to media3's builders.
package media

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

typealias Item = MediaItem

typealias Metadata = MediaMetadata

class ItemBuilder {
    var mediaId: String = MediaItem.DEFAULT_MEDIA_ID
    var metadata: Metadata = MediaMetadata.EMPTY

    fun build(): Item = MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
}

class MetadataBuilder {
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    var artworkUri: Uri? = null
    var extras: Bundle? = null
    var isPlayable: Boolean? = null
    var isBrowsable: Boolean? = null
}

/** MediaMetadata's private constructor from its builder. */
fun Metadata(builder: MetadataBuilder): Metadata = MediaMetadata.Builder()
    .setTitle(builder.title)
    .setSubtitle(builder.subtitle)
    .setArtworkUri(builder.artworkUri)
    .setExtras(builder.extras)
    .setIsPlayable(builder.isPlayable)
    .setIsBrowsable(builder.isBrowsable)
    .build()
