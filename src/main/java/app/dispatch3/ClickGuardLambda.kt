/*
 * Runs callback only when the event is the Completed value of the effect type picked by caseIndex
 * (0 sign-up, 1 login, any other network); other values throw InvalidStateError, and an event of
 * the wrong type fails the cast.
 */
package app.dispatch3

import errors.InvalidStateError
import login.LoginEffect
import network.NetworkEffect
import signup.SignUpEffect

class ClickGuardLambda(
    val callback: () -> Unit,
    val caseIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(event: Any): Unit = when (caseIndex) {
        0 -> when (event as SignUpEffect) {
            SignUpEffect.Completed -> callback()
            else -> throw InvalidStateError()
        }
        1 -> when (event as LoginEffect) {
            LoginEffect.Completed -> callback()
            else -> throw InvalidStateError()
        }
        else -> when (event as NetworkEffect) {
            NetworkEffect.Completed -> callback()
            else -> throw InvalidStateError()
        }
    }
}
