/*
 * Suspends while the session service's sessionSource value is initialized, as
 * PlaybackSourceCollector does for the library service.
 */
package app.media.bootstrap

import com.norrelor.android.media.NorrelorMediaSessionService

class SessionSourceCollector(val service: NorrelorMediaSessionService) {

    suspend fun collect() {
        service.sessionSource.value.initialize()
    }
}
