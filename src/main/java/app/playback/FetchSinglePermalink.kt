/*
 * Wraps one fetchPermalink call on the repository's api for a single permalink, returning its
 * list.
 */
package app.playback

import app.media.fetchPermalink

class FetchSinglePermalink(private val repository: RadioQueueUseCase, private val permalink: String) {

    suspend fun fetch(): List<Any?> {
        return repository.api.fetchPermalink(permalink)
    }
}
