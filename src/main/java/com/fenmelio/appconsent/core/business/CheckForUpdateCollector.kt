/*
 * Decides for each hello reply whether consent must be updated, by comparing its CMP hash with the
 * stored one and asking the core whether user consents are still needed.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import io.fenmelio.appconsent.logger.ACLogger
import kotlinx.coroutines.flow.FlowCollector

internal class CheckForUpdateCollector(
    private val lastCmpHash: String,
    private val core: AbstractCore,
    private val callback: (checkForUpdateRequired: Boolean) -> Unit
) : FlowCollector<HelloReply> {

    override suspend fun emit(reply: HelloReply) {
        ACLogger.d(AbstractCore.tag, "TRACE OLD hash: $lastCmpHash")
        ACLogger.d(AbstractCore.tag, "TRACE New hash: ${reply.cmpHash}")
        ACLogger.d(AbstractCore.tag, "TRACE needUserConsents: ${core.needUserConsents()}")
        // An update is needed when the CMP hash changed or consents are still missing
        val update = reply.cmpHash != lastCmpHash || core.needUserConsents()
        // The flag is written before the callback runs, so code inside the callback already reads
        // the new value from the consent provider.
        core.mConsentProvider.needToUpdate = update
        callback(update)
    }
}
