/*
 * Starts saveConsents(false) only for the map's last key, so saving follows the final update.
 * Every other key gets an empty flow.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import kotlinx.coroutines.flow.emptyFlow

internal fun setConsentableConsentsSaveIfLast(
    saved: Boolean,
    key: Int,
    consents: Map<Int, ConsentStatus>,
    core: AbstractCore
) = if (key == consents.keys.last()) core
        .saveConsents(false) else emptyFlow()
