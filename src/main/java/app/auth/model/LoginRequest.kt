package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Guest session request: the app's client credentials with this device's serial and country. */
@Serializable
data class LoginRequest(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("client_key")
    val clientKey: String,
    @SerialName("device_serial")
    val deviceSerial: String,
    val country: String,
) : CreateSessionRequest
