/*
 * Starts the repository's sign-in for the request's Activity, choosing BrowserAction for primary
 * holders and LoginAction for secondary ones, and passes failures to ErrorFactory.
 */
package app.state3

import android.app.Activity
import app.auth.state.AuthAction
import app.auth.state.BrowserAction
import app.auth.state.LoginAction
import app.player.state.FlowUtils
import errors.AppError
import java.util.concurrent.CancellationException

suspend fun launchActivityState(model: StateViewModel, request: ActivityHolder) {
    try {
        // Clears any earlier failure flag before each attempt, so uiState stops reflecting a
        // previous error.
        model.activityLoading.value = false
        val activity: Activity = request.activity
        // Any other ActivityHolder subtype throws, and the CancellationException catch does not
        // absorb that.
        val action: AuthAction = when (request) {
            is PrimaryActivityHolder -> BrowserAction.instance
            is SecondaryActivityHolder -> LoginAction.instance
            else -> throw NoWhenBranchMatchedException()
        }
        FlowUtils.onFailure(model.repository.startAuth(activity, action), ErrorFactory(model))
    } catch (e: CancellationException) {
        // Cancellation ends the launch without further handling.
    }
}

/** Marks a failed sign-in start, which StatusCombineLambda shows as Error. */
class ErrorFactory(val model: StateViewModel) : (AppError) -> Unit {
    override fun invoke(error: AppError) {
        model.activityLoading.value = true
    }
}
