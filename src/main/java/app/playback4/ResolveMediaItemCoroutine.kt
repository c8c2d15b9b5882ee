/*
 * Refreshes the playlist for a category, then loads a queue by the content's media kind. Radio
 * loads through searchQueueLoader except in the Auto environment, a chapter loads through
 * browseQueueLoader, and any other kind loads nothing.
 */
package app.playback4

import app.config.Environment
import app.media.MediaKind
import app.ui.toMediaKind

internal suspend fun MediaSessionCallback.resolveMediaItem(category: String, content: String) {
    playlistSource.refresh(category)
    when (content.toMediaKind()) {
        MediaKind.Radio -> {
            when (preferences.environment) {
                Environment.Auto -> {
                }
                else -> searchQueueLoader.loadRadioQueue(content, category)
            }
        }
        MediaKind.Chapter -> {
            browseQueueLoader.loadPodcastQueue(content, category)
        }
        else -> {
        }
    }
}
