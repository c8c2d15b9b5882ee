/*
 * Serializable payload carrying one pairing key, written under the element name "key".
 */
package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PairingRequest(@SerialName("key") val key: String) {
    companion object
}
