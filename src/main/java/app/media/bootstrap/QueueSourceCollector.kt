/*
 * Suspends while setup runs on the service's autoplayController value.
 */
package app.media.bootstrap

import com.norrelor.android.media.NorrelorMediaLibraryService

class QueueSourceCollector(val service: NorrelorMediaLibraryService) {

    suspend fun collect() {
        service.autoplayController.value.setup()
    }
}
