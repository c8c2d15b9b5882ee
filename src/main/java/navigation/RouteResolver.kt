package navigation

import ads.flow.StateHolder
import app.config.NorrelorConfig
import app.localdb.LocalSettingsRepository
import app.localdb.SetAutoplayEnabled
import app.result.Failure
import app.result.Result
import app.result.Success
import errors.AccessError
import kotlinx.coroutines.withContext

/** Route resolution over the held session, the local settings and the config. */
class RouteResolver(
    val stateHolder: StateHolder,
    val localSettingsRepository: LocalSettingsRepository,
    val config: NorrelorConfig,
) {
    /** Writes the autoplay switch for the session's user; fails with AccessError without a session. */
    suspend fun update(autoplayEnabled: Boolean): Result<Unit> {
        val userId = stateHolder.store.sessionFlow.value?.session?.id ?: return Failure(AccessError())
        withContext(localSettingsRepository.dispatcher) {
            SetAutoplayEnabled(localSettingsRepository, autoplayEnabled, userId)()
        }
        return Success(Unit)
    }
}
