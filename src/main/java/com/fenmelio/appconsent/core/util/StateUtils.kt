package com.fenmelio.appconsent.core.util

import com.fenmelio.appconsent.core.model.ConsentStatus
import com.fenmelio.appconsent.core.model.reducer.ConsentableReducer
import com.fenmelio.appconsent.core.model.reducer.State

fun State.getConsentables(): List<ConsentableReducer> = consentables

/**
 * True when the state holds a geolocation consentable the user has answered.
 */
fun State.geolocationSet(): Boolean =
    consentables.any { it.isGeolocation() && it.status != ConsentStatus.UNDEFINED }
