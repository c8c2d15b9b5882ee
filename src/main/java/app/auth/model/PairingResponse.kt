/*
 * Serializable wrapper around an optional PairingData under the element "data", with an explicit
 * serial name.
 */
package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.auth.data.model.PairingResponse")
data class PairingResponse(@SerialName("data") val data: PairingData?) {
    companion object
}
