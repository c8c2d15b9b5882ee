/*
 * Stamps the owner's lastRefreshTime with the current UTC time in epoch milliseconds, ignoring the
 * state it receives.
 */
package auth.session

import app.player.state.PlayerState2
import app.serialization.InstantTime
import java.time.Clock

class RefreshTimestampWriter(
    val owner:RefreshSessionUseCase
){
    suspend operator fun invoke(s:PlayerState2?){
        val ts = Clock.systemUTC().instant()
        owner.lastRefreshTime = InstantTime(ts).toEpochMillis()
    }
}
