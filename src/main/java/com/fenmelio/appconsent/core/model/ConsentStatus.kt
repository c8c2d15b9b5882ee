package com.fenmelio.appconsent.core.model

import kotlinx.serialization.Serializable

/**
 * The user's answer for one consentable or vendor; UNDEFINED until the user has chosen.
 */
@Serializable
enum class ConsentStatus {
    UNDEFINED,
    ALLOWED,
    DISALLOWED
}
