/*
 * Calls play with the stored key on the service's configProvider value, suspending until play
 * returns.
 */
package app.media.bootstrap

import com.norrelor.android.media.NorrelorMediaLibraryService

class ParamSourceCollector(val service: NorrelorMediaLibraryService, val key: String) {

    suspend fun collect() {
        service.configProvider.value.play(key)
    }
}
