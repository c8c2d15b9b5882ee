/*
 * Reports automotive availability by sending one message to the repository's emitter: an
 * unavailable message carrying a string resource, otherwise the available message.
 */
package app.offline3

import com.norrelor.android.core.app.R

class AutomotiveAvailabilityJob(
    private val repository: ChapterRepository
) {
    suspend fun run() {
        if (repository.automotiveChecker.isUnavailable()) {
            repository.messageEmitter.send(AutomotiveUnavailableMessage(R.string.automotive_unavailable))
        } else {
            repository.messageEmitter.send(AutomotiveAvailableMessage)
        }
    }
}
