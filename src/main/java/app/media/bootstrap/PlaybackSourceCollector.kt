/*
 * Suspends while the library service's sessionSource value is initialized.
 */
package app.media.bootstrap

import com.norrelor.android.media.NorrelorMediaLibraryService

class PlaybackSourceCollector(val service: NorrelorMediaLibraryService) {

    suspend fun collect() {
        service.sessionSource.value.initialize()
    }
}
