/*
 * Feeds BrowserAction auth states into the model through StateCollector mode 1.
 */
package app.state3

import app.auth.state.BrowserAction

suspend fun observeSecondaryState(model: StateViewModel) {
    model.repository.stateFlowFor(BrowserAction.instance).collect(StateCollector(model, 1))
}
