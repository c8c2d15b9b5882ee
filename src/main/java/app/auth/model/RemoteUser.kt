package app.auth.model

import kotlinx.serialization.Serializable

/**
 * Only id is required; absent premium stays null, while absent flags decode as false.
 */
@Serializable
public data class RemoteUser(
    val id: String,

    val permalink: String? = null,
    val country: String? = null,

    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,

    val premium: Boolean? = null,
    val spotifyConnected: Boolean = false,
    val deezerConnected: Boolean = false,

    val hasActiveSubscription: Boolean = false,
)
