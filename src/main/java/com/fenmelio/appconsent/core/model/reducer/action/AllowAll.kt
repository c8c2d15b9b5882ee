package com.fenmelio.appconsent.core.model.reducer.action

/**
 * Allows every consentable and vendor, except the consentables in [purposes], which keep their
 * status.
 */
data class AllowAll(
    val purposes: List<Int> = emptyList(),
) : Action
