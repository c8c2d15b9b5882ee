/*
 * Decodes session tokens: the access_token and refresh_token keys must be present but may be null,
 * while device and user may be left out.
 */
package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SessionTokenResponse(
    @SerialName("access_token") public val accessToken: AccessToken?,
    public val device: Device2? = null,
    @SerialName("refresh_token") public val refreshToken: RefreshToken?,
    public val user: RemoteUser? = null,
)
