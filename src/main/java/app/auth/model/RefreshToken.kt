/*
 * Serializable refresh token: "expires" may be left out and becomes null, but "key" has no
 * default, so input must include it, even as null.
 */
package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.auth.data.model.RefreshToken")
data class RefreshToken(
    @SerialName("expires") val expires: String? = null,
    @SerialName("key") val key: String?
) {
    companion object
}
