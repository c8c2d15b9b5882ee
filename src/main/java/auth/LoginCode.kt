package auth

import app.auth.model.PairingResponse
import app.auth.model.RemoteUser
import app.auth.model.SessionTokenResponse
import app.session.ReadyState

/** The token a TV or car shows so that a signed-in phone can log it in. */
data class LoginToken(val token: String?)

/** State of a login code: the session once a phone accepted it, and its user. */
data class LoginCodeSession(
    val session: SessionTokenResponse?,
    val activated: Boolean,
    val user: ReadyState?,
)

/** Whether the server accepted the code typed on the phone. */
data class AcceptLoginCode(val accepted: Boolean)

fun PairingResponse.mapToDomain(): AcceptLoginCode = AcceptLoginCode(accepted = data?.accepted == true)

/** The signed-in user as the session state holds it. */
fun RemoteUser.mapToDomain(): ReadyState = ReadyState(
    id = id,
    isPremium = premium == true,
    hasSpotify = spotifyConnected,
    hasDeezer = deezerConnected,
    isSubscribed = hasActiveSubscription,
    email = email,
    firstName = firstName,
    lastName = lastName,
    profilePictureUrl = null,
    userType = null,
)
