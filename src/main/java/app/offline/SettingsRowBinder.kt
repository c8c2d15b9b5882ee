/*
 * Passes two string arguments to a statement, with kind choosing their positions.
 */
package app.offline

import G4.l_2
import G4.a
import G4.f

// Binds the arguments of one of several statements, selected by kind
class SettingsRowBinder(
    val kind: Int,
    val firstArg: String?,
    val secondArg: String?
) : Function1<l_2, Unit> {
    override fun invoke(statement: l_2) {
        when (kind) {
            0 -> {
                // Kind 0 puts a literal true at index 0, so both strings shift to indices 1 and 2.
                statement.f(0, true)
                statement.a(1, firstArg)
                statement.a(2, secondArg)
            }
            // Kind 1, like any other kind, puts the strings at indices 0 and 1.
            1 -> {
                statement.a(0, firstArg)
                statement.a(1, secondArg)
            }
            else -> {
                statement.a(0, firstArg)
                statement.a(1, secondArg)
            }
        }
    }
}
