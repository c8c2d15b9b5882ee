package app.config

/** The device as reported in the tracking id. */
data class DeviceInfo(
    val model: String,
    val manufacturer: String,
    val device: String,
    val osName: String,
    val osVersion: String,
)
