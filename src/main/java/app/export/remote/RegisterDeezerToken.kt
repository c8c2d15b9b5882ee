/*
 * Builds a Deezer TokenRequest whose four required fields serialize under the keys code, app_id,
 * redirect_uri and perms.
 */
package app.export.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeezerToken(
    val code: String,
    @SerialName("app_id") val appId: String,
    @SerialName("redirect_uri") val redirectUri: String,
    @SerialName("perms") val permissions: String
) : TokenRequest
