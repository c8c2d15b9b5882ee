/*
 * Turns a session token response into the player's session state: bearer tokens only when an
 * access token key is present, and a ready user built from the response's user fields.
 */
package app.mapping

import app.auth.model.SessionTokenResponse
import app.player.state.PlayerState2
import app.session.GuestUser
import app.session.ReadyState
import io.ktor.client.plugins.auth.providers.BearerTokens

/** A response without a user is a guest session. */
fun SessionTokenResponse.toTrackEntry(): PlayerState2 =
    PlayerState2(
        tokens = accessToken?.key?.let { BearerTokens(it, refreshToken?.key ?: "") },
        session = user?.let {
            // Premium counts only an explicit true, so a null flag maps to false; picture url and
            // user type are always left null.
            ReadyState(
                id = it.id,
                isPremium = it.premium == true,
                hasSpotify = it.spotifyConnected,
                hasDeezer = it.deezerConnected,
                isSubscribed = it.hasActiveSubscription,
                email = it.email,
                firstName = it.firstName,
                lastName = it.lastName,
                profilePictureUrl = null,
                userType = null,
            )
        } ?: GuestUser,
    )
