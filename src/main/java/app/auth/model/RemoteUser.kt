package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent premium stays null, while absent flags decode as false.
 * The API's names are those of the serializer copy beside it (RemoteUserSerializer).
 */
@Serializable
public data class RemoteUser(
    val id: String,

    val permalink: String? = null,
    val country: String? = null,

    val email: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,

    val premium: Boolean? = null,
    @SerialName("spotify_connect")
    val spotifyConnected: Boolean = false,
    @SerialName("deezer_connect")
    val deezerConnected: Boolean = false,

    @SerialName("has_active_subscription")
    val hasActiveSubscription: Boolean = false,
)
