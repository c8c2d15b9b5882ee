package com.fenmelio.appconsent.core.model.reducer.action

import ac.Models

/**
 * Refuses every consentable and vendor, except the consentables in [purposes], which keep their
 * status; [type] records how the user refused (e.g. continue without accepting).
 */
data class DenyAll(
    val purposes: List<Int> = emptyList(),
    val type: Models.Consent.EnumConsentType? = null,
) : Action
