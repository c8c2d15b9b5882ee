package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The device a session was created for. */
@Serializable
data class Device2(
    val id: String? = null,
    @SerialName("device_serial")
    val deviceSerial: String? = null,
)
