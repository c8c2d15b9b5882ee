/*
 * Receives each auth state from a repository flow and updates one side of StateViewModel: mode 0
 * the primary fields, any other mode the secondary ones. Each value is logged and clears that
 * side's loading flag. A non-AuthState value fails the cast.
 */
package app.state3

import androidx.lifecycle.viewModelScope
import app.auth.state.AuthState
import app.auth.state.AuthStateInProgress
import app.auth.state.AuthStatus
import app.logging.Log2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateCollector(val model: StateViewModel, private val mode: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode != 0) {
            val result = value as AuthState
            Log2.tree.log(result.toString())
            model.secondaryLoading.value = false
            // The handler launches only on a change from AuthStatus.instance to an in-progress
            // state; a null last state or repeated in-progress values do not relaunch it, since
            // the last state is stored only after this check.
            if (model.lastSecondaryState == AuthStatus.instance && result is AuthStateInProgress) {
                model.viewModelScope.launch {
                    secondaryStateHandler(model)
                }
            }
            model.lastSecondaryState = result
        } else {
            val result = value as AuthState
            Log2.tree.log(result.toString())
            model.primaryLoading.value = false
            if (model.lastPrimaryState == AuthStatus.instance && result is AuthStateInProgress) {
                model.viewModelScope.launch {
                    primaryStateHandler(model)
                }
            }
            model.lastPrimaryState = result
        }
    }
}
