/*
 * Sets the cached consentable that matches an extra id to the status mapped for that id, then
 * chains each result into ExtraConsentableResultFlow.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

internal class ExtraConsentableIdFlow(
    private val core: AbstractCore,
    private val consents: Map<String, ConsentStatus>
) {
    operator fun invoke(extraId: String): Flow<Boolean> {
        // With no cached match the id falls back to -1, and a missing map key gives UNDEFINED.
        val consentableId = core.consentablesInCache.find { it.extraId == extraId }?.id ?: -1
        return core.setConsentableStatus(consentableId,
            consents[extraId] ?: ConsentStatus.UNDEFINED)
            .flatMapConcat { ExtraConsentableResultFlow(extraId, consents, core)(it) }
    }
}
