/*
 * An action that sets one consentable's status; reduce ignores unknown ids.
 */
package com.fenmelio.appconsent.core.model.reducer.action

import com.fenmelio.appconsent.core.model.ConsentStatus

data class SetConsentableStatus(
    val consentableId: Int,
    val status: ConsentStatus,
) : Action
