/*
 * Serializes credentials plus client and device identifiers as a CreateSessionRequest.
 */
package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the six fields has a default, so all are required; client and device fields use
 * snake_case names.
 */
@Serializable
data class UserCredentialsRequest(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("client_key")
    val clientKey: String,
    @SerialName("device_serial")
    val deviceSerial: String,
    val country: String,
    val email: String,
    val password: String,
) : CreateSessionRequest
