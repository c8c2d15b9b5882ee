package app.auth.model

import kotlinx.serialization.Serializable

/** Reply to accepting a login code: whether the code was accepted. */
@Serializable
data class PairingData(
    val accepted: Boolean = false,
)
