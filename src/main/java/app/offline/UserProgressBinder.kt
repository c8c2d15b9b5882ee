/*
 * Passes progress at index 0, then permalink and user id at 1 and 2, to a statement.
 */
package app.offline

import G4.l_2
import G4.a
import G4.c

class UserProgressBinder(
    val permalink: String?,
    val user_id: String?,
    val listen_progress: Long
) : Function1<l_2, Unit> {
    override fun invoke(it: l_2) {
        it.c(0, listen_progress)
        it.a(1, permalink)
        it.a(2, user_id)
    }
}
