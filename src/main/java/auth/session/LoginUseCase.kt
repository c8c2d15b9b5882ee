package auth.session

import app.auth.model.UserCredentialsRequest
import app.config.NorrelorConfig
import app.device.AndroidIdProvider
import app.player.state.PlayerState2
import app.player.state.mapResult
import app.result.Result
import app.session.SessionHolder
import auth.AuthRepository
import preferences.Preferences

/** Signs in with email and password and saves the session the server returns. */
class LoginUseCase(
    private val authRepository: AuthRepository,
    private val sessionHolder: SessionHolder,
    private val preferences: Preferences,
    private val androidIdProvider: AndroidIdProvider,
    private val config: NorrelorConfig,
) {
    suspend fun login(email: String, password: String): Result<PlayerState2> {
        val request = UserCredentialsRequest(
            clientId = config.clientId,
            clientKey = config.clientKey,
            deviceSerial = androidIdProvider.getAndroidId(),
            country = preferences.selectedCountry.value.countryCode,
            email = email,
            password = password,
        )
        val state = authRepository.createSession(request).mapResult(SessionTokenMapper()::map)
        state.getOrNull()?.let { sessionHolder.save(it) }
        return state
    }
}

/** The login use case under the names AuthenticationUseCase and the definitions give it. */
typealias UpdatePositionContinuation = LoginUseCase
