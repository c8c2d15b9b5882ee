package com.fenmelio.appconsent.core.model

import kotlinx.serialization.Serializable

/**
 * The IAB TCF kinds of consentables, plus the CMP's own extra purposes.
 */
@Serializable
enum class ConsentableType {
    PURPOSE,
    SPECIAL_PURPOSE,
    FEATURE,
    SPECIAL_FEATURE,
    EXTRA_PURPOSE
}
