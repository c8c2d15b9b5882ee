package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Sets each extra consentable in turn, in the map's order.
 */
internal class ExtraConsentableFlow(
    private val consents: Map<String, ConsentStatus>,
    private val core: AbstractCore
) {
    operator fun invoke(): Flow<Boolean> =
        setExtraConsentableConsentKeyFlow(consents).flatMapConcat { ExtraConsentableIdFlow(core, consents)(it) }
}
