/*
 * Turns a two-argument suspend function into a one-value call by always passing the stored handler
 * as the first argument.
 */
package app.flows

import app.ads.request.ConstraintEventHandler

class InvokeLambda(
    private val function: suspend (ConstraintEventHandler, Any?) -> Unit,
    private val handler: ConstraintEventHandler,
) {
    suspend fun invoke(value: Any?) {
        function(handler, value)
    }
}
