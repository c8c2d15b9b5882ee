/*
 * Applies one map entry: it sets the status of the cached consentable whose iabId equals the key,
 * then chains the save-if-last step onto each result.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import kotlinx.coroutines.flow.flatMapConcat

internal suspend fun AbstractCore.setConsentableConsentsByIab(
    consents: Map<Int, ConsentStatus>,
    key: Int
) = consentablesInCache.firstOrNull { it.iabId == key }?.id
        .let { it ?: -1 }.let {
            setConsentableStatus(
                consentableId = it,
                status = consents[key]
                    ?: ConsentStatus.UNDEFINED
            )
        }
        .flatMapConcat { setConsentableConsentsSaveIfLast(it, key, consents, this) }
