/*
 * Hands each value to the statement at a fixed index: progress 0, finished flag 1, permalink 2,
 * podcast permalink 3.
 */
package app.offline

import G4.l_2
import G4.a
import G4.c
import G4.f

class ListenProgressBinder(
    val listenProgress: Long,
    val permalink: String?,
    val podcastPermalink: String?,
    val isFinished: Boolean
) : Function1<l_2, Unit> {
    override fun invoke(statement: l_2) {
        statement.c(0, listenProgress)
        statement.f(1, isFinished)
        statement.a(2, permalink)
        statement.a(3, podcastPermalink)
    }
}
