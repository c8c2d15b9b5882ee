/*
 * Holds an accepted flag, optional expiry, interval and key, plus a nested session.
 */
package app.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class CodeSignInData(
    val accepted: Boolean,
    val expires: String?,
    val interval: Int?,
    val key: String?,
    val session: SessionTokenResponse,
)
