/*
 * An action that sets one vendor's status; reduce ignores unknown ids.
 */
package com.fenmelio.appconsent.core.model.reducer.action

import com.fenmelio.appconsent.core.model.ConsentStatus

data class SetVendorStatus(
    val vendorId: Int,
    val status: ConsentStatus,
) : Action
