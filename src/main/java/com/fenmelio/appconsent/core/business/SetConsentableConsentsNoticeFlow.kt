package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.ConsentStatus
import com.fenmelio.appconsent.core.model.Notice
import kotlinx.coroutines.flow.Flow

// The notice only triggers the flow; its content is not used.
suspend fun AbstractCore.setConsentableConsentsNoticeFlow(
    consents: Map<Int, ConsentStatus>,
    notice: Notice
): Flow<Int> = setConsentableConsentKeyFlow(consents)
