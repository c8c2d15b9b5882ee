package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class ExtraConsentableResultFlow(
    private val extraId: String,
    private val consents: Map<String, ConsentStatus>,
    private val core: AbstractCore
) {
    /**
     * Only the last key in the map's iteration order triggers a save; for keys a, b, c, only c
     * saves and a and b emit nothing.
     */
    operator fun invoke(value: Boolean): Flow<Boolean> {
        // Consents are saved once, after the last extra consentable has been updated
        return if (extraId == consents.keys.lastOrNull()) {
            return core.saveConsents(false)
        } else {
            emptyFlow()
        }
    }
}
