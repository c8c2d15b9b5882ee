/*
 * Serializes the three required, non-null strings of a token refresh under snake_case keys.
 */
package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TokenRefreshRequest(
    @SerialName("client_id") val clientId: String,
    @SerialName("client_key") val clientKey: String,
    @SerialName("refresh_token") val refreshToken: String
)
