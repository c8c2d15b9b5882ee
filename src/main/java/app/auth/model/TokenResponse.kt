/*
 * Decodes a SessionTokenResponse nested under a required data key.
 */
package app.auth.model

import kotlinx.serialization.Serializable

@Serializable
public data class TokenResponse(
    val data: SessionTokenResponse
)
