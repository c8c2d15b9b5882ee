/*
 * Feeds LoginAction auth states into the model through StateCollector mode 0.
 */
package app.state3

import app.auth.state.LoginAction

suspend fun observePrimaryState(model: StateViewModel) {
    model.repository.stateFlowFor(LoginAction.instance).collect(StateCollector(model, 0))
}
