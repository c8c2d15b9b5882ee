package com.fenmelio.appconsent.core.model.reducer.action

import com.fenmelio.appconsent.core.model.ConsentStatus

/**
 * Sets every consentable of the stack to [status].
 */
data class SetStackStatus(
    val stackId: Int,
    val status: ConsentStatus,
) : Action
