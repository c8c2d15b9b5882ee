package app.export.remote

import kotlinx.serialization.Serializable

/** Body that registers a music service's authorisation code (Spotify or Deezer). */
@Serializable
sealed interface TokenRequest
