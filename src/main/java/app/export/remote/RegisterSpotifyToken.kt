/*
 * Builds a Spotify TokenRequest. Both fields default to null, so it can be constructed with either
 * field or with neither.
 */
package app.export.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterSpotifyToken(
    @SerialName("spotify_code") val spotifyToken: String? = null,
    @SerialName("redirect_uri") val redirectUri: String? = null
): TokenRequest
