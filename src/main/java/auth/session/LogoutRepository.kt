package auth.session

import app.localdb.LocalUserRepository
import app.localdb.UpdateUserTokens
import app.result.Result
import app.result.Success
import kotlinx.coroutines.withContext

/**
 * The stored side of logging out: the last signed-in user's tokens are removed from the local
 * database, so the next start does not reuse them. The user row itself stays.
 */
class LogoutRepository(private val localUserRepository: LocalUserRepository) {

    suspend fun logout(): Result<Unit> = withContext(localUserRepository.dispatcher) {
        val user = localUserRepository.userQueries.getLastLoggedInUser().executeAsOneOrNull()
        if (user != null) {
            UpdateUserTokens(localUserRepository, null, null, user.lastLogin, user.id)()
        }
        Success(Unit)
    }
}
