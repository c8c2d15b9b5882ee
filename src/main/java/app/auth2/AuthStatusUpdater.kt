package app.auth2

import auth.AuthStatus
import auth.BrowserAction
import outcome.Failure
import outcome.Success
import state.ReadyState

/**
 * Calls deleteUser with BrowserAction.Open. On failure it only sets Error. On success it clears
 * hasDeezer on a ReadyState session.
 */
internal suspend fun updateAuthStatus(controller: DeezerAuthManager) {
    when (val result =
        controller.apiClient.deleteUser(BrowserAction.Open)) {
        is Failure -> controller._loginState.value = AuthStatus.Error
        is Success -> {
            // Shadows the parameter: from here on, controller is the session store.
            val controller = controller.sessionStore.store
            val current = controller.sessionFlow.value
            val session = current?.session
            if (session is ReadyState) {
                controller.updateSession(
                    session.copy(
                        hasDeezer = false
                    )
                )
            }
        }
    }
}
