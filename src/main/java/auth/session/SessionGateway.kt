package auth.session

import app.device.AndroidIdProvider
import app.player.state.PlayerState2
import app.player.state.mapResult
import app.result.Result
import app.session.SessionHolder
import auth.AuthRepository
import preferences.Preferences

/** Creates the guest session for this device and country, and saves it. */
class SessionGateway(
    private val authRepository: AuthRepository,
    private val sessionHolder: SessionHolder,
    private val preferences: Preferences,
    private val androidIdProvider: AndroidIdProvider,
) {
    suspend fun refresh(): Result<PlayerState2?> {
        val country = preferences.selectedCountry.value.countryCode
        val state = authRepository.createGuestSession(androidIdProvider.getAndroidId(), country)
            .mapResult(SessionTokenMapper()::map)
        state.getOrNull()?.let { sessionHolder.save(it) }
        return state
    }
}

/** The refresher RefreshSessionUseCase falls back to without a token. */
typealias RemoteRefresher = SessionGateway
