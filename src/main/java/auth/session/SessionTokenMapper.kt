/*
 * Converts a TokenResponse into PlayerState2 by calling toTrackEntry on its data.
 */
package auth.session

import app.auth.model.TokenResponse
import app.mapping.toTrackEntry
import app.player.state.PlayerState2

class SessionTokenMapper {
    fun map(token: TokenResponse): PlayerState2 =
        token.data.toTrackEntry()
}
