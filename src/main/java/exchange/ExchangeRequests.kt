package exchange

import app.export.remote.RegisterSpotifyToken

/** The Spotify authorisation code to register (see RegisterSpotifyToken). */
typealias SpotifyExchangeRequest = RegisterSpotifyToken

/** The Deezer authorisation code and the redirect URI it was issued for. */
data class DeezerExchangeRequest(val code: String, val redirectUri: String)
