/*
 * Creates an ExtraConsentableFlow once at construction and, on each invoke, returns the flow it
 * produces, whatever notice is given.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import com.fenmelio.appconsent.core.model.Notice
import kotlinx.coroutines.flow.Flow

internal class ExtraConsentableNoticeFlow(consents: Map<String, ConsentStatus>, core: AbstractCore) {
    val extraConsentableFlow = ExtraConsentableFlow(consents, core)
    operator fun invoke(notice: Notice): Flow<Boolean> {
        return extraConsentableFlow()
    }
}
