/*
 * Feeds the category controller's sharedEvents to a ConstraintEventHandler built with the service
 * and 1. collect returns only when that flow completes.
 */
package app.media.bootstrap

import app.ads.request.ConstraintEventHandler
import com.norrelor.android.media.NorrelorMediaLibraryService

class PlaybackStateCollector(val service: NorrelorMediaLibraryService) {

    suspend fun collect() {
        val stateFlow = service.categoryController.value.sharedEvents
        stateFlow.collect(ConstraintEventHandler(service, 1))
    }
}
