/*
 * Emits each String key of the extra consent map in its iteration order on every collection.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import kotlinx.coroutines.flow.flow

internal fun setExtraConsentableConsentKeyFlow(consents: Map<String, ConsentStatus>) = flow {
    val keys = consents.keys.iterator()
    while (keys.hasNext()) emit(keys.next())
}
