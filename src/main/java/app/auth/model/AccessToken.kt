/*
 * Deserializes a token; key must be present though nullable, expires may be omitted.
 */
package app.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class AccessToken(
    val expires: String? = null,
    val key: String?,
)
