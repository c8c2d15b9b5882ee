package app.flow

import app.session.SessionState

/** distinctUntilChanged's equivalence, chosen by kind: true drops the new value. */
class EquivalenceCheck(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        // The player screen reads only whether the session is signed in and subscribed.
        15 -> (old as SessionState).isReady() == (new as SessionState).isReady() &&
            old.isActive() == new.isActive()
        else -> old == new
    }
}
