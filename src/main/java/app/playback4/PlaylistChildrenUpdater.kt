/*
 * Hands a parent id and its child permalinks to the queue loader.
 */
package app.playback4

internal suspend fun MediaSessionCallback.updatePlaylistChildren(mediaIds: ArrayList<String>, parentMediaId: String) {
    resultQueueLoader.loadFromPermalinks(parentMediaId, mediaIds)
}
