/*
 * Runs a session custom command and reports the outcome as a SessionResult code. The command's
 * action string is matched against the CustomAction ids, and no match gives not-supported.
 * Otherwise the handler's Success maps to success, and the error inside a Failure selects the
 * code.
 */
package app.playback4

import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.actions.CustomAction
import errors.NotAllowedError
import errors.NotReadyError
import errors.PremiumRequiredError
import app.result.Failure
import app.result.Result
import app.result.Success

internal suspend fun MediaSessionCallback.performCustomAction(sessionCommand: SessionCommand, session: MediaSession): SessionResult {
    // Map the command's action string to a CustomAction
        val action = CustomAction.values().find { it.id == sessionCommand.customAction }

        val resultCode = when (action) {

        null -> SessionResult.RESULT_ERROR_NOT_SUPPORTED

        else -> {
            // NotReadyError and NotAllowedError both report expired authentication, and any other
            // error type gives the unknown error.
            when (val result = customActionHandler.perform(action, session) as Result<*>) {
                is Success<*> -> SessionResult.RESULT_SUCCESS
                is Failure -> when (result.error) {
                    is NotReadyError,
                    is NotAllowedError -> SessionResult.RESULT_ERROR_SESSION_AUTHENTICATION_EXPIRED
                    is PremiumRequiredError -> SessionResult.RESULT_ERROR_SESSION_PREMIUM_ACCOUNT_REQUIRED
                    else -> SessionResult.RESULT_ERROR_UNKNOWN
                }
            }
        }
    }

    return SessionResult(resultCode)
}
